/*
 * Attaches the CheckBox with id ch_select from a row view to a SpinnerAdapterMultiSelect holder,
 * and clears it again on unbind. unbind works once: the stored target is nulled first, so a second
 * call throws IllegalStateException.
 */
package com.valderex.laspotech.newTheme.facility.customeSpinner;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SpinnerAdapterMultiSelect$MyHolder_ViewBinding implements Unbinder {
  private SpinnerAdapterMultiSelect.MyHolder target;

  @UiThread
  public SpinnerAdapterMultiSelect$MyHolder_ViewBinding(SpinnerAdapterMultiSelect.MyHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the row layout has no ch_select view or that view is not a CheckBox.
    target.ch_select = Utils.findRequiredViewAsType(source, R.id.ch_select, "field 'ch_select'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerAdapterMultiSelect.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ch_select = null;
  }
}
