/*
 * Stores the visitor main types from a server reply on the fragment when the status is "200",
 * ignoring case. Otherwise it toasts the server message.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

import java.util.Objects;

public final class DailyVisitorsTypeResponseRunnable implements Runnable {
   public final VisitorTypeResponse response;
   public final DailyVisitorsFragment.VisitorTypeSubscriber observer;

   @Override
   public final void run() {
      DailyVisitorsFragment.VisitorTypeSubscriber observer = this.observer;
      VisitorTypeResponse response = this.response;
      Objects.requireNonNull(observer);
      new Gson().toJson(response);
      if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("200")) {
         // On failure, visitorTypes keeps whatever it held before. A null reply leaves it
         // unchanged and shows nothing.
         observer.fragment.visitorTypes = response.getVisitorMainType();
      } else if (response != null) {
         Tools.toast(observer.fragment.getContext(), response.getMessage(), 1);
      }
   }

   public DailyVisitorsTypeResponseRunnable(DailyVisitorsFragment.VisitorTypeSubscriber observer, VisitorTypeResponse response) {
      this.observer = observer;
      this.response = response;
   }
}
