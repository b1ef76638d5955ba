/*
 * Restores the alert screen after a delete request ends without a response: the progress bar is
 * hidden and the button row is shown again.
 */
package com.valderex.laspotech.visitor;

import android.view.View;

final class AlertEntryVisitorDeleteHideLoadingRunnable implements Runnable {

    private final AlertEntryVisitorActivity$5 owner;

    AlertEntryVisitorDeleteHideLoadingRunnable(AlertEntryVisitorActivity$5 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.this$0.ps_bar.setVisibility(View.GONE);
        owner.this$0.llBtnsTime.setVisibility(View.VISIBLE);
    }
}
