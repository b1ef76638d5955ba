/*
 * Confirms deletion of one daily visitor from the list. The dialog is dismissed, then the
 * fragment's DeleteVisitors call receives the visitor's user, unit, visitor and society ids, in
 * that order.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.networkResponce.DailyVisitorResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final class DailyVisitorsDeleteDialogListener implements FincasysDialog.FincasysDialogListener {
   public final DailyVisitorResponse.Visitor visitor;
   public final DailyVisitorsFragment.VisitorListObserver.AdapterActionListener listener;

   @Override
   public final void onClick(FincasysDialog dialog) {
      DailyVisitorsFragment.VisitorListObserver.AdapterActionListener listener = this.listener;
      DailyVisitorResponse.Visitor visitor = this.visitor;
      Objects.requireNonNull(listener);
      dialog.dismiss();
      // The ids come from the visitor captured when this listener was built, not from anything
      // read at click time.
      listener.parent.fragment.DeleteVisitors(visitor.getUserId(), visitor.getUnitId(), visitor.getVisitorId(), visitor.getSocietyId());
   }

   public DailyVisitorsDeleteDialogListener(DailyVisitorsFragment.VisitorListObserver.AdapterActionListener listener, DailyVisitorResponse.Visitor visitor) {
      this.listener = listener;
      this.visitor = visitor;
   }
}
