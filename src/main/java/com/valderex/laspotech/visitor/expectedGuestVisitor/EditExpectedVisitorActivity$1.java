package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * An inner class of EditExpectedVisitorActivity, named by EditVisitorTimeSelectFromFirst (time picker focus), which reach the screen through this$0.
 */
public class EditExpectedVisitorActivity$1 {
    public final EditExpectedVisitorActivity this$0;

    public EditExpectedVisitorActivity$1(final EditExpectedVisitorActivity activity) {
        this.this$0 = activity;
    }
}
