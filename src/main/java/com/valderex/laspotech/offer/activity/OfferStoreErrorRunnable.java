/*
 * Logs the message of a failed store list request under the tag "retrofitCall". It shows nothing
 * to the user and changes no views.
 */
package com.valderex.laspotech.offer.activity;

import android.util.Log;

public final class OfferStoreErrorRunnable implements Runnable {
    public final Throwable error;

    @Override
    public final void run() {
        Log.e("retrofitCall", "onError: " + error.getMessage());
    }

    public OfferStoreErrorRunnable(final Throwable error) {
        this.error = error;
    }
}
