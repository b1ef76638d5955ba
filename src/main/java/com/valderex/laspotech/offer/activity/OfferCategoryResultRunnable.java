/*
 * Fills the category strip on the offer home screen from one category response. On status 200 with
 * success and at least one category, it shows the "view all" link, sets an adapter holding at most
 * six categories and attaches the click listener. Otherwise the strip is hidden.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;

import com.valderex.laspotech.offer.adapter.OfferCategoryAdapter;
import com.valderex.laspotech.offer.responses.CategoryListResponse;

public final class OfferCategoryResultRunnable implements Runnable {
    public final OfferActivity$5 owner;
    public final CategoryListResponse response;

    @Override
    public final void run() {
        owner.this$0.progressBarCategory.setVisibility(View.GONE);
        owner.this$0.rvOfferCategory.setVisibility(View.VISIBLE);
        owner.this$0.listResponse = response;
        if (response.getStatus() == 200 && response.getData().getSuccess() && response.getData().getCategoryList().size() > 0) {
            owner.this$0.tvViewAllCategory.setVisibility(View.VISIBLE);
            // At most six categories are shown here
            if (response.getData().getCategoryList().size() > 6) {
                // With nine categories, entries 0 to 5 are appended to categoryLists and the last
                // three are left out.
                for (int i = 0; i < 6; ++i) {
                    owner.this$0.categoryLists.add(response.getData().getCategoryList().get(i));
                }

                owner.this$0.offerCategoryAdapter = new OfferCategoryAdapter(owner.this$0, owner.this$0.categoryLists);
            } else {
                // With six or fewer, the adapter uses the response list directly, so categoryLists
                // is left unchanged in this case.
                owner.this$0.offerCategoryAdapter = new OfferCategoryAdapter(owner.this$0, response.getData().getCategoryList());
            }

            owner.this$0.rvOfferCategory.setAdapter(owner.this$0.offerCategoryAdapter);
            owner.this$0.offerCategoryAdapter.setOnClickListener(new OfferCategoryClickListener(owner));
        } else {
            owner.this$0.progressBarCategory.setVisibility(View.GONE);
            owner.this$0.rvOfferCategory.setVisibility(View.GONE);
        }

    }

    public OfferCategoryResultRunnable(final OfferActivity$5 owner, final CategoryListResponse response) {
        this.owner = owner;
        this.response = response;
    }
}
