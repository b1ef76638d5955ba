/*
 * Connects MyProperyFragment's list, loader, no-data, icon, message and refresh views to an
 * inflated layout, and later clears them. The constructor finds each id in source and assigns the
 * matching public field. unbind sets the same six fields back to null and throws if called a
 * second time.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class MyProperyFragment_ViewBinding implements Unbinder {
  private MyProperyFragment target;

  @UiThread
  public MyProperyFragment_ViewBinding(MyProperyFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or the view has another type, so all
    // six ids must be present in the view the fragment passes to ButterKnife.bind.
    target.recy_data = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recy_data'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.TvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.TvNoDataAvailable, "field 'TvNoDataAvailable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProperyFragment target = this.target;
    // Clearing target before nulling the fields makes any later unbind hit this check and throw,
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_data = null;
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.imgIcon = null;
    target.swipe_refresh = null;
    target.TvNoDataAvailable = null;
  }
}
