/*
 * Ends the loading state of the alert activity after a request completes without a response: the
 * progress bar is hidden and the buttons are shown again.
 */
package com.valderex.laspotech.visitor;

import android.view.View;

final class AlertEntryVisitorHideLoadingRunnable implements Runnable {

    private final AlertEntryVisitorActivity$3 owner;

    AlertEntryVisitorHideLoadingRunnable(AlertEntryVisitorActivity$3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.this$0.ps_bar.setVisibility(View.GONE);
        owner.this$0.llBtnsTime.setVisibility(View.VISIBLE);
    }
}
