/*
 * Receives the provider-list response started by ServiceProviderDetailActivity.initcode. Callbacks
 * arrive on a new thread, so each one posts its UI work to the activity with runOnUiThread, first
 * stopping the loader and hiding the progress bar. A status of 200 shows the search bar and the
 * list, and any other status, or an error, shows the no-data view.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.networkResponce.ServiceProviderDetailsResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.serviceProvider.adapter.ServiceProviderDetailAdapter;

import rx.Subscriber;

public class ServiceProviderDetailActivity$4 extends Subscriber {
  public final ServiceProviderDetailActivity activity;

  public ServiceProviderDetailActivity$4(final ServiceProviderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(final Throwable t) {
    this.activity.runOnUiThread(() -> {
      activity.tools.stopLoading();
      activity.psBar.setVisibility(View.GONE);
      // Any failure shows the no-data state, with DetailLoadErrorRunnable's No internet connection.
      Tools.nodata(activity, activity.serviceProviderDetailAdapter, activity.linLayNoData, activity.recyclerServiceProvider);
      new DetailLoadErrorRunnable(this).run();
    });
  }

  @Override
  public void onNext(final Object o) {
    // The subscription is untyped, so the item is cast to the expected response type.
    final ServiceProviderDetailsResponse serviceProviderDetailsResponse = (ServiceProviderDetailsResponse) o;
    this.activity.runOnUiThread(() -> {
      activity.tools.stopLoading();
      activity.psBar.setVisibility(View.GONE);
      // The status arrives as a string and is parsed, so "200" succeeds while "201" or "404" goes
      // to the no-data branch.
      if (Integer.parseInt(serviceProviderDetailsResponse.getStatus()) == 200) {
        // The search bar, hidden in onCreate, appears only after a successful load.
        activity.relativeSearchCart.setVisibility(View.VISIBLE);
        // Shows the list; a reload (each resume) updates the adapter in place, so the rows keep
        // the choice that the activity's selectedIds holds.
        new DetailLoadedRunnable(this, serviceProviderDetailsResponse).run();
      } else {
        Tools.nodata(activity, activity.serviceProviderDetailAdapter, activity.linLayNoData, activity.recyclerServiceProvider);
      }
    });
  }
}
