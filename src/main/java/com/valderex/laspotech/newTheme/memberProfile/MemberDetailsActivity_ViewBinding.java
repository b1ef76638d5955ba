/*
 * Connects a MemberDetailsActivity to the views of its layout and sends taps on ten of those views
 * to methods of the activity. The constructor finds each view by its R.id under a root view and
 * stores it in a field of the activity. For each tappable view it also installs a
 * DebouncingOnClickListener that calls the matching activity method, and keeps the view in one of
 * its own view7f0a… fields. unbind() undoes both steps: it clears the activity's fields and
 * detaches every listener, and it may run only once per instance.
 */
package com.valderex.laspotech.newTheme.memberProfile;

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
 * Callers keep this object through the Unbinder interface and call unbind() when the activity's
 * views should be released; until then the activity's view fields stay filled.
 */
public class MemberDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. Once unbind() sets it to null, it also marks this
     * binding as already cleared.
     */
    private MemberDetailsActivity target;

    /**
     * These ten fields hold the views that got a click listener, so unbind() can remove each
     * listener after the activity's fields are already null. Five of these views (back arrow,
     * home, call, timeline, profession details) have no activity field at all and are reachable
     * only here.
     */
    private View view7f0a0a92;
    private View view7f0a0a96;
    private View view7f0a0a97;
    private View view7f0a0a98;
    private View view7f0a0a94;
    private View view7f0a0a95;
    private View view7f0a0a9a;
    private View view7f0a0a99;
    private View view7f0a0aa5;
    private View view7f0a0ac8;

    /**
     * Binds against the whole window, so the activity's content layout must already be set, or the
     * required lookups below fail.
     */
    @UiThread
    public MemberDetailsActivity_ViewBinding(MemberDetailsActivity target) {
        // The decor view is the root of the window, so every id in the activity's layout tree is
        // searched from there.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view, so the same wiring works against a hierarchy other than the activity's
     * window.
     */
    @UiThread
    public MemberDetailsActivity_ViewBinding(final MemberDetailsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener; its
        // previous value is saved into a view7f0a… field before it is overwritten.
        View view;
        // findRequiredViewAsType looks up and casts in one call. The quoted text only describes
        // the binding and appears in the error if the view is missing or of the wrong type.
        target.memberDetailsActivityLinLayData = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityLinLayData, "field 'memberDetailsActivityLinLayData'", RelativeLayout.class);
        target.memberDetailsActivityLin_ps_load = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityLin_ps_load, "field 'memberDetailsActivityLin_ps_load'", LinearLayout.class);
        // The lookup and the cast are split here because the same view object also gets a listener
        // below. The description names both the field and the method so that an error points to
        // both uses.
        view = Utils.findRequiredView(source, R.id.memberDetailsActivityImageUserProfile, "field 'memberDetailsActivityImageUserProfile' and method 'memberDetailsActivityImageUserProfile'");
        target.memberDetailsActivityImageUserProfile = Utils.castView(view, R.id.memberDetailsActivityImageUserProfile, "field 'memberDetailsActivityImageUserProfile'", CircularImageView.class);
        // Saved apart from the activity field, because unbind() sets that field to null before it
        // detaches this view's listener.
        view7f0a0a92 = view;
        // The debouncing listener ignores a second tap that arrives before the main thread has
        // reset it, so a fast double tap runs the activity method once. The reset is shared by all
        // debouncing listeners, so a tap on one such view briefly blocks taps on the others.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final target captured by the constructor, not through
                // this.target. Only the listener removal in unbind() stops this call after
                // unbinding.
                target.memberDetailsActivityImageUserProfile();
            }
        });
        // FincasysTextView is the declared type for this field, so the layout must declare that
        // class (or a subclass) under this id, or the cast throws.
        target.memberDetailsActivityTvUserName = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvUserName, "field 'memberDetailsActivityTvUserName'", FincasysTextView.class);
        target.memberDetailsActivityTvBlockNo = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvBlockNo, "field 'memberDetailsActivityTvBlockNo'", FincasysTextView.class);
        // Bound as a plain TextView, unlike the user name and block number just above, so any
        // TextView subclass in the layout is accepted here.
        target.memberDetailsActivityTvMemberType = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvMemberType, "field 'memberDetailsActivityTvMemberType'", TextView.class);
        target.memberDetailsActivityLinLayNoData = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityLinLayNoData, "field 'memberDetailsActivityLinLayNoData'", LinearLayout.class);
        target.memberDetailsActivityRvFamilyMembers = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityRvFamilyMembers, "field 'memberDetailsActivityRvFamilyMembers'", RecyclerView.class);
        target.memberDetailsActivityRvFamilyParking = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityRvFamilyParking, "field 'memberDetailsActivityRvFamilyParking'", RecyclerView.class);
        // Looked up from the same root as the member-details ids; findViewById-style lookup
        // returns the first match in the tree, so these ids must be unique within the hierarchy.
        target.layoutAccountPrivateTVData = Utils.findRequiredViewAsType(source, R.id.layoutAccountPrivateTVData, "field 'layoutAccountPrivateTVData'", TextView.class);
        target.layoutAccountPrivateBtnOK = Utils.findRequiredViewAsType(source, R.id.layoutAccountPrivateBtnOK, "field 'layoutAccountPrivateBtnOK'", TextView.class);
        target.memberDetailsActivityTvDOB = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvDOB, "field 'memberDetailsActivityTvDOB'", TextView.class);
        target.memberDetailsActivityTvGender = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvGender, "field 'memberDetailsActivityTvGender'", TextView.class);
        target.memberDetailsActivityTvEmailId = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvEmailId, "field 'memberDetailsActivityTvEmailId'", FincasysTextView.class);
        target.memberDetailsActivityTvMobileNo = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvMobileNo, "field 'memberDetailsActivityTvMobileNo'", TextView.class);
        target.memberDetailsActivityTvAltMobileNo = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvAltMobileNo, "field 'memberDetailsActivityTvAltMobileNo'", TextView.class);
        target.memberDetailsActivityRelativeFacebook = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityRelativeFacebook, "field 'memberDetailsActivityRelativeFacebook'", RelativeLayout.class);
        // Same split find-cast-listen pattern as the profile image: the field gets the ImageView
        // and taps call target.facebook().
        view = Utils.findRequiredView(source, R.id.memberDetailsActivityIv_facebook, "field 'memberDetailsActivityIv_facebook' and method 'facebook'");
        target.memberDetailsActivityIv_facebook = Utils.castView(view, R.id.memberDetailsActivityIv_facebook, "field 'memberDetailsActivityIv_facebook'", ImageView.class);
        view7f0a0a96 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity method is named facebook; the field name and the method name need
                // not match, since the binding refers to each separately.
                target.facebook();
            }
        });
        // The field and method names are used exactly as the activity declares them; renaming
        // either in the activity requires the same change here.
        target.memberDetailsActivityRelativeIntagram = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityRelativeIntagram, "field 'memberDetailsActivityRelativeIntagram'", RelativeLayout.class);
        // Taps on this image call target.intagram(), the method name given in the description
        // string.
        view = Utils.findRequiredView(source, R.id.memberDetailsActivityIv_instagram, "field 'memberDetailsActivityIv_instagram' and method 'intagram'");
        target.memberDetailsActivityIv_instagram = Utils.castView(view, R.id.memberDetailsActivityIv_instagram, "field 'memberDetailsActivityIv_instagram'", ImageView.class);
        view7f0a0a97 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.intagram();
            }
        });
        target.memberDetailsActivityRelativesLinkedin = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityRelativesLinkedin, "field 'memberDetailsActivityRelativesLinkedin'", RelativeLayout.class);
        // Taps on the LinkedIn image call target.linkedin(); the view is kept in view7f0a0a98 for
        // unbind().
        view = Utils.findRequiredView(source, R.id.memberDetailsActivityIv_linkedin, "field 'memberDetailsActivityIv_linkedin' and method 'linkedin'");
        target.memberDetailsActivityIv_linkedin = Utils.castView(view, R.id.memberDetailsActivityIv_linkedin, "field 'memberDetailsActivityIv_linkedin'", ImageView.class);
        view7f0a0a98 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linkedin();
            }
        });
        target.memberDetailsActivityLinLayOwner = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityLinLayOwner, "field 'memberDetailsActivityLinLayOwner'", LinearLayout.class);
        target.memberDetailsActivityLin_view_tenant = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityLin_view_tenant, "field 'memberDetailsActivityLin_view_tenant'", LinearLayout.class);
        target.memberDetailsActivityCir_tenant_pro = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityCir_tenant_pro, "field 'memberDetailsActivityCir_tenant_pro'", CircularImageView.class);
        target.memberDetailsActivityTv_tenant_name = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTv_tenant_name, "field 'memberDetailsActivityTv_tenant_name'", FincasysTextView.class);
        target.memberDetailsActivityTvOwnerName = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvOwnerName, "field 'memberDetailsActivityTvOwnerName'", FincasysTextView.class);
        target.memberDetailsActivityTvOtherRemark = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvOtherRemark, "field 'memberDetailsActivityTvOtherRemark'", TextView.class);
        target.memberDetailsActivityTvNoParking = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvNoParking, "field 'memberDetailsActivityTvNoParking'", TextView.class);
        target.memberDetailsActivityTvFamilyMember = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvFamilyMember, "field 'memberDetailsActivityTvFamilyMember'", TextView.class);
        target.memberDetailsActivityTvNoFamilyMember = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvNoFamilyMember, "field 'memberDetailsActivityTvNoFamilyMember'", TextView.class);
        target.memberDetailsActivityTvBloodGroup = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvBloodGroup, "field 'memberDetailsActivityTvBloodGroup'", TextView.class);
        target.memberDetailsActivityLlAltNum = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityLlAltNum, "field 'memberDetailsActivityLlAltNum'", LinearLayout.class);
        target.memberDetailsActivityLlGender = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityLlGender, "field 'memberDetailsActivityLlGender'", LinearLayout.class);
        // Bound with findRequiredView and no cast, so the activity field is a plain View and any
        // view class under this id is accepted.
        target.memberDetailsActivityViewEmail = Utils.findRequiredView(source, R.id.memberDetailsActivityViewEmail, "field 'memberDetailsActivityViewEmail'");
        target.memberDetailsActivityLlEmail = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityLlEmail, "field 'memberDetailsActivityLlEmail'", LinearLayout.class);
        // Also untyped, like the email view two lines up; the field only needs View methods.
        target.memberDetailsActivityViewAletrNumber = Utils.findRequiredView(source, R.id.memberDetailsActivityViewAletrNumber, "field 'memberDetailsActivityViewAletrNumber'");
        // Taking CardView here requires the androidx CardView class in the layout; the older
        // support-library class would fail the cast.
        target.memberDetailsActivityCardParking = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityCardParking, "field 'memberDetailsActivityCardParking'", CardView.class);
        target.memberDetailsActivityCard_timeline = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityCard_timeline, "field 'memberDetailsActivityCard_timeline'", CardView.class);
        target.memberDetailsActivityAccountPrivate = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityAccountPrivate, "field 'memberDetailsActivityAccountPrivate'", CardView.class);
        target.memberDetailsActivityTv_no_data = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTv_no_data, "field 'memberDetailsActivityTv_no_data'", TextView.class);
        target.memberDetailsActivityreTv4 = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityreTv4, "field 'memberDetailsActivityreTv4'", TextView.class);
        target.memberDetailsActivityTvGenderTitle = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvGenderTitle, "field 'memberDetailsActivityTvGenderTitle'", TextView.class);
        target.memberDetailsActivityreCard_profession = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityreCard_profession, "field 'memberDetailsActivityreCard_profession'", CardView.class);
        target.memberProfeDetActivityTvProfessionalInfo = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvProfessionalInfo, "field 'memberProfeDetActivityTvProfessionalInfo'", TextView.class);
        target.memberProfeDetActivityTvBasicInfo = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvBasicInfo, "field 'memberProfeDetActivityTvBasicInfo'", TextView.class);
        target.memberDetailsActivityTvDOBTitle = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvDOBTitle, "field 'memberDetailsActivityTvDOBTitle'", TextView.class);
        target.memberDetailsActivityTvBloodGroupTitle = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvBloodGroupTitle, "field 'memberDetailsActivityTvBloodGroupTitle'", TextView.class);
        target.memberDetailsActivityTvContactInfo = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvContactInfo, "field 'memberDetailsActivityTvContactInfo'", TextView.class);
        target.memberDetailsActivityTvEmailIdTitle = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvEmailIdTitle, "field 'memberDetailsActivityTvEmailIdTitle'", TextView.class);
        target.memberDetailsActivityMobileNumberTitle = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityMobileNumberTitle, "field 'memberDetailsActivityMobileNumberTitle'", TextView.class);
        target.memberDetailsActivityTvAltMobileNoTitle = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvAltMobileNoTitle, "field 'memberDetailsActivityTvAltMobileNoTitle'", TextView.class);
        target.memberDetailsActivityTvParkingInfo = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvParkingInfo, "field 'memberDetailsActivityTvParkingInfo'", TextView.class);
        target.memberDetailsActivityTvOwnerDetailsTitle = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvOwnerDetailsTitle, "field 'memberDetailsActivityTvOwnerDetailsTitle'", TextView.class);
        target.memberDetailsActivityTvOtherRemarkTitle = Utils.findRequiredViewAsType(source, R.id.memberDetailsActivityTvOtherRemarkTitle, "field 'memberDetailsActivityTvOtherRemarkTitle'", TextView.class);
        // The chat row both fills an activity field and forwards taps to the activity's
        // memberDetailsActivityLinLayChat() method.
        view = Utils.findRequiredView(source, R.id.memberDetailsActivityLinLayChat, "field 'memberDetailsActivityLinLayChat' and method 'memberDetailsActivityLinLayChat'");
        target.memberDetailsActivityLinLayChat = Utils.castView(view, R.id.memberDetailsActivityLinLayChat, "field 'memberDetailsActivityLinLayChat'", LinearLayout.class);
        view7f0a0a9a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.memberDetailsActivityLinLayChat();
            }
        });
        // The last plain field binding; everything after this point only installs listeners.
        target.tv_slash_memberType = Utils.findRequiredViewAsType(source, R.id.tv_slash_memberType, "field 'tv_slash_memberType'", TextView.class);
        // Method-only binding: the description names just the method, no cast is done, and no
        // activity field is set, so any view type under this id works.
        view = Utils.findRequiredView(source, R.id.memberDetailsActivityIvBackArrow, "method 'memberDetailsActivityIvBackArrow'");
        // Its only stored reference is here, which unbind() needs to remove the listener.
        view7f0a0a94 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.memberDetailsActivityIvBackArrow();
            }
        });
        // Home button, also method-only; taps call memberDetailsActivityIvHome().
        view = Utils.findRequiredView(source, R.id.memberDetailsActivityIvHome, "method 'memberDetailsActivityIvHome'");
        view7f0a0a95 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.memberDetailsActivityIvHome();
            }
        });
        // Call row, method-only; taps call memberDetailsActivityLinLayCall().
        view = Utils.findRequiredView(source, R.id.memberDetailsActivityLinLayCall, "method 'memberDetailsActivityLinLayCall'");
        view7f0a0a99 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.memberDetailsActivityLinLayCall();
            }
        });
        // Timeline row, method-only. It is bound separately from the
        // memberDetailsActivityCard_timeline field, which holds a different id.
        view = Utils.findRequiredView(source, R.id.memberDetailsActivityreLLayTimeLine, "method 'memberDetailsActivityreLLayTimeLine'");
        view7f0a0ac8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.memberDetailsActivityreLLayTimeLine();
            }
        });
        // Profession-details row, method-only. It is separate from the
        // memberDetailsActivityreCard_profession card field bound earlier.
        view = Utils.findRequiredView(source, R.id.memberDetailsActivityRelLayProfessionDetails, "method 'memberDetailsActivityRelLayProfessionDetails'");
        view7f0a0aa5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.memberDetailsActivityRelLayProfessionDetails();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be set to null first while the fields below are
        // still cleared through the local.
        MemberDetailsActivity target = this.target;
        // A second call finds target already null and throws, so unbinding is strictly once per
        // binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeated call is rejected even if a later step in
        // this method throws.
        this.target = null;

        // Nulling each field lets the activity release the views; reading one of these fields
        // after unbind() gives null.
        target.memberDetailsActivityLinLayData = null;
        target.memberDetailsActivityLin_ps_load = null;
        target.memberDetailsActivityImageUserProfile = null;
        target.memberDetailsActivityTvUserName = null;
        target.memberDetailsActivityTvBlockNo = null;
        target.memberDetailsActivityTvMemberType = null;
        target.memberDetailsActivityLinLayNoData = null;
        target.memberDetailsActivityRvFamilyMembers = null;
        target.memberDetailsActivityRvFamilyParking = null;
        target.layoutAccountPrivateTVData = null;
        target.layoutAccountPrivateBtnOK = null;
        target.memberDetailsActivityTvDOB = null;
        target.memberDetailsActivityTvGender = null;
        target.memberDetailsActivityTvEmailId = null;
        target.memberDetailsActivityTvMobileNo = null;
        target.memberDetailsActivityTvAltMobileNo = null;
        target.memberDetailsActivityRelativeFacebook = null;
        target.memberDetailsActivityIv_facebook = null;
        target.memberDetailsActivityRelativeIntagram = null;
        target.memberDetailsActivityIv_instagram = null;
        target.memberDetailsActivityRelativesLinkedin = null;
        target.memberDetailsActivityIv_linkedin = null;
        target.memberDetailsActivityLinLayOwner = null;
        target.memberDetailsActivityLin_view_tenant = null;
        target.memberDetailsActivityCir_tenant_pro = null;
        target.memberDetailsActivityTv_tenant_name = null;
        target.memberDetailsActivityTvOwnerName = null;
        target.memberDetailsActivityTvOtherRemark = null;
        target.memberDetailsActivityTvNoParking = null;
        target.memberDetailsActivityTvFamilyMember = null;
        target.memberDetailsActivityTvNoFamilyMember = null;
        target.memberDetailsActivityTvBloodGroup = null;
        target.memberDetailsActivityLlAltNum = null;
        target.memberDetailsActivityLlGender = null;
        target.memberDetailsActivityViewEmail = null;
        target.memberDetailsActivityLlEmail = null;
        target.memberDetailsActivityViewAletrNumber = null;
        target.memberDetailsActivityCardParking = null;
        target.memberDetailsActivityCard_timeline = null;
        target.memberDetailsActivityAccountPrivate = null;
        target.memberDetailsActivityTv_no_data = null;
        target.memberDetailsActivityreTv4 = null;
        target.memberDetailsActivityTvGenderTitle = null;
        target.memberDetailsActivityreCard_profession = null;
        target.memberProfeDetActivityTvProfessionalInfo = null;
        target.memberProfeDetActivityTvBasicInfo = null;
        target.memberDetailsActivityTvDOBTitle = null;
        target.memberDetailsActivityTvBloodGroupTitle = null;
        target.memberDetailsActivityTvContactInfo = null;
        target.memberDetailsActivityTvEmailIdTitle = null;
        target.memberDetailsActivityMobileNumberTitle = null;
        target.memberDetailsActivityTvAltMobileNoTitle = null;
        target.memberDetailsActivityTvParkingInfo = null;
        target.memberDetailsActivityTvOwnerDetailsTitle = null;
        target.memberDetailsActivityTvOtherRemarkTitle = null;
        target.memberDetailsActivityLinLayChat = null;
        // Every field set in the constructor is cleared above, including those whose views also
        // had listeners.
        target.tv_slash_memberType = null;

        // Each tappable view's listener holds the captured activity, so the listener is removed
        // before the reference is dropped. Otherwise a still-live view could call into the unbound
        // activity. The order differs from the constructor's, but each pair is independent.
        view7f0a0a92.setOnClickListener(null);
        // Dropping the reference after the listener is removed means a second unbind() cannot
        // reach these views; it fails at the target check first.
        view7f0a0a92 = null;
        view7f0a0a96.setOnClickListener(null);
        view7f0a0a96 = null;
        view7f0a0a97.setOnClickListener(null);
        view7f0a0a97 = null;
        view7f0a0a98.setOnClickListener(null);
        view7f0a0a98 = null;
        view7f0a0a9a.setOnClickListener(null);
        view7f0a0a9a = null;
        view7f0a0a94.setOnClickListener(null);
        view7f0a0a94 = null;
        view7f0a0a95.setOnClickListener(null);
        view7f0a0a95 = null;
        view7f0a0a99.setOnClickListener(null);
        view7f0a0a99 = null;
        // Timeline row listener removed; this view had no activity field to clear above.
        view7f0a0ac8.setOnClickListener(null);
        view7f0a0ac8 = null;
        // Profession-details listener removed last; once done, no view bound here refers back to
        // the activity.
        view7f0a0aa5.setOnClickListener(null);
        view7f0a0aa5 = null;
    }
}
