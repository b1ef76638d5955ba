/*
 * Runnable that applies an event-details response to the activity behind f$0.outer. It sets
 * isNewIntent to true. Then, only when the status matches VariableBag.SUCCESS_CODE and the event
 * list is non-null and non-empty, it stores the first event as eventDataIntent and passes it to
 * setUPDataFromResponce.
 */
package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.networkResponce.EventDetailsDataResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$EventDetailsActivity$1$ocC89UYSW33qLzJ3jA7HaQkO3U0 implements Runnable {
    public final EventDetailsActivity$1 f$0;
    public final EventDetailsDataResponse f$1;

    public _$$Lambda$EventDetailsActivity$1$ocC89UYSW33qLzJ3jA7HaQkO3U0(EventDetailsActivity$1 callback, EventDetailsDataResponse eventDetailsDataResponse) {
        this.f$0 = callback;
        this.f$1 = eventDetailsDataResponse;
    }

    @Override
    public final void run() {
        EventDetailsActivity$1 callback = this.f$0;
        EventDetailsDataResponse eventDetailsDataResponse = this.f$1;
        // This is set before the status check, so isNewIntent becomes true on every path,
        // including failed or empty responses.
        callback.outer.isNewIntent = true;
        new Gson().toJson(eventDetailsDataResponse);
        if (!eventDetailsDataResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) || eventDetailsDataResponse.getEvent() == null || eventDetailsDataResponse.getEvent().size() <= 0) {
            return;
        }
        // Only index 0 is used; any further events in the list are ignored.
        callback.outer.eventDataIntent = eventDetailsDataResponse.getEvent().get(0);
        callback.outer.setUPDataFromResponce(eventDetailsDataResponse.getEvent().get(0));
    }
}
