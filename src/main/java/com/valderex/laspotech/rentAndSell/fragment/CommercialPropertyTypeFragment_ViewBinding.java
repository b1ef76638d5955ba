/*
 * Connects CommercialPropertyTypeFragment's four radio buttons and their group to views in an
 * inflated layout, and later releases them. The constructor looks up each id in source and assigns
 * the fragment's matching public field. unbind nulls those fields and may run only once.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class CommercialPropertyTypeFragment_ViewBinding implements Unbinder {
  private CommercialPropertyTypeFragment target;

  @UiThread
  public CommercialPropertyTypeFragment_ViewBinding(CommercialPropertyTypeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, so a layout lacking any of these five ids fails at bind time.
    target.rdOffice = Utils.findRequiredViewAsType(source, R.id.rdOffice, "field 'rdOffice'", RadioButton.class);
    target.rdRshop = Utils.findRequiredViewAsType(source, R.id.rdRshop, "field 'rdRshop'", RadioButton.class);
    target.rdWarehouse = Utils.findRequiredViewAsType(source, R.id.rdWarehouse, "field 'rdWarehouse'", RadioButton.class);
    target.rdBuliderFloor = Utils.findRequiredViewAsType(source, R.id.rdBuliderFloor, "field 'rdBuliderFloor'", RadioButton.class);
    target.rb_group = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rb_group'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialPropertyTypeFragment target = this.target;
    // A second unbind throws here, which is why the fragment nulls its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdOffice = null;
    target.rdRshop = null;
    target.rdWarehouse = null;
    target.rdBuliderFloor = null;
    target.rb_group = null;
  }
}
