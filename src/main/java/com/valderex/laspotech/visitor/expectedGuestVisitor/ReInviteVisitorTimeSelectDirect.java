/*
 * Copies the picked time text straight into the re-invite activity's time field. The hour and
 * minute arguments are not used.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class ReInviteVisitorTimeSelectDirect
    implements TimeSelectDialogFragment.SelectedTimeInterface {
  public final ReInviteExpectedVisitorActivity activity;

  public ReInviteVisitorTimeSelectDirect(ReInviteExpectedVisitorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void selected(int hour, int minute, String time) {
    this.activity.addExpectedVisitorDialogEt_visitor_time.setText(time);
  }
}
