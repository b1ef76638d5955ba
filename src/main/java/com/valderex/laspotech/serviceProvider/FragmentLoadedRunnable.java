/*
 * Applies the service-provider list response to the fragment, saving it to preferences under
 * "serviceProviderResponse" before any check. A response counts as data only when its status is
 * "200" and its provider list is non-null and non-empty. In that case the fragment keeps the
 * response, shows the list, the search area and the microphone, and builds its views through
 * initView; otherwise it shows the no-data text.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;

import com.valderex.laspotech.networkResponce.ServiceProviderResponse;
import com.google.gson.Gson;

final class FragmentLoadedRunnable implements Runnable {
    private final ServiceProviderFragment$4 owner;
    private final ServiceProviderResponse response;

    FragmentLoadedRunnable(ServiceProviderFragment$4 owner,
                           ServiceProviderResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        new Gson().toJson(response);
        owner.fragment.preferenceManager.setObject("serviceProviderResponse", response);
        // For example, status "200" with an empty list still takes the no-data branch, the same as
        // a failed status.
        if (response.getStatus().equalsIgnoreCase("200")
                && response.getLocalServiceProvider() != null && response.getLocalServiceProvider().size() > 0) {
            owner.fragment.providerResponse = response;
            owner.fragment.imgMic.setVisibility(View.VISIBLE);
            owner.fragment.ps_bar.setVisibility(View.GONE);
            owner.fragment.relativeSearchCart.setVisibility(View.VISIBLE);
            owner.fragment.recyclerServiceProvider.setVisibility(View.VISIBLE);
            owner.fragment.linLayNoData.setVisibility(View.GONE);
            owner.fragment.initView(response);
        } else {
            // The no-data branch leaves providerResponse untouched, so it still holds the last
            // good response, if there was one.
            owner.fragment.imgMic.setVisibility(View.INVISIBLE);
            owner.fragment.ps_bar.setVisibility(View.GONE);
            owner.fragment.recyclerServiceProvider.setVisibility(View.GONE);
            owner.fragment.linLayNoData.setVisibility(View.VISIBLE);
            owner.fragment.ServiceProviderFragment_tvno_Data_availabe.setText(owner.fragment.preferenceManager.getJSONKeyStringObject("no_data"));

        }
    }
}
