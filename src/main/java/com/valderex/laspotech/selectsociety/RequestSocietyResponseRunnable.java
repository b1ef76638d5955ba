/*
 * Handles the CommonResponse of the society request for RequestYourSocietyActivity$2. It stops
 * loading and shows the response message in a toast with the SUCCESS type, whatever the status. It
 * closes the activity only when the status equals VariableBag.SUCCESS_CODE, ignoring case.
 */
package com.valderex.laspotech.selectsociety;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

public final class RequestSocietyResponseRunnable implements Runnable {
    public final RequestYourSocietyActivity$2 subscriber;
    public final CommonResponse response;

    @Override
    public final void run() {
        RequestYourSocietyActivity$2 subscriber = this.subscriber;
        CommonResponse response = this.response;

        Gson gson = new Gson();
        gson.toJson(response);

        subscriber.activity.tools.stopLoading();

        Tools.toast(subscriber.activity, GeneratedOutlineSupport.buildTextWithResponseMessage(response, GeneratedOutlineSupport.startBuilderWithText("")), VariableBag.SUCCESS);
        // On any other status, the activity stays open and the toast is the only reaction to the
        // reply.
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            subscriber.activity.finish();
        }
    }

    public RequestSocietyResponseRunnable(RequestYourSocietyActivity$2 subscriber, CommonResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }
}
