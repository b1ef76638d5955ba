/*
 * Forwards the activity's pager scroll progress to its page indicator and always returns null. The
 * position is cast to Integer and the offset to Float.
 */
package com.valderex.laspotech.newTheme.homepage;

import kotlin.jvm.functions.Function2;

public final class _$$Lambda$HomepageActivity$eSJmf0ngDWDJRXUF3xlKkygbqys
        implements Function2 {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$eSJmf0ngDWDJRXUF3xlKkygbqys(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object position, Object positionOffset) {
        this.f$0.indicator.onPageScrolled((Integer) position, (Float) positionOffset);
        return null;
    }
}
