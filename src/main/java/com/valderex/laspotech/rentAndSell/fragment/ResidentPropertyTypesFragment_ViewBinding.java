/*
 * Binds a ResidentPropertyTypesFragment's six property-kind radio buttons and their RadioGroup
 * from an inflated layout into the fragment's fields, and clears them again in unbind. No click
 * listeners are attached here, since the fragment sets its own.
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

public class ResidentPropertyTypesFragment_ViewBinding implements Unbinder {
  private ResidentPropertyTypesFragment target;

  @UiThread
  public ResidentPropertyTypesFragment_ViewBinding(ResidentPropertyTypesFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, so the layout must
    // contain all seven ids.
    target.rdFlatApartment = Utils.findRequiredViewAsType(source, R.id.rdFlatApartment, "field 'rdFlatApartment'", RadioButton.class);
    target.rdHouse = Utils.findRequiredViewAsType(source, R.id.rdHouse, "field 'rdHouse'", RadioButton.class);
    target.rdVilla = Utils.findRequiredViewAsType(source, R.id.rdVilla, "field 'rdVilla'", RadioButton.class);
    target.rdBuliderFloor = Utils.findRequiredViewAsType(source, R.id.rdBuliderFloor, "field 'rdBuliderFloor'", RadioButton.class);
    target.rdStudioAppartment = Utils.findRequiredViewAsType(source, R.id.rdStudioAppartment, "field 'rdStudioAppartment'", RadioButton.class);
    target.rdPentHouse = Utils.findRequiredViewAsType(source, R.id.rdPentHouse, "field 'rdPentHouse'", RadioButton.class);
    target.rb_group = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rb_group'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidentPropertyTypesFragment target = this.target;
    // Nulling target before the fields makes any second unbind throw here; the fragment avoids
    // this by dropping its Unbinder after one call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdFlatApartment = null;
    target.rdHouse = null;
    target.rdVilla = null;
    target.rdBuliderFloor = null;
    target.rdStudioAppartment = null;
    target.rdPentHouse = null;
    target.rb_group = null;
  }
}
