/*
 * Supplies a new 15 by 15 pixel view with the selected circle background on each call, for the
 * activity's own slider indicator. It uses FrameLayout params and ignores the parent argument.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.view.View;
import android.widget.FrameLayout;

import com.valderex.laspotech.R;

import kotlin.jvm.functions.Function1;

public final class _$$Lambda$HomepageActivity$C_fCC1H_KIgK5v4_O2zv7_CwV4U
        implements Function1 {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$C_fCC1H_KIgK5v4_O2zv7_CwV4U(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        View view = new View(this.f$0);
        view.setLayoutParams(new FrameLayout.LayoutParams(15, 15));
        view.setBackgroundResource(R.drawable.circle_selected);
        return view;
    }
}
