/*
 * Forwards page-scroll progress to the activity's indicator. invoke unboxes the Integer position
 * and the Float offset, passes them to indicator.onPageScrolled and returns null.
 */
package com.valderex.laspotech.newTheme.penalty;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class _$$Lambda$PenaltyDetailsActivity$lzyYc1IDq2rY818ue26yJUNeFMg implements Function2 {
    public final /* synthetic */ PenaltyDetailsActivity f$0;

    @Override
    public final Object invoke(Object position, Object offset) {
        // The indicator field is read on every call, so a replaced indicator receives later
        // scrolls. A null argument fails while unboxing.
        this.f$0.indicator.onPageScrolled(((Integer) position).intValue(), ((Float) offset).floatValue());
        return null;
    }

    public /* synthetic */ _$$Lambda$PenaltyDetailsActivity$lzyYc1IDq2rY818ue26yJUNeFMg(PenaltyDetailsActivity penaltyDetailsActivity) {
        this.f$0 = penaltyDetailsActivity;
    }
}
