package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

/**
 * The request subscriber of AddDeliveryVisitorActivity, named by the _$$Lambda$AddDeliveryVisitorActivity$2$… runnables, which reach
 * the screen through this$0.
 */
public class AddDeliveryVisitorActivity$2 {
    public final AddDeliveryVisitorActivity this$0;

    public AddDeliveryVisitorActivity$2(final AddDeliveryVisitorActivity activity) {
        this.this$0 = activity;
    }
}
