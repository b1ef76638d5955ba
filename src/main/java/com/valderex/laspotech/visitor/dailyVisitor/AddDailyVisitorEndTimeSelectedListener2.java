/*
 * Used by the focus path to copy the picked time string into the add screen's end-time field. The
 * hour and minute values are ignored.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddDailyVisitorEndTimeSelectedListener2 implements TimeSelectDialogFragment.SelectedTimeInterface {
   public final AddDailyVisitorActivity activity;

   @Override
   public final void selected(int hour, int minute, String time) {
      this.activity.et_end_time.setText(time);
   }

   public AddDailyVisitorEndTimeSelectedListener2(AddDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
