/*
 * Handles the row callbacks of the provider list for one loaded response. A tap on a row's service
 * asks for fine location permission and then opens that provider's details, while a select tap
 * goes to the activity's toggleSelection.
 */
package com.valderex.laspotech.serviceProvider;

import android.Manifest;

import com.valderex.laspotech.networkResponce.ServiceProviderDetailsResponse;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.serviceProvider.adapter.ServiceProviderDetailAdapter;

import java.util.List;

public class ServiceProviderDetailActivity$4$1 implements ServiceProviderDetailAdapter.SelectStaffClickInterFace {
  public final ServiceProviderDetailActivity$4 subscriber;

  public final ServiceProviderDetailsResponse response;

  public ServiceProviderDetailActivity$4$1(final ServiceProviderDetailActivity$4 subscriber,
      final ServiceProviderDetailsResponse response) {
    this.subscriber = subscriber;
    this.response = response;
  }

  @Override
  public void onClickService(final int position,
      final List<ServiceProviderDetailsResponse.LocalServiceProvider> list) {
    // The handler holds this listener and the tapped position, and opens the detail screen only
    // after the permission is granted.
    Permissions.check(this.subscriber.activity, Manifest.permission.ACCESS_FINE_LOCATION, null,
        new ServiceProviderDetailActivity$4$1$1(this, position));
  }

  @Override
  public void onSelect(final int position, final ServiceProviderDetailAdapter.selectStaffViewHolder selectStaffViewHolder) {
    // The activity flips the row and rebuilds selectedIds from the checked providers.
    this.subscriber.activity.toggleSelection(selectStaffViewHolder, position);
  }
}
