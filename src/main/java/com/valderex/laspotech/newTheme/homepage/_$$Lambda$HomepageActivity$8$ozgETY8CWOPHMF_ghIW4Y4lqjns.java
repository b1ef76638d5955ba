/*
 * Handles a tap on a menu slider page by showing an advertisement dialog for that slider, with an
 * empty tag, through the activity's support fragment manager. A null slider is ignored, and each
 * tap creates a new dialog with no visibility check.
 */
package com.valderex.laspotech.newTheme.homepage;

import com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter;
import com.valderex.laspotech.fragment.AdvertismentDialogFragment;
import com.valderex.laspotech.networkResponce.SliderResponse;

public final class _$$Lambda$HomepageActivity$8$ozgETY8CWOPHMF_ghIW4Y4lqjns
        implements ImageSliderInfiniteAdapter.PagerClickInterface {
    public final HomepageActivity.HomeMenuSubscriber f$0;

    public _$$Lambda$HomepageActivity$8$ozgETY8CWOPHMF_ghIW4Y4lqjns(HomepageActivity.HomeMenuSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override // com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter.PagerClickInterface
    public final void click(int position, SliderResponse.Slider slider) {
        if (slider != null) {
            new AdvertismentDialogFragment(slider).show(this.f$0.this$0.getSupportFragmentManager(), "");
        }
    }
}
