/*
 * Error callback for ChatGroupDetailsActivity$7. It only logs the throwable's localized message
 * with an "onError: " prefix under "retrofitCall". It shows nothing to the user and changes no
 * screen state.
 */
package com.valderex.laspotech.chat.groupSelector;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$ChatGroupDetailsActivity$7$NvLAXSm5TdCtzdZSXd9pd1vneRs implements Runnable {
    public final Throwable f$0;

    public _$$Lambda$ChatGroupDetailsActivity$7$NvLAXSm5TdCtzdZSXd9pd1vneRs(Throwable throwable) {
        this.f$0 = throwable;
    }

    @Override
    public final void run() {
        GeneratedOutlineSupport.logNetworkLocalizedMessage(this.f$0, GeneratedOutlineSupport.startBuilderWithText("onError: "), "retrofitCall");
    }
}
