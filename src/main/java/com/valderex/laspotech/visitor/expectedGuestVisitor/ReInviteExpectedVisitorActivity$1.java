package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * An inner class of ReInviteExpectedVisitorActivity, named by ReInviteVisitorTimeSelectFromFirst (time picker focus), which reach the screen through this$0.
 */
public class ReInviteExpectedVisitorActivity$1 {
    public final ReInviteExpectedVisitorActivity this$0;

    public ReInviteExpectedVisitorActivity$1(final ReInviteExpectedVisitorActivity activity) {
        this.this$0 = activity;
    }
}
