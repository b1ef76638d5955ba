package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * An inner class of EditExpectedVisitorActivity, named by EditVisitorErrorRunnable, EditVisitorFinishRunnable and EditVisitorResponseRunnable (edit request subscriber), which reach the screen through this$0.
 */
public class EditExpectedVisitorActivity$4 {
    public final EditExpectedVisitorActivity this$0;

    public EditExpectedVisitorActivity$4(final EditExpectedVisitorActivity activity) {
        this.this$0 = activity;
    }
}
