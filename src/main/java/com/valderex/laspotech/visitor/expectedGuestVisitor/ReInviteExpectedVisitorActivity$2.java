package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * An inner class of ReInviteExpectedVisitorActivity, named by ReInviteVisitorDateSelectFirst and ReInviteVisitorDateSelectSecond (date picker click), which reach the screen through this$0.
 */
public class ReInviteExpectedVisitorActivity$2 {
    public final ReInviteExpectedVisitorActivity this$0;

    public ReInviteExpectedVisitorActivity$2(final ReInviteExpectedVisitorActivity activity) {
        this.this$0 = activity;
    }
}
