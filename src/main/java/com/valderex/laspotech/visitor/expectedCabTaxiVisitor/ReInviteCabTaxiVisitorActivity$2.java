package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

/**
 * The request subscriber of ReInviteCabTaxiVisitorActivity, named by ReInviteCabErrorRunnable and ReInviteCabResponseRunnable, which
 * reach the screen through activity.
 */
public class ReInviteCabTaxiVisitorActivity$2 {
    public final ReInviteCabTaxiVisitorActivity activity;

    public ReInviteCabTaxiVisitorActivity$2(final ReInviteCabTaxiVisitorActivity activity) {
        this.activity = activity;
    }
}
