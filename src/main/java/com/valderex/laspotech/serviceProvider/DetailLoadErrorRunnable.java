/*
 * Handles a failed load of the detail list: it stops the pull-to-refresh spinner and the progress
 * bar, sets the no-data label and toasts the localized no-connection text.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;
import android.widget.Toast;

final class DetailLoadErrorRunnable implements Runnable {
    private final ServiceProviderDetailActivity$4 owner;

    DetailLoadErrorRunnable(ServiceProviderDetailActivity$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.pullToRefresh.setRefreshing(false);
        owner.activity.psBar.setVisibility(View.GONE);
        // Both texts are looked up in preferenceManager by key, so they follow whatever language
        // strings it holds.
        owner.activity.ServiceProviderDetailActivitytvNodataAvailable.setText(owner.activity.preferenceManager.getJSONKeyStringObject("no_data"));
        Toast.makeText(owner.activity, "" + owner.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
    }
}
