/*
 * Error callback for the request handled by ChatGroupDetailsActivity$4. When run, it shows the
 * failure's localized message as a toast on the owning activity and logs it under the
 * "retrofitCall" tag with an "onError: " prefix.
 */
package com.valderex.laspotech.chat.groupSelector;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$ChatGroupDetailsActivity$4$H_KmSk8VZORyy_yHGf3tAzYpeE4 implements Runnable {
    public final ChatGroupDetailsActivity$4 f$0;
    public final Throwable f$1;

    public _$$Lambda$ChatGroupDetailsActivity$4$H_KmSk8VZORyy_yHGf3tAzYpeE4(ChatGroupDetailsActivity$4 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        // this$0 is the activity that the subscriber belongs to, so the toast appears in that
        // screen.
        Tools.toast(this.f$0.this$0, this.f$1.getLocalizedMessage(), 1);
        Throwable e = this.f$1;
        GeneratedOutlineSupport.logNetworkLocalizedMessage(e, new StringBuilder().append("onError: "), "retrofitCall");
    }
}
