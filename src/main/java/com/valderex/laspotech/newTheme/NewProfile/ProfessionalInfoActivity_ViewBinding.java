/*
 * Binds the views of the professional-info screen to fields on the target activity, and wires the
 * share and edit floating buttons to the activity's no-argument handler methods. The constructor
 * looks up every id under a root view and fails immediately if any is missing or of the wrong
 * class. The two button views are also kept in this object. unbind() can then clear every field it
 * set on the activity and detach both click listeners. The binding is single-use: once it is
 * unbound it cannot be bound again, and a second unbind throws.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the bound activity plus the two button views that received listeners, so unbind can undo
 * exactly what the constructor set up.
 */
public class ProfessionalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as the sign that it already
   * ran.
   */
  private ProfessionalInfoActivity target;

  /**
   * Keeps the share button view so unbind can detach its click listener even after the activity's
   * own field has been nulled.
   */
  private View view7f0a0c96;

  /**
   * Keeps the edit button view for the same reason, so its listener can be removed in unbind.
   */
  private View view7f0a0c95;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the window are found. It
   * must run after the activity has set its content view; otherwise the required lookups find
   * nothing and the constructor throws.
   */
  @UiThread
  public ProfessionalInfoActivity_ViewBinding(ProfessionalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalInfoActivity_ViewBinding(final ProfessionalInfoActivity target, View source) {
    this.target = target;

    // Temporary holder reused for the two buttons, which each need both a typed field and a click
    // listener from the same view instance.
    View view;
    target.professionalInfoActivityTvEmployeementType = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvEmployeementType, "field 'professionalInfoActivityTvEmployeementType'", TextView.class);
    target.professionalInfoActivityTvProfessionCategory = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvProfessionCategory, "field 'professionalInfoActivityTvProfessionCategory'", TextView.class);
    target.professionalInfoActivityTvProfessionType = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvProfessionType, "field 'professionalInfoActivityTvProfessionType'", TextView.class);
    target.professionalInfoActivityTvCompanyName = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCompanyName, "field 'professionalInfoActivityTvCompanyName'", TextView.class);
    target.professionalInfoActivityTvDesignation = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvDesignation, "field 'professionalInfoActivityTvDesignation'", TextView.class);
    target.professionalInfoActivityTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCompanyAddress, "field 'professionalInfoActivityTvCompanyAddress'", TextView.class);
    target.professionalInfoActivityTvContactNo = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvContactNo, "field 'professionalInfoActivityTvContactNo'", TextView.class);
    target.professionalInfoActivityTvNoDate = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvNoDate, "field 'professionalInfoActivityTvNoDate'", TextView.class);
    target.professionalInfoActivityTvWebsite = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvWebsite, "field 'professionalInfoActivityTvWebsite'", TextView.class);
    target.professionalInfoActivityTvSearchKeyword = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvSearchKeyword, "field 'professionalInfoActivityTvSearchKeyword'", TextView.class);
    target.professionalInfoActivityTvMoreAboutProfession = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvMoreAboutProfession, "field 'professionalInfoActivityTvMoreAboutProfession'", TextView.class);
    target.professionalInfoActivityTvEmailAddress = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvEmailAddress, "field 'professionalInfoActivityTvEmailAddress'", TextView.class);
    target.professionalInfoActivityLlData = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLlData, "field 'professionalInfoActivityLlData'", LinearLayout.class);
    target.professionalInfoActivityTv_profession_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTv_profession_info, "field 'professionalInfoActivityTv_profession_info'", TextView.class);
    target.professionalInfoActivityLin_pro_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_pro_info, "field 'professionalInfoActivityLin_pro_info'", LinearLayout.class);
    // Bound as a plain View with no class check, so whatever view type carries this id in the
    // layout is accepted.
    target.professionalInfoActivityView = Utils.findRequiredView(source, R.id.professionalInfoActivityView, "field 'professionalInfoActivityView'");
    target.professionalInfoActivityLin_industry_name = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_industry_name, "field 'professionalInfoActivityLin_industry_name'", LinearLayout.class);
    target.professionalInfoActivityView2 = Utils.findRequiredView(source, R.id.professionalInfoActivityView2, "field 'professionalInfoActivityView2'");
    target.professionalInfoActivityLin_profession_type = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_profession_type, "field 'professionalInfoActivityLin_profession_type'", LinearLayout.class);
    target.professionalInfoActivityTv_company_name = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTv_company_name, "field 'professionalInfoActivityTv_company_name'", TextView.class);
    target.professionalInfoActivityLin_company_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_company_info, "field 'professionalInfoActivityLin_company_info'", LinearLayout.class);
    target.professionalInfoActivityLin_tv_keyword = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_tv_keyword, "field 'professionalInfoActivityLin_tv_keyword'", LinearLayout.class);
    target.professionalInfoActivityLin_keyword_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_keyword_info, "field 'professionalInfoActivityLin_keyword_info'", LinearLayout.class);
    target.professionalInfoActivityTv_descibe = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTv_descibe, "field 'professionalInfoActivityTv_descibe'", TextView.class);
    target.professionalInfoActivityLin_describe_info = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityLin_describe_info, "field 'professionalInfoActivityLin_describe_info'", LinearLayout.class);
    // Fetched untyped first so the same instance can be cast into the field, kept for unbinding
    // and given a listener; the message names both the field and the method because both depend on
    // this id.
    view = Utils.findRequiredView(source, R.id.professionalInfoActivityFabShare, "field 'professionalInfoActivityFabShare' and method 'professionalInfoActivityFabShare'");
    // Throws if the view under this id is not a FloatingActionButton, even though the untyped
    // lookup just above succeeded.
    target.professionalInfoActivityFabShare = Utils.castView(view, R.id.professionalInfoActivityFabShare, "field 'professionalInfoActivityFabShare'", FloatingActionButton.class);
    view7f0a0c96 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap normally reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored; the activity's handler takes no arguments.
        target.professionalInfoActivityFabShare();
      }
    });
    target.professionalInfoActivityIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityIvCompanyLogo, "field 'professionalInfoActivityIvCompanyLogo'", ImageView.class);
    // These title views must be FincasysTextView instances in the layout; a plain TextView under
    // any of these ids makes the typed lookup throw.
    target.professionalInfoActivityTvEmployeeTypeTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvEmployeeTypeTitle, "field 'professionalInfoActivityTvEmployeeTypeTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvIndustry = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvIndustry, "field 'professionalInfoActivityTvIndustry'", FincasysTextView.class);
    target.professionalInfoActivityTvProfessionTypeTitel = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvProfessionTypeTitel, "field 'professionalInfoActivityTvProfessionTypeTitel'", FincasysTextView.class);
    target.professionalInfoActivityTvCompanyNameTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCompanyNameTitle, "field 'professionalInfoActivityTvCompanyNameTitle'", FincasysTextView.class);
    target.professionalInfoActivityDesignationTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityDesignationTitle, "field 'professionalInfoActivityDesignationTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvEmailAddressTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvEmailAddressTitle, "field 'professionalInfoActivityTvEmailAddressTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvComanyWebsite = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvComanyWebsite, "field 'professionalInfoActivityTvComanyWebsite'", FincasysTextView.class);
    target.professionalInfoActivityTvCmpAddressTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvCmpAddressTitle, "field 'professionalInfoActivityTvCmpAddressTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvContactNumberTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvContactNumberTitle, "field 'professionalInfoActivityTvContactNumberTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvKeyWordTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvKeyWordTitle, "field 'professionalInfoActivityTvKeyWordTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvMaxFiveKeyword = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvMaxFiveKeyword, "field 'professionalInfoActivityTvMaxFiveKeyword'", FincasysTextView.class);
    target.professionalInfoActivityTvSearchKeywordTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvSearchKeywordTitle, "field 'professionalInfoActivityTvSearchKeywordTitle'", FincasysTextView.class);
    target.professionalInfoActivityTvMoreAboutProfessionTitle = Utils.findRequiredViewAsType(source, R.id.professionalInfoActivityTvMoreAboutProfessionTitle, "field 'professionalInfoActivityTvMoreAboutProfessionTitle'", FincasysTextView.class);
    // Same pattern as the share button: untyped lookup, typed cast, stored view and debounced
    // listener for the edit handler.
    view = Utils.findRequiredView(source, R.id.professionalInfoActivityFabEdit, "field 'professionalInfoActivityFabEdit' and method 'professionalInfoActivityFabEdit'");
    target.professionalInfoActivityFabEdit = Utils.castView(view, R.id.professionalInfoActivityFabEdit, "field 'professionalInfoActivityFabEdit'", FloatingActionButton.class);
    view7f0a0c95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Dispatches to the activity's edit handler with no arguments, mirroring the share button.
        target.professionalInfoActivityFabEdit();
      }
    });
  }

  /**
   * Must be called at most once, after which every bound field on the activity is null. Overrides
   * in subclasses are required to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfessionalInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object stops referencing the activity even if a later step
    // throws.
    this.target = null;

    // Nulling every field releases the activity's references to the view hierarchy; any code in
    // the activity that touches these fields afterwards gets a NullPointerException.
    target.professionalInfoActivityTvEmployeementType = null;
    target.professionalInfoActivityTvProfessionCategory = null;
    target.professionalInfoActivityTvProfessionType = null;
    target.professionalInfoActivityTvCompanyName = null;
    target.professionalInfoActivityTvDesignation = null;
    target.professionalInfoActivityTvCompanyAddress = null;
    target.professionalInfoActivityTvContactNo = null;
    target.professionalInfoActivityTvNoDate = null;
    target.professionalInfoActivityTvWebsite = null;
    target.professionalInfoActivityTvSearchKeyword = null;
    target.professionalInfoActivityTvMoreAboutProfession = null;
    target.professionalInfoActivityTvEmailAddress = null;
    target.professionalInfoActivityLlData = null;
    target.professionalInfoActivityTv_profession_info = null;
    target.professionalInfoActivityLin_pro_info = null;
    target.professionalInfoActivityView = null;
    target.professionalInfoActivityLin_industry_name = null;
    target.professionalInfoActivityView2 = null;
    target.professionalInfoActivityLin_profession_type = null;
    target.professionalInfoActivityTv_company_name = null;
    target.professionalInfoActivityLin_company_info = null;
    target.professionalInfoActivityLin_tv_keyword = null;
    target.professionalInfoActivityLin_keyword_info = null;
    target.professionalInfoActivityTv_descibe = null;
    target.professionalInfoActivityLin_describe_info = null;
    target.professionalInfoActivityFabShare = null;
    target.professionalInfoActivityIvCompanyLogo = null;
    target.professionalInfoActivityTvEmployeeTypeTitle = null;
    target.professionalInfoActivityTvIndustry = null;
    target.professionalInfoActivityTvProfessionTypeTitel = null;
    target.professionalInfoActivityTvCompanyNameTitle = null;
    target.professionalInfoActivityDesignationTitle = null;
    target.professionalInfoActivityTvEmailAddressTitle = null;
    target.professionalInfoActivityTvComanyWebsite = null;
    target.professionalInfoActivityTvCmpAddressTitle = null;
    target.professionalInfoActivityTvContactNumberTitle = null;
    target.professionalInfoActivityTvKeyWordTitle = null;
    target.professionalInfoActivityTvMaxFiveKeyword = null;
    target.professionalInfoActivityTvSearchKeywordTitle = null;
    target.professionalInfoActivityTvMoreAboutProfessionTitle = null;
    target.professionalInfoActivityFabEdit = null;

    // Removing the listeners breaks the path from each button to the anonymous listener, which
    // captures target, so the views no longer keep the activity reachable.
    view7f0a0c96.setOnClickListener(null);
    view7f0a0c96 = null;
    view7f0a0c95.setOnClickListener(null);
    view7f0a0c95 = null;
  }
}
