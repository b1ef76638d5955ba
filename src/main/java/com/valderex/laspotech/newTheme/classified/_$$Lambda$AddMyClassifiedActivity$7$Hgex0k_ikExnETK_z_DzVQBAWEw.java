/*
 * Runnable that, for an AddMyClassifiedActivity$7 subscriber, ends the activity's loading state
 * and toasts the no_internet_connection string with type VariableBag.ERROR.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$AddMyClassifiedActivity$7$Hgex0k_ikExnETK_z_DzVQBAWEw implements Runnable {
    public final AddMyClassifiedActivity$7 f$0;

    public _$$Lambda$AddMyClassifiedActivity$7$Hgex0k_ikExnETK_z_DzVQBAWEw(AddMyClassifiedActivity$7 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void run() {
        AddMyClassifiedActivity$7 subscriber = this.f$0;
        subscriber.this$0.tools.stopLoading();
        // The "" prefix gives a String argument even if the preference lookup returns null.
        Tools.toast(subscriber.this$0, "" + subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
