/*
 * Renders a fetched visitor on the alert activity. After the loader is hidden, a successful
 * response sets the status text and visitorName, then picks the visible buttons from the visitor
 * status. A held visitor gets approve and reject, a rejected, deleted or approved one gets only
 * OK, and an exited one closes the alert. A null, blank or unmatched status leaves the buttons as
 * they were. A failed response shows its message and goes back through onBackPressed.
 */
package com.valderex.laspotech.visitor;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valderex.laspotech.networkResponce.VisitorResponse;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

final class AlertEntryVisitorOnNextRunnable implements Runnable {

    private final AlertEntryVisitorActivity$2 owner;
    private final VisitorResponse response;

    AlertEntryVisitorOnNextRunnable(AlertEntryVisitorActivity$2 owner, VisitorResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // The whole response is logged as JSON under the activity's TAG before any step that could
        // throw, so the log holds it even if a later call fails.
        Log.e(owner.this$0.TAG, "onNext: " + new Gson().toJson(response));
        owner.this$0.ps_bar.setVisibility(View.GONE);
        owner.this$0.llBtnsTime.setVisibility(View.VISIBLE);
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            owner.this$0.tv_hold_text.setTextWithMarquee("" + response.getViewMessage());
            owner.this$0.visitorName = response.getVisitorName();
            // The null and trimmed-length checks come before any equalsIgnoreCase, so a null or
            // whitespace-only status skips every branch instead of throwing.
            if (response.getVisitorStatus() != null && response.getVisitorStatus().trim().length() > 0) {
                if (response.getVisitorStatus().equalsIgnoreCase(VariableBag.VISITOR_HOLD)) {
                    owner.this$0.btnHold.setVisibility(View.GONE);
                    owner.this$0.btnOk.setVisibility(View.GONE);
                    owner.this$0.btnApprove.setVisibility(View.VISIBLE);
                    owner.this$0.btnReject.setVisibility(View.VISIBLE);
                } else if (response.getVisitorStatus().equalsIgnoreCase(VariableBag.VISITOR_REJECTED)
                        || response.getVisitorStatus().equalsIgnoreCase(VariableBag.VISITOR_DELETED)) {
                    // Rejected and deleted share this branch. The approved branch below sets the
                    // same four visibilities: hold, approve and reject hidden, OK shown.
                    owner.this$0.btnHold.setVisibility(View.GONE);
                    owner.this$0.btnApprove.setVisibility(View.GONE);
                    owner.this$0.btnReject.setVisibility(View.GONE);
                    owner.this$0.btnOk.setVisibility(View.VISIBLE);
                } else if (response.getVisitorStatus().equalsIgnoreCase(VariableBag.VISITOR_APPROVED)) {
                    owner.this$0.btnHold.setVisibility(View.GONE);
                    owner.this$0.btnApprove.setVisibility(View.GONE);
                    owner.this$0.btnReject.setVisibility(View.GONE);
                    owner.this$0.btnOk.setVisibility(View.VISIBLE);
                } else if (response.getVisitorStatus().equalsIgnoreCase(VariableBag.VISITOR_EXITED)) {
                    // An exited visitor closes the alert. The notification is cancelled, the
                    // Delegate reference is cleared and the alert sound stopped before leaving.
                    Tools.toast(owner.this$0, "" + response.getViewMessage(), 2);
                    if (VariableBag.visitorNotificationNM != null) {
                        VariableBag.visitorNotificationNM.cancel(owner.this$0.notiId);
                    }
                    Delegate.alertEntryVisitorActivity = null;
                    if (VariableBag.mediaPlayer != null) {
                        VariableBag.mediaPlayer.stop();
                    }
                    // Finish alone when a homepage exists and the society is unchanged; otherwise
                    // restart HomepageActivity as a new, cleared task with callVid set before
                    // finishing.
                    if (Delegate.homepageActivity != null && !owner.this$0.isSocietyChanged) {
                        owner.this$0.finish();
                    } else {
                        Intent intent = new Intent(owner.this$0, HomepageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("callVid", "7");
                        owner.this$0.startActivity(intent);
                        owner.this$0.finish();
                    }
                }
            }
        } else {
            // The failure text comes from getMessage, while the success text above comes from
            // getViewMessage.
            Tools.toast(owner.this$0, "" + response.getMessage(), 1);
            owner.this$0.onBackPressed();
        }
    }
}
