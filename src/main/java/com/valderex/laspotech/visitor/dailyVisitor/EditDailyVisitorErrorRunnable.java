/*
 * Runs when the edit-visitor request fails. It stops the loading indicator, toasts the localized
 * no-internet message from the preference manager, and logs the error's message under the tag
 * "error".
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.util.Log;

import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class EditDailyVisitorErrorRunnable implements Runnable {
   public final EditDailyVisitorActivity.EditVisitorObserver observer;
   public final Throwable error;

   @Override
   public final void run() {
      EditDailyVisitorActivity.EditVisitorObserver observer = this.observer;
      Throwable error = this.error;
      observer.activity.tools.stopLoading();
      EditDailyVisitorActivity activity = observer.activity;
      StringBuilder builder = new StringBuilder();
      // Every failure shows this same message. The Throwable's own message reaches only the log.
      Tools.toast(activity, builder.append(((BaseActivityClass) observer.activity).preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), VariableBag.ERROR);
      builder = new StringBuilder();
      Log.d("error", builder.append("onError: ").append(error.getMessage()).toString());
   }

   public EditDailyVisitorErrorRunnable(EditDailyVisitorActivity.EditVisitorObserver observer, Throwable error) {
      this.observer = observer;
      this.error = error;
   }
}
