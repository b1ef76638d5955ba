/*
 * Runnable that puts the upcoming-events fragment behind f$0.outer into its empty state after a
 * failed request. It hides the list and loader, shows the no-data panel with the "no_data" text,
 * shows a toast with the "no_internet_connection" text, and logs the throwable from f$1 under the
 * "retrofitCall" tag.
 */
package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$UpcomingEventsFragment$1$qKxz79zyjAxqks_hlpwHuK_9g1w implements Runnable {
    public final UpcomingEventsFragment$1 f$0;
    public final Throwable f$1;

    public _$$Lambda$UpcomingEventsFragment$1$qKxz79zyjAxqks_hlpwHuK_9g1w(UpcomingEventsFragment$1 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        UpcomingEventsFragment$1 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        subscriber.outer.recy_up_event.setVisibility(8);
        subscriber.outer.lin_ps_load.setVisibility(8);
        subscriber.outer.linLayNoData.setVisibility(0);
        subscriber.outer.UpcomingEventsFragment_tv_no_Event.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        // Concatenating with "" turns a null lookup into the text "null" instead of passing null
        // to the toast.
        Tools.toast(subscriber.outer.getActivity(), "" + subscriber.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        GeneratedOutlineSupport.logNetworkLocalizedMessage(throwable, new StringBuilder().append("onError: "), "retrofitCall");
    }
}
