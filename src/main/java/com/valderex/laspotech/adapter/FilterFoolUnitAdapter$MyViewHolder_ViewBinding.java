/*
 * Links a floor row holder's floor label and unit grid to views in its layout and clears them on
 * unbind. Each lookup throws if the id is missing or the view has the wrong type. A second unbind
 * throws because target is already null.
 */
package com.valderex.laspotech.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class FilterFoolUnitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FilterFoolUnitAdapter.MyViewHolder target;

  @UiThread
  public FilterFoolUnitAdapter$MyViewHolder_ViewBinding(FilterFoolUnitAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.floor = Utils.findRequiredViewAsType(source, R.id.textview_floor, "field 'floor'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_blocknumaber, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFoolUnitAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder's fields, so the binding holds no reference after
    // unbind.
    this.target = null;

    target.floor = null;
    target.recyclerView = null;
  }
}
