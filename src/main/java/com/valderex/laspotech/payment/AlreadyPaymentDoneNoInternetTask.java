/*
 * Handles the no-internet outcome for the subscriber's activity: it shows the localized
 * no-connection message as an info toast, stops the loading indicator and closes the activity.
 */
package com.valderex.laspotech.payment;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class AlreadyPaymentDoneNoInternetTask implements Runnable
{
    public final AlreadyPaymentDoneSubscriber task;

    public AlreadyPaymentDoneNoInternetTask(AlreadyPaymentDoneSubscriber task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AlreadyPaymentDoneSubscriber subscriber = task;
        AlreadyPaymentDoneActivity activity = subscriber.this$0;
        // The message text is looked up by key through the preference manager, not from string
        // resources.
        Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.INFO);
        subscriber.this$0.tools.stopLoading();
        subscriber.this$0.finish();
    }
}
