/*
 * Handles the edit-visitor server reply. After the loader stops, a "200" status in any case toasts
 * the message and closes the screen with RESULT_OK and the status in the "status" extra. Any other
 * status only toasts the message.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.app.Activity;
import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class EditDailyVisitorResponseRunnable implements Runnable {
   public final EditDailyVisitorActivity.EditVisitorObserver observer;
   public final CommonResponse response;

   @Override
   public final void run() {
      EditDailyVisitorActivity.EditVisitorObserver observer = this.observer;
      CommonResponse response = this.response;
      observer.activity.tools.stopLoading();
      // The screen finishes directly here rather than through a separate runnable. A null status
      // throws before either branch runs.
      if (response.getStatus().equalsIgnoreCase("200")) {
         Tools.toast(observer.activity, response.getMessage(), 2);
         Intent intent = new Intent();
         intent.putExtra("status", response.getStatus());
         observer.activity.setResult(Activity.RESULT_OK, intent);
         observer.activity.finish();
      } else {
         Tools.toast(observer.activity, response.getMessage(), 1);
      }

   }

   public EditDailyVisitorResponseRunnable(EditDailyVisitorActivity.EditVisitorObserver observer, CommonResponse response) {
      this.observer = observer;
      this.response = response;
   }
}
