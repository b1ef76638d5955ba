/*
 * Callback for the time picker opened by a click on the re-invite screen. It writes the chosen
 * time string into the time field.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class ReInviteCabTimeSelectedFromClick implements TimeSelectDialogFragment.SelectedTimeInterface {
    public final ReInviteCabTaxiVisitorActivity owner;

    /**
     * Hour and minute arrive but are not used; only the string reaches the field.
     */
    @Override
    public final void selected(int hour, int minute, String time) {
        this.owner.addCabDialogEt_visitor_time.setText(time);
    }

    public ReInviteCabTimeSelectedFromClick(ReInviteCabTaxiVisitorActivity reInviteCabTaxiVisitorActivity) {
        this.owner = reInviteCabTaxiVisitorActivity;
    }
}
