/*
 * Handles a tap on a slider page by showing an advertisement dialog for that slider, through the
 * activity's support fragment manager with an empty tag. A null slider is ignored, and each tap
 * creates a new dialog without checking for one already on screen.
 */
package com.valderex.laspotech.newTheme.homepage;

import com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter;
import com.valderex.laspotech.fragment.AdvertismentDialogFragment;
import com.valderex.laspotech.networkResponce.SliderResponse;

public final class _$$Lambda$HomepageActivity$5$B8RT2TwPvZbexloK27cmBDfMSe0
        implements ImageSliderInfiniteAdapter.PagerClickInterface {
    public final HomepageActivity.SliderSubscriber f$0;

    public _$$Lambda$HomepageActivity$5$B8RT2TwPvZbexloK27cmBDfMSe0(HomepageActivity.SliderSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override // com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter.PagerClickInterface
    public final void click(int position, SliderResponse.Slider slider) {
        if (slider != null) {
            new AdvertismentDialogFragment(slider).show(this.f$0.this$0.getSupportFragmentManager(), "");
        }
    }
}
