/*
 * Supplies a new 15 by 15 pixel view with the unselected circle background on each call, for the
 * menu slider indicator's unselected dots. It uses LinearLayout params and ignores the parent
 * argument.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.view.View;
import android.widget.LinearLayout;

import com.valderex.laspotech.R;

import kotlin.jvm.functions.Function1;

public final class _$$Lambda$HomepageActivity$8$Ad50ARVy_cycuarq7OneWIEw7IA
        implements Function1 {
    public final HomepageActivity.HomeMenuSubscriber f$0;

    public _$$Lambda$HomepageActivity$8$Ad50ARVy_cycuarq7OneWIEw7IA(HomepageActivity.HomeMenuSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        View view = new View(this.f$0.this$0);
        view.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
        view.setBackgroundResource(R.drawable.circle_unselected);
        return view;
    }
}
