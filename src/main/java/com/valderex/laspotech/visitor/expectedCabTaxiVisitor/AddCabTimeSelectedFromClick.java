/*
 * Callback for the time picker opened by a click. It writes the chosen time string into the
 * add-cab time field.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddCabTimeSelectedFromClick implements TimeSelectDialogFragment.SelectedTimeInterface {
    public final AddCabTaxiVisitorActivity owner;

    /**
     * Only the ready-made time string is used; hour and minute are not read.
     */
    @Override
    public final void selected(int hour, int minute, String time) {
        this.owner.addCabDialogEt_visitor_time.setText(time);
    }

    public AddCabTimeSelectedFromClick(AddCabTaxiVisitorActivity addCabTaxiVisitorActivity) {
        this.owner = addCabTaxiVisitorActivity;
    }
}
