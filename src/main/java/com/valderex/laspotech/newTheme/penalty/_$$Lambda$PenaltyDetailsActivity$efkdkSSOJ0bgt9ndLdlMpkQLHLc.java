/*
 * Supplies PenaltyDetailsActivity with a Function1 that builds one View per call. invoke casts its
 * argument to LinearLayout, creates a View on the activity, hands it with 15, 15 and the
 * circle_unselected drawable to GeneratedOutlineSupport.setLinearLayoutParamsAndBackground, and
 * returns it.
 */
package com.valderex.laspotech.newTheme.penalty;

import android.view.View;
import android.widget.LinearLayout;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class _$$Lambda$PenaltyDetailsActivity$efkdkSSOJ0bgt9ndLdlMpkQLHLc implements Function1 {
    public final /* synthetic */ PenaltyDetailsActivity f$0;

    @Override
    public final Object invoke(Object someobject) {
        PenaltyDetailsActivity activity = this.f$0;
        // The cast throws ClassCastException unless the argument is a LinearLayout. Beyond that
        // check, the layout is not used.
        LinearLayout linearLayout = (LinearLayout) someobject;
        // Fails with NullPointerException when the wrapper was built with a null activity.
        Objects.requireNonNull(activity);
        View view = new View(activity);
        GeneratedOutlineSupport.setLinearLayoutParamsAndBackground(15, 15, view, com.valderex.laspotech.R.drawable.circle_unselected);
        return view;
    }

    public /* synthetic */ _$$Lambda$PenaltyDetailsActivity$efkdkSSOJ0bgt9ndLdlMpkQLHLc(PenaltyDetailsActivity penaltyDetailsActivity) {
        this.f$0 = penaltyDetailsActivity;
    }
}
