/*
 * Connects the widgets of an edit-parcel screen to fields on EditParcelVisitorActivity, and later
 * disconnects them. The two-argument constructor looks up each widget by resource id under a root
 * view and assigns it to the matching activity field. unbind sets those same fields back to null.
 * The expected order is to construct once and then unbind once, because a second unbind throws.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements the ButterKnife Unbinder contract, so the holder of this object can release every
 * bound view through a single unbind call.
 */
public class EditParcelVisitorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It stays set until unbind runs, and a null value
   * marks the bindings as already cleared.
   */
  private EditParcelVisitorActivity target;

  /**
   * Uses the window's decor view as the lookup root. The activity's layout must already be set
   * when this runs, or the required lookups below fail.
   */
  @UiThread
  public EditParcelVisitorActivity_ViewBinding(EditParcelVisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the widgets can be looked up inside any view tree that
   * contains these ids.
   */
  @UiThread
  public EditParcelVisitorActivity_ViewBinding(EditParcelVisitorActivity target, View source) {
    this.target = target;

    // Each call finds the view under source by id and casts it to the given class. The quoted text
    // names the field in the exception thrown when the view is missing or has another type.
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    target.text_manual_company = Utils.findRequiredViewAsType(source, R.id.text_manual_company, "field 'text_manual_company'", TextInputLayout.class);
    target.etmanual_company = Utils.findRequiredViewAsType(source, R.id.etmanual_company, "field 'etmanual_company'", EditText.class);
    target.lin_manual_company = Utils.findRequiredViewAsType(source, R.id.lin_manual_company, "field 'lin_manual_company'", LinearLayout.class);
    target.et_visitor_date = Utils.findRequiredViewAsType(source, R.id.et_visitor_date, "field 'et_visitor_date'", EditText.class);
    target.et_visitor_time = Utils.findRequiredViewAsType(source, R.id.et_visitor_time, "field 'et_visitor_time'", EditText.class);
    target.etNoOfParcel = Utils.findRequiredViewAsType(source, R.id.etNoOfParcel, "field 'etNoOfParcel'", EditText.class);
    target.visitor_profile = Utils.findRequiredViewAsType(source, R.id.visitor_profile, "field 'visitor_profile'", CircularImageView.class);
    target.delivery_image = Utils.findRequiredViewAsType(source, R.id.delivery_image, "field 'delivery_image'", CircularImageView.class);
    target.et_selectCompany = Utils.findRequiredViewAsType(source, R.id.et_selectCompany, "field 'et_selectCompany'", EditText.class);
    target.fram = Utils.findRequiredViewAsType(source, R.id.fram, "field 'fram'", FrameLayout.class);
    target.ti_parcel_count = Utils.findRequiredViewAsType(source, R.id.ti_parcel_count, "field 'ti_parcel_count'", TextInputLayout.class);
    target.lin_no_parcel = Utils.findRequiredViewAsType(source, R.id.lin_no_parcel, "field 'lin_no_parcel'", LinearLayout.class);
    target.spinnerValidTill = Utils.findRequiredViewAsType(source, R.id.spinnerValidTill, "field 'spinnerValidTill'", Spinner.class);
    target.ck_leave_package = Utils.findRequiredViewAsType(source, R.id.ck_leave_package, "field 'ck_leave_package'", CheckBox.class);
    target.addParcelDeliveryDialogVisitor_date = Utils.findRequiredViewAsType(source, R.id.addParcelDeliveryDialogVisitor_date, "field 'addParcelDeliveryDialogVisitor_date'", TextInputLayout.class);
    target.addParcelDeliveryDialogVisitor_time = Utils.findRequiredViewAsType(source, R.id.addParcelDeliveryDialogVisitor_time, "field 'addParcelDeliveryDialogVisitor_time'", TextInputLayout.class);
    target.addParcelDeliveryDialogSelectCompany = Utils.findRequiredViewAsType(source, R.id.addParcelDeliveryDialogSelectCompany, "field 'addParcelDeliveryDialogSelectCompany'", TextInputLayout.class);
    target.addParcelDeliveryDialogTvValidTill = Utils.findRequiredViewAsType(source, R.id.addParcelDeliveryDialogTvValidTill, "field 'addParcelDeliveryDialogTvValidTill'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing. That way, any later call
    // sees null and throws instead of clearing twice.
    EditParcelVisitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these widgets, so no field
    // points at them after unbinding.
    target.btn_ok = null;
    target.text_manual_company = null;
    target.etmanual_company = null;
    target.lin_manual_company = null;
    target.et_visitor_date = null;
    target.et_visitor_time = null;
    target.etNoOfParcel = null;
    target.visitor_profile = null;
    target.delivery_image = null;
    target.et_selectCompany = null;
    target.fram = null;
    target.ti_parcel_count = null;
    target.lin_no_parcel = null;
    target.spinnerValidTill = null;
    target.ck_leave_package = null;
    target.addParcelDeliveryDialogVisitor_date = null;
    target.addParcelDeliveryDialogVisitor_time = null;
    target.addParcelDeliveryDialogSelectCompany = null;
    target.addParcelDeliveryDialogTvValidTill = null;
  }
}
