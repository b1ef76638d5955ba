/*
 * Wires the views of one activity layout into 23 fields of AddCabTaxiVisitorActivity through
 * Butter Knife, and clears the same 23 fields again in unbind. A constructor looks each view up by
 * its resource id under a root view and casts it to the field's type. The binding keeps the
 * activity in a single field, and that field's null state records whether unbind has already run,
 * so each binding object can be unbound only once.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import android.view.View;
import android.widget.Button;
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
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AddCabTaxiVisitorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddCabTaxiVisitorActivity target;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity window;
   * the content view must already be set or the required lookups fail.
   */
  @UiThread
  public AddCabTaxiVisitorActivity_ViewBinding(AddCabTaxiVisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view, for callers whose views live under something other than the
   * decor view.
   */
  @UiThread
  public AddCabTaxiVisitorActivity_ViewBinding(AddCabTaxiVisitorActivity target, View source) {
    // Stored before the lookups so that unbind later has the activity whose fields it must clear.
    this.target = target;

    // Each required lookup throws an IllegalStateException if the id is absent under the source or
    // the view is not of the given class; the quoted field name is used in that message, so a
    // missing view stops binding at the first failing field.
    target.addCabDialogBtn_ok = Utils.findRequiredViewAsType(source, R.id.addCabDialogBtn_ok, "field 'addCabDialogBtn_ok'", Button.class);
    target.addCabDialogEt_visitor_name = Utils.findRequiredViewAsType(source, R.id.addCabDialogEt_visitor_name, "field 'addCabDialogEt_visitor_name'", EditText.class);
    target.addCabDialogEt_visitor_mobile = Utils.findRequiredViewAsType(source, R.id.addCabDialogEt_visitor_mobile, "field 'addCabDialogEt_visitor_mobile'", EditText.class);
    target.addCabDialogEt_vehicle_no = Utils.findRequiredViewAsType(source, R.id.addCabDialogEt_vehicle_no, "field 'addCabDialogEt_vehicle_no'", EditText.class);
    target.addCabDialogEt_selectCompany = Utils.findRequiredViewAsType(source, R.id.addCabDialogEt_selectCompany, "field 'addCabDialogEt_selectCompany'", EditText.class);
    target.addCabDialogEt_visitor_date = Utils.findRequiredViewAsType(source, R.id.addCabDialogEt_visitor_date, "field 'addCabDialogEt_visitor_date'", EditText.class);
    target.addCabDialogEt_visitor_time = Utils.findRequiredViewAsType(source, R.id.addCabDialogEt_visitor_time, "field 'addCabDialogEt_visitor_time'", EditText.class);
    target.addCabDialogVisitor_profile = Utils.findRequiredViewAsType(source, R.id.addCabDialogVisitor_profile, "field 'addCabDialogVisitor_profile'", CircularImageView.class);
    target.addCabDialogCap_image = Utils.findRequiredViewAsType(source, R.id.addCabDialogCap_image, "field 'addCabDialogCap_image'", CircularImageView.class);
    target.addCabDialogFram = Utils.findRequiredViewAsType(source, R.id.addCabDialogFram, "field 'addCabDialogFram'", FrameLayout.class);
    target.addCabDialogSpinnerValidTill = Utils.findRequiredViewAsType(source, R.id.addCabDialogSpinnerValidTill, "field 'addCabDialogSpinnerValidTill'", Spinner.class);
    target.addCabDialogTv_manual_company = Utils.findRequiredViewAsType(source, R.id.addCabDialogTv_manual_company, "field 'addCabDialogTv_manual_company'", TextInputLayout.class);
    target.lin_manual_company = Utils.findRequiredViewAsType(source, R.id.lin_manual_company, "field 'lin_manual_company'", LinearLayout.class);
    target.addCabDialogEtmanual_company = Utils.findRequiredViewAsType(source, R.id.addCabDialogEtmanual_company, "field 'addCabDialogEtmanual_company'", EditText.class);
    target.addCabDialogTvValidTill = Utils.findRequiredViewAsType(source, R.id.addCabDialogTvValidTill, "field 'addCabDialogTvValidTill'", TextView.class);
    target.addCabDialogTil_visitor_name = Utils.findRequiredViewAsType(source, R.id.addCabDialogTil_visitor_name, "field 'addCabDialogTil_visitor_name'", TextInputLayout.class);
    target.addCabDialogTil_visitor_mobile = Utils.findRequiredViewAsType(source, R.id.addCabDialogTil_visitor_mobile, "field 'addCabDialogTil_visitor_mobile'", TextInputLayout.class);
    target.addCabDialogTil_vehicle_no = Utils.findRequiredViewAsType(source, R.id.addCabDialogTil_vehicle_no, "field 'addCabDialogTil_vehicle_no'", TextInputLayout.class);
    target.addCabDialogTil_visitor_date = Utils.findRequiredViewAsType(source, R.id.addCabDialogTil_visitor_date, "field 'addCabDialogTil_visitor_date'", TextInputLayout.class);
    target.addCabDialogTil_visitor_time = Utils.findRequiredViewAsType(source, R.id.addCabDialogTil_visitor_time, "field 'addCabDialogTil_visitor_time'", TextInputLayout.class);
    target.addCabDialogTil_selectCompany = Utils.findRequiredViewAsType(source, R.id.addCabDialogTil_selectCompany, "field 'addCabDialogTil_selectCompany'", TextInputLayout.class);
    target.addCabDialogLin_roort = Utils.findRequiredViewAsType(source, R.id.addCabDialogLin_roort, "field 'addCabDialogLin_roort'", LinearLayout.class);
    // The country code picker is a custom view class from this app's own package, bound the same
    // way as the platform widgets.
    target.addEditExpectedVisitorActivityCcp = Utils.findRequiredViewAsType(source, R.id.addEditExpectedVisitorActivityCcp, "field 'addEditExpectedVisitorActivityCcp'", CountryCodePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    AddCabTaxiVisitorActivity target = this.target;
    // A second unbind on the same binding ends here, because the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means that even if a later line failed, a repeat call would still be
    // refused.
    this.target = null;

    // Drops every view reference the constructor set, in the same order, so the activity no longer
    // keeps its views reachable; code in the activity that reads these fields after unbind gets
    // null.
    target.addCabDialogBtn_ok = null;
    target.addCabDialogEt_visitor_name = null;
    target.addCabDialogEt_visitor_mobile = null;
    target.addCabDialogEt_vehicle_no = null;
    target.addCabDialogEt_selectCompany = null;
    target.addCabDialogEt_visitor_date = null;
    target.addCabDialogEt_visitor_time = null;
    target.addCabDialogVisitor_profile = null;
    target.addCabDialogCap_image = null;
    target.addCabDialogFram = null;
    target.addCabDialogSpinnerValidTill = null;
    target.addCabDialogTv_manual_company = null;
    target.lin_manual_company = null;
    target.addCabDialogEtmanual_company = null;
    target.addCabDialogTvValidTill = null;
    target.addCabDialogTil_visitor_name = null;
    target.addCabDialogTil_visitor_mobile = null;
    target.addCabDialogTil_vehicle_no = null;
    target.addCabDialogTil_visitor_date = null;
    target.addCabDialogTil_visitor_time = null;
    target.addCabDialogTil_selectCompany = null;
    target.addCabDialogLin_roort = null;
    // The last of the 23 fields; a field added to the constructor needs a matching line here, or
    // it keeps its view after unbind.
    target.addEditExpectedVisitorActivityCcp = null;
  }
}
