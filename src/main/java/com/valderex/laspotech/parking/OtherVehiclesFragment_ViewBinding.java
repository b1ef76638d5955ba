/*
 * Connects OtherVehiclesFragment to its layout. The constructor looks up each view by id in
 * source, stores it in the matching fragment field and routes clicks on the close icon to the
 * fragment's imgClose method. Each lookup throws if the id is missing or the view has another
 * type, so the layout must contain all ten views. unbind reverses this work and may run only once.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class OtherVehiclesFragment_ViewBinding implements Unbinder {
  private OtherVehiclesFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View imgCloseView;

  @UiThread
  public OtherVehiclesFragment_ViewBinding(final OtherVehiclesFragment target, View source) {
    this.target = target;

    target.recy_vehicles_owner = Utils.findRequiredViewAsType(source, R.id.OtherVehiclesFragmentrecy_vehicles_owner, "field 'recy_vehicles_owner'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The close icon is both a field and a click target, so it is looked up once untyped, then
    // cast for the field and given the listener.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops clicks that arrive in quick succession and passes the rest to
    // the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.OtherVehiclesFragmentrelativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.OtherVehiclesFragmentlinLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.OtherVehiclesFragmentroot_view, "field 'rootView'", RelativeLayout.class);
    target.lin_root_vehicles = Utils.findRequiredViewAsType(source, R.id.OtherVehiclesFragmentlin_root_vehicles, "field 'lin_root_vehicles'", LinearLayout.class);
    target.ps_barem = Utils.findRequiredViewAsType(source, R.id.OtherVehiclesFragmentps_barem, "field 'ps_barem'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.OtherVehiclesFragmenttv_no_data, "field 'tv_no_data'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.OtherVehiclesFragmentimgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherVehiclesFragment target = this.target;
    // A second call fails here because the first call cleared target.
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

    // Removing the listener stops the view from keeping the fragment reachable through it.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
