/*
 * Opens StoreOffersActivity when a store in the popular store list is tapped, putting the tapped
 * store in the extras as a Serializable under "storeList". The owner's activity clears isNewIntent
 * before starting it, so later taps are ignored until the flag is true again.
 */
package com.valderex.laspotech.offer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.offer.adapter.StoreAdapter;
import com.valderex.laspotech.offer.responses.StoreListResponse;

public final class OfferStoreClickListener implements StoreAdapter.OnClickListener {
    public final OfferActivity$6 owner;

    public OfferStoreClickListener(final OfferActivity$6 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int postion, StoreListResponse.StoreList storeList) {
        if (owner.this$0.isNewIntent) {
            owner.this$0.isNewIntent = false;
            Bundle extras = new Bundle();
            extras.putSerializable("storeList", storeList);
            Intent storeOffersIntent = new Intent(owner.this$0, StoreOffersActivity.class);
            storeOffersIntent.putExtras(extras);
            owner.this$0.startActivity(storeOffersIntent);
        }

    }
}
