/*
 * Closes EditExpectedVisitorActivity with RESULT_OK and a result intent whose "status" extra holds
 * the response status.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.app.Activity;
import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;

public final class EditVisitorFinishRunnable implements Runnable {
  public final EditExpectedVisitorActivity$4 subscriber;
  public final CommonResponse response;

  public EditVisitorFinishRunnable(EditExpectedVisitorActivity$4 subscriber,
      CommonResponse response) {
    this.subscriber = subscriber;
    this.response = response;
  }

  @Override
  public final void run() {
    Intent intent = new Intent();
    // EditVisitorResponseRunnable creates this runnable only after the status matched "200", so
    // this extra is "200".
    intent.putExtra("status", this.response.getStatus());
    this.subscriber.this$0.setResult(Activity.RESULT_OK, intent);
    this.subscriber.this$0.finish();
  }
}
