/*
 * A second time picker callback for the edit-cab screen. It writes the chosen time string into the
 * activity's addCabDialogEt_visitor_time field.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class EditCabTimeSelectedSecond implements TimeSelectDialogFragment.SelectedTimeInterface {
    public final EditCabTaxiVisitorActivity owner;

    /**
     * Only the string argument is used; hour and minute are ignored.
     */
    @Override
    public final void selected(int hour, int minute, String time) {
        this.owner.addCabDialogEt_visitor_time.setText(time);
    }

    public EditCabTimeSelectedSecond(EditCabTaxiVisitorActivity editCabTaxiVisitorActivity) {
        this.owner = editCabTaxiVisitorActivity;
    }
}
