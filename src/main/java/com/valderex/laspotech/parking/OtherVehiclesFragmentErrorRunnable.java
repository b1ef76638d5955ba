/*
 * Shows the no-data state for OtherVehiclesFragment after a failed load. The vehicle container and
 * progress view are hidden, and the no-data panel is shown with a localized message. A localized
 * no-connection toast is raised and the error message is logged under the retrofitCall tag.
 * Because it changes views, it has to run on the main thread.
 */
package com.valderex.laspotech.parking;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class OtherVehiclesFragmentErrorRunnable implements Runnable {
    private final OtherVehiclesFragment fragment;
    private final Throwable error;

    public OtherVehiclesFragmentErrorRunnable(OtherVehiclesFragment fragment, Throwable error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void run() {
        OtherVehiclesFragment fragment = this.fragment;
        Throwable error = this.error;
        fragment.lin_root_vehicles.setVisibility(View.GONE);
        fragment.linLayNoData.setVisibility(View.VISIBLE);
        fragment.ps_barem.setVisibility(View.GONE);
        fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(fragment.getActivity(), fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection") + "", 1);
        Log.d("retrofitCall", "onError: " + error.getMessage());
    }
}
