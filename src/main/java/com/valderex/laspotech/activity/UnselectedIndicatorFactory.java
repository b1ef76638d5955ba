/*
 * Builds an unselected dot for the slider's page indicator: a new 15 by 15 pixel view with the
 * unselected circle drawable. Unlike the highlighted dot, it uses LinearLayout params, and its
 * parent argument goes unused.
 */
package com.valderex.laspotech.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.valderex.laspotech.R;

import kotlin.jvm.functions.Function1;

public final class UnselectedIndicatorFactory implements Function1 {

    public final DashBoardActivity activity;

    @Override
    public final Object invoke(Object parent) {
        View view = new View(this.activity);
        view.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
        view.setBackgroundResource(R.drawable.circle_unselected);
        return view;
    }

    public UnselectedIndicatorFactory(DashBoardActivity activity) {
        this.activity = activity;
    }
}
