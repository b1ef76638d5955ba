/*
 * Runnable that renders the booked-events response for the fragment reached through f$0.outer. It
 * shows the list and hides the loader and no-data panel, then branches on the status. Success with
 * events builds a MyEventAdapter and wires its cancel callback. Success with a null or empty list
 * shows the no-data panel with the "no_booking_available" text. Any other status shows that panel
 * with "no_data".
 */
package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.networkResponce.MyEventResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$MyBookedEventFragment$1$gS_asM_YcS1frU7Ki6_6niS90yk implements Runnable {
    public final MyBookedEventFragment$1 f$0;
    public final MyEventResponse f$1;

    public _$$Lambda$MyBookedEventFragment$1$gS_asM_YcS1frU7Ki6_6niS90yk(MyBookedEventFragment$1 subscriber, MyEventResponse myEventResponse) {
        this.f$0 = subscriber;
        this.f$1 = myEventResponse;
    }

    @Override
    public final void run() {
        MyBookedEventFragment$1 subscriber = this.f$0;
        MyEventResponse myEventResponse = this.f$1;
        subscriber.outer.recy_up_event.setVisibility(0);
        subscriber.outer.lin_ps_load.setVisibility(8);
        subscriber.outer.linLayNoData.setVisibility(8);
        // The status must be non-null here, as equalsIgnoreCase is called on it.
        if (myEventResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            if (myEventResponse.getEvent() == null || myEventResponse.getEvent().size() <= 0) {
                subscriber.outer.recy_up_event.setVisibility(8);
                subscriber.outer.linLayNoData.setVisibility(0);
                // Empty bookings get their own message key, separate from the "no_data" text used
                // when the status is not a success.
                subscriber.outer.MyBookedEventFragment_tv_no_Event.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("no_booking_available"));
                return;
            }
            // The adapter is held only in a local variable and is not stored on the fragment, so
            // the callback is attached through this local reference.
            MyEventAdapter myEventAdapter = new MyEventAdapter(subscriber.outer.getActivity(), myEventResponse.getEvent());
            subscriber.outer.recy_up_event.setAdapter(myEventAdapter);
            // The cancel callback captures this same subscriber, so a row's cancel action can
            // reach the fragment through its outer field.
            _$$Lambda$MyBookedEventFragment$1$zT_ZrcNHQ3fpCunEH0PA1x_ctto cancelClick = new _$$Lambda$MyBookedEventFragment$1$zT_ZrcNHQ3fpCunEH0PA1x_ctto(subscriber);
            myEventAdapter.SetUpInterface(cancelClick);
            return;
        }
        subscriber.outer.MyBookedEventFragment_tv_no_Event.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        subscriber.outer.recy_up_event.setVisibility(8);
        subscriber.outer.linLayNoData.setVisibility(0);
    }
}
