/*
 * Attaches the views of a BedroomAdapter row to its BedroomViewHolder and later detaches them. The
 * constructor finds tvBedRoom and lin_root in the row view by id and writes them into the holder.
 * unbind clears both fields and the kept target.
 */
package com.valderex.laspotech.rentAndSell.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class BedroomAdapter$BedroomViewHolder_ViewBinding implements Unbinder {
  private BedroomAdapter.BedroomViewHolder target;

  @UiThread
  public BedroomAdapter$BedroomViewHolder_ViewBinding(BedroomAdapter.BedroomViewHolder target,
      View source) {
    this.target = target;

    target.tvBedRoom = Utils.findRequiredViewAsType(source, R.id.tvBedRoom, "field 'tvBedRoom'", TextView.class);
    target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BedroomAdapter.BedroomViewHolder target = this.target;
    // The first unbind nulls target, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBedRoom = null;
    target.lin_root = null;
  }
}
