/*
 * Connects a chip row's views to its holder: the constructor finds the view with id tvChip inside
 * the inflated row and stores it in the holder's field, and unbind later clears that field and
 * drops the holder so the row can be released.
 */
package com.valderex.laspotech.visitor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ChipDaynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChipDaynamicAdapter.ViewHolder target;

  @UiThread
  public ChipDaynamicAdapter$ViewHolder_ViewBinding(ChipDaynamicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout has no tvChip view or it is not a
    // TextView.
    target.tvChip = Utils.findRequiredViewAsType(source, R.id.tvChip, "field 'tvChip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChipDaynamicAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChip = null;
  }
}
