/*
 * Supplies a new 15 by 15 pixel view with the selected circle background on each call, for the
 * slider indicator's highlighted dot. It uses FrameLayout params and ignores the parent argument.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.view.View;
import android.widget.FrameLayout;

import com.valderex.laspotech.R;

import kotlin.jvm.functions.Function1;

public final class _$$Lambda$HomepageActivity$5$xcSKDUN9SIJw_kqsYUB_C1V5VgU
        implements Function1 {
    public final HomepageActivity.SliderSubscriber f$0;

    public _$$Lambda$HomepageActivity$5$xcSKDUN9SIJw_kqsYUB_C1V5VgU(HomepageActivity.SliderSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        View view = new View(this.f$0.this$0);
        view.setLayoutParams(new FrameLayout.LayoutParams(15, 15));
        view.setBackgroundResource(R.drawable.circle_selected);
        return view;
    }
}
