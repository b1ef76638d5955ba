/*
 * Copies the formatted time string chosen in the picker into the edit screen's end-time field. The
 * hour and minute arguments are not read.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class EditDailyVisitorEndTimeSelectedListener implements TimeSelectDialogFragment.SelectedTimeInterface {
   public final EditDailyVisitorActivity activity;

   @Override
   public final void selected(int hour, int minute, String time) {
      this.activity.et_end_time.setText(time);
   }

   public EditDailyVisitorEndTimeSelectedListener(EditDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
