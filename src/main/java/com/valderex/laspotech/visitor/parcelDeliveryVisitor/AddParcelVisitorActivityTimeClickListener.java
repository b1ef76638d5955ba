/*
 * Opens a TimeSelectDialogFragment on the Add screen, starting from the visitor-time field's
 * current text, which may be empty.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.view.View;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddParcelVisitorActivityTimeClickListener implements View.OnClickListener {
    public final AddParcelVisitorActivity activity;

    @Override
    public final void onClick(View view) {
        TimeSelectDialogFragment myDialog = new TimeSelectDialogFragment(activity.et_visitor_time.getText().toString());
        myDialog.show(activity.getSupportFragmentManager(), "dialogTime");
        // The selection listener is attached right after show(). Picked times therefore go to
        // AddParcelVisitorActivityTimeSelectedListener, which writes them back into the same
        // field.
        myDialog.setUp(new AddParcelVisitorActivityTimeSelectedListener(activity));
    }

    public AddParcelVisitorActivityTimeClickListener(AddParcelVisitorActivity activity) {
        this.activity = activity;
    }
}
