/*
 * Fills the popular store strip from one store list response. On status 200 with success and at
 * least one store, it shows the "view all" link, appends to the activity's storeLists only the
 * stores whose isPopularStore is 1, and sets a new adapter with a click listener. Otherwise the
 * strip is hidden.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;

import com.valderex.laspotech.offer.adapter.StoreAdapter;
import com.valderex.laspotech.offer.responses.StoreListResponse;

public final class OfferStoreResultRunnable implements Runnable {
    public final OfferActivity$6 owner;
    public final StoreListResponse response;

    @Override
    public final void run() {
        owner.this$0.progressBarStore.setVisibility(View.GONE);
        owner.this$0.rvStores.setVisibility(View.VISIBLE);
        owner.this$0.storeResponse = response;
        if (response.getStatus() == 200 && response.getData().getSuccess() && response.getData().getStoreList().size() > 0) {
            owner.this$0.tvViewAllStores.setVisibility(View.VISIBLE);
            int i = 0;

            // Only popular stores are listed
            for (int storeCount = response.getData().getStoreList().size(); i < storeCount; ++i) {
                // With five stores of which two have the flag at 1, two rows are added. Any other
                // value, such as 0, skips the store.
                if (response.getData().getStoreList().get(i).getIsPopularStore() == 1) {
                    owner.this$0.storeLists.add(response.getData().getStoreList().get(i));
                }
            }

            // The adapter is built even when no store is popular, which leaves an empty strip
            // beside a visible "view all" link.
            owner.this$0.storeAdapter = new StoreAdapter(owner.this$0, owner.this$0.storeLists);
            owner.this$0.rvStores.setAdapter(owner.this$0.storeAdapter);
            owner.this$0.storeAdapter.setOnClickListener(new OfferStoreClickListener(owner));
        } else {
            owner.this$0.progressBarStore.setVisibility(View.GONE);
            owner.this$0.rvStores.setVisibility(View.GONE);
        }

    }

    public OfferStoreResultRunnable(final OfferActivity$6 owner, final StoreListResponse response) {
        this.owner = owner;
        this.response = response;
    }
}
