/*
 * Copies the picked time text straight into the edit activity's time field. The hour and minute
 * arguments are not used.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class EditVisitorTimeSelectDirect
    implements TimeSelectDialogFragment.SelectedTimeInterface {
  public final EditExpectedVisitorActivity activity;

  public EditVisitorTimeSelectDirect(EditExpectedVisitorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void selected(int hour, int minute, String time) {
    this.activity.addExpectedVisitorDialogEt_visitor_time.setText(time);
  }
}
