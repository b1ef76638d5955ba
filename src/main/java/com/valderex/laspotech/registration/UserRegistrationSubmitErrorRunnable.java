/*
 * Runnable for a failed submit request. It stops the loading indicator, shows the localized
 * no-internet toast using VariableBag.ERROR, and hands the throwable to a logging helper with the
 * "onError: " prefix and the "retrofitCall" label.
 */
package com.valderex.laspotech.registration;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class UserRegistrationSubmitErrorRunnable implements Runnable {
    public final UserRegistrationActivity.SubmitSubscriber f$0;
    public final Throwable f$1;

    public UserRegistrationSubmitErrorRunnable(UserRegistrationActivity.SubmitSubscriber subscriber, Throwable e) {
        this.f$0 = subscriber;
        this.f$1 = e;
    }

    @Override
    public final void run() {
        UserRegistrationActivity.SubmitSubscriber subscriber = this.f$0;
        Throwable e = this.f$1;
        // stopLoading runs first, so the loading indicator is gone before the error toast appears.
        subscriber.this$0.tools.stopLoading();
        UserRegistrationActivity activity = subscriber.this$0;
        Tools.toast(activity, activity.getLangData("no_internet_connection"), VariableBag.ERROR);
        GeneratedOutlineSupport.logNetworkLocalizedMessage(e, new StringBuilder().append("onError: "), "retrofitCall");
    }
}
