/*
 * Shows the no-data state for VisitorVehiclesFragment after a failed load. The vehicle container
 * and progress view are hidden and the no-data panel is shown. A localized no-connection toast is
 * raised, the no-data text is set, and the error message is logged under the retrofitCall tag. It
 * touches views, so it must run on the main thread.
 */
package com.valderex.laspotech.parking;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class VisitorVehiclesFragmentErrorRunnable implements Runnable {
    private final VisitorVehiclesFragment fragment;
    private final Throwable error;

    public VisitorVehiclesFragmentErrorRunnable(VisitorVehiclesFragment fragment, Throwable error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void run() {
        VisitorVehiclesFragment fragment = this.fragment;
        Throwable error = this.error;
        fragment.lin_root_vehicles.setVisibility(View.GONE);
        fragment.linLayNoData.setVisibility(View.VISIBLE);
        fragment.ps_barem.setVisibility(View.GONE);
        Tools.toast(fragment.getActivity(), fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection") + "", 1);
        fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        Log.d("retrofitCall", "onError: " + error.getMessage());
    }
}
