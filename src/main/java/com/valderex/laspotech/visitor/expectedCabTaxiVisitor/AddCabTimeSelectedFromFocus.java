/*
 * Callback for the time picker opened when a view gains focus. It writes the chosen time string
 * into the add-cab time field.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddCabTimeSelectedFromFocus implements TimeSelectDialogFragment.SelectedTimeInterface {
    public final AddCabTaxiVisitorActivity owner;

    /**
     * Hour and minute are ignored; the field receives the time string as given.
     */
    @Override
    public final void selected(int hour, int minute, String time) {
        this.owner.addCabDialogEt_visitor_time.setText(time);
    }

    public AddCabTimeSelectedFromFocus(AddCabTaxiVisitorActivity addCabTaxiVisitorActivity) {
        this.owner = addCabTaxiVisitorActivity;
    }
}
