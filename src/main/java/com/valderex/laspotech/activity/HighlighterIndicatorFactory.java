/*
 * Builds the highlighted dot for the slider's page indicator: a new 15 by 15 pixel view with the
 * selected circle drawable, sized with FrameLayout params, while the parent argument goes unused.
 */
package com.valderex.laspotech.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.valderex.laspotech.R;

import kotlin.jvm.functions.Function1;

public final class HighlighterIndicatorFactory implements Function1 {

    public final DashBoardActivity activity;

    @Override
    public final Object invoke(Object parent) {
        View view = new View(this.activity);
        view.setLayoutParams(new FrameLayout.LayoutParams(15, 15));
        view.setBackgroundResource(R.drawable.circle_selected);
        return view;
    }

    public HighlighterIndicatorFactory(DashBoardActivity activity) {
        this.activity = activity;
    }
}
