/*
 * Takes a date picked in the date picker and formats it with Tools.getFormattedDate. The result is
 * written into the edit activity's date field, which is reached through the click listener's
 * this$0 field.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class EditVisitorDateSelectFirst implements DateSelectDialogFragment.OnDateSelectListener {
  public final EditExpectedVisitorActivity$2 clickListener;

  public EditVisitorDateSelectFirst(EditExpectedVisitorActivity$2 clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public final void onDateSelect(String date) {
    this.clickListener.this$0.addExpectedVisitorDialogEt_visitor_date.setText(Tools.getFormattedDate(date));
    // The tag is set to "1" after every pick, so it stays "1" once any date has been chosen.
    this.clickListener.this$0.addExpectedVisitorDialogEt_visitor_date.setTag("1");
  }
}
