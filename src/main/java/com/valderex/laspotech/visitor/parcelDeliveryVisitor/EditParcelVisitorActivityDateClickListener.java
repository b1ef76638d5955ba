/*
 * Handles a tap on the Edit screen's visitor-date field by opening a DateSelectDialogFragment.
 * When the field already holds a date, it is passed in as the seed; otherwise the picker starts
 * blank, and each case gets its own result listener nested in EditParcelVisitorActivity.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.view.View;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;

public final class EditParcelVisitorActivityDateClickListener implements View.OnClickListener {
    public final EditParcelVisitorActivity activity;

    @Override
    public final void onClick(View view) {
        // Open the picker on the date already entered, if there is one
        if (activity.et_visitor_date.getText().toString().length() > 4) {
            // Text of five or more characters counts as a date. For example, "12/3" has only four
            // characters and falls through to the blank picker below.
            new DateSelectDialogFragment(activity.et_visitor_date.getText().toString(), false, true,
                    new EditParcelVisitorActivity.ExistingDateSelectedListener(activity))
                    .show(activity.getSupportFragmentManager(), "Select Date");
        } else {
            new DateSelectDialogFragment("", false, true,
                    new EditParcelVisitorActivity.NewDateSelectedListener(activity))
                    .show(activity.getSupportFragmentManager(), "Select Date");
        }
    }

    public EditParcelVisitorActivityDateClickListener(EditParcelVisitorActivity activity) {
        this.activity = activity;
    }
}
