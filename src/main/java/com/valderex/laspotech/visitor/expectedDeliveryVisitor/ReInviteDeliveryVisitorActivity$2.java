package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

/**
 * The request subscriber of ReInviteDeliveryVisitorActivity, named by the _$$Lambda$ReInviteDeliveryVisitorActivity$2$… runnables, which reach
 * the screen through this$0.
 */
public class ReInviteDeliveryVisitorActivity$2 {
    public final ReInviteDeliveryVisitorActivity this$0;

    public ReInviteDeliveryVisitorActivity$2(final ReInviteDeliveryVisitorActivity activity) {
        this.this$0 = activity;
    }
}
