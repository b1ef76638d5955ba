/*
 * Supplies a new 15 by 15 pixel view with the unselected circle background on each call, for the
 * activity's own slider indicator. It uses LinearLayout params and ignores the parent argument.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.view.View;
import android.widget.LinearLayout;

import com.valderex.laspotech.R;

import kotlin.jvm.functions.Function1;

public final class _$$Lambda$HomepageActivity$I1PJjeP5XHwdd_qV_eI7XyHey5A
        implements Function1 {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$I1PJjeP5XHwdd_qV_eI7XyHey5A(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        View view = new View(this.f$0);
        view.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
        view.setBackgroundResource(R.drawable.circle_unselected);
        return view;
    }
}
