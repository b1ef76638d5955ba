/*
 * Runs when the offer category request fails. It shows an error toast with the
 * "no_internet_connection" text whatever the cause, and logs the Throwable's message under the tag
 * "retrofitCall".
 */
package com.valderex.laspotech.offer.activity;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class OfferCategoryErrorRunnable implements Runnable {
    public final OfferActivity$5 owner;
    public final Throwable error;

    @Override
    public final void run() {
        Tools.toast(owner.this$0, owner.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        Log.e("retrofitCall", "onError: " + error.getMessage());
    }

    public OfferCategoryErrorRunnable(final OfferActivity$5 owner, final Throwable error) {
        this.owner = owner;
        this.error = error;
    }
}
