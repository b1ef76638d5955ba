package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * An inner class of ReInviteExpectedVisitorActivity, named by ReInviteVisitorErrorRunnable, ReInviteVisitorFinishRunnable and ReInviteVisitorResponseRunnable (re-invite request subscriber), which reach the screen through this$0.
 */
public class ReInviteExpectedVisitorActivity$4 {
    public final ReInviteExpectedVisitorActivity this$0;

    public ReInviteExpectedVisitorActivity$4(final ReInviteExpectedVisitorActivity activity) {
        this.this$0 = activity;
    }
}
