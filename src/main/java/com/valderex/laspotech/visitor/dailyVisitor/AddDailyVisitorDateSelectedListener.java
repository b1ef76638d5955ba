/*
 * Writes a date picked in the add-visitor picker into the date field, formatted by
 * Tools.getFormattedDate, and sets that field's tag to "1".
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class AddDailyVisitorDateSelectedListener implements DateSelectDialogFragment.OnDateSelectListener {
   public final AddDailyVisitorActivity activity;

   @Override
   public final void onDateSelect(String date) {
      AddDailyVisitorActivity activity = this.activity;
      activity.et_visitor_date.setText(Tools.getFormattedDate(date));
      // The tag is set on every pick, so after any selection it reads "1" whatever date was
      // chosen.
      activity.et_visitor_date.setTag("1");
   }

   public AddDailyVisitorDateSelectedListener(AddDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
