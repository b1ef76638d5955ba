/*
 * Confirms the notification action for one daily visitor. The dialog closes, then the fragment's
 * muteNotification call gets the visitor's user, unit, visitor and society ids plus its current
 * active status.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.networkResponce.DailyVisitorResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final class DailyVisitorsMuteDialogListener implements FincasysDialog.FincasysDialogListener {
   public final DailyVisitorResponse.Visitor visitor;
   public final DailyVisitorsFragment.VisitorListObserver.AdapterActionListener listener;

   @Override
   public final void onClick(FincasysDialog dialog) {
      DailyVisitorsFragment.VisitorListObserver.AdapterActionListener listener = this.listener;
      DailyVisitorResponse.Visitor visitor = this.visitor;
      Objects.requireNonNull(listener);
      dialog.dismiss();
      // All five values are read from the visitor captured when this listener was built.
      listener.parent.fragment.muteNotification(visitor.getUserId(), visitor.getUnitId(), visitor.getVisitorId(), visitor.getSocietyId(), visitor.getActiveStatus());
   }

   public DailyVisitorsMuteDialogListener(DailyVisitorsFragment.VisitorListObserver.AdapterActionListener listener, DailyVisitorResponse.Visitor visitor) {
      this.listener = listener;
      this.visitor = visitor;
   }
}
