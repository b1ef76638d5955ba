/*
 * Applies the staff-rating answer to ResourceProfileActivity: it stops the loader, then checks the
 * status. On "200" it toasts the message as type 2, shows average_rating in the rateStaff bar,
 * returns RESULT_OK to the caller with an empty Intent and closes; any other status toasts the
 * message as type 1 and stays on the screen.
 */
package com.valderex.laspotech.resouceEmployee;

import android.app.Activity;
import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

final class ResourceProfileActivityRatingResponseRunnable implements Runnable {
    private final ResourceProfileActivity.RatingSubscriber subscriber;
    private final CommonResponse response;

    ResourceProfileActivityRatingResponseRunnable(ResourceProfileActivity.RatingSubscriber subscriber,
                                                   CommonResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
            this.subscriber.activity.tools.stopLoading();
        String responses = new Gson().toJson(response);
        if(response.getStatus().equals("200")) {
            Tools.toast(this.subscriber.activity, response.getMessage(), 2);
            this.subscriber.activity.rateStaff.setRating(this.subscriber.activity.average_rating);
            Intent intent = new Intent();
            // setResult has to come before finish, or the caller's onActivityResult would not
            // receive RESULT_OK.
            this.subscriber.activity.setResult(Activity.RESULT_OK, intent);
            this.subscriber.activity.finish();
        }else {
            Tools.toast(this.subscriber.activity, response.getMessage(), 1);
        }
    }
}
