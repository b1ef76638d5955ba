/*
 * Copies the formatted time string chosen in the picker into the edit screen's start-time field.
 * The hour and minute arguments are not read.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class EditDailyVisitorStartTimeSelectedListener implements TimeSelectDialogFragment.SelectedTimeInterface {
   public final EditDailyVisitorActivity activity;

   @Override
   public final void selected(int hour, int minute, String time) {
      this.activity.et_start_time.setText(time);
   }

   public EditDailyVisitorStartTimeSelectedListener(EditDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
