/*
 * Connects a ParkingBikeAdapter row holder to the three views of the shared row layout, using the
 * same ids as the car rows. unbind drops the holder reference and nulls each view field.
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

public class ParkingBikeAdapter$ParkingViewHolder_ViewBinding implements Unbinder {
  private ParkingBikeAdapter.ParkingViewHolder target;

  @UiThread
  public ParkingBikeAdapter$ParkingViewHolder_ViewBinding(ParkingBikeAdapter.ParkingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is typed, so the view with that id must be the TextView or RelativeLayout
    // written here.
    target.tvVehicalNo = Utils.findRequiredViewAsType(source, R.id.ParkingAdapter_tv_vehical_no, "field 'tvVehicalNo'", TextView.class);
    target.tvParkNo = Utils.findRequiredViewAsType(source, R.id.ParkingAdapter_tv_park_no, "field 'tvParkNo'", TextView.class);
    target.relativeBG = Utils.findRequiredViewAsType(source, R.id.ParkingAdapter_relativeBG, "field 'relativeBG'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingBikeAdapter.ParkingViewHolder target = this.target;
    // unbind may run only once; the next call sees target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVehicalNo = null;
    target.tvParkNo = null;
    target.relativeBG = null;
  }
}
