/*
 * Opens the edit-visitor date picker after hiding the soft keyboard. The picker's starting value
 * comes from the date field's current text.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;

public final class EditDailyVisitorOpenDateClickListener implements View.OnClickListener {
   public final EditDailyVisitorActivity activity;

   @Override
   public final void onClick(View view) {
      EditDailyVisitorActivity activity = this.activity;
      ((InputMethodManager) activity.lin_roort.getContext().getSystemService("input_method")).hideSoftInputFromWindow(activity.lin_roort.getWindowToken(), 2);
      DateSelectDialogFragment dialog;
      DateSelectDialogFragment.OnDateSelectListener listener;
      // If the field holds more than four characters, its text seeds the picker. Otherwise, for
      // example with an empty field of length 0, the picker gets an empty string. Both branches
      // pass false and true and use the tag "Select Date".
      if (activity.et_visitor_date.length() > 4) {
         dialog = new DateSelectDialogFragment(activity.et_visitor_date.getText().toString(), false, true, new EditDailyVisitorDateSelectedListener2(activity));
         dialog.show(activity.getSupportFragmentManager(), "Select Date");
      } else {
         listener = new EditDailyVisitorDateSelectedListener(activity);
         dialog = new DateSelectDialogFragment("", false, true, listener);
         dialog.show(activity.getSupportFragmentManager(), "Select Date");
      }

   }

   public EditDailyVisitorOpenDateClickListener(EditDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
