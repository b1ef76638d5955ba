/*
 * Copies the formatted time string chosen in the picker into the add screen's end-time field. The
 * hour and minute arguments are not read.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddDailyVisitorEndTimeSelectedListener implements TimeSelectDialogFragment.SelectedTimeInterface {
   public final AddDailyVisitorActivity activity;

   @Override
   public final void selected(int hour, int minute, String time) {
      this.activity.et_end_time.setText(time);
   }

   public AddDailyVisitorEndTimeSelectedListener(AddDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
