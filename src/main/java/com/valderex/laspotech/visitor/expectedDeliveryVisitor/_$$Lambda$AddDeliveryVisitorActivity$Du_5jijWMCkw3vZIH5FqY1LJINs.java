/*
 * Click handler for AddDeliveryVisitorActivity. It hides the soft keyboard and opens a
 * time-selection dialog seeded with the current date text. The chosen time returns to the activity
 * through a callback registered on that dialog.
 */
package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class _$$Lambda$AddDeliveryVisitorActivity$Du_5jijWMCkw3vZIH5FqY1LJINs implements View.OnClickListener {
    public final com.valderex.laspotech.visitor.expectedDeliveryVisitor.AddDeliveryVisitorActivity activity;

    @Override
    public final void onClick(View view) {
        ((InputMethodManager) activity.addDeliveryDialogLin_roort.getContext().getSystemService("input_method")).hideSoftInputFromWindow(activity.addDeliveryDialogLin_roort.getWindowToken(), 2);
        // The date text is passed exactly as typed, even when empty; the dialog gets nothing from
        // the time field.
        TimeSelectDialogFragment dialogTime = new TimeSelectDialogFragment(activity.addDeliveryDialogEt_visitor_date.getText().toString());
        dialogTime.show(activity.getSupportFragmentManager(), "dialogTime");
        // A new callback is created on every click, each bound to the same activity.
        dialogTime.setUp(new _$$Lambda$AddDeliveryVisitorActivity$M0t20IQOczwxl1ZiACK6Hf5hHO0(activity));
    }

    public _$$Lambda$AddDeliveryVisitorActivity$Du_5jijWMCkw3vZIH5FqY1LJINs(AddDeliveryVisitorActivity activity) {
        this.activity = activity;
    }
}
