/*
 * Shows the empty state when loading the visitor list fails. The progress bar, swipe layout, list
 * and search bar are hidden, and the no-data layout appears with the localized "no_data" text. A
 * no-internet toast and a "retrofitCall" log entry report the error.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class DailyVisitorsListErrorRunnable implements Runnable {
   public final DailyVisitorsFragment.VisitorListObserver observer;
   public final Throwable error;

   @Override
   public final void run() {
      DailyVisitorsFragment.VisitorListObserver observer = this.observer;
      Throwable error = this.error;
      // 8 is View.GONE and 0 is View.VISIBLE.
      observer.fragment.ps_bar.setVisibility(8);
      observer.fragment.swipe.setVisibility(8);
      observer.fragment.linLayNoData.setVisibility(0);
      DailyVisitorsFragment fragment = observer.fragment;
      fragment.tv_no_data.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
      observer.fragment.recy_visitro_list.setVisibility(8);
      observer.fragment.relativeSearchCart.setVisibility(8);
      StringBuilder builder = new StringBuilder();
      // The toast text is fixed. The Throwable's message goes only to the log.
      Tools.toast(observer.fragment.getActivity(), builder.append(observer.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), VariableBag.ERROR);
      builder = new StringBuilder();
      Log.d("retrofitCall", builder.append("onError: ").append(error.getMessage()).toString());
   }

   public DailyVisitorsListErrorRunnable(DailyVisitorsFragment.VisitorListObserver observer, Throwable error) {
      this.observer = observer;
      this.error = error;
   }
}
