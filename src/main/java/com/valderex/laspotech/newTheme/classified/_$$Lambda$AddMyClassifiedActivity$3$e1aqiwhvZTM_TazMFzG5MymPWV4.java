/*
 * Runnable that, for an AddMyClassifiedActivity$3 subscriber, ends the loading state and shows the
 * localized no_internet_connection text as an error-type toast on the activity.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$AddMyClassifiedActivity$3$e1aqiwhvZTM_TazMFzG5MymPWV4 implements Runnable {
    public final AddMyClassifiedActivity$3 f$0;

    public _$$Lambda$AddMyClassifiedActivity$3$e1aqiwhvZTM_TazMFzG5MymPWV4(AddMyClassifiedActivity$3 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void run() {
        AddMyClassifiedActivity$3 subscriber = this.f$0;
        subscriber.this$0.tools.stopLoading();
        // The "" prefix turns the lookup result into a String even if the lookup returns null.
        Tools.toast(subscriber.this$0, "" + subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
