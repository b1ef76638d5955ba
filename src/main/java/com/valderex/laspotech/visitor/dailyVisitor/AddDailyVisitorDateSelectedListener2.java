/*
 * Receives the pick from the date picker opened when the add-visitor date field already holds more
 * than four characters. It writes the formatted date into the field and tags it "1".
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class AddDailyVisitorDateSelectedListener2 implements DateSelectDialogFragment.OnDateSelectListener {
   public final AddDailyVisitorActivity activity;

   @Override
   public final void onDateSelect(String date) {
      AddDailyVisitorActivity activity = this.activity;
      activity.et_visitor_date.setText(Tools.getFormattedDate(date));
      // As in the empty-field case, every pick leaves the tag at "1".
      activity.et_visitor_date.setTag("1");
   }

   public AddDailyVisitorDateSelectedListener2(AddDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
