/*
 * Runnable for the registration submit response. On a "200" status it toasts the server message
 * and finishes the activity. Before finishing, and only outside add-more mode, it sets RESULT_OK
 * when from is "1" or opens LoginActivity otherwise. On failure it restores the agreement files
 * and shows the message.
 */
package com.valderex.laspotech.registration;

import android.app.Activity;
import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.login.LoginActivity;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class UserRegistrationSubmitSuccessRunnable implements Runnable {
    public final UserRegistrationActivity.SubmitSubscriber f$0;
    public final CommonResponse f$1;

    public UserRegistrationSubmitSuccessRunnable(UserRegistrationActivity.SubmitSubscriber subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        UserRegistrationActivity.SubmitSubscriber subscriber = this.f$0;
        CommonResponse response = this.f$1;
        new Gson().toJson(response);
        subscriber.this$0.tools.stopLoading();
        // Each part of this condition is checked in order, so a null response or null status takes
        // the failure branch without throwing.
        if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("200")) {
            Tools.toast(subscriber.this$0, response.getMessage(), 2);
            // In add-more mode neither a result nor the login screen is set up; the activity
            // simply finishes.
            if (!subscriber.this$0.isAddMore) {
                if (subscriber.this$0.from.equalsIgnoreCase("1")) {
                    Intent intent = new Intent();
                    subscriber.this$0.setResult(Activity.RESULT_OK, intent);
                } else {
                    subscriber.this$0.startActivity(new Intent(subscriber.this$0, LoginActivity.class));
                }
            }
            subscriber.this$0.finish();
        } else {
            // Clearing and then copying fileDocAgreePathTemp returns the agreement list to its
            // saved contents. The adapter is refreshed only when that temp list has entries.
            subscriber.this$0.fileDocAgreePath.clear();
            if (subscriber.this$0.fileDocAgreePathTemp.size() > 0) {
                UserRegistrationActivity activity = subscriber.this$0;
                activity.fileDocAgreePath.addAll(activity.fileDocAgreePathTemp);
                subscriber.this$0.setAgreementAdapter();
            }
            // A null response still restores the file list but shows no message.
            if (response != null) {
                Tools.toast(subscriber.this$0, response.getMessage(), 1);
            }
        }
    }
}
