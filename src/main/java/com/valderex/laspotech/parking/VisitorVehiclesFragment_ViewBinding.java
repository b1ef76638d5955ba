/*
 * Connects VisitorVehiclesFragment's annotated fields to the views in its layout and wires the
 * close icon's click to the fragment's imgClose method; unbind undoes both. The constructor must
 * run on the UI thread with the fragment's root view. unbind can succeed only once, because a
 * second call finds the target null and throws.
 */
package com.valderex.laspotech.parking;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class VisitorVehiclesFragment_ViewBinding implements Unbinder {
  private VisitorVehiclesFragment target;

  /**
   * Kept here so unbind can remove the close icon's listener after the fragment's field is nulled.
   */
  private View imgCloseView;

  @UiThread
  public VisitorVehiclesFragment_ViewBinding(final VisitorVehiclesFragment target, View source) {
    this.target = target;

    target.recy_vehicles_owner = Utils.findRequiredViewAsType(source, R.id.VisitorVehiclesFragmentrecy_vehicles_owner, "field 'recy_vehicles_owner'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The close icon is found once as a plain View and then cast for the field, since the same
    // view also gets the click listener. The description string names both uses for the error
    // raised when the id is missing.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before it calls the
    // fragment's imgClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.VisitorVehiclesFragmentrelativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.VisitorVehiclesFragmentlinLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.VisitorVehiclesFragmentroot_view, "field 'rootView'", RelativeLayout.class);
    target.lin_root_vehicles = Utils.findRequiredViewAsType(source, R.id.VisitorVehiclesFragmentlin_root_vehicles, "field 'lin_root_vehicles'", LinearLayout.class);
    target.ps_barem = Utils.findRequiredViewAsType(source, R.id.VisitorVehiclesFragmentps_barem, "field 'ps_barem'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.VisitorVehiclesFragmenttv_no_data, "field 'tv_no_data'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.VisitorVehiclesFragmentimgIcon, "field 'imgIcon'", ImageView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.VisitorVehiclesFragmentswipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorVehiclesFragment target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_vehicles_owner = null;
    target.etSearch = null;
    target.imgClose = null;
    target.relativeSearchCart = null;
    target.linLayNoData = null;
    target.rootView = null;
    target.lin_root_vehicles = null;
    target.ps_barem = null;
    target.tv_no_data = null;
    target.imgIcon = null;
    target.swipe = null;

    // Removing the listener drops the click handler, which holds the fragment through target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
