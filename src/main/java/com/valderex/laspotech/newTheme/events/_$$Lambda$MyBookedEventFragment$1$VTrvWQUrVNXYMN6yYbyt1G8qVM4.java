/*
 * Runnable that puts the booked-events fragment behind f$0.outer into its empty state after a
 * failed request. It shows a toast with the localized "no_internet_connection" text, hides the
 * list and loader, shows the no-data panel with the "no_data" text, and logs the throwable from
 * f$1 under the "retrofitCall" tag.
 */
package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$MyBookedEventFragment$1$VTrvWQUrVNXYMN6yYbyt1G8qVM4 implements Runnable {
    public final MyBookedEventFragment$1 f$0;
    public final Throwable f$1;

    public _$$Lambda$MyBookedEventFragment$1$VTrvWQUrVNXYMN6yYbyt1G8qVM4(MyBookedEventFragment$1 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        MyBookedEventFragment$1 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        Tools.toast(subscriber.outer.getActivity(), "" + subscriber.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        // 8 is View.GONE and 0 is View.VISIBLE, so only the no-data layout stays on screen.
        subscriber.outer.recy_up_event.setVisibility(8);
        subscriber.outer.lin_ps_load.setVisibility(8);
        subscriber.outer.linLayNoData.setVisibility(0);
        subscriber.outer.MyBookedEventFragment_tv_no_Event.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        GeneratedOutlineSupport.logNetworkLocalizedMessage(throwable, new StringBuilder().append("onError: "), "retrofitCall");
    }
}
