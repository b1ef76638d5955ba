/*
 * Relays the slider pager's scroll progress to the page indicator. The boxed arguments are cast to
 * Integer and Float, so any other types throw ClassCastException.
 */
package com.valderex.laspotech.activity;

import kotlin.jvm.functions.Function2;

public final class HomePageScrollAction implements Function2 {

    public final DashBoardActivity activity;

    @Override
    public final Object invoke(Object position, Object positionOffset) {
        this.activity.indicator.onPageScrolled((Integer) position, (Float) positionOffset);
        return null;
    }

    public HomePageScrollAction(DashBoardActivity activity) {
        this.activity = activity;
    }
}
