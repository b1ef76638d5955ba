/*
 * Handles a tap on one penalty image for PenaltyDetailsActivity. click ignores the position and
 * shows a new ImageViewFragment on the activity's support fragment manager, tagged "dialogPop".
 * The fragment is built from the image's penalty_photo and false.
 */
package com.valderex.laspotech.newTheme.penalty;

import com.valderex.laspotech.networkResponce.PenaltyResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;

import java.util.Objects;

public final /* synthetic */ class _$$Lambda$PenaltyDetailsActivity$Y3lHNyQ2mGbkVBQJ6L2V5wV8GkI implements PenaltySliderInfiniteAdapter.PagerClickInterface {
    public final /* synthetic */ PenaltyDetailsActivity f$0;

    @Override
    public final void click(int position, PenaltyResponse.PenaltyImg penaltyImg) {
        PenaltyDetailsActivity penaltyDetailsActivity = this.f$0;
        Objects.requireNonNull(penaltyDetailsActivity);
        // A new fragment is created on each tap. penaltyImg must be non-null, because its
        // getPenalty_photo is read before anything is shown.
        new ImageViewFragment(penaltyImg.getPenalty_photo(), false).show(penaltyDetailsActivity.getSupportFragmentManager(), "dialogPop");
    }

    public /* synthetic */ _$$Lambda$PenaltyDetailsActivity$Y3lHNyQ2mGbkVBQJ6L2V5wV8GkI(PenaltyDetailsActivity penaltyDetailsActivity) {
        this.f$0 = penaltyDetailsActivity;
    }
}
