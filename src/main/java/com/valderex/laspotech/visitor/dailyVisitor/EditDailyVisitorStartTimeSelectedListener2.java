/*
 * A second receiver that copies the picked time string into the edit screen's start-time field.
 * The hour and minute values are ignored.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class EditDailyVisitorStartTimeSelectedListener2 implements TimeSelectDialogFragment.SelectedTimeInterface {
   public final EditDailyVisitorActivity activity;

   @Override
   public final void selected(int hour, int minute, String time) {
      this.activity.et_start_time.setText(time);
   }

   public EditDailyVisitorStartTimeSelectedListener2(EditDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
