/*
 * Binds the views and click handlers of a MemberProfessionDetailActivity in ButterKnife style. The
 * constructor looks up each required view under the given root and stores it in the activity's
 * fields. It then attaches debouncing click listeners to the call, chat and back-arrow views,
 * which forward to the activity's matching methods. unbind() reverses this by nulling the activity
 * fields, detaching the three listeners and dropping its own references. It may be called only
 * once per binding.
 */
package com.valderex.laspotech.newTheme.memberProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MemberProfessionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value marks the binding as already cleared.
   */
  private MemberProfessionDetailActivity target;

  /**
   * The clickable views are kept here so unbind() can detach their listeners without looking them
   * up again.
   */
  private View linLayCallView;

  private View linLayChatView;

  private View ivBackArrowView;

  /**
   * Binds against the activity's window decor view, so every view id below must be somewhere in
   * the activity's content.
   */
  @UiThread
  public MemberProfessionDetailActivity_ViewBinding(MemberProfessionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which allows binding against a view other than the activity's decor
   * view.
   */
  @UiThread
  public MemberProfessionDetailActivity_ViewBinding(final MemberProfessionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: if an id is missing under source, or the view is not of the given
    // class, ButterKnife throws an IllegalStateException whose text includes the quoted field
    // description. Binding stops at the first such failure.
    target.memberProfeDetActivityCir_profile = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityCir_profile, "field 'memberProfeDetActivityCir_profile'", CircularImageView.class);
    target.memberProfeDetActivityTv_userName = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTv_userName, "field 'memberProfeDetActivityTv_userName'", FincasysTextView.class);
    target.memberProfeDetActivityTv_user_block = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTv_user_block, "field 'memberProfeDetActivityTv_user_block'", FincasysTextView.class);
    target.memberProfeDetActivityTvEmploymentType = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvEmploymentType, "field 'memberProfeDetActivityTvEmploymentType'", TextView.class);
    target.memberProfeDetActivityTvProfessionCategory = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvProfessionCategory, "field 'memberProfeDetActivityTvProfessionCategory'", TextView.class);
    target.memberProfeDetActivityTvCompany = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvCompany, "field 'memberProfeDetActivityTvCompany'", TextView.class);
    target.memberProfeDetActivityTvDesignation = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvDesignation, "field 'memberProfeDetActivityTvDesignation'", TextView.class);
    target.memberProfeDetActivityTvContact = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvContact, "field 'memberProfeDetActivityTvContact'", TextView.class);
    target.memberProfeDetActivityTvAboutProfession = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvAboutProfession, "field 'memberProfeDetActivityTvAboutProfession'", TextView.class);
    target.memberProfeDetActivityTvAddress = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvAddress, "field 'memberProfeDetActivityTvAddress'", TextView.class);
    target.memberProfeDetActivityTvEmail = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvEmail, "field 'memberProfeDetActivityTvEmail'", TextView.class);
    target.memberProfeDetActivityTvWebsite = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvWebsite, "field 'memberProfeDetActivityTvWebsite'", TextView.class);
    // The company logo is bound as a plain ImageView, unlike the profile picture, which must be a
    // CircularImageView.
    target.memberProfeDetActivityIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityIvCompanyLogo, "field 'memberProfeDetActivityIvCompanyLogo'", ImageView.class);
    target.memberProfeDetActivityTvProfessionCategorySub = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvProfessionCategorySub, "field 'memberProfeDetActivityTvProfessionCategorySub'", TextView.class);
    target.memberProfeDetActivityTvEmploymentTypetitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvEmploymentTypetitle, "field 'memberProfeDetActivityTvEmploymentTypetitle'", TextView.class);
    target.memberProfeDetActivityIndustryTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityIndustryTitle, "field 'memberProfeDetActivityIndustryTitle'", TextView.class);
    target.memberProfeDetActivityTvProfessionType = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvProfessionType, "field 'memberProfeDetActivityTvProfessionType'", TextView.class);
    target.memberProfeDetActivityTvDesignationTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvDesignationTitle, "field 'memberProfeDetActivityTvDesignationTitle'", TextView.class);
    target.memberProfeDetActivityTvCompNameTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvCompNameTitle, "field 'memberProfeDetActivityTvCompNameTitle'", TextView.class);
    target.memberProfeDetActivityTvContactTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvContactTitle, "field 'memberProfeDetActivityTvContactTitle'", TextView.class);
    target.memberProfeDetActivityTvEmailIdTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvEmailIdTitle, "field 'memberProfeDetActivityTvEmailIdTitle'", TextView.class);
    target.memberProfeDetActivityTvAddressTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvAddressTitle, "field 'memberProfeDetActivityTvAddressTitle'", TextView.class);
    target.memberProfeDetActivityTvWebsiteTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvWebsiteTitle, "field 'memberProfeDetActivityTvWebsiteTitle'", TextView.class);
    target.memberProfeDetActivityTvDescribeMoreTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvDescribeMoreTitle, "field 'memberProfeDetActivityTvDescribeMoreTitle'", TextView.class);
    target.memberProfeDetActivityTvMemberType = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvMemberType, "field 'memberProfeDetActivityTvMemberType'", TextView.class);
    // The same local variable is reused for each clickable view, so it must be copied into its
    // field before it is reassigned.
    view = Utils.findRequiredView(source, R.id.memberProfeDetActivityLinLayCall, "method 'memberProfeDetActivityLinLayCall'");
    linLayCallView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // being handled, so a quick double tap starts the call action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberProfeDetActivityLinLayCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.memberProfeDetActivityLinLayChat, "method 'memberProfeDetActivityLinLayChat'");
    linLayChatView = view;
    // The chat view's clicks go to memberProfeDetActivityLinLayChat on the activity, with the same
    // debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberProfeDetActivityLinLayChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.memberProfeDetActivityIvBackArrow, "method 'memberProfeDetActivityIvBackArrow'");
    ivBackArrowView = view;
    // The back arrow is wired the same way and calls memberProfeDetActivityIvBackArrow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberProfeDetActivityIvBackArrow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberProfessionDetailActivity target = this.target;
    // Guards against double unbinding; the second call throws instead of silently nulling fields
    // of a target it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step fails, the binding already
    // counts as released.
    this.target = null;

    // Nulling the activity fields drops its references to the view tree, so the views can be
    // collected once the activity is done with them.
    target.memberProfeDetActivityCir_profile = null;
    target.memberProfeDetActivityTv_userName = null;
    target.memberProfeDetActivityTv_user_block = null;
    target.memberProfeDetActivityTvEmploymentType = null;
    target.memberProfeDetActivityTvProfessionCategory = null;
    target.memberProfeDetActivityTvCompany = null;
    target.memberProfeDetActivityTvDesignation = null;
    target.memberProfeDetActivityTvContact = null;
    target.memberProfeDetActivityTvAboutProfession = null;
    target.memberProfeDetActivityTvAddress = null;
    target.memberProfeDetActivityTvEmail = null;
    target.memberProfeDetActivityTvWebsite = null;
    target.memberProfeDetActivityIvCompanyLogo = null;
    target.memberProfeDetActivityTvProfessionCategorySub = null;
    target.memberProfeDetActivityTvEmploymentTypetitle = null;
    target.memberProfeDetActivityIndustryTitle = null;
    target.memberProfeDetActivityTvProfessionType = null;
    target.memberProfeDetActivityTvDesignationTitle = null;
    target.memberProfeDetActivityTvCompNameTitle = null;
    target.memberProfeDetActivityTvContactTitle = null;
    target.memberProfeDetActivityTvEmailIdTitle = null;
    target.memberProfeDetActivityTvAddressTitle = null;
    target.memberProfeDetActivityTvWebsiteTitle = null;
    target.memberProfeDetActivityTvDescribeMoreTitle = null;
    target.memberProfeDetActivityTvMemberType = null;

    // Listeners are detached before the references are dropped, because the anonymous listeners
    // hold the activity and would keep it reachable from the views.
    linLayCallView.setOnClickListener(null);
    linLayCallView = null;
    linLayChatView.setOnClickListener(null);
    linLayChatView = null;
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
  }
}
