/*
 * Fills the nearby screen's category spinner from a service-provider response, saving the response
 * to preferences first. Only a "200" status, in any case, with a non-empty provider list changes
 * the spinner; otherwise the spinner is left as it was.
 */
package com.valderex.laspotech.serviceProvider;

import android.widget.ArrayAdapter;

import com.valderex.laspotech.networkResponce.ServiceProviderResponse;
import com.google.gson.Gson;

final class ServiceProviderLoadedRunnable implements Runnable {
    private final NearByServiceProviderActivity$3 owner;
    private final ServiceProviderResponse response;

    ServiceProviderLoadedRunnable(NearByServiceProviderActivity$3 owner,
                                  ServiceProviderResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.activity.tools.stopLoading();

        new Gson().toJson(response);
        owner.activity.preferenceManager.setObject("serviceProviderResponse", response);

        if (response.getStatus().equalsIgnoreCase("200")) {
            if (response.getLocalServiceProvider() != null && response.getLocalServiceProvider().size() > 0) {
                // A leading "All Category" entry paired with an empty id keeps the name and id
                // lists aligned by index. For example, two providers give names [All Category, A,
                // B] and ids ["", idA, idB], so spinner position 2 maps to idB.
                owner.activity.serviceProviderName.add("All Category");
                owner.activity.serviceProviderId.add("");

                // Entries are appended to the existing lists; nothing here clears them first.
                for (int i = 0; i < response.getLocalServiceProvider().size(); i++) {
                    owner.activity.serviceProviderName.add(response.getLocalServiceProvider().get(i).getServiceProviderCategoryName());
                    owner.activity.serviceProviderId.add(response.getLocalServiceProvider().get(i).getLocalServiceProviderId());
                }

                // The adapter wraps the activity's own name list, so the spinner shows that list
                // directly.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(owner.activity, android.R.layout.simple_spinner_item, owner.activity.serviceProviderName);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                owner.activity.spinnerCategory.setAdapter(adapter);
                owner.activity.spinnerCategory.setOnItemSelectedListener(new NearByServiceProviderActivity$3$1(owner));
            }
        }
    }
}
