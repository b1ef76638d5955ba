/*
 * Opens an advertisement dialog for a tapped slider item on the dashboard activity, unless one is
 * already visible.
 */
package com.valderex.laspotech.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter;
import com.valderex.laspotech.fragment.AdvertismentDialogFragment;
import com.valderex.laspotech.networkResponce.SliderResponse;

import java.util.Objects;

public final class SliderClickListener implements ImageSliderInfiniteAdapter.PagerClickInterface {
    public final DashBoardActivity activity;

    public SliderClickListener(DashBoardActivity dashBoardActivity) {
        this.activity = dashBoardActivity;
    }

    @Override // com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter.PagerClickInterface
    public void click(int position, SliderResponse.Slider object) {
        DashBoardActivity dashBoardActivity = this.activity;
        Objects.requireNonNull(dashBoardActivity);
        // A null slider does nothing. The fragment is kept on the activity, so a tap while it is
        // visible only logs instead of stacking another dialog. When it is gone or was never made,
        // a new one replaces the field and is shown with an empty tag.
        if (object != null) {
            Fragment fragment = dashBoardActivity.advertismentDialogFragment;
            if (fragment == null || !fragment.isVisible()) {
                dashBoardActivity.advertismentDialogFragment = new AdvertismentDialogFragment(object);
                dashBoardActivity.advertismentDialogFragment.show(dashBoardActivity.getSupportFragmentManager(), "");
                return;
            }
            Log.e("$$$$", "getSliderData: all ready view");
        }
    }
}
