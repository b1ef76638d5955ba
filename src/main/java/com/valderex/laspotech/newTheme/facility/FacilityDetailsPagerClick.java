/*
 * Handles taps on facility photo slides, but its click ignores both the position and the photo, so
 * tapping a slide has no visible effect.
 */
package com.valderex.laspotech.newTheme.facility;

import com.valderex.laspotech.networkResponce.FacilityFullDetailsResponse;

public final class FacilityDetailsPagerClick implements FacilitySliderInfiniteAdapter.PagerClickInterface {
    /**
     * A single shared instance is enough because the handler holds no state.
     */
    public static final FacilityDetailsPagerClick INSTANCE = new FacilityDetailsPagerClick();

    @Override
    public final void click(int position, FacilityFullDetailsResponse.FacilityPhoto facilityPhoto) {
    }

    public FacilityDetailsPagerClick() {
    }
}
