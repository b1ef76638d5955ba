/*
 * Runnable that, for an AddMyClassifiedActivity$11 subscriber, stops the activity's loading state
 * through its tools and then shows the no_internet_connection text as a toast of type
 * VariableBag.ERROR.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$AddMyClassifiedActivity$11$XNy07DHSWl_laR0PUqoUwbTyV8w implements Runnable {
    public final AddMyClassifiedActivity$11 f$0;

    public _$$Lambda$AddMyClassifiedActivity$11$XNy07DHSWl_laR0PUqoUwbTyV8w(AddMyClassifiedActivity$11 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void run() {
        AddMyClassifiedActivity$11 subscriber = this.f$0;
        subscriber.this$0.tools.stopLoading();
        // Concatenating with "" keeps the argument a String even when the lookup returns null.
        Tools.toast(subscriber.this$0, "" + subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
