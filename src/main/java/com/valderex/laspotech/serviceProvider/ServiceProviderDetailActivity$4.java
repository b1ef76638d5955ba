package com.valderex.laspotech.serviceProvider;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.networkResponce.ServiceProviderDetailsResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.serviceProvider.adapter.ServiceProviderDetailAdapter;

import rx.Subscriber;

/**
 * Receives the provider list requested by initcode. Results arrive on a background thread, so
 * every view change is posted to the UI thread.
 */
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
      // Any failure shows the no-data state; the error message itself is not shown.
      Tools.nodata(activity, activity.serviceProviderDetailAdapter, activity.linLayNoData, activity.recyclerServiceProvider);
    });
  }

  @Override
  public void onNext(final Object o) {
    final ServiceProviderDetailsResponse serviceProviderDetailsResponse = (ServiceProviderDetailsResponse) o;
    this.activity.runOnUiThread(() -> {
      activity.tools.stopLoading();
      activity.psBar.setVisibility(View.GONE);
      if (Integer.parseInt(serviceProviderDetailsResponse.getStatus()) == 200) {
        // This is replaced on each successful reload, and later selection positions refer to the
        // new list.
        activity.localServiceProviders = serviceProviderDetailsResponse.getLocalServiceProvider();
        activity.relLayCallBack.setVisibility(View.VISIBLE);
        activity.relativeSearchCart.setVisibility(View.VISIBLE);
        activity.recyclerServiceProvider.setVisibility(View.VISIBLE);
        activity.linLayNoData.setVisibility(View.GONE);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activity.recyclerServiceProvider.setLayoutManager(mLayoutManager);
        // Each successful load builds a new adapter, so the adapter's earlier selection is dropped
        // while the activity's selectedIds keeps its entries.
        activity.serviceProviderDetailAdapter = new ServiceProviderDetailAdapter(activity, serviceProviderDetailsResponse);
        activity.serviceProviderDetailAdapter.setUpListner(new ServiceProviderDetailActivity$4$1(this, serviceProviderDetailsResponse));
        activity.recyclerServiceProvider.setAdapter(activity.serviceProviderDetailAdapter);
      } else {
        Tools.nodata(activity, activity.serviceProviderDetailAdapter, activity.linLayNoData, activity.recyclerServiceProvider);
      }
    });
  }
}
