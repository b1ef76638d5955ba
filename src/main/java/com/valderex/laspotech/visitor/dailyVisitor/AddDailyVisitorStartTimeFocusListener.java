/*
 * When the watched view gains focus, hides the soft keyboard and opens a time picker seeded with
 * the date field's text. The picked time goes to the start-time field through
 * AddDailyVisitorStartTimeSelectedListener2. Losing focus does nothing.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

import java.util.Objects;

public final class AddDailyVisitorStartTimeFocusListener implements View.OnFocusChangeListener {
   public final AddDailyVisitorActivity activity;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      AddDailyVisitorActivity activity = this.activity;
      Objects.requireNonNull(activity);
      if (hasFocus) {
         ((InputMethodManager) activity.lin_roort.getContext().getSystemService("input_method")).hideSoftInputFromWindow(activity.lin_roort.getWindowToken(), 2);
         TimeSelectDialogFragment fragment = new TimeSelectDialogFragment(activity.et_visitor_date.getText().toString());
         fragment.show(activity.getSupportFragmentManager(), "dialogTime");
         // The listener is attached right after show, which only commits the fragment transaction,
         // so it is in place before any pick.
         fragment.setUp(new AddDailyVisitorStartTimeSelectedListener2(activity));
      }

   }

   public AddDailyVisitorStartTimeFocusListener(AddDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
