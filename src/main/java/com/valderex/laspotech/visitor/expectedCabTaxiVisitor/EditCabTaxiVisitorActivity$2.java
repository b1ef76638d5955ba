package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

/**
 * The request subscriber of EditCabTaxiVisitorActivity, named by EditCabErrorRunnable and EditCabResponseRunnable, which
 * reach the screen through activity.
 */
public class EditCabTaxiVisitorActivity$2 {
    public final EditCabTaxiVisitorActivity activity;

    public EditCabTaxiVisitorActivity$2(final EditCabTaxiVisitorActivity activity) {
        this.activity = activity;
    }
}
