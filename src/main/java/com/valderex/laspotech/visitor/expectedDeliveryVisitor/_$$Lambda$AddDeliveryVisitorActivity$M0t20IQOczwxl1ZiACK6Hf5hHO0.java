package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class _$$Lambda$AddDeliveryVisitorActivity$M0t20IQOczwxl1ZiACK6Hf5hHO0 implements TimeSelectDialogFragment.SelectedTimeInterface {
    public final com.valderex.laspotech.visitor.expectedDeliveryVisitor.AddDeliveryVisitorActivity activity;

    public _$$Lambda$AddDeliveryVisitorActivity$M0t20IQOczwxl1ZiACK6Hf5hHO0(com.valderex.laspotech.visitor.expectedDeliveryVisitor.AddDeliveryVisitorActivity addDeliveryVisitorActivity) {
        this.activity = addDeliveryVisitorActivity;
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
