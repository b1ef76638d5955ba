/*
 * Fills the five view fields of a SwitchPrimaryHolder from its inflated row and later clears them.
 * The constructor looks up each id in source and casts the view to the field's type. unbind drops
 * the holder reference and sets every field to null, and it may run only once per binding.
 */
package com.valderex.laspotech.familyProfile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SwitchPrimaryAccountAdapter$SwitchPrimaryHolder_ViewBinding implements Unbinder {
  /**
   * Kept only between construction and unbind; null means the bindings are already cleared.
   */
  private SwitchPrimaryAccountAdapter.SwitchPrimaryHolder target;

  @UiThread
  public SwitchPrimaryAccountAdapter$SwitchPrimaryHolder_ViewBinding(
      SwitchPrimaryAccountAdapter.SwitchPrimaryHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing or the view is of another type;
    // the quoted description names the field in that error.
    target.cir_image_view_profile = Utils.findRequiredViewAsType(source, R.id.cir_image_view_profile, "field 'cir_image_view_profile'", CircleImageView.class);
    target.tv_user_name_family = Utils.findRequiredViewAsType(source, R.id.tv_user_name_family, "field 'tv_user_name_family'", FincasysTextView.class);
    target.switchPrimarySpinRelation = Utils.findRequiredViewAsType(source, R.id.switchPrimarySpinRelation, "field 'switchPrimarySpinRelation'", AppCompatSpinner.class);
    target.edt_custome_text = Utils.findRequiredViewAsType(source, R.id.edt_custome_text, "field 'edt_custome_text'", FincasysEditText.class);
    target.lin_cus = Utils.findRequiredViewAsType(source, R.id.lin_cus, "field 'lin_cus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchPrimaryAccountAdapter.SwitchPrimaryHolder target = this.target;
    // A second unbind finds target null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so the binding no longer holds the holder even
    // while it is being cleared.
    this.target = null;

    target.cir_image_view_profile = null;
    target.tv_user_name_family = null;
    target.switchPrimarySpinRelation = null;
    target.edt_custome_text = null;
    target.lin_cus = null;
  }
}
