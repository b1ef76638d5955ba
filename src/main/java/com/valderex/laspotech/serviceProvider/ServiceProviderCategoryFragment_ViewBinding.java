/*
 * Binds a ServiceProviderCategoryFragment to its layout. The constructor finds each view in source
 * and stores it in the fragment's fields. It also gives the close icon and the map button click
 * listeners that call the fragment's imgClose and fabMap. unbind later nulls those fields and
 * removes both listeners, and it may run only once per binding.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ServiceProviderCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null marks a binding that is already cleared.
   */
  private ServiceProviderCategoryFragment target;

  /**
   * Kept only so unbind can remove the listener; this and fabMapView are non-null from
   * construction until unbind.
   */
  private View imgCloseView;

  private View fabMapView;

  @UiThread
  public ServiceProviderCategoryFragment_ViewBinding(final ServiceProviderCategoryFragment target,
                                                     View source) {
    this.target = target;

    target.recyclerServiceProviderCategory = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmentrecyclerServiceProviderCategory, "field 'recyclerServiceProviderCategory'", RecyclerView.class);
    View view;
    // One lookup serves both the imgClose field and its click handler; if the view is missing, the
    // lookup throws with this description in its message.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmentimgBack, "field 'imgBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvCat = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmenttvCat, "field 'tvCat'", TextView.class);
    target.ServiceProviderCategoryFragmenttvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmenttvNoDataAvailable, "field 'ServiceProviderCategoryFragmenttvNoDataAvailable'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmentlinLayNoData, "field 'linLayNoData'", LinearLayout.class);
    // The map button has no field on the fragment, only a click handler, so its view is kept here
    // alone.
    view = Utils.findRequiredView(source, R.id.ServiceProviderCategoryFragmentfabMap, "method 'fabMap'");
    fabMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabMap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderCategoryFragment target = this.target;
    // A second unbind fails here rather than touching listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerServiceProviderCategory = null;
    target.imgClose = null;
    target.imgBack = null;
    target.etSearch = null;
    target.tvCat = null;
    target.ServiceProviderCategoryFragmenttvNoDataAvailable = null;
    target.linLayNoData = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    fabMapView.setOnClickListener(null);
    fabMapView = null;
  }
}
