/*
 * Shows the loader, hides the button row and toasts the localized no_internet_connection text.
 * Unlike the response runnables, it leaves the progress bar visible.
 */
package com.valderex.laspotech.visitor;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

final class AlertEntryVisitorNoInternetRunnable implements Runnable {

    private final AlertEntryVisitorActivity$2 owner;

    AlertEntryVisitorNoInternetRunnable(AlertEntryVisitorActivity$2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.this$0.ps_bar.setVisibility(View.VISIBLE);
        owner.this$0.llBtnsTime.setVisibility(View.GONE);
        Tools.toast(owner.this$0,
                owner.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
    }
}
