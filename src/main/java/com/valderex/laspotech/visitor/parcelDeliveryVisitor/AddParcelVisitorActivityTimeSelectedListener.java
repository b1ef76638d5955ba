/*
 * Takes the time chosen in a TimeSelectDialogFragment and writes the dialog's formatted string
 * into the Add screen's visitor-time field.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddParcelVisitorActivityTimeSelectedListener implements TimeSelectDialogFragment.SelectedTimeInterface {
    public final AddParcelVisitorActivity activity;

    @Override
    public final void selected(int hour, int minute, String time) {
        // The hour and minute arguments are ignored; only the ready-made string is shown.
        this.activity.et_visitor_time.setText(time);
    }

    public AddParcelVisitorActivityTimeSelectedListener(AddParcelVisitorActivity activity) {
        this.activity = activity;
    }
}
