/*
 * Opens StoreOfferDetailsActivity when an offer in a store's list is tapped, putting the tapped
 * offer in the extras as a Serializable under "storeOffer". The activity's isNewIntent flag is
 * cleared before the screen starts, so taps after the first do nothing until it is set true again.
 */
package com.valderex.laspotech.offer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.offer.adapter.StoreOfferAdapter;
import com.valderex.laspotech.offer.responses.StoreOfferResponse;

public final class StoreOffersItemClickListener implements StoreOfferAdapter.OnClickListener {
    public final StoreOffersActivity$2 owner;

    public StoreOffersItemClickListener(final StoreOffersActivity$2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int postion, StoreOfferResponse.OffersList offersLists) {
        if (owner.this$0.isNewIntent) {
            owner.this$0.isNewIntent = false;
            Bundle extras = new Bundle();
            extras.putSerializable("storeOffer", offersLists);
            Intent offerDetailsIntent = new Intent(owner.this$0, StoreOfferDetailsActivity.class);
            offerDetailsIntent.putExtras(extras);
            owner.this$0.startActivity(offerDetailsIntent);
        }

    }
}
