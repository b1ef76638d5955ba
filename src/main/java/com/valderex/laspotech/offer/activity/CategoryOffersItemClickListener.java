/*
 * Opens CategoryOfferDetailsActivity when an offer in the category list is tapped, passing the
 * tapped offer as a Serializable extra under "categoryOffer". The activity's isNewIntent flag is a
 * one-shot gate: it is cleared before the screen starts, so later taps do nothing until it is set
 * true again.
 */
package com.valderex.laspotech.offer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.offer.adapter.CategoryOfferAdapter;
import com.valderex.laspotech.offer.responses.CategoryOfferListResponse;

public final class CategoryOffersItemClickListener implements CategoryOfferAdapter.OnClickListener {
    public final CategoryOffersActivity$2 owner;

    public CategoryOffersItemClickListener(final CategoryOffersActivity$2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int postion, CategoryOfferListResponse.OffersList offersList) {
        if (owner.this$0.isNewIntent) {
            owner.this$0.isNewIntent = false;
            Bundle extras = new Bundle();
            extras.putSerializable("categoryOffer", offersList);
            Intent offerDetailsIntent = new Intent(owner.this$0, CategoryOfferDetailsActivity.class);
            offerDetailsIntent.putExtras(extras);
            owner.this$0.startActivity(offerDetailsIntent);
        }

    }
}
