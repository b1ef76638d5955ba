/*
 * Connects the employee edit screen's views to the EditMyResourceEmployeeActivity fields by id,
 * and sends clicks on five views to the activity's handler methods. Eleven views are stored in
 * target fields. Two clickable views, the id-proof pick and change-picture views, have no field
 * and are held only by this binding. unbind nulls the eleven fields, removes all five listeners,
 * and can run only once.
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

public class EditMyResourceEmployeeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private EditMyResourceEmployeeActivity target;

  /**
   * These five fields keep each clickable view so its listener can be removed in unbind, even for
   * views the activity never stores.
   */
  private View addBtnView;

  private View empTypeView;

  private View contactView;

  private View idProofPickView;

  private View changeProView;

  /**
   * The decor view is the root, so the ids are looked up across the whole activity window.
   */
  @UiThread
  public EditMyResourceEmployeeActivity_ViewBinding(EditMyResourceEmployeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMyResourceEmployeeActivity_ViewBinding(final EditMyResourceEmployeeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method. With ButterKnife's Utils it
    // appears in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.addEditMyResourcesDialogFragBtn_add, "field 'addEditMyResourcesDialogFragBtn_add' and method 'addEditMyResourcesDialogFragBtn_add'");
    target.addEditMyResourcesDialogFragBtn_add = Utils.castView(view, R.id.addEditMyResourcesDialogFragBtn_add, "field 'addEditMyResourcesDialogFragBtn_add'", Button.class);
    addBtnView = view;
    // Every click wrapper here is a DebouncingOnClickListener, so rapid repeat taps on any of the
    // five views are filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditMyResourcesDialogFragBtn_add();
      }
    });
    target.addEditMyResourcesDialogFragTvEmploymentType = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragTvEmploymentType, "field 'addEditMyResourcesDialogFragTvEmploymentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addEditMyResourcesDialogFragRelEmpType, "field 'addEditMyResourcesDialogFragRelEmpType' and method 'addEditMyResourcesDialogFragRelEmpType'");
    target.addEditMyResourcesDialogFragRelEmpType = Utils.castView(view, R.id.addEditMyResourcesDialogFragRelEmpType, "field 'addEditMyResourcesDialogFragRelEmpType'", RelativeLayout.class);
    empTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditMyResourcesDialogFragRelEmpType();
      }
    });
    target.addEditMyResourcesDialogFragEdtEmpName = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragEdtEmpName, "field 'addEditMyResourcesDialogFragEdtEmpName'", EditText.class);
    target.addEditMyResourcesDialogFragEdtEmpMobile = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragEdtEmpMobile, "field 'addEditMyResourcesDialogFragEdtEmpMobile'", EditText.class);
    target.addEditMyResourcesDialogFragEdtEmpAddress = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragEdtEmpAddress, "field 'addEditMyResourcesDialogFragEdtEmpAddress'", EditText.class);
    // The edit-text field addEditMyResourcesDialogFragEedtEmpIdProof shares its name with the
    // click handler bound below. That handler is attached to a different view,
    // addEditMyResourcesDialogFragImgPick.
    target.addEditMyResourcesDialogFragEedtEmpIdProof = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragEedtEmpIdProof, "field 'addEditMyResourcesDialogFragEedtEmpIdProof'", EditText.class);
    target.addEditMyResourcesDialogFragIvProfile = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragIvProfile, "field 'addEditMyResourcesDialogFragIvProfile'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.addEditMyResourcesDialogFragImgContact, "field 'addEditMyResourcesDialogFragImgContact' and method 'ContactPicker'");
    target.addEditMyResourcesDialogFragImgContact = Utils.castView(view, R.id.addEditMyResourcesDialogFragImgContact, "field 'addEditMyResourcesDialogFragImgContact'", ImageView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ContactPicker();
      }
    });
    target.addEditMyResourcesDialogFragChbPrivateUser = Utils.findRequiredViewAsType(source, R.id.addEditMyResourcesDialogFragChbPrivateUser, "field 'addEditMyResourcesDialogFragChbPrivateUser'", CheckBox.class);
    target.addEditActivityCcp = Utils.findRequiredViewAsType(source, R.id.addEditActivityCcp, "field 'addEditActivityCcp'", CountryCodePicker.class);
    // This view is looked up only for its click, so the description mentions just the method. The
    // view is kept in idProofPickView and never assigned to the target.
    view = Utils.findRequiredView(source, R.id.addEditMyResourcesDialogFragImgPick, "method 'addEditMyResourcesDialogFragEedtEmpIdProof'");
    idProofPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEditMyResourcesDialogFragEedtEmpIdProof();
      }
    });
    // Like the id-proof pick view, this view is held only in changeProView, for removing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.addEditMyResourcesChangePro, "method 'PickImage'");
    changeProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PickImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMyResourceEmployeeActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven target fields are nulled here. The two field-less views are covered by the
    // listener removals below.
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

    // Each of the five listeners is removed and its view reference dropped, so the views no longer
    // point back to the activity.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    empTypeView.setOnClickListener(null);
    empTypeView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    idProofPickView.setOnClickListener(null);
    idProofPickView = null;
    changeProView.setOnClickListener(null);
    changeProView = null;
  }
}
