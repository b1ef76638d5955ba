/*
 * Applies the result of a finish request to the alert activity reached through owner.this$0. The
 * loader is hidden and the button row is shown before the status is checked. On success the
 * notification is cancelled, Delegate.alertEntryVisitorActivity is cleared and any playing alert
 * sound is stopped, then the screen closes. On failure the visitor data is fetched again and the
 * message is shown with kind 1.
 */
package com.valderex.laspotech.visitor;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

final class AlertEntryVisitorFinishResponseRunnable implements Runnable {

    private final AlertEntryVisitorActivity$3 owner;
    private final CommonResponse response;

    AlertEntryVisitorFinishResponseRunnable(AlertEntryVisitorActivity$3 owner, CommonResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        new Gson().toJson(response);
        owner.this$0.ps_bar.setVisibility(View.GONE);
        owner.this$0.llBtnsTime.setVisibility(View.VISIBLE);
        // The comparison ignores case, and getStatus must not be null, since equalsIgnoreCase is
        // called on it.
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            Tools.toast(owner.this$0, "" + response.getMessage(), 2);
            if (VariableBag.visitorNotificationNM != null) {
                VariableBag.visitorNotificationNM.cancel(owner.this$0.notiId);
            }
            Delegate.alertEntryVisitorActivity = null;
            if (VariableBag.mediaPlayer != null) {
                VariableBag.mediaPlayer.stop();
            }
            // If no homepage instance exists or the society has changed, finishing alone would
            // leave no home screen. In that case HomepageActivity is relaunched with NEW_TASK,
            // CLEAR_TOP and CLEAR_TASK before this screen finishes.
            if (Delegate.homepageActivity != null && !owner.this$0.isSocietyChanged) {
                owner.this$0.finish();
            } else {
                Intent intent = new Intent(owner.this$0, HomepageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("callVid", "7");
                owner.this$0.startActivity(intent);
                owner.this$0.finish();
            }
        } else {
            owner.this$0.getVisitorData();
            Tools.toast(owner.this$0, "" + response.getMessage(), 1);
        }
    }
}
