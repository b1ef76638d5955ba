/*
 * Supplies PenaltyDetailsActivity with a Function1 that builds one View per call. invoke casts its
 * argument to FrameLayout, creates a View on the activity, hands it with 15, 15 and the
 * circle_selected drawable to GeneratedOutlineSupport.setFrameLayoutParamsAndBackground, and
 * returns it.
 */
package com.valderex.laspotech.newTheme.penalty;

import android.view.View;
import android.widget.FrameLayout;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class _$$Lambda$PenaltyDetailsActivity$5nfIjNwBQ_MoBVZcf9rSTD8Z0i8 implements Function1 {
    public final /* synthetic */ PenaltyDetailsActivity f$0;

    @Override
    public final Object invoke(Object someobject) {
        PenaltyDetailsActivity activity = this.f$0;
        // The cast throws ClassCastException unless the argument is a FrameLayout. Beyond that
        // check, the layout is not used.
        FrameLayout frameLayout = (FrameLayout) someobject;
        // Fails with NullPointerException when the wrapper was built with a null activity.
        Objects.requireNonNull(activity);
        View view = new View(activity);
        GeneratedOutlineSupport.setFrameLayoutParamsAndBackground(15, 15, view, com.valderex.laspotech.R.drawable.circle_selected);
        return view;
    }

    public /* synthetic */ _$$Lambda$PenaltyDetailsActivity$5nfIjNwBQ_MoBVZcf9rSTD8Z0i8(PenaltyDetailsActivity penaltyDetailsActivity) {
        this.f$0 = penaltyDetailsActivity;
    }
}
