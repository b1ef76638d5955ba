package com.valderex.laspotech.rentAndSell.fragment;

/**
 * Named form of MyProperyFragment's property-list subscriber; the delete helpers reach the
 * fragment through it.
 */
public class MyProperyFragment$1 {
    public final MyProperyFragment fragment;

    public MyProperyFragment$1(MyProperyFragment fragment) {
        this.fragment = fragment;
    }
}
