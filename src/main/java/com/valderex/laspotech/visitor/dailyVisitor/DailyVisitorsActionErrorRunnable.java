/*
 * Reports a failed visitor action request from the list fragment. It toasts the localized
 * no-internet message on the fragment's activity and logs the error's message under the tag
 * "retrofitCall".
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class DailyVisitorsActionErrorRunnable implements Runnable {
   public final DailyVisitorsFragment.ActionObserver observer;
   public final Throwable error;

   @Override
   public final void run() {
      DailyVisitorsFragment.ActionObserver observer = this.observer;
      Throwable error = this.error;
      StringBuilder builder = new StringBuilder();
      // The toast text is the same for any kind of failure. Only the log carries the Throwable's
      // message.
      Tools.toast(observer.fragment.getActivity(), builder.append(observer.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), VariableBag.ERROR);
      builder = new StringBuilder();
      Log.d("retrofitCall", builder.append("onError: ").append(error.getMessage()).toString());
   }

   public DailyVisitorsActionErrorRunnable(DailyVisitorsFragment.ActionObserver observer, Throwable error) {
      this.observer = observer;
      this.error = error;
   }
}
