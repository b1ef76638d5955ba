package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * An inner class of EditExpectedVisitorActivity, named by EditVisitorDateSelectFirst and EditVisitorDateSelectSecond (date picker click), which reach the screen through this$0.
 */
public class EditExpectedVisitorActivity$2 {
    public final EditExpectedVisitorActivity this$0;

    public EditExpectedVisitorActivity$2(final EditExpectedVisitorActivity activity) {
        this.this$0 = activity;
    }
}
