/*
 * Stops the loading indicator on a FamilyErrorSubscriber's activity and toasts the message from
 * the given ComplainResponse. It does this without looking at the response's status.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class ErrorToastRunnable implements Runnable {
    public final FamilyErrorSubscriber subscriber;
    public final ComplainResponse response;

    public ErrorToastRunnable(FamilyErrorSubscriber subscriber, ComplainResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        subscriber.activity.tools.stopLoading();
        new Gson().toJson(response);
        // The toast type is the literal 2 whatever the response says.
        Tools.toast(subscriber.activity, response.getMessage(), 2);
    }
}
