/*
 * Ends the loading state after a hold request fails to return a response: the progress bar is
 * hidden and the button row is made visible again.
 */
package com.valderex.laspotech.visitor;

import android.view.View;

final class AlertEntryVisitorHoldHideLoadingRunnable implements Runnable {

    private final AlertEntryVisitorActivity$4 owner;

    AlertEntryVisitorHoldHideLoadingRunnable(AlertEntryVisitorActivity$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.this$0.ps_bar.setVisibility(View.GONE);
        owner.this$0.llBtnsTime.setVisibility(View.VISIBLE);
    }
}
