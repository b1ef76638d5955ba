/*
 * Writes the picker's time string into the activity's visitor time field, reached through the
 * click listener's this$0. The separate hour and minute values are ignored.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddVisitorTimeFromSecondListener
    implements TimeSelectDialogFragment.SelectedTimeInterface {
  public final AddExpectedVisitorActivity$2 clickListener;

  public AddVisitorTimeFromSecondListener(
      AddExpectedVisitorActivity$2 clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public final void selected(int hour, int minute, String time) {
    this.clickListener.this$0.addExpectedVisitorDialogEt_visitor_time.setText(time);
  }
}
