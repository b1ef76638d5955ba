/*
 * Connects an AddDailyVisitorActivity to its layout using ButterKnife's Unbinder contract. The
 * constructor looks up each required view by resource id, casts it, and stores it in the matching
 * activity field. It also attaches debounced click listeners that call the activity's
 * ContactPicker and visitor_profile methods. unbind reverses all of this: it nulls every activity
 * field and detaches both listeners, and it may succeed only once per binding. The two clickable
 * views are also held in fields here, so unbind can still reach them after the activity's own
 * references are gone.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AddDailyVisitorActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is what marks the
   * bindings as already cleared.
   */
  private AddDailyVisitorActivity target;

  /**
   * Kept here so unbind can detach the listener. The activity's imgContact field is nulled earlier
   * in unbind, so it cannot be used for that.
   */
  private View imgContactView;

  /**
   * No activity field receives this view, so this reference is the only way unbind can reach its
   * listener.
   */
  private View changeProfileView;

  @UiThread
  public AddDailyVisitorActivity_ViewBinding(AddDailyVisitorActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a wrong view type throws at once, and the quoted
   * description names the field or method in the error.
   */
  @UiThread
  public AddDailyVisitorActivity_ViewBinding(final AddDailyVisitorActivity target, View source) {
    this.target = target;

    target.lin_roort = Utils.findRequiredViewAsType(source, R.id.lin_roort, "field 'lin_roort'", LinearLayout.class);
    target.et_visitor_name = Utils.findRequiredViewAsType(source, R.id.et_visitor_name, "field 'et_visitor_name'", EditText.class);
    // Fetched as a plain View first, so that one instance can be cast for the activity field and
    // also kept for later listener removal.
    View view = Utils.findRequiredView(source, R.id.imgContact, "field 'imgContact' and method 'ContactPicker'");
    target.imgContact = Utils.castView(view, R.id.imgContact, "field 'imgContact'", ImageView.class);
    imgContactView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not open the
    // contact picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter rather than this.target, so the call does
        // not depend on the binding's field.
        target.ContactPicker();
      }
    });
    target.et_visitor_mobile = Utils.findRequiredViewAsType(source, R.id.et_visitor_mobile, "field 'et_visitor_mobile'", EditText.class);
    target.et_visitor_date = Utils.findRequiredViewAsType(source, R.id.et_visitor_date, "field 'et_visitor_date'", EditText.class);
    target.et_vehicle_no = Utils.findRequiredViewAsType(source, R.id.et_vehicle_no, "field 'et_vehicle_no'", EditText.class);
    target.et_start_time = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'et_start_time'", EditText.class);
    target.et_end_time = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'et_end_time'", EditText.class);
    target.et_selectCompany = Utils.findRequiredViewAsType(source, R.id.et_selectCompany, "field 'et_selectCompany'", EditText.class);
    target.cap_image = Utils.findRequiredViewAsType(source, R.id.cap_image, "field 'cap_image'", CircularImageView.class);
    target.fram = Utils.findRequiredViewAsType(source, R.id.fram, "field 'fram'", FrameLayout.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    // visitor_profile here is a field bound to the visitor_profile id. The method of the same name
    // is wired separately to a different id further down.
    target.visitor_profile = Utils.findRequiredViewAsType(source, R.id.visitor_profile, "field 'visitor_profile'", CircularImageView.class);
    target.weekdays = Utils.findRequiredViewAsType(source, R.id.weekdays, "field 'weekdays'", ChipGroup.class);
    target.text_manual_company = Utils.findRequiredViewAsType(source, R.id.text_manual_company, "field 'text_manual_company'", TextInputLayout.class);
    target.etmanual_company = Utils.findRequiredViewAsType(source, R.id.etmanual_company, "field 'etmanual_company'", EditText.class);
    target.addDailyVisitorDialogTilDailyVisitorName = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogTilDailyVisitorName, "field 'addDailyVisitorDialogTilDailyVisitorName'", TextInputLayout.class);
    target.addDailyVisitorDialogTilvisitor_mobile = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogTilvisitor_mobile, "field 'addDailyVisitorDialogTilvisitor_mobile'", TextInputLayout.class);
    target.addDailyVisitorDialogTilvisitor_date = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogTilvisitor_date, "field 'addDailyVisitorDialogTilvisitor_date'", TextInputLayout.class);
    target.addDailyVisitorDialogTilvehicle_no = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogTilvehicle_no, "field 'addDailyVisitorDialogTilvehicle_no'", TextInputLayout.class);
    target.addDailyVisitorDialogTilstart_time = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogTilstart_time, "field 'addDailyVisitorDialogTilstart_time'", TextInputLayout.class);
    target.addDailyVisitorDialogTilend_time = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogTilend_time, "field 'addDailyVisitorDialogTilend_time'", TextInputLayout.class);
    target.addDailyVisitorDialogTilselectCompany = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogTilselectCompany, "field 'addDailyVisitorDialogTilselectCompany'", TextInputLayout.class);
    target.addDailyVisitorDialogChipMon = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogChipMon, "field 'addDailyVisitorDialogChipMon'", Chip.class);
    target.addDailyVisitorDialogChipTue = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogChipTue, "field 'addDailyVisitorDialogChipTue'", Chip.class);
    target.addDailyVisitorDialogChipWed = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogChipWed, "field 'addDailyVisitorDialogChipWed'", Chip.class);
    target.addDailyVisitorDialogChipThu = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogChipThu, "field 'addDailyVisitorDialogChipThu'", Chip.class);
    target.addDailyVisitorDialogChipFri = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogChipFri, "field 'addDailyVisitorDialogChipFri'", Chip.class);
    target.addDailyVisitorDialogChipSat = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogChipSat, "field 'addDailyVisitorDialogChipSat'", Chip.class);
    target.addDailyVisitorDialogChipSun = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogChipSun, "field 'addDailyVisitorDialogChipSun'", Chip.class);
    target.addDailyVisitorDialogTvSelectWeekDays = Utils.findRequiredViewAsType(source, R.id.addDailyVisitorDialogTvSelectWeekDays, "field 'addDailyVisitorDialogTvSelectWeekDays'", TextView.class);
    target.lin_manual_company = Utils.findRequiredViewAsType(source, R.id.lin_manual_company, "field 'lin_manual_company'", LinearLayout.class);
    target.addEditDailyVisitorActivityCcp = Utils.findRequiredViewAsType(source, R.id.addEditDailyVisitorActivityCcp, "field 'addEditDailyVisitorActivityCcp'", CountryCodePicker.class);
    // The local view variable is reused. This id only carries a click handler, and the description
    // mentions the method alone.
    view = Utils.findRequiredView(source, R.id.addTenantActivityImgChangeProfile, "method 'visitor_profile'");
    changeProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitor_profile();
      }
    });
  }

  /**
   * Subclasses that override this must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddDailyVisitorActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a failure part-way through still leaves the
    // binding marked as spent.
    this.target = null;

    // Each field bound in the constructor is nulled here. Any new binding added above needs a
    // matching line in this list.
    target.lin_roort = null;
    target.et_visitor_name = null;
    target.imgContact = null;
    target.et_visitor_mobile = null;
    target.et_visitor_date = null;
    target.et_vehicle_no = null;
    target.et_start_time = null;
    target.et_end_time = null;
    target.et_selectCompany = null;
    target.cap_image = null;
    target.fram = null;
    target.btn_ok = null;
    target.visitor_profile = null;
    target.weekdays = null;
    target.text_manual_company = null;
    target.etmanual_company = null;
    target.addDailyVisitorDialogTilDailyVisitorName = null;
    target.addDailyVisitorDialogTilvisitor_mobile = null;
    target.addDailyVisitorDialogTilvisitor_date = null;
    target.addDailyVisitorDialogTilvehicle_no = null;
    target.addDailyVisitorDialogTilstart_time = null;
    target.addDailyVisitorDialogTilend_time = null;
    target.addDailyVisitorDialogTilselectCompany = null;
    target.addDailyVisitorDialogChipMon = null;
    target.addDailyVisitorDialogChipTue = null;
    target.addDailyVisitorDialogChipWed = null;
    target.addDailyVisitorDialogChipThu = null;
    target.addDailyVisitorDialogChipFri = null;
    target.addDailyVisitorDialogChipSat = null;
    target.addDailyVisitorDialogChipSun = null;
    target.addDailyVisitorDialogTvSelectWeekDays = null;
    target.lin_manual_company = null;
    target.addEditDailyVisitorActivityCcp = null;

    // Listeners are removed via the references kept in this class, because the activity's fields
    // are already null at this point. Removing them stops a late click from calling into an
    // activity whose views have been cleared.
    imgContactView.setOnClickListener(null);
    imgContactView = null;
    changeProfileView.setOnClickListener(null);
    changeProfileView = null;
  }
}
