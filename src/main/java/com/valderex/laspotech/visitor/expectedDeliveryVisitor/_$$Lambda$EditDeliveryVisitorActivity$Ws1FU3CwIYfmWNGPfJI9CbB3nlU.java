package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class _$$Lambda$EditDeliveryVisitorActivity$Ws1FU3CwIYfmWNGPfJI9CbB3nlU implements TimeSelectDialogFragment.SelectedTimeInterface {
    public final com.valderex.laspotech.visitor.expectedDeliveryVisitor.EditDeliveryVisitorActivity activity;

    public _$$Lambda$EditDeliveryVisitorActivity$Ws1FU3CwIYfmWNGPfJI9CbB3nlU(com.valderex.laspotech.visitor.expectedDeliveryVisitor.EditDeliveryVisitorActivity editDeliveryVisitorActivity) {
        this.activity = editDeliveryVisitorActivity;
    }

    /**
     * Only time is used and hour and minute are ignored. Each pick replaces the whole text of
     * addDeliveryDialogEt_visitor_time.
     */
    @Override
    public final void selected(int hour, int minute, String time) {
        activity.addDeliveryDialogEt_visitor_time.setText(time);
    }
}
