/*
 * Handles a tap on a slider page by showing an advertisement dialog while keeping at most one on
 * screen. If the dialog last stored on the activity is still visible, the tap is only logged.
 * Otherwise a new dialog replaces the stored one and is shown. A null slider is ignored.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter;
import com.valderex.laspotech.fragment.AdvertismentDialogFragment;
import com.valderex.laspotech.networkResponce.SliderResponse;

public final class _$$Lambda$HomepageActivity$yVNPLRc4jjfZLb_tCLAwwXDIZpY
        implements ImageSliderInfiniteAdapter.PagerClickInterface {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$yVNPLRc4jjfZLb_tCLAwwXDIZpY(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter.PagerClickInterface
    public final void click(int position, SliderResponse.Slider slider) {
        HomepageActivity activity = this.f$0;
        if (slider != null) {
            Fragment advertismentDialogFragment = activity.advertismentDialogFragment;
            if (advertismentDialogFragment != null && advertismentDialogFragment.isVisible()) {
                Log.e("$$$$", "getSliderData: all ready view");
            } else {
                // The new dialog is kept on the activity so that the next tap can check its
                // visibility.
                activity.advertismentDialogFragment = new AdvertismentDialogFragment(slider);
                activity.advertismentDialogFragment.show(activity.getSupportFragmentManager(), "");
            }
        }
    }
}
