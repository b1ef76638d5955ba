/*
 * Ends the loading indicator and opens the nearby service-provider screen, passing page 1, the
 * provider id and the sub id.
 */
package com.valderex.laspotech.serviceProvider;

import android.content.Intent;

final class OpenNearByRunnable implements Runnable {
    private final ServiceProviderDetailActivity activity;

    OpenNearByRunnable(ServiceProviderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tools.stopLoading();
        Intent intent = new Intent(activity, NearByServiceProviderActivity.class);
        intent.putExtra("page", 1);
        intent.putExtra("id", activity.serProID);
        // The sub id is sent as a string, built by concatenating it with "".
        intent.putExtra("subId", "" + activity.serProSubID);
        activity.startActivity(intent);
    }
}
