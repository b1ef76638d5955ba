/*
 * Runnable that reports a failed floor-and-unit request: it shows a no-internet toast on the
 * fragment's activity, then passes the captured throwable to a logging helper with an "onError: "
 * prefix and the "retrofitCall" label.
 */
package com.valderex.laspotech.registration;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class FilterFloorUnitErrorRunnable implements Runnable {
    public final RegistrationFilterFloorUnitFragment.FloorUnitSubscriber f$0;
    public final Throwable f$1;

    public FilterFloorUnitErrorRunnable(RegistrationFilterFloorUnitFragment.FloorUnitSubscriber subscriber, Throwable e) {
        this.f$0 = subscriber;
        this.f$1 = e;
    }

    @Override
    public final void run() {
        RegistrationFilterFloorUnitFragment.FloorUnitSubscriber subscriber = this.f$0;
        Throwable e = this.f$1;
        // The subscriber's this$0 is the fragment, so the toast text comes from the fragment's
        // language lookup for the no_internet_connection key.
        Tools.toast(subscriber.this$0.getActivity(), subscriber.this$0.getLangData("no_internet_connection"), 1);
        GeneratedOutlineSupport.logNetworkLocalizedMessage(e, new StringBuilder().append("onError: "), "retrofitCall");
    }
}
