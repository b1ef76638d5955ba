/*
 * Runnable that applies an event-payment response to the activity behind f$0.outer. It stops the
 * loading indicator first. On a status of "200" it shows the message as a success toast, stores
 * true under the "isEventPayment" preference key and finishes the activity. Any other status shows
 * the message as an error toast and leaves the activity open.
 */
package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.networkResponce.EventResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$EventPaymentActivity$2$Jr01mvvRAtIbEQDvyJabc4UDyyQ implements Runnable {
    public final EventPaymentActivity$2 f$0;
    public final EventResponse f$1;

    public _$$Lambda$EventPaymentActivity$2$Jr01mvvRAtIbEQDvyJabc4UDyyQ(EventPaymentActivity$2 subscriber, EventResponse eventResponse) {
        this.f$0 = subscriber;
        this.f$1 = eventResponse;
    }

    @Override
    public final void run() {
        EventPaymentActivity$2 subscriber = this.f$0;
        EventResponse eventResponse = this.f$1;
        // The loader is stopped before branching, so it is cleared whichever way the status check
        // goes.
        subscriber.outer.tools.stopLoading();
        new Gson().toJson(eventResponse);
        // This compares against the literal "200", case-insensitively, rather than
        // VariableBag.SUCCESS_CODE.
        if (eventResponse.getStatus().equalsIgnoreCase("200")) {
            Tools.toast(subscriber.outer, eventResponse.getMessage(), VariableBag.SUCCESS);
            // The flag is written before finish(), so it is already stored when the activity
            // closes.
            subscriber.outer.preferenceManager.setKeyValueBoolean("isEventPayment", true);
            subscriber.outer.finish();
            return;
        }
        Tools.toast(subscriber.outer, eventResponse.getMessage(), VariableBag.ERROR);
    }
}
