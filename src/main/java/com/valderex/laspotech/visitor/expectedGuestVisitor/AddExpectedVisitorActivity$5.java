package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * An inner class of AddExpectedVisitorActivity, named by AddVisitorErrorRunnable, AddVisitorFinishRunnable and AddVisitorResponseRunnable (add request subscriber), which reach the screen through this$0.
 */
public class AddExpectedVisitorActivity$5 {
    public final AddExpectedVisitorActivity this$0;

    public AddExpectedVisitorActivity$5(final AddExpectedVisitorActivity activity) {
        this.this$0 = activity;
    }
}
