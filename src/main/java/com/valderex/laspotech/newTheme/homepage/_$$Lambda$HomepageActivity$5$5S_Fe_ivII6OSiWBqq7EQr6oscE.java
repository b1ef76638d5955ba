/*
 * Supplies a new 15 by 15 pixel view with the unselected circle background on each call, for the
 * slider indicator's unselected dots; the parent argument is ignored.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.view.View;
import android.widget.LinearLayout;

import com.valderex.laspotech.R;

import kotlin.jvm.functions.Function1;

public final class _$$Lambda$HomepageActivity$5$5S_Fe_ivII6OSiWBqq7EQr6oscE
        implements Function1 {
    public final HomepageActivity.SliderSubscriber f$0;

    public _$$Lambda$HomepageActivity$5$5S_Fe_ivII6OSiWBqq7EQr6oscE(HomepageActivity.SliderSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        View view = new View(this.f$0.this$0);
        // LinearLayout params are used here, while the highlighted-dot factory uses FrameLayout
        // params.
        view.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
        view.setBackgroundResource(R.drawable.circle_unselected);
        return view;
    }
}
