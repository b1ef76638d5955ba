/*
 * Runs on the UI thread once the dialog's request fails, posted by
 * ArrivedExpectedVisitorFragment$16 only while the fragment is visible: it stops the loading
 * indicator, shows the no-connection toast and logs the error.
 */
package com.valderex.laspotech.visitor;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

final class ArrivedExpectedDialogErrorRunnable implements Runnable {

    private final ArrivedExpectedVisitorFragment$16 owner;
    private final Throwable error;

    ArrivedExpectedDialogErrorRunnable(ArrivedExpectedVisitorFragment$16 owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        // owner.this$0 is the fragment whose tools and preferenceManager this reuses.
        owner.this$0.tools.stopLoading();
        Tools.toast(owner.this$0.getActivity(), "" + owner.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Tools.log(VariableBag.ERROR, "onError: " + error);
    }
}
