/*
 * Handles the add-visitor server reply. It stops the loading indicator, then either posts
 * AddDailyVisitorFinishRunnable to close the screen or toasts the server's message.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class AddDailyVisitorResponseRunnable implements Runnable {
   public final AddDailyVisitorActivity.AddVisitorObserver observer;
   public final CommonResponse response;

   @Override
   public final void run() {
      AddDailyVisitorActivity.AddVisitorObserver observer = this.observer;
      CommonResponse response = this.response;
      observer.activity.tools.stopLoading();
      // The status is compared with "200" ignoring case. A null status throws before either branch
      // runs.
      if (response.getStatus().equalsIgnoreCase("200")) {
         observer.activity.runOnUiThread(new AddDailyVisitorFinishRunnable(observer, response));
      } else {
         Tools.toast(observer.activity, response.getMessage(), 1);
      }

   }

   public AddDailyVisitorResponseRunnable(AddDailyVisitorActivity.AddVisitorObserver observer, CommonResponse response) {
      this.observer = observer;
      this.response = response;
   }
}
