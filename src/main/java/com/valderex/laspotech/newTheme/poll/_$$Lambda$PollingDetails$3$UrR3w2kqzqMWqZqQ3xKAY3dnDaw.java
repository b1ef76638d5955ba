/*
 * Error path for the vote submission: it stops the loader started for the request, toasts the
 * stored no-internet text and logs the throwable under the retrofitCall tag, leaving the options
 * shown as they were.
 */
package com.valderex.laspotech.newTheme.poll;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class _$$Lambda$PollingDetails$3$UrR3w2kqzqMWqZqQ3xKAY3dnDaw implements Runnable {
    public final PollingDetails$3 owner;
    public final Throwable f$1;

    public _$$Lambda$PollingDetails$3$UrR3w2kqzqMWqZqQ3xKAY3dnDaw(PollingDetails$3 pollingDetails$3, Throwable e) {
        this.owner = pollingDetails$3;
        this.f$1 = e;
    }

    @Override
    public final void run() {
        PollingDetails$3 pollingDetails$3 = this.owner;
        Throwable e = this.f$1;
        pollingDetails$3.outer.tools.stopLoading();
        Tools.toast(pollingDetails$3.outer.getActivity(), "" + pollingDetails$3.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Log.d("retrofitCall", "onError: " + e);
    }
}
