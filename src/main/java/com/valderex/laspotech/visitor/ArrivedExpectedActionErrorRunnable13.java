/*
 * Handles a failed visitor action request: loading stops first, then the localized
 * no_internet_connection text is toasted whatever the error was, and the Throwable only goes to
 * the log.
 */
package com.valderex.laspotech.visitor;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

final class ArrivedExpectedActionErrorRunnable13 implements Runnable {

    private final ArrivedExpectedVisitorFragment$13 owner;
    private final Throwable error;

    ArrivedExpectedActionErrorRunnable13(ArrivedExpectedVisitorFragment$13 owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        owner.this$0.tools.stopLoading();
        Tools.toast(owner.this$0.getActivity(), "" + owner.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Tools.log(VariableBag.ERROR, "onError: " + error);
    }
}
