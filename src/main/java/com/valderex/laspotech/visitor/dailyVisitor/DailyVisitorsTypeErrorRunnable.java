/*
 * Logs a failed visitor type request under the tag "retrofitCall" with the error's message. No
 * toast or other screen change follows.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.util.Log;

public final class DailyVisitorsTypeErrorRunnable implements Runnable {
   public final Throwable error;

   @Override
   public final void run() {
      StringBuilder builder = new StringBuilder();
      Log.d("retrofitCall", builder.append("onError: ").append(this.error.getMessage()).toString());
   }

   public DailyVisitorsTypeErrorRunnable(Throwable error) {
      this.error = error;
   }
}
