/*
 * Binds the basic-details fragment's fields to the views inside the layout that onCreateView
 * inflated, and nulls them again on unbind. The constructor finds each view by id under the
 * fragment's root view and casts it to the field's class. A missing id or a wrong class fails at
 * bind time rather than at first use. No click listeners are set here, because the fragment
 * attaches its own, so unbind only clears fields.
 */
package com.valderex.laspotech.newTheme.registration.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.mikhaellopez.circularimageview.CircularImageView;

public class BasicDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means this binding is already cleared.
   */
  private BasicDetailsFragment target;

  /**
   * source is the fragment's root view, so ids are searched only inside the fragment's layout and
   * not the whole activity.
   */
  @UiThread
  public BasicDetailsFragment_ViewBinding(BasicDetailsFragment target, View source) {
    this.target = target;

    target.userProfile = Utils.findRequiredViewAsType(source, R.id.userProfile, "field 'userProfile'", CircularImageView.class);
    target.pickUserProfile = Utils.findRequiredViewAsType(source, R.id.pickUserProfile, "field 'pickUserProfile'", ImageView.class);
    target.ivPickEmail = Utils.findRequiredViewAsType(source, R.id.ivPickEmail, "field 'ivPickEmail'", ImageView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etEmailId = Utils.findRequiredViewAsType(source, R.id.etEmailId, "field 'etEmailId'", EditText.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
    target.etRollNo = Utils.findRequiredViewAsType(source, R.id.etRollNo, "field 'etRollNo'", EditText.class);
    // The layout element for ccp must be the CountryCodePicker class, or the cast check fails.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.llMale = Utils.findRequiredViewAsType(source, R.id.llMale, "field 'llMale'", LinearLayout.class);
    target.imgMale = Utils.findRequiredViewAsType(source, R.id.imgMale, "field 'imgMale'", ImageView.class);
    target.tvMale = Utils.findRequiredViewAsType(source, R.id.tvMale, "field 'tvMale'", TextView.class);
    target.llFemale = Utils.findRequiredViewAsType(source, R.id.llFemale, "field 'llFemale'", LinearLayout.class);
    target.imgFemale = Utils.findRequiredViewAsType(source, R.id.imgFemale, "field 'imgFemale'", ImageView.class);
    target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tvFemale, "field 'tvFemale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicDetailsFragment target = this.target;
    // Calling unbind twice throws, so the fragment guards its call with its own null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A fragment can outlive its view, for example on the back stack, so nulling these fields lets
    // the old views be garbage collected.
    target.userProfile = null;
    target.pickUserProfile = null;
    target.ivPickEmail = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmailId = null;
    target.etMobileNo = null;
    target.etRollNo = null;
    target.ccp = null;
    target.llMale = null;
    target.imgMale = null;
    target.tvMale = null;
    target.llFemale = null;
    target.imgFemale = null;
    target.tvFemale = null;
  }
}
