package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

/**
 * The request subscriber of AddCabTaxiVisitorActivity, named by AddCabErrorRunnable and AddCabResponseRunnable, which
 * reach the screen through activity.
 */
public class AddCabTaxiVisitorActivity$2 {
    public final AddCabTaxiVisitorActivity activity;

    public AddCabTaxiVisitorActivity$2(final AddCabTaxiVisitorActivity activity) {
        this.activity = activity;
    }
}
