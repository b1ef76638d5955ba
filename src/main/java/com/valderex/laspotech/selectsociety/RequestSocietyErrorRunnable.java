/*
 * Runs the failure path of the society request handled by RequestYourSocietyActivity$2. It logs
 * the throwable, stops the activity's loading indicator and shows the localized
 * no_internet_connection text as an error toast. The activity is left open.
 */
package com.valderex.laspotech.selectsociety;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class RequestSocietyErrorRunnable implements Runnable {
    public final RequestYourSocietyActivity$2 subscriber;
    public final Throwable error;

    @Override
    public final void run() {
        RequestYourSocietyActivity$2 subscriber = this.subscriber;
        Throwable error = this.error;

        // The error goes to logNetworkLocalizedMessage with the "onError: " prefix and the "retrofitCall" tag.
        GeneratedOutlineSupport.logNetworkLocalizedMessage(error, new StringBuilder().append("onError: "), "retrofitCall");
        // Stopping loading here keeps the indicator from staying up after a failed request, since
        // nothing else in this path hides it.
        subscriber.activity.tools.stopLoading();
        Tools.toast(subscriber.activity, subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    public RequestSocietyErrorRunnable(RequestYourSocietyActivity$2 subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }
}
