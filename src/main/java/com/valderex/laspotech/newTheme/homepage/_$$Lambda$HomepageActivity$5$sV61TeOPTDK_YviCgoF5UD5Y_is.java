/*
 * Forwards pager scroll progress to the activity's page indicator and always returns null. The
 * position is unboxed as Integer and the offset as Float; arguments of any other type throw
 * ClassCastException.
 */
package com.valderex.laspotech.newTheme.homepage;

import kotlin.jvm.functions.Function2;

public final class _$$Lambda$HomepageActivity$5$sV61TeOPTDK_YviCgoF5UD5Y_is
        implements Function2 {
    public final HomepageActivity.SliderSubscriber f$0;

    public _$$Lambda$HomepageActivity$5$sV61TeOPTDK_YviCgoF5UD5Y_is(HomepageActivity.SliderSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object position, Object positionOffset) {
        this.f$0.this$0.indicator.onPageScrolled((Integer) position, (Float) positionOffset);
        return null;
    }
}
