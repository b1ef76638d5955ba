/*
 * Looks up the eight views of one vehicle row inside a given root view and stores them in the
 * public fields of a VehicleslistAdapter.MyVehiclesHolder, then clears those fields again in
 * unbind. The constructor must run on the UI thread before the holder's fields are read. unbind
 * can succeed only once, because the first call nulls the target and a second call then throws.
 */
package com.valderex.laspotech.parking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class VehicleslistAdapter$MyVehiclesHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null on unbind, and that null marks the bindings as
   * cleared.
   */
  private VehicleslistAdapter.MyVehiclesHolder target;

  @UiThread
  public VehicleslistAdapter$MyVehiclesHolder_ViewBinding(VehicleslistAdapter.MyVehiclesHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the given string, if the id is missing from source
    // or the view has another type.
    target.tv_wing = Utils.findRequiredViewAsType(source, R.id.VehicleslistAdaptertv_wing, "field 'tv_wing'", FincasysTextView.class);
    target.tv_reci_name = Utils.findRequiredViewAsType(source, R.id.VehicleslistAdaptertv_reci_name, "field 'tv_reci_name'", FincasysTextView.class);
    target.tv_vehi_no = Utils.findRequiredViewAsType(source, R.id.VehicleslistAdaptertv_vehi_no, "field 'tv_vehi_no'", FincasysTextView.class);
    target.tv_vehi_no_area = Utils.findRequiredViewAsType(source, R.id.VehicleslistAdaptertv_vehi_no_area, "field 'tv_vehi_no_area'", FincasysTextView.class);
    target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.VehicleslistAdaptertv_user_type, "field 'tv_user_type'", FincasysTextView.class);
    target.tv_parking_name = Utils.findRequiredViewAsType(source, R.id.VehicleslistAdaptertv_parking_name, "field 'tv_parking_name'", FincasysTextView.class);
    target.iv_v_type = Utils.findRequiredViewAsType(source, R.id.VehicleslistAdapteriv_v_type, "field 'iv_v_type'", ImageView.class);
    target.tv_vehi_time_date = Utils.findRequiredViewAsType(source, R.id.VehicleslistAdaptertv_vehi_time_date, "field 'tv_vehi_time_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its views can still be
    // cleared below.
    VehicleslistAdapter.MyVehiclesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tv_wing = null;
    target.tv_reci_name = null;
    target.tv_vehi_no = null;
    target.tv_vehi_no_area = null;
    target.tv_user_type = null;
    target.tv_parking_name = null;
    target.iv_v_type = null;
    target.tv_vehi_time_date = null;
  }
}
