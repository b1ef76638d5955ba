package com.valderex.laspotech.newTheme.poll;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Error path for the options request: the loader is hidden, as on an answer, then the network
 * message is toasted and the throwable logged.
 */
public final class _$$Lambda$PollingDetails$2$kZpbkFPhtEM_lwRTt0pCSWnj8xk implements Runnable {
    public final PollingDetails$2 owner;
    public final Throwable f$1;

    public _$$Lambda$PollingDetails$2$kZpbkFPhtEM_lwRTt0pCSWnj8xk(PollingDetails$2 pollingDetails$2, Throwable e) {
        this.owner = pollingDetails$2;
        this.f$1 = e;
    }

    @Override
    public final void run() {
        PollingDetails$2 pollingDetails$2 = this.owner;
        Throwable e = this.f$1;
        pollingDetails$2.outer.loading.setVisibility(View.GONE);
        Tools.toast(pollingDetails$2.outer.getActivity(), "" + pollingDetails$2.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Log.d("retrofitCall", "onError: " + e);
    }
}
