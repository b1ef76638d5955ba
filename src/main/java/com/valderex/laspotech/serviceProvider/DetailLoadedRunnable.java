/*
 * Applies a loaded service-provider detail response to the detail activity. A status of "200", in
 * any letter case, shows the list and the call-back area, keeps the provider list on the activity
 * and binds it to the recycler's adapter. Any other status hides these and shows the no-data view.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.ServiceProviderDetailsResponse;
import com.valderex.laspotech.serviceProvider.adapter.ServiceProviderDetailAdapter;
import com.google.gson.Gson;

final class DetailLoadedRunnable implements Runnable {
    private final ServiceProviderDetailActivity$4 owner;
    private final ServiceProviderDetailsResponse response;

    DetailLoadedRunnable(ServiceProviderDetailActivity$4 owner,
                         ServiceProviderDetailsResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        new Gson().toJson(response);
        // The spinner is stopped before the status check, so a refresh ends on both success and
        // failure.
        owner.activity.pullToRefresh.setRefreshing(false);
        if (response.getStatus().equalsIgnoreCase("200")) {
            owner.activity.recyclerServiceProvider.setLayoutManager(new LinearLayoutManager(owner.activity));
            owner.activity.psBar.setVisibility(View.GONE);
            owner.activity.relLayCallBack.setVisibility(View.VISIBLE);
            owner.activity.recyclerServiceProvider.setVisibility(View.VISIBLE);
            owner.activity.linLayNoData.setVisibility(View.GONE);
            // Index-based selections read this list later: SelectedProvidersDialogListener maps
            // each selectedPosition entry into it, so it has to match the adapter's rows.
            owner.activity.localServiceProviders = response.getLocalServiceProvider();
            // The adapter is created and attached only once; later loads push new data into the
            // existing adapter.
            if (owner.activity.serviceProviderDetailAdapter != null) {
                owner.activity.serviceProviderDetailAdapter.UpdateData(response);
            } else {
                owner.activity.serviceProviderDetailAdapter = new ServiceProviderDetailAdapter(owner.activity, response);
                owner.activity.recyclerServiceProvider.setAdapter(owner.activity.serviceProviderDetailAdapter);
            }
            // The listener is set on every load, so it holds the latest response rather than the
            // first one.
            owner.activity.serviceProviderDetailAdapter.setUpListner(new ServiceProviderDetailActivity$4$1(owner, response));
        } else {
            owner.activity.relLayCallBack.setVisibility(View.GONE);
            owner.activity.psBar.setVisibility(View.GONE);
            owner.activity.recyclerServiceProvider.setVisibility(View.GONE);
            owner.activity.linLayNoData.setVisibility(View.VISIBLE);
            owner.activity.ServiceProviderDetailActivitytvNodataAvailable.setText(owner.activity.preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }
}
