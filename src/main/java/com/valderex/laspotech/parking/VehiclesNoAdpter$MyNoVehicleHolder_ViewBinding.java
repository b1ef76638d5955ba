/*
 * Binds the one TextView of a vehicle-number row holder by id and clears that field again on
 * unbind, which may be called only once.
 */
package com.valderex.laspotech.parking;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class VehiclesNoAdpter$MyNoVehicleHolder_ViewBinding implements Unbinder {
  private VehiclesNoAdpter.MyNoVehicleHolder target;

  @UiThread
  public VehiclesNoAdpter$MyNoVehicleHolder_ViewBinding(VehiclesNoAdpter.MyNoVehicleHolder target,
      View source) {
    this.target = target;

    target.tv_vehi_no = Utils.findRequiredViewAsType(source, R.id.VehicleslistAdaptertv_vehi_no, "field 'tv_vehi_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehiclesNoAdpter.MyNoVehicleHolder target = this.target;
    // Clearing target first makes any later unbind call throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vehi_no = null;
  }
}
