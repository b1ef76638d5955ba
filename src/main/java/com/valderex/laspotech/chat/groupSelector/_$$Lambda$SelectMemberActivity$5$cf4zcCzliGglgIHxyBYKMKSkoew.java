/*
 * Error callback for SelectMemberActivity$5. It only logs the throwable's localized message with
 * an "onError: " prefix under "retrofitCall". No toast is shown.
 */
package com.valderex.laspotech.chat.groupSelector;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$SelectMemberActivity$5$cf4zcCzliGglgIHxyBYKMKSkoew implements Runnable {
    public final Throwable f$0;

    public _$$Lambda$SelectMemberActivity$5$cf4zcCzliGglgIHxyBYKMKSkoew(Throwable throwable) {
        this.f$0 = throwable;
    }

    @Override
    public final void run() {
        GeneratedOutlineSupport.logNetworkLocalizedMessage(this.f$0, GeneratedOutlineSupport.startBuilderWithText("onError: "), "retrofitCall");
    }
}
