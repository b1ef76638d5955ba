package com.valderex.laspotech.newTheme.poll;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Error path for the election result request: the loader is hidden, then a network toast and a
 * debug log.
 */
public final class _$$Lambda$PollingDetails$4$zWx0kjplxd9KGswnOn9QgwjUwsY implements Runnable {
    public final PollingDetails$4 owner;
    public final Throwable f$1;

    public _$$Lambda$PollingDetails$4$zWx0kjplxd9KGswnOn9QgwjUwsY(PollingDetails$4 pollingDetails$4, Throwable e) {
        this.owner = pollingDetails$4;
        this.f$1 = e;
    }

    @Override
    public final void run() {
        PollingDetails$4 pollingDetails$4 = this.owner;
        Throwable e = this.f$1;
        pollingDetails$4.outer.loading.setVisibility(View.GONE);
        Tools.toast(pollingDetails$4.outer.getActivity(), "" + pollingDetails$4.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Log.d("retrofitCall", "onError: " + e);
    }
}
