/*
 * Links the views of StudentDetailsActivity's layout to the activity's view fields and routes taps
 * on eight of those views to activity methods. The constructor looks up each id under one root
 * view, casts it to the field's type and stores it on the target. For ids that carry a click
 * handler, it sets a debounced listener and keeps the view in a field of this class. unbind() then
 * nulls every target field and detaches those listeners. Construct once after the layout is in
 * place; call unbind() once, because a second call throws.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the activity and the clickable views between construction and unbind(), so the listeners
 * it attached can be removed later.
 */
public class StudentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the "still bound" flag: it is non-null from the constructor until unbind() clears it,
   * and unbind() checks it before doing anything.
   */
  private StudentDetailsActivity target;

  /**
   * This and the next seven fields keep each view that received a click listener, because unbind()
   * must call setOnClickListener(null) on exactly these views.
   */
  private View imageUserProfileView;

  private View facebookView;

  private View instagramView;

  private View linkedinView;

  /**
   * This view and the three after it are bound only for their click methods, so no activity field
   * holds them and this class keeps the only reference it needs for cleanup.
   */
  private View backArrowView;

  private View homeView;

  private View professionDetailsView;

  private View callView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content view must already be set, or the required lookups fail.
   */
  @UiThread
  public StudentDetailsActivity_ViewBinding(StudentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves every id under source in order; if any id is missing or has an unexpected type,
   * ButterKnife's Utils throws IllegalStateException and binding stops partway through.
   */
  @UiThread
  public StudentDetailsActivity_ViewBinding(final StudentDetailsActivity target, View source) {
    // Stored before any lookup; the listeners below capture the final target parameter, not this
    // field, so they still call the activity even after unbind() nulls the field.
    this.target = target;

    // Reused holder for ids that need both a typed field and a click listener, so one lookup
    // serves both.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; the quoted description only
    // appears in the exception message when the view is missing or mistyped.
    target.studentDetailsActivityLinLayData = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityLinLayData, "field 'studentDetailsActivityLinLayData'", RelativeLayout.class);
    target.studentDetailsActivityLin_ps_load = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityLin_ps_load, "field 'studentDetailsActivityLin_ps_load'", LinearLayout.class);
    // Looked up as a plain View first because the same object is cast for the field, remembered
    // for unbind(), and given a listener; the description names both the field and the method so
    // an error points at both.
    view = Utils.findRequiredView(source, R.id.studentDetailsActivityImageUserProfile, "field 'studentDetailsActivityImageUserProfile' and method 'studentDetailsActivityImageUserProfile'");
    target.studentDetailsActivityImageUserProfile = Utils.castView(view, R.id.studentDetailsActivityImageUserProfile, "field 'studentDetailsActivityImageUserProfile'", CircularImageView.class);
    imageUserProfileView = view;
    // ButterKnife's DebouncingOnClickListener turns off all such listeners after one click until a
    // task posted to the main thread re-enables them, so a fast double tap reaches the activity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored; the activity method takes no arguments and reads
        // whatever state it needs from its own fields.
        target.studentDetailsActivityImageUserProfile();
      }
    });
    target.studentDetailsActivityTvUserName = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvUserName, "field 'studentDetailsActivityTvUserName'", FincasysTextView.class);
    target.studentDetailsActivityTvUserNameClg = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvUserNameClg, "field 'studentDetailsActivityTvUserNameClg'", FincasysTextView.class);
    target.studentDetailsActivityTvUserNameBranch = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvUserNameBranch, "field 'studentDetailsActivityTvUserNameBranch'", FincasysTextView.class);
    target.studentDetailsActivityTvBlockNo = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvBlockNo, "field 'studentDetailsActivityTvBlockNo'", FincasysTextView.class);
    target.studentDetailsActivityTvMemberType = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvMemberType, "field 'studentDetailsActivityTvMemberType'", TextView.class);
    target.studentDetailsActivityLinLayNoData = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityLinLayNoData, "field 'studentDetailsActivityLinLayNoData'", LinearLayout.class);
    target.studentDetailsActivityRvFamilyMembers = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityRvFamilyMembers, "field 'studentDetailsActivityRvFamilyMembers'", RecyclerView.class);
    target.layoutAccountPrivateTVData = Utils.findRequiredViewAsType(source, R.id.layoutAccountPrivateTVData, "field 'layoutAccountPrivateTVData'", TextView.class);
    target.layoutAccountPrivateBtnOK = Utils.findRequiredViewAsType(source, R.id.layoutAccountPrivateBtnOK, "field 'layoutAccountPrivateBtnOK'", TextView.class);
    target.studentDetailsActivityTvDOB = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvDOB, "field 'studentDetailsActivityTvDOB'", TextView.class);
    target.studentDetailsActivityTvGender = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvGender, "field 'studentDetailsActivityTvGender'", TextView.class);
    target.studentDetailsActivityTvEmailId = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvEmailId, "field 'studentDetailsActivityTvEmailId'", FincasysTextView.class);
    target.studentDetailsActivityTvMobileNo = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvMobileNo, "field 'studentDetailsActivityTvMobileNo'", TextView.class);
    target.studentDetailsActivityTvAltMobileNo = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvAltMobileNo, "field 'studentDetailsActivityTvAltMobileNo'", TextView.class);
    target.studentDetailsActivityRelativeFacebook = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityRelativeFacebook, "field 'studentDetailsActivityRelativeFacebook'", RelativeLayout.class);
    // Same three-step pattern as the profile image: look up, cast to ImageView for the field, then
    // keep it and attach a listener that calls facebook().
    view = Utils.findRequiredView(source, R.id.studentDetailsActivityIv_facebook, "field 'studentDetailsActivityIv_facebook' and method 'facebook'");
    target.studentDetailsActivityIv_facebook = Utils.castView(view, R.id.studentDetailsActivityIv_facebook, "field 'studentDetailsActivityIv_facebook'", ImageView.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebook();
      }
    });
    target.studentDetailsActivityRelativeIntagram = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityRelativeIntagram, "field 'studentDetailsActivityRelativeIntagram'", RelativeLayout.class);
    // The handler is intagram(), and the string names it the same way; the two must match the
    // activity's method for the error text to point at the right member.
    view = Utils.findRequiredView(source, R.id.studentDetailsActivityIv_instagram, "field 'studentDetailsActivityIv_instagram' and method 'intagram'");
    target.studentDetailsActivityIv_instagram = Utils.castView(view, R.id.studentDetailsActivityIv_instagram, "field 'studentDetailsActivityIv_instagram'", ImageView.class);
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intagram();
      }
    });
    target.studentDetailsActivityRelativesLinkedin = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityRelativesLinkedin, "field 'studentDetailsActivityRelativesLinkedin'", RelativeLayout.class);
    // Same pattern for the third icon; only the view is clickable here, while the enclosing
    // RelativeLayout bound on the line above has no listener.
    view = Utils.findRequiredView(source, R.id.studentDetailsActivityIv_linkedin, "field 'studentDetailsActivityIv_linkedin' and method 'linkedin'");
    target.studentDetailsActivityIv_linkedin = Utils.castView(view, R.id.studentDetailsActivityIv_linkedin, "field 'studentDetailsActivityIv_linkedin'", ImageView.class);
    linkedinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkedin();
      }
    });
    target.studentDetailsActivityLinLayOwner = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityLinLayOwner, "field 'studentDetailsActivityLinLayOwner'", LinearLayout.class);
    target.studentDetailsActivityLin_view_tenant = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityLin_view_tenant, "field 'studentDetailsActivityLin_view_tenant'", LinearLayout.class);
    target.studentDetailsActivityCir_tenant_pro = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityCir_tenant_pro, "field 'studentDetailsActivityCir_tenant_pro'", CircularImageView.class);
    target.studentDetailsActivityTv_tenant_name = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTv_tenant_name, "field 'studentDetailsActivityTv_tenant_name'", FincasysTextView.class);
    target.studentDetailsActivityTvOwnerName = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvOwnerName, "field 'studentDetailsActivityTvOwnerName'", FincasysTextView.class);
    target.studentDetailsActivityTvOtherRemark = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvOtherRemark, "field 'studentDetailsActivityTvOtherRemark'", TextView.class);
    target.studentDetailsActivityTvFamilyMember = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvFamilyMember, "field 'studentDetailsActivityTvFamilyMember'", TextView.class);
    target.studentDetailsActivityTvNoFamilyMember = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvNoFamilyMember, "field 'studentDetailsActivityTvNoFamilyMember'", TextView.class);
    target.studentDetailsActivityTvBloodGroup = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvBloodGroup, "field 'studentDetailsActivityTvBloodGroup'", TextView.class);
    target.studentDetailsActivityLlAltNum = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityLlAltNum, "field 'studentDetailsActivityLlAltNum'", LinearLayout.class);
    target.studentDetailsActivityLlGender = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityLlGender, "field 'studentDetailsActivityLlGender'", LinearLayout.class);
    // Bound with findRequiredView rather than the typed variant, so the field receives a plain
    // View and no cast is checked.
    target.studentDetailsActivityViewEmail = Utils.findRequiredView(source, R.id.studentDetailsActivityViewEmail, "field 'studentDetailsActivityViewEmail'");
    target.studentDetailsActivityLlEmail = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityLlEmail, "field 'studentDetailsActivityLlEmail'", LinearLayout.class);
    // Also bound as an untyped View; unbind() clears it along with the typed fields.
    target.studentDetailsActivityViewAletrNumber = Utils.findRequiredView(source, R.id.studentDetailsActivityViewAletrNumber, "field 'studentDetailsActivityViewAletrNumber'");
    target.studentDetailsActivityCard_timeline = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityCard_timeline, "field 'studentDetailsActivityCard_timeline'", CardView.class);
    target.studentDetailsActivityAccountPrivate = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityAccountPrivate, "field 'studentDetailsActivityAccountPrivate'", CardView.class);
    target.studentDetailsActivityTv_no_data = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTv_no_data, "field 'studentDetailsActivityTv_no_data'", TextView.class);
    target.studentDetailsActivityreTv4 = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityreTv4, "field 'studentDetailsActivityreTv4'", TextView.class);
    target.studentDetailsActivityTvGenderTitle = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvGenderTitle, "field 'studentDetailsActivityTvGenderTitle'", TextView.class);
    target.studentDetailsActivityreCard_profession = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityreCard_profession, "field 'studentDetailsActivityreCard_profession'", CardView.class);
    target.studentProfeDetActivityTvProfessionalInfo = Utils.findRequiredViewAsType(source, R.id.studentProfeDetActivityTvProfessionalInfo, "field 'studentProfeDetActivityTvProfessionalInfo'", TextView.class);
    target.studentProfeDetActivityTvBasicInfo = Utils.findRequiredViewAsType(source, R.id.studentProfeDetActivityTvBasicInfo, "field 'studentProfeDetActivityTvBasicInfo'", TextView.class);
    target.studentDetailsActivityTvDOBTitle = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvDOBTitle, "field 'studentDetailsActivityTvDOBTitle'", TextView.class);
    target.studentDetailsActivityTvBloodGroupTitle = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvBloodGroupTitle, "field 'studentDetailsActivityTvBloodGroupTitle'", TextView.class);
    target.studentDetailsActivityTvContactInfo = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvContactInfo, "field 'studentDetailsActivityTvContactInfo'", TextView.class);
    target.studentDetailsActivityTvEmailIdTitle = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvEmailIdTitle, "field 'studentDetailsActivityTvEmailIdTitle'", TextView.class);
    target.studentDetailsActivityMobileNumberTitle = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityMobileNumberTitle, "field 'studentDetailsActivityMobileNumberTitle'", TextView.class);
    target.studentDetailsActivityTvAltMobileNoTitle = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvAltMobileNoTitle, "field 'studentDetailsActivityTvAltMobileNoTitle'", TextView.class);
    target.studentDetailsActivityTvOwnerDetailsTitle = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvOwnerDetailsTitle, "field 'studentDetailsActivityTvOwnerDetailsTitle'", TextView.class);
    target.studentDetailsActivityTvOtherRemarkTitle = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityTvOtherRemarkTitle, "field 'studentDetailsActivityTvOtherRemarkTitle'", TextView.class);
    target.studentDetailsActivityLinLayChat = Utils.findRequiredViewAsType(source, R.id.studentDetailsActivityLinLayChat, "field 'studentDetailsActivityLinLayChat'", LinearLayout.class);
    target.tv_slash_memberType = Utils.findRequiredViewAsType(source, R.id.tv_slash_memberType, "field 'tv_slash_memberType'", TextView.class);
    // Bound only for its click method: the description names just the method, and no activity
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.studentDetailsActivityIvBackArrow, "method 'memberDetailsActivityIvBackArrow'");
    backArrowView = view;
    // A tap calls memberDetailsActivityIvBackArrow() on the activity, subject to the same shared
    // debounce as every other listener here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberDetailsActivityIvBackArrow();
      }
    });
    // The home icon follows the same click-only pattern; its view is kept in homeView just so
    // unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.studentDetailsActivityIvHome, "method 'memberDetailsActivityIvHome'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberDetailsActivityIvHome();
      }
    });
    // A tap anywhere on this layout calls memberDetailsActivityRelLayProfessionDetails(); the view
    // is remembered for cleanup only.
    view = Utils.findRequiredView(source, R.id.studentDetailsActivityRelLayProfessionDetails, "method 'memberDetailsActivityRelLayProfessionDetails'");
    professionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberDetailsActivityRelLayProfessionDetails();
      }
    });
    // Last binding in the constructor; if any earlier lookup threw, this listener and the ones
    // before it that had not yet run are never attached.
    view = Utils.findRequiredView(source, R.id.studentDetailsActivityLinLayCall, "method 'studentDetailsActivityLinLayCall'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studentDetailsActivityLinLayCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDetailsActivity target = this.target;
    // Makes a repeated unbind() fail loudly instead of running the cleanup twice, which would
    // otherwise dereference the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so unbind() counts as done even if a later step
    // throws.
    this.target = null;

    // Nulls each activity field bound in the constructor so the activity holds no view references
    // after unbinding; the two title-only click views never had activity fields and are not
    // listed.
    target.studentDetailsActivityLinLayData = null;
    target.studentDetailsActivityLin_ps_load = null;
    target.studentDetailsActivityImageUserProfile = null;
    target.studentDetailsActivityTvUserName = null;
    target.studentDetailsActivityTvUserNameClg = null;
    target.studentDetailsActivityTvUserNameBranch = null;
    target.studentDetailsActivityTvBlockNo = null;
    target.studentDetailsActivityTvMemberType = null;
    target.studentDetailsActivityLinLayNoData = null;
    target.studentDetailsActivityRvFamilyMembers = null;
    target.layoutAccountPrivateTVData = null;
    target.layoutAccountPrivateBtnOK = null;
    target.studentDetailsActivityTvDOB = null;
    target.studentDetailsActivityTvGender = null;
    target.studentDetailsActivityTvEmailId = null;
    target.studentDetailsActivityTvMobileNo = null;
    target.studentDetailsActivityTvAltMobileNo = null;
    target.studentDetailsActivityRelativeFacebook = null;
    target.studentDetailsActivityIv_facebook = null;
    target.studentDetailsActivityRelativeIntagram = null;
    target.studentDetailsActivityIv_instagram = null;
    target.studentDetailsActivityRelativesLinkedin = null;
    target.studentDetailsActivityIv_linkedin = null;
    target.studentDetailsActivityLinLayOwner = null;
    target.studentDetailsActivityLin_view_tenant = null;
    target.studentDetailsActivityCir_tenant_pro = null;
    target.studentDetailsActivityTv_tenant_name = null;
    target.studentDetailsActivityTvOwnerName = null;
    target.studentDetailsActivityTvOtherRemark = null;
    target.studentDetailsActivityTvFamilyMember = null;
    target.studentDetailsActivityTvNoFamilyMember = null;
    target.studentDetailsActivityTvBloodGroup = null;
    target.studentDetailsActivityLlAltNum = null;
    target.studentDetailsActivityLlGender = null;
    target.studentDetailsActivityViewEmail = null;
    target.studentDetailsActivityLlEmail = null;
    target.studentDetailsActivityViewAletrNumber = null;
    target.studentDetailsActivityCard_timeline = null;
    target.studentDetailsActivityAccountPrivate = null;
    target.studentDetailsActivityTv_no_data = null;
    target.studentDetailsActivityreTv4 = null;
    target.studentDetailsActivityTvGenderTitle = null;
    target.studentDetailsActivityreCard_profession = null;
    target.studentProfeDetActivityTvProfessionalInfo = null;
    target.studentProfeDetActivityTvBasicInfo = null;
    target.studentDetailsActivityTvDOBTitle = null;
    target.studentDetailsActivityTvBloodGroupTitle = null;
    target.studentDetailsActivityTvContactInfo = null;
    target.studentDetailsActivityTvEmailIdTitle = null;
    target.studentDetailsActivityMobileNumberTitle = null;
    target.studentDetailsActivityTvAltMobileNoTitle = null;
    target.studentDetailsActivityTvOwnerDetailsTitle = null;
    target.studentDetailsActivityTvOtherRemarkTitle = null;
    target.studentDetailsActivityLinLayChat = null;
    target.tv_slash_memberType = null;

    // Each view's listener is an anonymous object that captured target, so removing it stops the
    // views from keeping the activity reachable; the field is then nulled so this object holds no
    // view either.
    imageUserProfileView.setOnClickListener(null);
    imageUserProfileView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
    linkedinView.setOnClickListener(null);
    linkedinView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    professionDetailsView.setOnClickListener(null);
    professionDetailsView = null;
    // Last of the eight listener removals, in the same order the constructor attached them; the
    // order itself does not matter here.
    callView.setOnClickListener(null);
    callView = null;
  }
}
