/*
 * Stops the swipe-to-refresh spinner on the daily visitors fragment. Nothing else about the list
 * changes.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

public final class DailyVisitorsRefreshStopRunnable implements Runnable {
   public final DailyVisitorsFragment fragment;

   @Override
   public final void run() {
      this.fragment.swipe.setRefreshing(false);
   }

   public DailyVisitorsRefreshStopRunnable(DailyVisitorsFragment fragment) {
      this.fragment = fragment;
   }
}
