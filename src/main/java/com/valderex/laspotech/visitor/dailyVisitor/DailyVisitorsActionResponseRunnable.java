/*
 * Handles the reply to a visitor action from the list fragment. After the loader stops, a success
 * status refreshes the list, toasts the message and dismisses the fragment's dialog. Any other
 * non-null reply only toasts its message.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class DailyVisitorsActionResponseRunnable implements Runnable {
   public final CommonResponse response;
   public final DailyVisitorsFragment.ActionObserver observer;

   @Override
   public final void run() {
      DailyVisitorsFragment.ActionObserver observer = this.observer;
      CommonResponse response = this.response;
      observer.fragment.tools.stopLoading();
      (new Gson()).toJson(response);
      // Success needs a non-null reply whose status equals VariableBag.SUCCESS_CODE exactly,
      // including case. A null reply gets no toast at all.
      if (response != null && response.getStatus() != null && response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
         observer.fragment.onRefresh();
         Tools.toast(observer.fragment.getActivity(), response.getMessage(), 2);
         observer.fragment.fincasysDialog.dismiss();
      } else if (response != null) {
         Tools.toast(observer.fragment.getActivity(), response.getMessage(), 1);
      }

   }

   public DailyVisitorsActionResponseRunnable(DailyVisitorsFragment.ActionObserver observer, CommonResponse response) {
      this.observer = observer;
      this.response = response;
   }
}
