/*
 * On click, hides the soft keyboard and opens a time picker seeded with the date field's text. The
 * choice is written to the start-time field through AddDailyVisitorStartTimeSelectedListener.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddDailyVisitorOpenStartTimeClickListener implements View.OnClickListener {
   public final AddDailyVisitorActivity activity;

   @Override
   public final void onClick(View view) {
      AddDailyVisitorActivity activity = this.activity;
      ((InputMethodManager) activity.lin_roort.getContext().getSystemService("input_method")).hideSoftInputFromWindow(activity.lin_roort.getWindowToken(), 2);
      // The date text is passed as it stands, even when the field is empty.
      TimeSelectDialogFragment fragment = new TimeSelectDialogFragment(activity.et_visitor_date.getText().toString());
      fragment.show(activity.getSupportFragmentManager(), "dialogTime");
      fragment.setUp(new AddDailyVisitorStartTimeSelectedListener(activity));
   }

   public AddDailyVisitorOpenStartTimeClickListener(AddDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
