/*
 * Opens an advertisement dialog fragment for a tapped slider page through the dashboard's support
 * fragment manager, with an empty tag. A null slide does nothing, and the position is never used.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter;
import com.valderex.laspotech.fragment.AdvertismentDialogFragment;
import com.valderex.laspotech.networkResponce.SliderResponse;

public final class SliderClickListener implements ImageSliderInfiniteAdapter.PagerClickInterface {

    public final DashBoardActivity activity;

    @Override
    public final void click(int position, SliderResponse.Slider slider) {
        if (slider != null) {
            (new AdvertismentDialogFragment(slider)).show(this.activity.getSupportFragmentManager(), "");
        }

    }

    public SliderClickListener(DashBoardActivity activity) {
        this.activity = activity;
    }
}
