/*
 * Runnable that, for an AddMyClassifiedActivity$5 subscriber, stops the loading state and shows
 * the no_internet_connection text from the preference manager as a VariableBag.ERROR toast.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$AddMyClassifiedActivity$5$Bq5zjPDKOwRvgxnTLyENq1yiRxw implements Runnable {
    public final AddMyClassifiedActivity$5 f$0;

    public _$$Lambda$AddMyClassifiedActivity$5$Bq5zjPDKOwRvgxnTLyENq1yiRxw(AddMyClassifiedActivity$5 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void run() {
        AddMyClassifiedActivity$5 subscriber = this.f$0;
        subscriber.this$0.tools.stopLoading();
        // The empty-string prefix makes the message argument a String even when the lookup returns
        // null.
        Tools.toast(subscriber.this$0, "" + subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
