/*
 * Handles the add-schedule answer: the loader stops on every path, then the CommonResponse status
 * decides the outcome. Status "200" shows the server message as toast type 2 and closes the
 * activity; any other status shows it as type 1 and keeps the screen open.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

final class ResourceProfileActivityAddScheduleResponseRunnable implements Runnable {
    private final ResourceProfileActivity.SubmitSubscriber subscriber;
    private final CommonResponse response;

    ResourceProfileActivityAddScheduleResponseRunnable(ResourceProfileActivity.SubmitSubscriber subscriber,
                                                   CommonResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
            String responses = new Gson().toJson(response);
            this.subscriber.activity.tools.stopLoading();
            // An exact, case-sensitive string match, so only the text "200" counts as success.
            if(response.getStatus().equals("200")) {
                Tools.toast(this.subscriber.activity, response.getMessage(), 2);
                this.subscriber.activity.finish();
            }
            else
                Tools.toast(this.subscriber.activity, response.getMessage(), 1);
    }
}
