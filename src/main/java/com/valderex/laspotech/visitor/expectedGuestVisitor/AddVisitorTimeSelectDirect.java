/*
 * Copies the picked time text straight into the activity's visitor time field. The hour and minute
 * arguments are not used.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddVisitorTimeSelectDirect
    implements TimeSelectDialogFragment.SelectedTimeInterface {
  public final AddExpectedVisitorActivity activity;

  public AddVisitorTimeSelectDirect(AddExpectedVisitorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void selected(int hour, int minute, String time) {
    this.activity.addExpectedVisitorDialogEt_visitor_time.setText(time);
  }
}
