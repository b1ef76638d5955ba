/*
 * Runnable for a failed event-payment request. It stops the activity's loading indicator through
 * the helper that also starts the "onError: " builder, and passes that builder and the throwable
 * from f$1 to the logging helper under the "retrofitCall" tag. It then shows the throwable's own
 * message as an error toast.
 */
package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$EventPaymentActivity$2$_iob7cYXghj9Wx6qy9l0v_HPX40 implements Runnable {
    public final EventPaymentActivity$2 f$0;
    public final Throwable f$1;

    public _$$Lambda$EventPaymentActivity$2$_iob7cYXghj9Wx6qy9l0v_HPX40(EventPaymentActivity$2 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        EventPaymentActivity$2 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        GeneratedOutlineSupport.logNetworkLocalizedMessage(throwable, GeneratedOutlineSupport.stopLoadingAndStartBuilder(subscriber.outer.tools, "onError: "), "retrofitCall");
        // The raw throwable message is shown rather than a localized text; Throwable.getMessage()
        // can return null.
        Tools.toast(subscriber.outer, throwable.getMessage(), VariableBag.ERROR);
    }
}
