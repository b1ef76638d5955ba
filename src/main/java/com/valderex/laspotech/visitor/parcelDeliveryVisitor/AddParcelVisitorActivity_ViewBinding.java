/*
 * Binds each view field of AddParcelVisitorActivity to its view in the layout with Butterknife,
 * and clears those fields again. The constructor looks up every id under a source view and stores
 * the cast result on the activity. unbind() detaches the activity and nulls the same fields. Call
 * unbind() once, after binding and when the views are no longer needed.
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

public class AddParcelVisitorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets this to null, which is how a repeated
   * unbind() is detected.
   */
  private AddParcelVisitorActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below fail.
   */
  @UiThread
  public AddParcelVisitorActivity_ViewBinding(AddParcelVisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only the views under source. Any view outside that tree counts as missing.
   */
  @UiThread
  public AddParcelVisitorActivity_ViewBinding(AddParcelVisitorActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. If the view is
    // missing or has another type, Butterknife throws, and the quoted field name appears in its
    // message.
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    target.text_manual_company = Utils.findRequiredViewAsType(source, R.id.text_manual_company, "field 'text_manual_company'", TextInputLayout.class);
    target.etmanual_company = Utils.findRequiredViewAsType(source, R.id.etmanual_company, "field 'etmanual_company'", EditText.class);
    target.lin_manual_company = Utils.findRequiredViewAsType(source, R.id.lin_manual_company, "field 'lin_manual_company'", LinearLayout.class);
    target.et_visitor_date = Utils.findRequiredViewAsType(source, R.id.et_visitor_date, "field 'et_visitor_date'", EditText.class);
    target.et_visitor_time = Utils.findRequiredViewAsType(source, R.id.et_visitor_time, "field 'et_visitor_time'", EditText.class);
    target.etNoOfParcel = Utils.findRequiredViewAsType(source, R.id.etNoOfParcel, "field 'etNoOfParcel'", EditText.class);
    // Both image views are CircularImageView from the circularimageview library, so the layout
    // must use that class for these ids.
    target.visitor_profile = Utils.findRequiredViewAsType(source, R.id.visitor_profile, "field 'visitor_profile'", CircularImageView.class);
    target.delivery_image = Utils.findRequiredViewAsType(source, R.id.delivery_image, "field 'delivery_image'", CircularImageView.class);
    target.et_selectCompany = Utils.findRequiredViewAsType(source, R.id.et_selectCompany, "field 'et_selectCompany'", EditText.class);
    target.fram = Utils.findRequiredViewAsType(source, R.id.fram, "field 'fram'", FrameLayout.class);
    target.ti_parcel_count = Utils.findRequiredViewAsType(source, R.id.ti_parcel_count, "field 'ti_parcel_count'", TextInputLayout.class);
    target.lin_no_parcel = Utils.findRequiredViewAsType(source, R.id.lin_no_parcel, "field 'lin_no_parcel'", LinearLayout.class);
    // The valid-till choice is bound as a Spinner. Its label below is a plain TextView, not a
    // TextInputLayout like the other input labels.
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
    // The target is copied to a local before the field is cleared, so the reset below still has
    // the activity to work on.
    AddParcelVisitorActivity target = this.target;
    // A second unbind() call, or one after an earlier failure cleared the target, throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set, so the activity no longer holds its views once
    // unbinding is done.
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
