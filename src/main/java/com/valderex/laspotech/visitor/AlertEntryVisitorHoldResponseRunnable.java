/*
 * Applies the result of a hold request to the alert activity. The loader is hidden and the buttons
 * are restored first. On success the status text reads "Visitor on hold!" and the hold button is
 * removed, while the other buttons keep their current visibility.
 */
package com.valderex.laspotech.visitor;

import android.view.View;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

final class AlertEntryVisitorHoldResponseRunnable implements Runnable {

    private final AlertEntryVisitorActivity$4 owner;
    private final CommonResponse response;

    AlertEntryVisitorHoldResponseRunnable(AlertEntryVisitorActivity$4 owner, CommonResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        new Gson().toJson(response);
        owner.this$0.ps_bar.setVisibility(View.GONE);
        owner.this$0.llBtnsTime.setVisibility(View.VISIBLE);
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            owner.this$0.tv_hold_text.setTextWithMarquee("Visitor on hold!");
            owner.this$0.btnHold.setVisibility(View.GONE);
            Tools.toast(owner.this$0, "" + response.getMessage(), 2);
        } else {
            // On failure the visitor data is requested again before the server message is shown
            // with kind 1, rather than kind 2 as on success.
            owner.this$0.getVisitorData();
            Tools.toast(owner.this$0, "" + response.getMessage(), 1);
        }
    }
}
