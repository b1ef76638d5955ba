/*
 * Opens CategoryOffersActivity when a category on the offer home screen is tapped, passing the
 * tapped category as a Serializable extra under "categoryList". The owner's activity uses
 * isNewIntent as a one-shot gate and clears it before starting the screen, so repeated taps start
 * at most one activity until the flag is set true again.
 */
package com.valderex.laspotech.offer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.offer.adapter.OfferCategoryAdapter;
import com.valderex.laspotech.offer.responses.CategoryListResponse;

public final class OfferCategoryClickListener implements OfferCategoryAdapter.OnClickListener {
    public final OfferActivity$5 owner;

    public OfferCategoryClickListener(final OfferActivity$5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int postion, CategoryListResponse.CategoryList categoryList) {
        if (owner.this$0.isNewIntent) {
            owner.this$0.isNewIntent = false;
            Bundle extras = new Bundle();
            extras.putSerializable("categoryList", categoryList);
            Intent categoryOfferIntent = new Intent(owner.this$0, CategoryOffersActivity.class);
            categoryOfferIntent.putExtras(extras);
            owner.this$0.startActivity(categoryOfferIntent);
        }

    }
}
