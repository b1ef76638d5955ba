/*
 * Copies the formatted time string chosen in the picker into the add screen's start-time field.
 * The hour and minute arguments are not read.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddDailyVisitorStartTimeSelectedListener implements TimeSelectDialogFragment.SelectedTimeInterface {
   public final AddDailyVisitorActivity activity;

   @Override
   public final void selected(int hour, int minute, String time) {
      this.activity.et_start_time.setText(time);
   }

   public AddDailyVisitorStartTimeSelectedListener(AddDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
