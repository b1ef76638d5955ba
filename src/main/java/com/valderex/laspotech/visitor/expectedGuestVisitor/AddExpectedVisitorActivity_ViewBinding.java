/*
 * Connects an EditExpectedVisitorActivity to the widgets in its layout and later lets them go. The
 * constructor looks up each required view by resource id in a source view tree, casts it to the
 * declared widget type and stores it in a field of the activity. It also puts a debounced click
 * listener on the contact image that calls the activity's ContactPicker. unbind undoes all of
 * this: it clears its own activity reference first, then nulls every field it assigned and removes
 * the listener. The activity may read those fields only after the constructor has run, and unbind
 * may run at most once per binding.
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

public class AddExpectedVisitorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private AddExpectedVisitorActivity target;

  /**
   * Contact image view, kept only so that unbind can take off the click listener attached here;
   * the listener holds the activity, so leaving it attached would keep the activity reachable
   * through the view.
   */
  private View view7f0a038a;

  /**
   * Searches from the window's decor view, so every bound id must already be in the activity's
   * content view; calling this before setContentView makes the first required lookup throw.
   */
  @UiThread
  public AddExpectedVisitorActivity_ViewBinding(AddExpectedVisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each findRequiredViewAsType call throws if the id is not
   * found or the view is not of the requested type, and the quoted string names the field in that
   * error. Fields are assigned in order, so a failure partway through leaves the earlier ones set
   * and the later ones untouched.
   */
  @UiThread
  public AddExpectedVisitorActivity_ViewBinding(final AddExpectedVisitorActivity target,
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
    // The contact image is needed only for its click handler, so it is looked up as a plain View
    // and kept here instead of in a field on the activity.
    View view = Utils.findRequiredView(source, R.id.addExpectedVisitorDialogImgContact, "method 'ContactPicker'");
    view7f0a038a = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's posted
    // reset has run, so a quick double tap opens the contact picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This captures the final constructor parameter, not this.target, so nulling the field in
        // unbind does not stop the handler; only removing the listener does.
        target.ContactPicker();
      }
    });
  }

  /**
   * Releases the bindings when the activity is finished with its views; overriding subclasses must
   * call this because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddExpectedVisitorActivity target = this.target;
    // A repeated call finds target already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any read of these fields in the activity returns null, so code that runs after
    // unbind must not touch them.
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

    // Removing the listener drops the only link from the contact view back to the activity.
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
  }
}
