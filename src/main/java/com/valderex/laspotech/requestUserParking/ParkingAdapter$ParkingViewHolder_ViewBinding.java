/*
 * Connects a ParkingAdapter row holder to its three views. The constructor looks each view up by
 * id under the row's root and stores it in the holder, and unbind clears them again.
 */
package com.valderex.laspotech.requestUserParking;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ParkingAdapter$ParkingViewHolder_ViewBinding implements Unbinder {
  private ParkingAdapter.ParkingViewHolder target;

  @UiThread
  public ParkingAdapter$ParkingViewHolder_ViewBinding(ParkingAdapter.ParkingViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the target field, so a failed lookup can report which binding broke.
    target.tvVehicalNo = Utils.findRequiredViewAsType(source, R.id.ParkingAdapter_tv_vehical_no, "field 'tvVehicalNo'", TextView.class);
    target.tvParkNo = Utils.findRequiredViewAsType(source, R.id.ParkingAdapter_tv_park_no, "field 'tvParkNo'", TextView.class);
    target.relativeBG = Utils.findRequiredViewAsType(source, R.id.ParkingAdapter_relativeBG, "field 'relativeBG'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingAdapter.ParkingViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVehicalNo = null;
    target.tvParkNo = null;
    target.relativeBG = null;
  }
}
