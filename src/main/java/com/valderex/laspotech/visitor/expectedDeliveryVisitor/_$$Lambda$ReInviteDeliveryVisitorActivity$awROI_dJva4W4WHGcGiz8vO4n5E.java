package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class _$$Lambda$ReInviteDeliveryVisitorActivity$awROI_dJva4W4WHGcGiz8vO4n5E implements TimeSelectDialogFragment.SelectedTimeInterface {
    public final com.valderex.laspotech.visitor.expectedDeliveryVisitor.ReInviteDeliveryVisitorActivity activity;

    public _$$Lambda$ReInviteDeliveryVisitorActivity$awROI_dJva4W4WHGcGiz8vO4n5E(com.valderex.laspotech.visitor.expectedDeliveryVisitor.ReInviteDeliveryVisitorActivity reInviteDeliveryVisitorActivity) {
        this.activity = reInviteDeliveryVisitorActivity;
    }

    /**
     * Only time is used and hour and minute are ignored. Each pick replaces the whole text of
     * addDeliveryDialogEt_visitor_time, which unbind later sets to null.
     */
    @Override
    public final void selected(int hour, int minute, String time) {
        activity.addDeliveryDialogEt_visitor_time.setText(time);
    }
}
