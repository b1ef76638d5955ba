/*
 * Runnable that puts the completed-events fragment behind f$0.outer into its empty state after a
 * failed request. It hides the list and loader, shows the no-data panel with the localized
 * "no_data" text, shows a toast, and hands the throwable in f$1 to the logging helper under the
 * "retrofitCall" tag.
 */
package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$CompletedEventsFragment$1$KyCaJHzzH4YZ8wFU7FepLGD1AzU implements Runnable {
    public final CompletedEventsFragment$1 f$0;
    public final Throwable f$1;

    public _$$Lambda$CompletedEventsFragment$1$KyCaJHzzH4YZ8wFU7FepLGD1AzU(CompletedEventsFragment$1 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        CompletedEventsFragment$1 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        // setVisibility(8) is View.GONE and 0 is View.VISIBLE, so the list and spinner vanish
        // while the no-data layout appears.
        subscriber.outer.recy_up_event.setVisibility(8);
        subscriber.outer.lin_ps_load.setVisibility(8);
        subscriber.outer.linLayNoData.setVisibility(0);
        subscriber.outer.CompletedEventsFragment_tv_no_Event.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        // The toast text comes from a string resource here, while the label above uses a
        // JSON-keyed preference lookup.
        Tools.toast(subscriber.outer.getActivity(), subscriber.outer.getString(R.string.no_internet_connection), 1);
        GeneratedOutlineSupport.logNetworkLocalizedMessage(throwable, new StringBuilder().append("onError: "), "retrofitCall");
    }
}
