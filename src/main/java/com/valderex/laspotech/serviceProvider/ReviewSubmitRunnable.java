/*
 * Branches on the response to a review submission after stopping the loading indicator. Status
 * exactly "200" hands the UI work to ReviewSavedRunnable on the UI thread; any other status toasts
 * the server message with style 1.
 */
package com.valderex.laspotech.serviceProvider;

import android.widget.EditText;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

final class ReviewSubmitRunnable implements Runnable {
    private final ServiceProviderMoreDetailActivity$2$1$1 owner;
    private final CommonResponse response;
    private final EditText text;

    ReviewSubmitRunnable(ServiceProviderMoreDetailActivity$2$1$1 owner,
                         CommonResponse response, EditText text) {
        this.owner = owner;
        this.response = response;
        this.text = text;
    }

    @Override
    public void run() {
        owner.parent.parent.activity.tools.stopLoading();
        if (response.getStatus().equals("200")) {
            // runOnUiThread runs the task at once when already on the UI thread, and otherwise
            // posts it there.
            owner.parent.parent.activity.runOnUiThread(new ReviewSavedRunnable(owner, response, text));
        } else {
            Tools.toast(owner.parent.parent.activity, response.getMessage(), 1);
        }
    }
}
