/*
 * Connects ParentDetailsFragment's seven view fields to the views in its inflated layout and can
 * later release them. The constructor assigns every field in one pass; unbind nulls the same
 * fields and may be called only once.
 */
package com.valderex.laspotech.newTheme.registration.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;

public class ParentDetailsFragment_ViewBinding implements Unbinder {
  private ParentDetailsFragment target;

  @UiThread
  public ParentDetailsFragment_ViewBinding(ParentDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view has another type,
    // so a layout mismatch fails here at bind time rather than as a later null.
    target.etParentFirstName = Utils.findRequiredViewAsType(source, R.id.etParentFirstname, "field 'etParentFirstName'", EditText.class);
    target.etParentLastname = Utils.findRequiredViewAsType(source, R.id.etParentLastname, "field 'etParentLastname'", EditText.class);
    target.etParentEmailId = Utils.findRequiredViewAsType(source, R.id.etParentEmailId, "field 'etParentEmailId'", EditText.class);
    target.etParentMobile = Utils.findRequiredViewAsType(source, R.id.etParentMobile, "field 'etParentMobile'", EditText.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tvRelation, "field 'tvRelation'", TextView.class);
    target.ccpParent = Utils.findRequiredViewAsType(source, R.id.ccpParent, "field 'ccpParent'", CountryCodePicker.class);
    target.spinnerRelation = Utils.findRequiredViewAsType(source, R.id.spinnerRelation, "field 'spinnerRelation'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentDetailsFragment target = this.target;
    // Clearing target before the fields means a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object itself lives
    // on.
    target.etParentFirstName = null;
    target.etParentLastname = null;
    target.etParentEmailId = null;
    target.etParentMobile = null;
    target.tvRelation = null;
    target.ccpParent = null;
    target.spinnerRelation = null;
  }
}
