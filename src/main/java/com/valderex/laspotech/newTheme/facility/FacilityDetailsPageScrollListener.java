/*
 * Forwards each page-scroll event from the details slider to the owner's indicator, passing the
 * page index and swipe offset through unchanged.
 */
package com.valderex.laspotech.newTheme.facility;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FacilityDetailsPageScrollListener implements Function2<Integer, Float, Unit> {
    public final FacilityDetails owner;

    @Override
    public final Unit invoke(Integer currentPageIndex, Float swipeOffset) {
        this.owner.indicator.onPageScrolled(currentPageIndex, swipeOffset);
        return (Unit) null;
    }

    public FacilityDetailsPageScrollListener(FacilityDetails owner) {
        this.owner = owner;
    }
}
