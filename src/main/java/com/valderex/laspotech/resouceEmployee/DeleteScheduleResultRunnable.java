/*
 * Handles the server reply to a schedule delete. A status of exactly "200" reloads the schedule
 * list and shows the server message; any other status only shows the message.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class DeleteScheduleResultRunnable implements Runnable {
    public final MyResourceTimingActivity$1$1 callback;
    public final CommonResponse response;

    public DeleteScheduleResultRunnable(MyResourceTimingActivity$1$1 callback, CommonResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        // Because equals is called on the status string, a null status throws here instead of
        // reaching the else branch.
        if (response.getStatus().equals("200")) {
            // reload the schedule after a successful delete
            callback.this$1.this$0.pullToRefresh.setRefreshing(true);
            callback.this$1.this$0.getResourceTime();
            Tools.toast(callback.this$1.this$0, response.getMessage(), 2);
        } else {
            Tools.toast(callback.this$1.this$0, response.getMessage(), 1);
        }
    }
}
