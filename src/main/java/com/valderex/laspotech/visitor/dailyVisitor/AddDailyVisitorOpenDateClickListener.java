/*
 * Opens the add-visitor date picker after hiding the soft keyboard. The picker's starting value
 * comes from the date field's current text.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;

public final class AddDailyVisitorOpenDateClickListener implements View.OnClickListener {
   public final AddDailyVisitorActivity activity;

   @Override
   public final void onClick(View view) {
      AddDailyVisitorActivity activity = this.activity;
      ((InputMethodManager) activity.lin_roort.getContext().getSystemService("input_method")).hideSoftInputFromWindow(activity.lin_roort.getWindowToken(), 2);
      DateSelectDialogFragment.OnDateSelectListener listener;
      // If the field holds more than four characters, its text seeds the picker. With four or
      // fewer, such as an empty field of length 0, the picker gets an empty string. Both branches
      // pass false and true for the picker's two flags and show it under the tag "Select Date".
      if (activity.et_visitor_date.length() > 4) {
         listener = new AddDailyVisitorDateSelectedListener2(activity);
         DateSelectDialogFragment dialog = new DateSelectDialogFragment(activity.et_visitor_date.getText().toString(), false, true, listener);
         dialog.show(activity.getSupportFragmentManager(), "Select Date");
      } else {
         listener = new AddDailyVisitorDateSelectedListener(activity);
         DateSelectDialogFragment dialog = new DateSelectDialogFragment("", false, true, listener);
         dialog.show(activity.getSupportFragmentManager(), "Select Date");
      }

   }

   public AddDailyVisitorOpenDateClickListener(AddDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
