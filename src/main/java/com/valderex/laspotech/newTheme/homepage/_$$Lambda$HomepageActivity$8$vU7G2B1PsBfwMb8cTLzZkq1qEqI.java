/*
 * Forwards the menu pager's scroll progress to the activity's page indicator and always returns
 * null. The position is cast to Integer and the offset to Float; other types throw
 * ClassCastException.
 */
package com.valderex.laspotech.newTheme.homepage;

import kotlin.jvm.functions.Function2;

public final class _$$Lambda$HomepageActivity$8$vU7G2B1PsBfwMb8cTLzZkq1qEqI
        implements Function2 {
    public final HomepageActivity.HomeMenuSubscriber f$0;

    public _$$Lambda$HomepageActivity$8$vU7G2B1PsBfwMb8cTLzZkq1qEqI(HomepageActivity.HomeMenuSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object position, Object positionOffset) {
        this.f$0.this$0.indicator.onPageScrolled((Integer) position, (Float) positionOffset);
        return null;
    }
}
