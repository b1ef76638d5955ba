/*
 * Binds an AddMyResourceEmployeeActivity to its layout and wires five debounced click handlers
 * that call back into the activity. Input fields, a checkbox, a country code picker and a profile
 * image are stored into the activity's fields. The one-argument constructor takes the activity's
 * window decor view as the search root, so it can only run after the content view is set. The
 * binding keeps the activity and each clickable view until unbind clears the fields and detaches
 * every listener, after which a second unbind throws.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AddMyResourceEmployeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private AddMyResourceEmployeeActivity target;

  /**
   * These five views are kept only so unbind can detach their listeners, since each anonymous
   * listener holds the activity.
   */
  private View btnAddView;

  private View relEmpTypeView;

  private View imgContactView;

  /**
   * The pick and change-profile views have no field on the activity, so these references are the
   * only way to reach them afterwards.
   */
  private View imgPickView;

  private View changeProView;

  @UiThread
  public AddMyResourceEmployeeActivity_ViewBinding(AddMyResourceEmployeeActivity target) {
    // Searches the whole window, so views from whatever layout was set as the content view are
    // found. Calling this before setContentView makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException with the quoted description, stopping binding midway.
   */
  @UiThread
  public AddMyResourceEmployeeActivity_ViewBinding(final AddMyResourceEmployeeActivity target,
      View source) {
    this.target = target;

    View view;
    // The add button is found once, cast for the field, and reused as the click target, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.addEditMyResourcesDialogFragBtn_add, "field 'addEditMyResourcesDialogFragBtn_add' and method 'addEditMyResourcesDialogFragBtn_add'");
    target.addEditMyResourcesDialogFragBtn_add = Utils.castView(view, R.id.addEditMyResourcesDialogFragBtn_add, "field 'addEditMyResourcesDialogFragBtn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditMyResourcesDialogFragBtn_add();
      }
    });
    target.addEditMyResourcesDialogFragTvEmploymentType = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragTvEmploymentType, "field 'addEditMyResourcesDialogFragTvEmploymentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addEditMyResourcesDialogFragRelEmpType, "field 'addEditMyResourcesDialogFragRelEmpType' and method 'addEditMyResourcesDialogFragRelEmpType'");
    target.addEditMyResourcesDialogFragRelEmpType = Utils.castView(view, R.id.addEditMyResourcesDialogFragRelEmpType, "field 'addEditMyResourcesDialogFragRelEmpType'", RelativeLayout.class);
    relEmpTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditMyResourcesDialogFragRelEmpType();
      }
    });
    target.addEditMyResourcesDialogFragEdtEmpName = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragEdtEmpName, "field 'addEditMyResourcesDialogFragEdtEmpName'", EditText.class);
    target.addEditMyResourcesDialogFragEdtEmpMobile = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragEdtEmpMobile, "field 'addEditMyResourcesDialogFragEdtEmpMobile'", EditText.class);
    target.addEditMyResourcesDialogFragEdtEmpAddress = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragEdtEmpAddress, "field 'addEditMyResourcesDialogFragEdtEmpAddress'", EditText.class);
    target.addEditMyResourcesDialogFragEedtEmpIdProof = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragEedtEmpIdProof, "field 'addEditMyResourcesDialogFragEedtEmpIdProof'", EditText.class);
    target.addEditMyResourcesDialogFragIvProfile = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragIvProfile, "field 'addEditMyResourcesDialogFragIvProfile'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.addEditMyResourcesDialogFragImgContact, "field 'addEditMyResourcesDialogFragImgContact' and method 'ContactPicker'");
    target.addEditMyResourcesDialogFragImgContact = Utils.castView(view, R.id.addEditMyResourcesDialogFragImgContact, "field 'addEditMyResourcesDialogFragImgContact'", ImageView.class);
    imgContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ContactPicker();
      }
    });
    target.addEditMyResourcesDialogFragChbPrivateUser = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragChbPrivateUser, "field 'addEditMyResourcesDialogFragChbPrivateUser'", CheckBox.class);
    // CountryCodePicker and CircularImageView are custom view classes, and the cast checks them
    // just like platform widgets. The layout must therefore declare those exact classes or
    // subclasses.
    target.addEditActivityCcp = Utils.findRequiredViewAsType(source, R.id.addEditActivityCcp, "field 'addEditActivityCcp'", CountryCodePicker.class);
    // Tapping the pick view calls the activity method named
    // addEditMyResourcesDialogFragEedtEmpIdProof, which shares its name with the EditText field
    // bound above; Java keeps field and method names apart.
    view = Utils.findRequiredView(source, R.id.addEditMyResourcesDialogFragImgPick, "method 'addEditMyResourcesDialogFragEedtEmpIdProof'");
    imgPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditMyResourcesDialogFragEedtEmpIdProof();
      }
    });
    view = Utils.findRequiredView(source, R.id.addEditMyResourcesChangePro, "method 'PickImage'");
    changeProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PickImage();
      }
    });
  }

  /**
   * Clears this.target before touching the activity so any later call fails fast; overriding
   * subclasses must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddMyResourceEmployeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addEditMyResourcesDialogFragBtn_add = null;
    target.addEditMyResourcesDialogFragTvEmploymentType = null;
    target.addEditMyResourcesDialogFragRelEmpType = null;
    target.addEditMyResourcesDialogFragEdtEmpName = null;
    target.addEditMyResourcesDialogFragEdtEmpMobile = null;
    target.addEditMyResourcesDialogFragEdtEmpAddress = null;
    target.addEditMyResourcesDialogFragEedtEmpIdProof = null;
    target.addEditMyResourcesDialogFragIvProfile = null;
    target.addEditMyResourcesDialogFragImgContact = null;
    target.addEditMyResourcesDialogFragChbPrivateUser = null;
    target.addEditActivityCcp = null;

    // Each listener is removed before its view reference is nulled, so the views' click handlers
    // no longer hold the activity.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    relEmpTypeView.setOnClickListener(null);
    relEmpTypeView = null;
    imgContactView.setOnClickListener(null);
    imgContactView = null;
    imgPickView.setOnClickListener(null);
    imgPickView = null;
    changeProView.setOnClickListener(null);
    changeProView = null;
  }
}
