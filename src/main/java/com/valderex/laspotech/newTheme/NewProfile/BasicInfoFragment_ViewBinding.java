/*
 * Connects BasicInfoFragment to its layout: the constructor looks up each view by id in the
 * inflated source view, checks its type and stores it in the matching public field, then routes
 * clicks on the cancel container to basicInfoFragLlBtnCancel. unbind reverses this by clearing the
 * fields and the listener. The fragment's call to ButterKnife.bind reaches this constructor, so
 * every bound field is set before setData and initData run.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private BasicInfoFragment target;

  /**
   * Kept only so unbind can detach the cancel listener.
   */
  private View cancelView;

  @UiThread
  public BasicInfoFragment_ViewBinding(final BasicInfoFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail with an error naming the field
    // given in the text argument.
    target.basicInfoFragEtFirstName = Utils.findRequiredViewAsType(source, R.id.basicInfoFragEtFirstName, "field 'basicInfoFragEtFirstName'", EditText.class);
    target.basicInfoFragEtLastName = Utils.findRequiredViewAsType(source, R.id.basicInfoFragEtLastName, "field 'basicInfoFragEtLastName'", EditText.class);
    target.basicInfoFragEtDOB = Utils.findRequiredViewAsType(source, R.id.basicInfoFragEtDOB, "field 'basicInfoFragEtDOB'", EditText.class);
    target.basicInfoFragSpinBloodType = Utils.findRequiredViewAsType(source, R.id.basicInfoFragSpinBloodType, "field 'basicInfoFragSpinBloodType'", AppCompatSpinner.class);
    target.basicInfoFragRdFemale = Utils.findRequiredViewAsType(source, R.id.basicInfoFragRdFemale, "field 'basicInfoFragRdFemale'", RadioButton.class);
    target.basicInfoFragRdMale = Utils.findRequiredViewAsType(source, R.id.basicInfoFragRdMale, "field 'basicInfoFragRdMale'", RadioButton.class);
    target.basicInfoFragRgGender = Utils.findRequiredViewAsType(source, R.id.basicInfoFragRgGender, "field 'basicInfoFragRgGender'", RadioGroup.class);
    target.basicInfoFragTvFirstNameTitle = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvFirstNameTitle, "field 'basicInfoFragTvFirstNameTitle'", TextView.class);
    target.basicInfoFragTvLastNameTitle = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvLastNameTitle, "field 'basicInfoFragTvLastNameTitle'", TextView.class);
    target.basicInfoFragTvDateOfBirth = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvDateOfBirth, "field 'basicInfoFragTvDateOfBirth'", TextView.class);
    target.basicInfoFragTvBloodGroup = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvBloodGroup, "field 'basicInfoFragTvBloodGroup'", TextView.class);
    target.basicInfoFragTvGender = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvGender, "field 'basicInfoFragTvGender'", TextView.class);
    target.basicInfoFragTvCancel = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvCancel, "field 'basicInfoFragTvCancel'", TextView.class);
    target.basicInfoFragTvUpdate = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvUpdate, "field 'basicInfoFragTvUpdate'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.basicInfoFragLlBtnUpdate = Utils.findRequiredViewAsType(source, R.id.basicInfoFragLlBtnUpdate, "field 'basicInfoFragLlBtnUpdate'", LinearLayout.class);
    View view;
    // The cancel container has no field of its own; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.basicInfoFragLlBtnCancel, "method 'basicInfoFragLlBtnCancel'");
    cancelView = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it
    // posts, so a quick double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basicInfoFragLlBtnCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any repeated call fails at the check above.
    this.target = null;

    // After this the fragment's view fields are null and must not be used.
    target.basicInfoFragEtFirstName = null;
    target.basicInfoFragEtLastName = null;
    target.basicInfoFragEtDOB = null;
    target.basicInfoFragSpinBloodType = null;
    target.basicInfoFragRdFemale = null;
    target.basicInfoFragRdMale = null;
    target.basicInfoFragRgGender = null;
    target.basicInfoFragTvFirstNameTitle = null;
    target.basicInfoFragTvLastNameTitle = null;
    target.basicInfoFragTvDateOfBirth = null;
    target.basicInfoFragTvBloodGroup = null;
    target.basicInfoFragTvGender = null;
    target.basicInfoFragTvCancel = null;
    target.basicInfoFragTvUpdate = null;
    target.iv_close = null;
    target.basicInfoFragLlBtnUpdate = null;

    // Removing the listener drops its reference to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
