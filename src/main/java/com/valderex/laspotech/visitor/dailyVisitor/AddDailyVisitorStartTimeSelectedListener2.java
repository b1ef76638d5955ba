/*
 * Used by the focus path to copy the picked time string into the add screen's start-time field.
 * The hour and minute values are ignored.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddDailyVisitorStartTimeSelectedListener2 implements TimeSelectDialogFragment.SelectedTimeInterface {
   public final AddDailyVisitorActivity activity;

   @Override
   public final void selected(int hour, int minute, String time) {
      this.activity.et_start_time.setText(time);
   }

   public AddDailyVisitorStartTimeSelectedListener2(AddDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
