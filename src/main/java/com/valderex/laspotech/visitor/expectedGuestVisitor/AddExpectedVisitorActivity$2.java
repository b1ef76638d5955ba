package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * An inner class of AddExpectedVisitorActivity, named by AddVisitorTimeFromSecondListener (time picker click), which reach the screen through this$0.
 */
public class AddExpectedVisitorActivity$2 {
    public final AddExpectedVisitorActivity this$0;

    public AddExpectedVisitorActivity$2(final AddExpectedVisitorActivity activity) {
        this.this$0 = activity;
    }
}
