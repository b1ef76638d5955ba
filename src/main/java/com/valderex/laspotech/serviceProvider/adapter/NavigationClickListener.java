/*
 * Opens navigation to the service provider shown at one row of the adapter. On click it reads that
 * row's latitude and longitude from the adapter's filtered list, builds a google.navigation URI
 * from them, and starts an ACTION_VIEW activity through the adapter's context.
 */
package com.valderex.laspotech.serviceProvider.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final  class NavigationClickListener implements View.OnClickListener {

    public final ServiceProviderDetailAdapter adapter;
    public final int position;

    public final void onClick(View view) {
        ServiceProviderDetailAdapter adapter = this.adapter;
        int position = this.position;

        Objects.requireNonNull(adapter);
        try {
            // The URI has the form google.navigation:q=lat,lng. The position was captured when the
            // listener was made, so it must still index employeeTypesSearch at click time.
            Uri gmmIntentUri = Uri.parse("google.navigation:" + "q=" + adapter.employeeTypesSearch.get(position).getService_provider_latitude() + "," + adapter.employeeTypesSearch.get(position).getService_provider_logitude());

            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Attempt to start an activity that can handle the Intent
            adapter.context.startActivity(mapIntent);
        } catch (Exception e) {
            // Any failure, such as a position outside the list or no activity able to take the
            // URI, is only printed, and the click then does nothing visible.
            e.printStackTrace();
        }
    }

    public NavigationClickListener(ServiceProviderDetailAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}
