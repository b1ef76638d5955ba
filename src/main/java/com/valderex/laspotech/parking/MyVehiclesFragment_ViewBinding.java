/*
 * ButterKnife binding class for MyVehiclesFragment. The constructor looks up each annotated view
 * id in the inflated root and assigns it to the matching public field. unbind() clears those
 * fields again.
 */
package com.valderex.laspotech.parking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyVehiclesFragment_ViewBinding implements Unbinder {
  private MyVehiclesFragment target;

  @UiThread
  public MyVehiclesFragment_ViewBinding(MyVehiclesFragment target, View source) {
    this.target = target;

    target.tv_my_vehicles_count = Utils.findRequiredViewAsType(source, R.id.MyVehiclesFragmenttv_my_vehicles_count, "field 'tv_my_vehicles_count'", TextView.class);
    target.tv_my_park_count = Utils.findRequiredViewAsType(source, R.id.MyVehiclesFragmenttv_my_park_count, "field 'tv_my_park_count'", TextView.class);
    target.recy_park_vehicles_list = Utils.findRequiredViewAsType(source, R.id.MyVehiclesFragmentrecy_park_vehicles_list, "field 'recy_park_vehicles_list'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.MyVehiclesFragmenttv_no_data, "field 'tv_no_data'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.MyVehiclesFragmentlinLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.root_linear = Utils.findRequiredViewAsType(source, R.id.MyVehiclesFragmentroot_linear, "field 'root_linear'", LinearLayout.class);
    target.ps_barem = Utils.findRequiredViewAsType(source, R.id.MyVehiclesFragmentps_barem, "field 'ps_barem'", ProgressBar.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.MyVehiclesFragmentimgIcon, "field 'imgIcon'", ImageView.class);
    target.MyVehiclesFragmentAddParkingRequest = Utils.findRequiredViewAsType(source, R.id.MyVehiclesFragmentfabAddParkinRequest, "field 'MyVehiclesFragmentAddParkingRequest'", FloatingActionButton.class);
  }

  /**
   * Clears the target reference first, so a second unbind call throws IllegalStateException. It
   * then nulls every view field so the fragment stops holding the destroyed views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyVehiclesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my_vehicles_count = null;
    target.tv_my_park_count = null;
    target.recy_park_vehicles_list = null;
    target.tv_no_data = null;
    target.linLayNoData = null;
    target.root_linear = null;
    target.ps_barem = null;
    target.imgIcon = null;
    target.MyVehiclesFragmentAddParkingRequest = null;
  }
}
