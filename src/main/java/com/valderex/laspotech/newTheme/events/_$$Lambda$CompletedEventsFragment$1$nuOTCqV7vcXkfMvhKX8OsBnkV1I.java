/*
 * Runnable that renders a completed-events response for the fragment reached through f$0.outer. It
 * first shows the list and hides the loader and no-data panel, then picks one of three outcomes. A
 * success status with a non-empty completed list installs a new EventAdapter. A success status
 * with a null or empty list shows the no-data panel. Any other status shows the no-data panel with
 * the localized "no_data" text.
 */
package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.networkResponce.EventResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$CompletedEventsFragment$1$nuOTCqV7vcXkfMvhKX8OsBnkV1I implements Runnable {
    public final CompletedEventsFragment$1 f$0;
    public final EventResponse f$1;

    public _$$Lambda$CompletedEventsFragment$1$nuOTCqV7vcXkfMvhKX8OsBnkV1I(CompletedEventsFragment$1 subscriber, EventResponse eventResponse) {
        this.f$0 = subscriber;
        this.f$1 = eventResponse;
    }

    @Override
    public final void run() {
        CompletedEventsFragment$1 subscriber = this.f$0;
        EventResponse eventResponse = this.f$1;
        subscriber.outer.recy_up_event.setVisibility(0);
        subscriber.outer.lin_ps_load.setVisibility(8);
        subscriber.outer.linLayNoData.setVisibility(8);
        new Gson().toJson(eventResponse);
        // The status must be non-null, since equalsIgnoreCase is called on the value returned by
        // getStatus().
        if (eventResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // An empty list is treated the same as null, and on this path the no-data label keeps
            // whatever text it already had.
            if (eventResponse.getEventCompleted() == null || eventResponse.getEventCompleted().size() <= 0) {
                subscriber.outer.recy_up_event.setVisibility(8);
                subscriber.outer.linLayNoData.setVisibility(0);
                return;
            }
            // The adapter is stored on the fragment's eventAdapter field as well as set on the
            // list, so the fragment keeps a reference to the current adapter.
            subscriber.outer.eventAdapter = new EventAdapter(subscriber.outer.getActivity(), eventResponse.getEventCompleted(), false);
            subscriber.outer.recy_up_event.setAdapter(subscriber.outer.eventAdapter);
            subscriber.outer.linLayNoData.setVisibility(8);
            subscriber.outer.recy_up_event.setVisibility(0);
            return;
        }
        // Unlike the success paths, this one also hides the loader again before showing the
        // no-data panel.
        subscriber.outer.CompletedEventsFragment_tv_no_Event.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        subscriber.outer.lin_ps_load.setVisibility(8);
        subscriber.outer.recy_up_event.setVisibility(8);
        subscriber.outer.linLayNoData.setVisibility(0);
    }
}
