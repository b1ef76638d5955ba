package com.valderex.laspotech.rentAndSell.fragment;

/**
 * Named form of the row callback set on the property list; MyProperyDeleteDialogListener holds it.
 */
public class MyProperyFragment$1$1 {
    public final MyProperyFragment$1 outer;

    public MyProperyFragment$1$1(MyProperyFragment$1 outer) {
        this.outer = outer;
    }
}
