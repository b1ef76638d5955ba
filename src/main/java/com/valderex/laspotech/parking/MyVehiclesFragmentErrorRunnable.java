/*
 * Shows the no-data state for MyVehiclesFragment after a failed load: the content and progress
 * views are hidden, and the no-data panel is shown with a localized message. A localized
 * no-connection toast is raised and the error is logged. It changes views, so it must run on the
 * main thread.
 */
package com.valderex.laspotech.parking;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class MyVehiclesFragmentErrorRunnable implements Runnable {
    private final MyVehiclesFragment fragment;
    private final Throwable error;

    public MyVehiclesFragmentErrorRunnable(MyVehiclesFragment fragment, Throwable error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void run() {
        MyVehiclesFragment fragment = this.fragment;
        Throwable error = this.error;
        fragment.root_linear.setVisibility( View.GONE);
        fragment.ps_barem.setVisibility( View.GONE);
        fragment.linLayNoData.setVisibility(View.VISIBLE);

        fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(fragment.getActivity(), fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection") + "", 1);
        // getMessage can be null, in which case this logs "onError: null".
        Log.d("retrofitCall", "onError: " + error.getMessage());
    }
}
