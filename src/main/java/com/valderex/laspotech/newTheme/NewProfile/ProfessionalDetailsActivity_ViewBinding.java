/*
 * Binds the views in ProfessionalDetailsActivity's layout to that activity's fields, and connects
 * four clickable views to its handler methods, through ButterKnife's Unbinder contract. The
 * two-argument constructor does the binding. It finds each view by resource id under a source view
 * and casts it to the field's declared type. For the four clickable views it also keeps the view
 * in a private field and installs a debounced click listener. unbind reverses this by nulling
 * every field it set on the activity and removing the four listeners, and it may run only once per
 * binding instance.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.chip.ChipGroup;

/**
 * Implementing Unbinder lets callers release the bindings through that interface. One instance
 * binds one activity, and it lives from construction until a single call to unbind.
 */
public class ProfessionalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is non-null from construction until unbind,
   * and its null value is what marks the binding as already cleared.
   */
  private ProfessionalDetailsActivity target;

  /**
   * The four clickable views are held here, apart from the activity's fields, so unbind can remove
   * their listeners after those fields have already been set to null.
   */
  private View empTypeClickView;
  private View industryClickView;
  private View proTypeClickView;
  private View selectLogoClickView;

  @UiThread
  public ProfessionalDetailsActivity_ViewBinding(ProfessionalDetailsActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set. Otherwise every required lookup below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled in the order their views are looked up. The first missing or mistyped view
   * aborts binding, leaving earlier fields set and later ones untouched, and no binding instance
   * is returned.
   */
  @UiThread
  public ProfessionalDetailsActivity_ViewBinding(final ProfessionalDetailsActivity target,
      View source) {
    // Stored before any lookup so that unbind, on a fully built binding, has the activity whose
    // fields it must clear.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the result to the
    // given class. A missing view or a view of another type raises IllegalStateException with the
    // quoted field description in its message, which is why every call carries one.
    target.professionalDetailsActivityBtn_save = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityBtn_save, "field 'professionalDetailsActivityBtn_save'", Button.class);
    target.professionalDetailsActivityTvEmpTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvEmpTitle, "field 'professionalDetailsActivityTvEmpTitle'", TextView.class);
    target.professionalDetailsActivityTvProfessiontype = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvProfessiontype, "field 'professionalDetailsActivityTvProfessiontype'", TextView.class);
    target.professionalDetailsActivityTvProfessionCategory = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvProfessionCategory, "field 'professionalDetailsActivityTvProfessionCategory'", TextView.class);
    target.professionalDetailsActivityEt_company_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_company_name, "field 'professionalDetailsActivityEt_company_name'", EditText.class);
    target.professionalDetailsActivityEt_email = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_email, "field 'professionalDetailsActivityEt_email'", EditText.class);
    target.professionalDetailsActivityEt_website = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_website, "field 'professionalDetailsActivityEt_website'", EditText.class);
    target.professionalDetailsActivityEt_company_designation = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_company_designation, "field 'professionalDetailsActivityEt_company_designation'", EditText.class);
    target.professionalDetailsActivityEt_company_address = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_company_address, "field 'professionalDetailsActivityEt_company_address'", EditText.class);
    target.professionalDetailsActivityEt_company_contact = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_company_contact, "field 'professionalDetailsActivityEt_company_contact'", EditText.class);
    target.professionalDetailsActivityEtProfessionCategoryOther = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEtProfessionCategoryOther, "field 'professionalDetailsActivityEtProfessionCategoryOther'", EditText.class);
    target.professionalDetailsActivityEtProfessionTypeOther = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEtProfessionTypeOther, "field 'professionalDetailsActivityEtProfessionTypeOther'", EditText.class);
    target.professionalDetailsActivityChipGroupKeyword = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityChipGroupKeyword, "field 'professionalDetailsActivityChipGroupKeyword'", ChipGroup.class);
    target.professionalDetailsActivityTv_profession_info = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTv_profession_info, "field 'professionalDetailsActivityTv_profession_info'", TextView.class);
    target.professionalDetailsActivityLin_pro_info = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_pro_info, "field 'professionalDetailsActivityLin_pro_info'", LinearLayout.class);
    // Clickable views are first fetched as a plain View, so the same reference can be cast into
    // the activity's field and also given a listener. The description names both the field and the
    // handler method, so a failure message points at both uses.
    View view = Utils.findRequiredView(source, R.id.professionalDetailsActivityLinEmpType, "field 'professionalDetailsActivityLinEmpType' and method 'professionalDetailsActivityLinEmpType'");
    // castView checks the view found above against LinearLayout and throws with the field
    // description if it is some other class.
    target.professionalDetailsActivityLinEmpType = Utils.castView(view, R.id.professionalDetailsActivityLinEmpType, "field 'professionalDetailsActivityLinEmpType'", LinearLayout.class);
    // Kept for unbind, which clears the listener through this reference.
    empTypeClickView = view;
    // DebouncingOnClickListener routes clicks to doClick and drops a repeated click that arrives
    // before it re-enables itself on a later main-thread post. So a fast double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured target parameter rather than this.target, which is why that
        // parameter is declared final. The listener keeps a reference to the activity until unbind
        // removes it.
        target.professionalDetailsActivityLinEmpType();
      }
    });
    // Bound without a cast, so any View subclass at this id is accepted and only its presence is
    // checked. The other plain-View fields below work the same way.
    target.professionalDetailsActivityView = Utils.findRequiredView(source, R.id.professionalDetailsActivityView, "field 'professionalDetailsActivityView'");
    // The local view variable is reused for each clickable view. Each reuse must be stored in its
    // own click field before the next lookup overwrites it, or unbind could not reach the earlier
    // listener.
    view = Utils.findRequiredView(source, R.id.professionalDetailsActivityLin_industry, "field 'professionalDetailsActivityLin_industry' and method 'setTvProfessionCategory'");
    target.professionalDetailsActivityLin_industry = Utils.castView(view, R.id.professionalDetailsActivityLin_industry, "field 'professionalDetailsActivityLin_industry'", LinearLayout.class);
    industryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here the handler name differs from the field name, so the description above names
        // setTvProfessionCategory, and a missing view reports both.
        target.setTvProfessionCategory();
      }
    });
    // Third clickable view, bound to setProfessionType in the same way as the two above.
    view = Utils.findRequiredView(source, R.id.professionalDetailsActivityLinProType, "field 'professionalDetailsActivityLinProType' and method 'setProfessionType'");
    target.professionalDetailsActivityLinProType = Utils.castView(view, R.id.professionalDetailsActivityLinProType, "field 'professionalDetailsActivityLinProType'", LinearLayout.class);
    proTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setProfessionType();
      }
    });
    target.professionalDetailsActivityView_prof_type = Utils.findRequiredView(source, R.id.professionalDetailsActivityView_prof_type, "field 'professionalDetailsActivityView_prof_type'");
    target.professionalDetailsActivityLin_pro_cat_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_pro_cat_name, "field 'professionalDetailsActivityLin_pro_cat_name'", LinearLayout.class);
    target.professionalDetailsActivityView_pro_cat_name = Utils.findRequiredView(source, R.id.professionalDetailsActivityView_pro_cat_name, "field 'professionalDetailsActivityView_pro_cat_name'");
    target.professionalDetailsActivityLin_pro_type_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_pro_type_name, "field 'professionalDetailsActivityLin_pro_type_name'", LinearLayout.class);
    target.professionalDetailsActivityTv_company_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTv_company_name, "field 'professionalDetailsActivityTv_company_name'", TextView.class);
    target.professionalDetailsActivityLin_company_info = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_info, "field 'professionalDetailsActivityLin_company_info'", LinearLayout.class);
    target.professionalDetailsActivityLin_company_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_name, "field 'professionalDetailsActivityLin_company_name'", LinearLayout.class);
    target.professionalDetailsActivityLin_designation = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_designation, "field 'professionalDetailsActivityLin_designation'", LinearLayout.class);
    target.professionalDetailsActivityLin_company_email = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_email, "field 'professionalDetailsActivityLin_company_email'", LinearLayout.class);
    target.professionalDetailsActivityLin_company_website = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_website, "field 'professionalDetailsActivityLin_company_website'", LinearLayout.class);
    target.professionalDetailsActivityLin_company_address = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_address, "field 'professionalDetailsActivityLin_company_address'", LinearLayout.class);
    target.professionalDetailsActivityLin_company_contact = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_company_contact, "field 'professionalDetailsActivityLin_company_contact'", LinearLayout.class);
    target.professionalDetailsActivityLin_tv_keyword = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_tv_keyword, "field 'professionalDetailsActivityLin_tv_keyword'", LinearLayout.class);
    target.professionalDetailsActivityLin_keyword_info = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_keyword_info, "field 'professionalDetailsActivityLin_keyword_info'", LinearLayout.class);
    target.professionalDetailsActivityEtKeyword = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEtKeyword, "field 'professionalDetailsActivityEtKeyword'", EditText.class);
    target.professionalDetailsActivityTv_descibe = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTv_descibe, "field 'professionalDetailsActivityTv_descibe'", TextView.class);
    // The logo chooser is a TextView, not a LinearLayout, so castView checks against TextView. A
    // layout element of any other class at this id makes the cast throw at runtime.
    view = Utils.findRequiredView(source, R.id.professionalDetailsActivityTvSelectLogo, "field 'professionalDetailsActivityTvSelectLogo' and method 'professionalDetailsActivityTvSelectLogo'");
    target.professionalDetailsActivityTvSelectLogo = Utils.castView(view, R.id.professionalDetailsActivityTvSelectLogo, "field 'professionalDetailsActivityTvSelectLogo'", TextView.class);
    selectLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Fourth and last listener. Any new click binding needs its own stored view field and a
        // matching removal in unbind.
        target.professionalDetailsActivityTvSelectLogo();
      }
    });
    // The logo image and its card container are plain lookups. Only the select-logo text above has
    // a handler.
    target.professionalDetailsActivityIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityIvCompanyLogo, "field 'professionalDetailsActivityIvCompanyLogo'", ImageView.class);
    target.professionalDetailsActivityCard_logo = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityCard_logo, "field 'professionalDetailsActivityCard_logo'", CardView.class);
    target.professionalDetailsActivityLin_describe_info = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityLin_describe_info, "field 'professionalDetailsActivityLin_describe_info'", LinearLayout.class);
    target.professionalDetailsActivityEt_desc_more = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_desc_more, "field 'professionalDetailsActivityEt_desc_more'", EditText.class);
    // The title labels from here to the end are cast to FincasysTextView. The layout must declare
    // them with that class or a subclass of it, not a plain TextView, or the cast fails.
    target.professionalDetailsActivityTvEmpTypeTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvEmpTypeTitle, "field 'professionalDetailsActivityTvEmpTypeTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvIndustryTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvIndustryTitle, "field 'professionalDetailsActivityTvIndustryTitle'", FincasysTextView.class);
    target.professionalDetailsActivityProfessionTypeTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityProfessionTypeTitle, "field 'professionalDetailsActivityProfessionTypeTitle'", FincasysTextView.class);
    target.professionalDetailsActivityProfCatNameTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityProfCatNameTitle, "field 'professionalDetailsActivityProfCatNameTitle'", FincasysTextView.class);
    target.professionalDetailsActivityProfTypeNameTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityProfTypeNameTitle, "field 'professionalDetailsActivityProfTypeNameTitle'", FincasysTextView.class);
    target.professionalDetailsActivityCompnLogoTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityCompnLogoTitle, "field 'professionalDetailsActivityCompnLogoTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvCompnNameTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvCompnNameTitle, "field 'professionalDetailsActivityTvCompnNameTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvDesignationTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvDesignationTitle, "field 'professionalDetailsActivityTvDesignationTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvEmailAddrTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvEmailAddrTitle, "field 'professionalDetailsActivityTvEmailAddrTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvCompnWebsTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvCompnWebsTitle, "field 'professionalDetailsActivityTvCompnWebsTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvAddressTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvAddressTitle, "field 'professionalDetailsActivityTvAddressTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvContNumTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvContNumTitle, "field 'professionalDetailsActivityTvContNumTitle'", FincasysTextView.class);
    target.professionalDetailsActivityTvKeywordsTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvKeywordsTitle, "field 'professionalDetailsActivityTvKeywordsTitle'", FincasysTextView.class);
    // Last lookup. Any field added to the constructor must also be nulled in unbind, or the
    // activity keeps that view after unbinding.
    target.professionalDetailsActivityTvMaxFiveWord = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvMaxFiveWord, "field 'professionalDetailsActivityTvMaxFiveWord'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field nulling below still has the
    // activity to work on.
    ProfessionalDetailsActivity target = this.target;
    // A second call finds target already null and throws. Repeated unbinding is therefore an error
    // rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the binding no longer refers to the activity and any
    // later call fails the check above.
    this.target = null;

    // Every field assigned in the constructor is reset, in the same order, so the activity holds
    // no views afterwards. Reading any of them after unbind yields null.
    target.professionalDetailsActivityBtn_save = null;
    target.professionalDetailsActivityTvEmpTitle = null;
    target.professionalDetailsActivityTvProfessiontype = null;
    target.professionalDetailsActivityTvProfessionCategory = null;
    target.professionalDetailsActivityEt_company_name = null;
    target.professionalDetailsActivityEt_email = null;
    target.professionalDetailsActivityEt_website = null;
    target.professionalDetailsActivityEt_company_designation = null;
    target.professionalDetailsActivityEt_company_address = null;
    target.professionalDetailsActivityEt_company_contact = null;
    target.professionalDetailsActivityEtProfessionCategoryOther = null;
    target.professionalDetailsActivityEtProfessionTypeOther = null;
    target.professionalDetailsActivityChipGroupKeyword = null;
    target.professionalDetailsActivityTv_profession_info = null;
    target.professionalDetailsActivityLin_pro_info = null;
    target.professionalDetailsActivityLinEmpType = null;
    target.professionalDetailsActivityView = null;
    target.professionalDetailsActivityLin_industry = null;
    target.professionalDetailsActivityLinProType = null;
    target.professionalDetailsActivityView_prof_type = null;
    target.professionalDetailsActivityLin_pro_cat_name = null;
    target.professionalDetailsActivityView_pro_cat_name = null;
    target.professionalDetailsActivityLin_pro_type_name = null;
    target.professionalDetailsActivityTv_company_name = null;
    target.professionalDetailsActivityLin_company_info = null;
    target.professionalDetailsActivityLin_company_name = null;
    target.professionalDetailsActivityLin_designation = null;
    target.professionalDetailsActivityLin_company_email = null;
    target.professionalDetailsActivityLin_company_website = null;
    target.professionalDetailsActivityLin_company_address = null;
    target.professionalDetailsActivityLin_company_contact = null;
    target.professionalDetailsActivityLin_tv_keyword = null;
    target.professionalDetailsActivityLin_keyword_info = null;
    target.professionalDetailsActivityEtKeyword = null;
    target.professionalDetailsActivityTv_descibe = null;
    target.professionalDetailsActivityTvSelectLogo = null;
    target.professionalDetailsActivityIvCompanyLogo = null;
    target.professionalDetailsActivityCard_logo = null;
    target.professionalDetailsActivityLin_describe_info = null;
    target.professionalDetailsActivityEt_desc_more = null;
    target.professionalDetailsActivityTvEmpTypeTitle = null;
    target.professionalDetailsActivityTvIndustryTitle = null;
    target.professionalDetailsActivityProfessionTypeTitle = null;
    target.professionalDetailsActivityProfCatNameTitle = null;
    target.professionalDetailsActivityProfTypeNameTitle = null;
    target.professionalDetailsActivityCompnLogoTitle = null;
    target.professionalDetailsActivityTvCompnNameTitle = null;
    target.professionalDetailsActivityTvDesignationTitle = null;
    target.professionalDetailsActivityTvEmailAddrTitle = null;
    target.professionalDetailsActivityTvCompnWebsTitle = null;
    target.professionalDetailsActivityTvAddressTitle = null;
    target.professionalDetailsActivityTvContNumTitle = null;
    target.professionalDetailsActivityTvKeywordsTitle = null;
    target.professionalDetailsActivityTvMaxFiveWord = null;

    // Listeners are removed through the stored click views, because the matching activity fields
    // are already null at this point. Each stored view is then dropped, so the binding keeps no
    // views either.
    empTypeClickView.setOnClickListener(null);
    empTypeClickView = null;
    industryClickView.setOnClickListener(null);
    industryClickView = null;
    proTypeClickView.setOnClickListener(null);
    proTypeClickView = null;
    selectLogoClickView.setOnClickListener(null);
    selectLogoClickView = null;
  }
}
