/*
 * Runs when a store offers request fails. It hides both progress bars and the offer list, shows
 * the no-data panel with the "no_data" text, then logs the error message as it is, with no
 * fallback when the message is null.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class StoreOffersErrorRunnable implements Runnable {
    public final StoreOffersActivity$2 owner;
    public final Throwable error;

    @Override
    public final void run() {
        owner.this$0.progressStoreOffer.setVisibility(View.GONE);
        owner.this$0.progressLoadMore.setVisibility(View.GONE);
        owner.this$0.linLayNoData.setVisibility(View.VISIBLE);
        owner.this$0.rvStoreOffer.setVisibility(View.GONE);
        owner.this$0.tvNoData.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.log("*** Error - ", this.error.getMessage());
    }

    public StoreOffersErrorRunnable(final StoreOffersActivity$2 owner, final Throwable error) {
        this.owner = owner;
        this.error = error;
    }
}
