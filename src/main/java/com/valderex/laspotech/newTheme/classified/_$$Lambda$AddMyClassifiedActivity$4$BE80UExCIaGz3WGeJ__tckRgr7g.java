/*
 * Runnable that, for an AddMyClassifiedActivity$4 subscriber, stops the activity's loading state
 * and toasts the no_internet_connection text with type VariableBag.ERROR.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$AddMyClassifiedActivity$4$BE80UExCIaGz3WGeJ__tckRgr7g implements Runnable {
    public final AddMyClassifiedActivity$4 f$0;

    public _$$Lambda$AddMyClassifiedActivity$4$BE80UExCIaGz3WGeJ__tckRgr7g(AddMyClassifiedActivity$4 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void run() {
        AddMyClassifiedActivity$4 subscriber = this.f$0;
        subscriber.this$0.tools.stopLoading();
        // Concatenation with "" makes sure a String is passed even if the lookup yields null.
        Tools.toast(subscriber.this$0, "" + subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
