package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

/**
 * The request subscriber of EditDeliveryVisitorActivity, named by the _$$Lambda$EditDeliveryVisitorActivity$2$… runnables, which reach
 * the screen through this$0.
 */
public class EditDeliveryVisitorActivity$2 {
    public final EditDeliveryVisitorActivity this$0;

    public EditDeliveryVisitorActivity$2(final EditDeliveryVisitorActivity activity) {
        this.this$0 = activity;
    }
}
