/*
 * Connects the UserRegistrationActivity's layout to its fields and click handlers through
 * ButterKnife's helper utilities. The constructor looks up each view id under a root view, casts
 * it to the declared type and stores it on the activity. For eight views it also installs a
 * debounced click listener that forwards to a no-argument method on the activity, keeping a
 * private reference to each such view. unbind() must be called exactly once after construction: it
 * clears every activity field the constructor set and detaches those eight listeners, after which
 * the binding cannot be reused.
 */
package com.valderex.laspotech.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements Unbinder, so callers can hold it through that interface and release the bindings
 * without knowing the activity type.
 */
public class UserRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind() sets it to null, and that null is also
   * how a second unbind() call is detected.
   */
  private UserRegistrationActivity target;

  /**
   * These views carry click listeners and are kept only so unbind() can remove those listeners.
   * The two date views are also stored on the activity, while the other six are reachable only
   * here.
   */
  private View agreeStartDateView;
  private View agreeEndDateView;
  private View policeVerificationView;
  private View textAgreeView;
  private View maleView;
  private View femaleView;
  private View changeProfileView;
  private View contactView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window
   * hierarchy can be found. The activity's content must already be set, otherwise the required
   * lookups below fail.
   */
  @UiThread
  public UserRegistrationActivity_ViewBinding(UserRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Lookups run in source order, and each required lookup throws if its
   * id is absent under source or the view has another type. A missing id therefore stops binding
   * part way: earlier fields are set, later fields and any listeners after that point are not, and
   * no Unbinder is returned.
   */
  @UiThread
  public UserRegistrationActivity_ViewBinding(final UserRegistrationActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a lookup and a listener, so one lookup
    // serves the field, the saved reference and setOnClickListener.
    View view;
    // The description string passed to each lookup is used only in the exception message when the
    // view is missing or of the wrong type.
    target.registrationActivityUser_profile = Utils.findRequiredViewAsType(source, R.id.registrationActivityUser_profile, "field 'registrationActivityUser_profile'", CircularImageView.class);
    target.registrationActivityEt_first_name = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_first_name, "field 'registrationActivityEt_first_name'", EditText.class);
    target.registrationActivityEt_last_name = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_last_name, "field 'registrationActivityEt_last_name'", EditText.class);
    target.registrationActivityEt_email = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_email, "field 'registrationActivityEt_email'", EditText.class);
    target.registrationActivityEt_mobile = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_mobile, "field 'registrationActivityEt_mobile'", EditText.class);
    target.registrationActivityEt_previous_address = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_previous_address, "field 'registrationActivityEt_previous_address'", EditText.class);
    target.registrationActivityPg_bar = Utils.findRequiredViewAsType(source, R.id.registrationActivityPg_bar, "field 'registrationActivityPg_bar'", ProgressBar.class);
    target.registrationActivityLin_owner = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_owner, "field 'registrationActivityLin_owner'", LinearLayout.class);
    target.registrationActivityEt_owner_house = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_owner_house, "field 'registrationActivityEt_owner_house'", EditText.class);
    target.registrationActivityTvOwnerDetails = Utils.findRequiredViewAsType(source, R.id.registrationActivityTvOwnerDetails, "field 'registrationActivityTvOwnerDetails'", TextView.class);
    target.registrationActivityTvMale = Utils.findRequiredViewAsType(source, R.id.registrationActivityTvMale, "field 'registrationActivityTvMale'", TextView.class);
    target.registrationActivityTvFeMale = Utils.findRequiredViewAsType(source, R.id.registrationActivityTvFeMale, "field 'registrationActivityTvFeMale'", TextView.class);
    target.registrationActivityAttRentAgre = Utils.findRequiredViewAsType(source, R.id.registrationActivityAttRentAgre, "field 'registrationActivityAttRentAgre'", TextView.class);
    target.registrationActivityTvAttachPoliceVerificationDoc = Utils.findRequiredViewAsType(source, R.id.registrationActivityTvAttachPoliceVerificationDoc, "field 'registrationActivityTvAttachPoliceVerificationDoc'", TextView.class);
    target.registrationActivityTv_save = Utils.findRequiredViewAsType(source, R.id.registrationActivityTv_save, "field 'registrationActivityTv_save'", TextView.class);
    target.registrationActivityTv_user_type = Utils.findRequiredViewAsType(source, R.id.registrationActivityTv_user_type, "field 'registrationActivityTv_user_type'", TextView.class);
    target.registrationActivityTvTitleOT = Utils.findRequiredViewAsType(source, R.id.registrationActivityTvTitleOT, "field 'registrationActivityTvTitleOT'", TextView.class);
    // The start-date input is both a field and a click target, so it is found once untyped and
    // then cast, rather than being looked up twice. The description names both uses so that an
    // error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.registrationActivityEt_agree_start_date, "field 'registrationActivityEt_agree_start_date' and method 'registrationActivityEt_agree_start_date'");
    target.registrationActivityEt_agree_start_date = Utils.castView(view, R.id.registrationActivityEt_agree_start_date, "field 'registrationActivityEt_agree_start_date'", EditText.class);
    // Kept so unbind() can still detach the listener after the activity field has been cleared.
    agreeStartDateView = view;
    // The anonymous listener captures the final target parameter, so the view holds a reference to
    // the activity until unbind() clears the listener. DebouncingOnClickListener ignores clicks
    // that arrive before its re-enable runs, and its flag is shared by all such listeners, so a
    // tap on one bound view right after a tap on another is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's handler with no arguments; the clicked view p0 is not passed on.
        target.registrationActivityEt_agree_start_date();
      }
    });
    // Same find-then-cast pattern as the start date, applied to the end-date input.
    view = Utils.findRequiredView(source, R.id.registrationActivityEt_agree_end_date, "field 'registrationActivityEt_agree_end_date' and method 'registrationActivityEt_agree_end_date'");
    target.registrationActivityEt_agree_end_date = Utils.castView(view, R.id.registrationActivityEt_agree_end_date, "field 'registrationActivityEt_agree_end_date'", EditText.class);
    agreeEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityEt_agree_end_date();
      }
    });
    // Plain field bindings resume here. These views get no listener from this class, so any
    // behaviour they have is set up by the activity itself.
    target.registrationActivityLin_tenant = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_tenant, "field 'registrationActivityLin_tenant'", LinearLayout.class);
    target.registrationActivityRecy_agreement_doc = Utils.findRequiredViewAsType(source, R.id.registrationActivityRecy_agreement_doc, "field 'registrationActivityRecy_agreement_doc'", RecyclerView.class);
    target.registrationActivityImgTFemale = Utils.findRequiredViewAsType(source, R.id.registrationActivityImgTFemale, "field 'registrationActivityImgTFemale'", ImageView.class);
    target.registrationActivityImgTMale = Utils.findRequiredViewAsType(source, R.id.registrationActivityImgTMale, "field 'registrationActivityImgTMale'", ImageView.class);
    target.registrationActivityCcp = Utils.findRequiredViewAsType(source, R.id.registrationActivityCcp, "field 'registrationActivityCcp'", CountryCodePicker.class);
    target.registrationActivityCcpOwner = Utils.findRequiredViewAsType(source, R.id.registrationActivityCcpOwner, "field 'registrationActivityCcpOwner'", CountryCodePicker.class);
    target.registrationActivityRecy_police_verf_doc = Utils.findRequiredViewAsType(source, R.id.registrationActivityRecy_police_verf_doc, "field 'registrationActivityRecy_police_verf_doc'", RecyclerView.class);
    target.registrationActivityLin_company_name = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_company_name, "field 'registrationActivityLin_company_name'", LinearLayout.class);
    // Typed as FincasysEditText, so the layout must declare that class or a subclass at this id; a
    // plain EditText would make the cast fail and abort binding.
    target.registrationActivityEt_company_name = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_company_name, "field 'registrationActivityEt_company_name'", FincasysEditText.class);
    target.registrationActivityImg_tp_v = Utils.findRequiredViewAsType(source, R.id.registrationActivityImg_tp_v, "field 'registrationActivityImg_tp_v'", ImageView.class);
    target.registrationActivityImg_ta_v = Utils.findRequiredViewAsType(source, R.id.registrationActivityImg_ta_v, "field 'registrationActivityImg_ta_v'", ImageView.class);
    target.lin_user_agree_doc = Utils.findRequiredViewAsType(source, R.id.lin_user_agree_doc, "field 'lin_user_agree_doc'", LinearLayout.class);
    target.addEditFamilyActivityLin_relation_other = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityLin_relation_other, "field 'addEditFamilyActivityLin_relation_other'", LinearLayout.class);
    target.addEditFamilyActivityEtEmergencyRelation = Utils.findRequiredViewAsType(source, R.id.addEditFamilyActivityEtEmergencyRelation, "field 'addEditFamilyActivityEtEmergencyRelation'", FincasysEditText.class);
    target.tv_relation_name = Utils.findRequiredViewAsType(source, R.id.tv_relation_name, "field 'tv_relation_name'", TextView.class);
    target.registrationActivityEt_owner_name_first = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_owner_name_first, "field 'registrationActivityEt_owner_name_first'", EditText.class);
    target.registrationActivityEt_owner_mobile = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_owner_mobile, "field 'registrationActivityEt_owner_mobile'", EditText.class);
    target.registrationActivityEt_owner_name_last = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_owner_name_last, "field 'registrationActivityEt_owner_name_last'", EditText.class);
    target.registrationActivityLin_relation = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_relation, "field 'registrationActivityLin_relation'", LinearLayout.class);
    target.spinRelation = Utils.findRequiredViewAsType(source, R.id.spinRelation, "field 'spinRelation'", AppCompatSpinner.class);
    target.iv_add_family = Utils.findRequiredViewAsType(source, R.id.iv_add_family, "field 'iv_add_family'", ImageView.class);
    target.registrationActivityTvFamilyAdd = Utils.findRequiredViewAsType(source, R.id.registrationActivityTvFamilyAdd, "field 'registrationActivityTvFamilyAdd'", FincasysTextView.class);
    target.recy_family = Utils.findRequiredViewAsType(source, R.id.recy_family, "field 'recy_family'", RecyclerView.class);
    target.card_family = Utils.findRequiredViewAsType(source, R.id.card_family, "field 'card_family'", CardView.class);
    target.lin_add_family = Utils.findRequiredViewAsType(source, R.id.lin_add_family, "field 'lin_add_family'", LinearLayout.class);
    target.iv_pick = Utils.findRequiredViewAsType(source, R.id.iv_pick, "field 'iv_pick'", ImageView.class);
    // From here on, views are bound only for their click handlers: no activity field is assigned,
    // and the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.registrationActivityLin_police_verification, "method 'registrationActivityLin_police_verification'");
    policeVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityLin_police_verification();
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationActivityLin_text_agree, "method 'registrationActivityLin_text_agree'");
    textAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityLin_text_agree();
      }
    });
    // The male and female rows each get their own listener calling a separate handler. Nothing
    // here links the two, so any exclusivity between the choices lives in those handlers.
    view = Utils.findRequiredView(source, R.id.registrationActivityLlMale, "method 'registrationActivityLlMale'");
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityLlMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationActivityLlFemale, "method 'registrationActivityLlFemale'");
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityLlFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationActivityImgChangeProfile, "method 'registrationActivityImgChangeProfile'");
    changeProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityImgChangeProfile();
      }
    });
    // The last listener installed. If any earlier required lookup threw, this listener and any
    // listener after the failure point are never attached.
    view = Utils.findRequiredView(source, R.id.registrationActivityImgContact, "method 'registrationActivityImgContact'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityImgContact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the clearing below still has the activity after this.target
    // is set to null.
    UserRegistrationActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked as released before any field or view is touched.
    this.target = null;

    // Nulls each activity field this binding assigned. Activity code that reads these fields after
    // unbind() therefore sees null rather than a detached view.
    target.registrationActivityUser_profile = null;
    target.registrationActivityEt_first_name = null;
    target.registrationActivityEt_last_name = null;
    target.registrationActivityEt_email = null;
    target.registrationActivityEt_mobile = null;
    target.registrationActivityEt_previous_address = null;
    target.registrationActivityPg_bar = null;
    target.registrationActivityLin_owner = null;
    target.registrationActivityEt_owner_house = null;
    target.registrationActivityTvOwnerDetails = null;
    target.registrationActivityTvMale = null;
    target.registrationActivityTvFeMale = null;
    target.registrationActivityAttRentAgre = null;
    target.registrationActivityTvAttachPoliceVerificationDoc = null;
    target.registrationActivityTv_save = null;
    target.registrationActivityTv_user_type = null;
    target.registrationActivityTvTitleOT = null;
    target.registrationActivityEt_agree_start_date = null;
    target.registrationActivityEt_agree_end_date = null;
    target.registrationActivityLin_tenant = null;
    target.registrationActivityRecy_agreement_doc = null;
    target.registrationActivityImgTFemale = null;
    target.registrationActivityImgTMale = null;
    target.registrationActivityCcp = null;
    target.registrationActivityCcpOwner = null;
    target.registrationActivityRecy_police_verf_doc = null;
    target.registrationActivityLin_company_name = null;
    target.registrationActivityEt_company_name = null;
    target.registrationActivityImg_tp_v = null;
    target.registrationActivityImg_ta_v = null;
    target.lin_user_agree_doc = null;
    target.addEditFamilyActivityLin_relation_other = null;
    target.addEditFamilyActivityEtEmergencyRelation = null;
    target.tv_relation_name = null;
    target.registrationActivityEt_owner_name_first = null;
    target.registrationActivityEt_owner_mobile = null;
    target.registrationActivityEt_owner_name_last = null;
    target.registrationActivityLin_relation = null;
    target.spinRelation = null;
    target.iv_add_family = null;
    target.registrationActivityTvFamilyAdd = null;
    target.recy_family = null;
    target.card_family = null;
    target.lin_add_family = null;
    target.iv_pick = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the activity. The saved views are non-null here because the constructor either set all
    // eight or threw before returning.
    agreeStartDateView.setOnClickListener(null);
    agreeStartDateView = null;
    agreeEndDateView.setOnClickListener(null);
    agreeEndDateView = null;
    policeVerificationView.setOnClickListener(null);
    policeVerificationView = null;
    textAgreeView.setOnClickListener(null);
    textAgreeView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    changeProfileView.setOnClickListener(null);
    changeProfileView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
