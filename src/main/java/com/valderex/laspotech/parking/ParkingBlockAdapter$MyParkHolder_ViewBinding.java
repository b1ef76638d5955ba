/*
 * Fills the four views of a parking row holder from the row layout by id, failing if any view is
 * missing or has another type; unbind clears them again and throws if called twice.
 */
package com.valderex.laspotech.parking;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class ParkingBlockAdapter$MyParkHolder_ViewBinding implements Unbinder {
  private ParkingBlockAdapter.MyParkHolder target;

  @UiThread
  public ParkingBlockAdapter$MyParkHolder_ViewBinding(ParkingBlockAdapter.MyParkHolder target,
      View source) {
    this.target = target;

    // The three text fields are FincasysTextView, so the layout views with these ids must be of
    // that class or a subclass of it.
    target.tv_park_name = Utils.findRequiredViewAsType(source, R.id.ParkingBlockAdaptertv_park_name, "field 'tv_park_name'", FincasysTextView.class);
    target.tv_park_no = Utils.findRequiredViewAsType(source, R.id.ParkingBlockAdaptertv_park_no, "field 'tv_park_no'", FincasysTextView.class);
    target.tv_vehical_no = Utils.findRequiredViewAsType(source, R.id.ParkingBlockAdaptertv_vehical_no, "field 'tv_vehical_no'", FincasysTextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.ParkingBlockAdapteriv_type, "field 'iv_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingBlockAdapter.MyParkHolder target = this.target;
    // target is nulled on the first call, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_park_name = null;
    target.tv_park_no = null;
    target.tv_vehical_no = null;
    target.iv_type = null;
  }
}
