package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * An inner class of AddExpectedVisitorActivity, named by AddVisitorDateSelectFirst and AddVisitorDateSelectSecond (date picker click), which reach the screen through this$0.
 */
public class AddExpectedVisitorActivity$3 {
    public final AddExpectedVisitorActivity this$0;

    public AddExpectedVisitorActivity$3(final AddExpectedVisitorActivity activity) {
        this.this$0 = activity;
    }
}
