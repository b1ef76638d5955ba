/*
 * Connects an AddExpectedVisitorActivity to the widgets in its layout and releases them
 * afterwards. The constructor resolves each required view by id under a root view, checks it
 * against the declared widget type and writes it into a field of the activity. It also attaches a
 * debounced click handler on the contact image that calls ContactPicker. unbind clears the
 * binding's activity reference, nulls the same fields and detaches that handler. The ids and field
 * names are the same ones bound for EditExpectedVisitorActivity, so both activities must declare
 * these fields and their layouts must contain these ids.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class EditExpectedVisitorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and a second unbind uses that null to
   * detect the repeated call.
   */
  private EditExpectedVisitorActivity target;

  /**
   * Stored so that unbind can find the contact view again and remove its listener, which captures
   * the activity.
   */
  private View view7f0a038a;

  /**
   * Uses the decor view as the root for the lookups, so this constructor belongs after the
   * activity has set its content view.
   */
  @UiThread
  public EditExpectedVisitorActivity_ViewBinding(EditExpectedVisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws when its id is absent or the view is of a different type. Assignments
   * happen one by one, so an exception leaves only the fields before it set.
   */
  @UiThread
  public EditExpectedVisitorActivity_ViewBinding(final EditExpectedVisitorActivity target,
      View source) {
    this.target = target;

    target.addExpectedVisitorDialogLlData = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogLlData, "field 'addExpectedVisitorDialogLlData'", LinearLayout.class);
    target.addExpectedVisitorDialogLin_roort = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogLin_roort, "field 'addExpectedVisitorDialogLin_roort'", LinearLayout.class);
    target.addExpectedVisitorDialogBtn_ok = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogBtn_ok, "field 'addExpectedVisitorDialogBtn_ok'", Button.class);
    target.addExpectedVisitorDialogEt_visitor_name = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogEt_visitor_name, "field 'addExpectedVisitorDialogEt_visitor_name'", EditText.class);
    target.addExpectedVisitorDialogEt_visitor_count = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogEt_visitor_count, "field 'addExpectedVisitorDialogEt_visitor_count'", EditText.class);
    target.addExpectedVisitorDialogEt_visitor_date = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogEt_visitor_date, "field 'addExpectedVisitorDialogEt_visitor_date'", EditText.class);
    target.addExpectedVisitorDialogEt_visitor_time = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogEt_visitor_time, "field 'addExpectedVisitorDialogEt_visitor_time'", EditText.class);
    target.addExpectedVisitorDialogEt_visitor_mobile = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogEt_visitor_mobile, "field 'addExpectedVisitorDialogEt_visitor_mobile'", EditText.class);
    target.addExpectedVisitorDialogEt_visitor_reason = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogEt_visitor_reason, "field 'addExpectedVisitorDialogEt_visitor_reason'", EditText.class);
    target.addExpectedVisitorDialogVisitor_profile = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogVisitor_profile, "field 'addExpectedVisitorDialogVisitor_profile'", CircularImageView.class);
    target.addTenantActivityImgChangeProfile = Utils.findRequiredViewAsType(source, R.id.addTenantActivityImgChangeProfile, "field 'addTenantActivityImgChangeProfile'", ImageView.class);
    target.addExpectedVisitorDialogTifVisitingReason = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogTifVisitingReason, "field 'addExpectedVisitorDialogTifVisitingReason'", TextInputLayout.class);
    target.addExpectedVisitorDialogSpinnerValidTill = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogSpinnerValidTill, "field 'addExpectedVisitorDialogSpinnerValidTill'", Spinner.class);
    target.addExpectedVisitorDialogTvValidTill = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogTvValidTill, "field 'addExpectedVisitorDialogTvValidTill'", TextView.class);
    target.addExpectedVisitorDialogTilVisitorName = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogTilVisitorName, "field 'addExpectedVisitorDialogTilVisitorName'", TextInputLayout.class);
    target.addExpectedVisitorDialogTilVisitorMobileNo = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogTilVisitorMobileNo, "field 'addExpectedVisitorDialogTilVisitorMobileNo'", TextInputLayout.class);
    target.addExpectedVisitorDialogTilVisitorNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogTilVisitorNoOfVisitor, "field 'addExpectedVisitorDialogTilVisitorNoOfVisitor'", TextInputLayout.class);
    target.addExpectedVisitorDialogTilVisitorVisitingDate = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogTilVisitorVisitingDate, "field 'addExpectedVisitorDialogTilVisitorVisitingDate'", TextInputLayout.class);
    target.addExpectedVisitorDialogTilVisitorTime = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogTilVisitorTime, "field 'addExpectedVisitorDialogTilVisitorTime'", TextInputLayout.class);
    target.addEditExpectedVisitorActivityCcp = Utils.findRequiredViewAsType(source, R.id.addEditExpectedVisitorActivityCcp, "field 'addEditExpectedVisitorActivityCcp'", CountryCodePicker.class);
    // Looked up as a plain View because nothing on the activity stores it; its only use is the
    // click handler below.
    View view = Utils.findRequiredView(source, R.id.addExpectedVisitorDialogImgContact, "method 'ContactPicker'");
    view7f0a038a = view;
    // The debouncing base class discards clicks that come before the previous click's posted
    // reset, so ContactPicker runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured parameter rather than this.target, so the handler outlives the field
        // being nulled and keeps working until unbind removes the listener.
        target.ContactPicker();
      }
    });
  }

  /**
   * CallSuper makes subclasses that override this call it, so that every binding is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditExpectedVisitorActivity target = this.target;
    // Guards against double release: the first call nulls target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's widget fields are null, so any delayed callback that
    // reads them must check for null first.
    target.addExpectedVisitorDialogLlData = null;
    target.addExpectedVisitorDialogLin_roort = null;
    target.addExpectedVisitorDialogBtn_ok = null;
    target.addExpectedVisitorDialogEt_visitor_name = null;
    target.addExpectedVisitorDialogEt_visitor_count = null;
    target.addExpectedVisitorDialogEt_visitor_date = null;
    target.addExpectedVisitorDialogEt_visitor_time = null;
    target.addExpectedVisitorDialogEt_visitor_mobile = null;
    target.addExpectedVisitorDialogEt_visitor_reason = null;
    target.addExpectedVisitorDialogVisitor_profile = null;
    target.addTenantActivityImgChangeProfile = null;
    target.addExpectedVisitorDialogTifVisitingReason = null;
    target.addExpectedVisitorDialogSpinnerValidTill = null;
    target.addExpectedVisitorDialogTvValidTill = null;
    target.addExpectedVisitorDialogTilVisitorName = null;
    target.addExpectedVisitorDialogTilVisitorMobileNo = null;
    target.addExpectedVisitorDialogTilVisitorNoOfVisitor = null;
    target.addExpectedVisitorDialogTilVisitorVisitingDate = null;
    target.addExpectedVisitorDialogTilVisitorTime = null;
    target.addEditExpectedVisitorActivityCcp = null;

    // Detaching the handler removes the view's last reference to the activity that this binding
    // created.
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
  }
}
