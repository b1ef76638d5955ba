/*
 * Click handler for a service provider with no navigation target: it shows a short toast through
 * the adapter's context saying navigation is not available.
 */
package com.valderex.laspotech.serviceProvider.adapter;

import android.view.View;
import android.widget.Toast;

public final  class NavigationUnavailableClickListener
        implements View.OnClickListener {

    public final ServiceProviderDetailAdapter adapter;

    public final void onClick(View v) {
        Toast.makeText(adapter.context, "Navigation service not available for this service provider", Toast.LENGTH_SHORT).show();
    }

    public NavigationUnavailableClickListener(ServiceProviderDetailAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
