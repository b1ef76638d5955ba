/*
 * Handles a server reply for ReInviteExpectedVisitorActivity$4. Loading is stopped on every run. A
 * status of "200" (case ignored) posts ReInviteVisitorFinishRunnable to the UI thread, and any
 * other status shows the server's message in a toast.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class ReInviteVisitorResponseRunnable implements Runnable {
  public final ReInviteExpectedVisitorActivity$4 subscriber;
  public final CommonResponse response;

  public ReInviteVisitorResponseRunnable(ReInviteExpectedVisitorActivity$4 subscriber,
      CommonResponse response) {
    this.subscriber = subscriber;
    this.response = response;
  }

  @Override
  public final void run() {
    this.subscriber.this$0.tools.stopLoading();
    if (this.response.getStatus().equalsIgnoreCase("200")) {
      this.subscriber.this$0.runOnUiThread(new ReInviteVisitorFinishRunnable(this.subscriber,
          this.response));
    } else {
      Tools.toast(this.subscriber.this$0, this.response.getMessage(), 1);
    }
  }
}
