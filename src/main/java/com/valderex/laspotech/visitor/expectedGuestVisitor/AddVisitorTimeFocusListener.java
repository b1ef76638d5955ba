/*
 * Shows a time picker when the watched view gains focus. It first hides the soft keyboard of the
 * root layout, then opens TimeSelectDialogFragment with the current date text. The picked time
 * goes into the time field through AddVisitorTimeSelectDirect.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddVisitorTimeFocusListener implements View.OnFocusChangeListener {
  public final AddExpectedVisitorActivity activity;

  public AddVisitorTimeFocusListener(AddExpectedVisitorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // Losing focus does nothing, so the picker opens again only after focus returns to the view.
    if (hasFocus) {
      // Hide the keyboard before the time picker is shown
      ((InputMethodManager) this.activity.addExpectedVisitorDialogLin_roort.getContext()
          .getSystemService("input_method"))
          .hideSoftInputFromWindow(this.activity.addExpectedVisitorDialogLin_roort.getWindowToken(), 2);
      TimeSelectDialogFragment fragment = new TimeSelectDialogFragment(
          this.activity.addExpectedVisitorDialogEt_visitor_date.getText().toString());
      fragment.show(this.activity.getSupportFragmentManager(), "dialogTime");
      fragment.setUp(new AddVisitorTimeSelectDirect(this.activity));
    }
  }
}
