/*
 * Cancel callback for booked-event rows. A pass for a free event (type matching
 * VariableBag.EVENT_FREE, ignoring case) is cancelled straight away through the fragment's
 * CancelPassesCall. Any other event type opens a cancelable dialog titled with the
 * "cancel_pass_by_admin" text and an "ok" button, and both buttons only dismiss it.
 */
package com.valderex.laspotech.newTheme.events;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.MyEventResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$MyBookedEventFragment$1$zT_ZrcNHQ3fpCunEH0PA1x_ctto implements MyEventAdapter.Click {
    public final MyBookedEventFragment$1 f$0;

    public _$$Lambda$MyBookedEventFragment$1$zT_ZrcNHQ3fpCunEH0PA1x_ctto(MyBookedEventFragment$1 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void CancelPasses(MyEventResponse.MyEvent myEvent) {
        MyBookedEventFragment$1 subscriber = this.f$0;
        // getEventType() must be non-null, since equalsIgnoreCase is called on it.
        if (myEvent.getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {
            subscriber.outer.CancelPassesCall(myEvent);
            return;
        }
        // requireContext() throws IllegalStateException if the fragment is no longer attached when
        // a cancel is tapped.
        FincasysDialog fincasysDialog = new FincasysDialog(subscriber.outer.requireContext(), 4);
        fincasysDialog.setTitleText(subscriber.outer.preferenceManager.getJSONKeyStringObject("cancel_pass_by_admin"));
        fincasysDialog.setConfirmText(subscriber.outer.preferenceManager.getJSONKeyStringObject("ok"));
        fincasysDialog.setCancelable(true);
        // The cancel button dismisses whichever dialog the listener receives, while the confirm
        // listener below dismisses the captured instance.
        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        fincasysDialog.setConfirmClickListener(new _$$Lambda$MyBookedEventFragment$1$HIARDg70cs_XpWTwjdhham0XBcc(fincasysDialog));
        fincasysDialog.show();
    }
}
