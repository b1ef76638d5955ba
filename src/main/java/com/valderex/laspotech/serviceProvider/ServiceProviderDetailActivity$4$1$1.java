/*
 * Runs after location permission is granted for one tapped provider row, and opens
 * ServiceProviderMoreDetailActivity from the activity reached through the listener, passing that
 * row's provider.
 */
package com.valderex.laspotech.serviceProvider;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

import java.io.Serializable;

public class ServiceProviderDetailActivity$4$1$1 extends PermissionHandler {
  public final ServiceProviderDetailActivity$4$1 listener;

  public final int position;

  public ServiceProviderDetailActivity$4$1$1(final ServiceProviderDetailActivity$4$1 listener, final int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onGranted() {
    final Intent intent = new Intent(this.listener.subscriber.activity, ServiceProviderMoreDetailActivity.class);
    final Bundle bundle = new Bundle();
    // position indexes the response's provider list, so it must match the order of the rows shown;
    // the provider must be Serializable for this cast to succeed.
    bundle.putSerializable("serviceProviderDetails", (Serializable) this.listener.response.getLocalServiceProvider().get(this.position));
    intent.putExtras(bundle);
    this.listener.subscriber.activity.startActivity(intent);
  }
}
