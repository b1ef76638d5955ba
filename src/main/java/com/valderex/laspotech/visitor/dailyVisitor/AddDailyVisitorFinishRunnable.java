/*
 * Closes the add-visitor screen after a successful save. It returns RESULT_OK with the server's
 * status string in the "status" extra for the screen that launched it.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.app.Activity;
import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;

import java.util.Objects;

public final class AddDailyVisitorFinishRunnable implements Runnable {
   public final AddDailyVisitorActivity.AddVisitorObserver observer;
   public final CommonResponse response;

   @Override
   public final void run() {
      AddDailyVisitorActivity.AddVisitorObserver observer = this.observer;
      CommonResponse response = this.response;
      Objects.requireNonNull(observer);
      Intent intent = new Intent();
      intent.putExtra("status", response.getStatus());
      // The result is set before finish so that it is delivered when the activity closes.
      observer.activity.setResult(Activity.RESULT_OK, intent);
      observer.activity.finish();
   }

   public AddDailyVisitorFinishRunnable(AddDailyVisitorActivity.AddVisitorObserver observer, CommonResponse response) {
      this.observer = observer;
      this.response = response;
   }
}
