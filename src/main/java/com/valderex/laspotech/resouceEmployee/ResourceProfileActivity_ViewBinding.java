/*
 * Binds the views of a resource profile screen into fields of a ResourceProfileActivity and wires
 * eight clickable views to handler methods on that activity. The constructor looks up each view by
 * resource id under a source view, stores it in the activity's field, and keeps the clickable
 * views in this object's own fields. unbind() later nulls the activity's view fields and detaches
 * every listener. Binding must happen once after the layout is in place, and unbind may be called
 * only once.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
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
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements ButterKnife's Unbinder for ResourceProfileActivity. The only state is the bound
 * activity and the eight views that got click listeners, all held until unbind clears them.
 */
public class ResourceProfileActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is set in the constructor and nulled by unbind, which uses it to detect a
   * second unbind call.
   */
  private ResourceProfileActivity target;

  /**
   * This and the seven click-view fields below are kept only so unbind can remove the listeners
   * set on those exact views, including views that have no matching field on the activity.
   */
  private View addTimeClickView;

  private View attendanceClickView;

  private View rateNowClickView;

  private View idProofClickView;

  private View idProof1ClickView;

  private View callClickView;

  private View ratingStaffClickView;

  private View shareClickView;

  @UiThread
  public ResourceProfileActivity_ViewBinding(ResourceProfileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceProfileActivity_ViewBinding(final ResourceProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view under `source` and casts it to the given class in one
    // step. With the RecyclerView id missing, construction stops here, and no later field or
    // listener is set.
    target.resourceProfileActivityRecyclerViewTiming = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityRecyclerViewTiming, "field 'resourceProfileActivityRecyclerViewTiming'", RecyclerView.class);
    target.resourceProfileActivityLinLayNoData = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityLinLayNoData, "field 'resourceProfileActivityLinLayNoData'", LinearLayout.class);
    target.resourceProfileActivityPs_bar = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityPs_bar, "field 'resourceProfileActivityPs_bar'", ProgressBar.class);
    target.resourceProfileActivityRecyclerViewTiming1 = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityRecyclerViewTiming1, "field 'resourceProfileActivityRecyclerViewTiming1'", RecyclerView.class);
    target.resourceProfileActivityLinLayNoData1 = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityLinLayNoData1, "field 'resourceProfileActivityLinLayNoData1'", LinearLayout.class);
    target.resourceProfileActivityReltimeslot = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityReltimeslot, "field 'resourceProfileActivityReltimeslot'", RelativeLayout.class);
    target.resourceProfileActivityRlData = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityRlData, "field 'resourceProfileActivityRlData'", RelativeLayout.class);
    target.resourceProfileActivityNotAvailable = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityNotAvailable, "field 'resourceProfileActivityNotAvailable'", CardView.class);
    target.resourceProfileActivityPs_bar1 = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityPs_bar1, "field 'resourceProfileActivityPs_bar1'", ProgressBar.class);
    target.resourceProfileActivityTvStaffProfilename = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTvStaffProfilename, "field 'resourceProfileActivityTvStaffProfilename'", TextView.class);
    // Buttons that are both a field and a click target are found once as a plain View. castView
    // then gives the typed field from that same instance, and the listener goes on the untyped
    // reference.
    View view = Utils.findRequiredView(source, R.id.resourceProfileActivityBtnAddTime, "field 'resourceProfileActivityBtnAddTime' and method 'AddSchedule'");
    target.resourceProfileActivityBtnAddTime = Utils.castView(view, R.id.resourceProfileActivityBtnAddTime, "field 'resourceProfileActivityBtnAddTime'", Button.class);
    // Saved before the listener is attached, so unbind can reach this view even after the
    // activity's field is nulled.
    addTimeClickView = view;
    // DebouncingOnClickListener swallows a click that arrives while an earlier debounced click is
    // still pending. Two fast taps on this button therefore call AddSchedule only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddSchedule();
      }
    });
    target.resourceProfileActivityTvWorkingHours = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTvWorkingHours, "field 'resourceProfileActivityTvWorkingHours'", TextView.class);
    target.resourceProfileActivityTv_status = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTv_status, "field 'resourceProfileActivityTv_status'", TextView.class);
    target.resourceProfileActivityTVRatingpoint = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTVRatingpoint, "field 'resourceProfileActivityTVRatingpoint'", TextView.class);
    // The local `view` is reused for each clickable view. Each click field is set from it before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.resourceProfileActivityBtnAttendance, "field 'resourceProfileActivityBtnAttendance' and method 'resourceProfileActivityBtnAttendance'");
    // Though named like a button, this field is cast to TextView. Button extends TextView, so the
    // cast succeeds for either widget in the layout.
    target.resourceProfileActivityBtnAttendance = Utils.castView(view, R.id.resourceProfileActivityBtnAttendance, "field 'resourceProfileActivityBtnAttendance'", TextView.class);
    attendanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resourceProfileActivityBtnAttendance();
      }
    });
    target.resourceProfileActivityLinearRrating = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityLinearRrating, "field 'resourceProfileActivityLinearRrating'", RatingBar.class);
    target.resourceProfileActivityStaffmobileno = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityStaffmobileno, "field 'resourceProfileActivityStaffmobileno'", TextView.class);
    target.resourceProfileActivityTvMyResourceTitle = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTvMyResourceTitle, "field 'resourceProfileActivityTvMyResourceTitle'", TextView.class);
    target.resourceProfileActivityTvNotAvailable = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTvNotAvailable, "field 'resourceProfileActivityTvNotAvailable'", TextView.class);
    target.resourceProfileActivityTvWorkingSchedule = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTvWorkingSchedule, "field 'resourceProfileActivityTvWorkingSchedule'", TextView.class);
    target.resourceProfileActivityTvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTvNoDataAvailable, "field 'resourceProfileActivityTvNoDataAvailable'", TextView.class);
    target.resourceProfileActivityTv_no_data = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTv_no_data, "field 'resourceProfileActivityTv_no_data'", TextView.class);
    target.resourceProfileActivityTv2 = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTv2, "field 'resourceProfileActivityTv2'", TextView.class);
    target.resourceProfileActivityTvEmploymentType = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTvEmploymentType, "field 'resourceProfileActivityTvEmploymentType'", TextView.class);
    target.resourceProfileActivityTvYourBooking = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityTvYourBooking, "field 'resourceProfileActivityTvYourBooking'", TextView.class);
    target.resourceProfileActivityImg_StaffImage = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityImg_StaffImage, "field 'resourceProfileActivityImg_StaffImage'", CircularImageView.class);
    target.resourceProfileActivityImgBack = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityImgBack, "field 'resourceProfileActivityImgBack'", ImageView.class);
    // The rate-now image has its own field and a handler. A different rating handler is wired
    // separately to the rating container further down.
    view = Utils.findRequiredView(source, R.id.iv_ratenow, "field 'iv_ratenow' and method 'RateFincaStaff'");
    target.iv_ratenow = Utils.castView(view, R.id.iv_ratenow, "field 'iv_ratenow'", ImageView.class);
    rateNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RateFincaStaff();
      }
    });
    // The two id-proof images follow the same pattern, each bound to its own field and its own
    // handler method. Taps on one never reach the other's handler.
    view = Utils.findRequiredView(source, R.id.resourceProfileActivityIv_idProof, "field 'resourceProfileActivityIv_idProof' and method 'resourceProfileActivityIv_idProof'");
    target.resourceProfileActivityIv_idProof = Utils.castView(view, R.id.resourceProfileActivityIv_idProof, "field 'resourceProfileActivityIv_idProof'", ImageView.class);
    idProofClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resourceProfileActivityIv_idProof();
      }
    });
    view = Utils.findRequiredView(source, R.id.resourceProfileActivityIv_idProof1, "field 'resourceProfileActivityIv_idProof1' and method 'resourceProfileActivityIv_idProof1'");
    target.resourceProfileActivityIv_idProof1 = Utils.castView(view, R.id.resourceProfileActivityIv_idProof1, "field 'resourceProfileActivityIv_idProof1'", ImageView.class);
    idProof1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resourceProfileActivityIv_idProof1();
      }
    });
    // Plain field binding with no listener, so unbind only nulls it on the activity.
    target.resourceProfileActivityImgIcon = Utils.findRequiredViewAsType(source, R.id.resourceProfileActivityImgIcon, "field 'resourceProfileActivityImgIcon'", ImageView.class);
    // This view is wanted only for its click. No activity field receives it, so callClickView is
    // the sole reference unbind has for detaching staffCall.
    view = Utils.findRequiredView(source, R.id.resourceProfileActivityImgCall, "method 'staffCall'");
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.staffCall();
      }
    });
    // The rating container gets its own handler, RateFincaStaff1, distinct from the one on
    // iv_ratenow. A tap on the container alone does not run the rate-now method.
    view = Utils.findRequiredView(source, R.id.resourceProfileActivityLinearRatingStaff, "method 'RateFincaStaff1'");
    ratingStaffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RateFincaStaff1();
      }
    });
    // Listener-only binding like the call view. The share handler is reached only through
    // shareClickView.
    view = Utils.findRequiredView(source, R.id.resourceProfileActivityIv_share, "method 'tv_share'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before any other step. A second unbind
    // call therefore throws "Bindings already cleared." instead of nulling fields on the activity
    // twice.
    ResourceProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field releases its view references. Any activity code that touches
    // these fields after unbind gets a NullPointerException.
    target.resourceProfileActivityRecyclerViewTiming = null;
    target.resourceProfileActivityLinLayNoData = null;
    target.resourceProfileActivityPs_bar = null;
    target.resourceProfileActivityRecyclerViewTiming1 = null;
    target.resourceProfileActivityLinLayNoData1 = null;
    target.resourceProfileActivityReltimeslot = null;
    target.resourceProfileActivityRlData = null;
    target.resourceProfileActivityNotAvailable = null;
    target.resourceProfileActivityPs_bar1 = null;
    target.resourceProfileActivityTvStaffProfilename = null;
    target.resourceProfileActivityBtnAddTime = null;
    target.resourceProfileActivityTvWorkingHours = null;
    target.resourceProfileActivityTv_status = null;
    target.resourceProfileActivityTVRatingpoint = null;
    target.resourceProfileActivityBtnAttendance = null;
    target.resourceProfileActivityLinearRrating = null;
    target.resourceProfileActivityStaffmobileno = null;
    target.resourceProfileActivityTvMyResourceTitle = null;
    target.resourceProfileActivityTvNotAvailable = null;
    target.resourceProfileActivityTvWorkingSchedule = null;
    target.resourceProfileActivityTvNoDataAvailable = null;
    target.resourceProfileActivityTv_no_data = null;
    target.resourceProfileActivityTv2 = null;
    target.resourceProfileActivityTvEmploymentType = null;
    target.resourceProfileActivityTvYourBooking = null;
    target.resourceProfileActivityImg_StaffImage = null;
    target.resourceProfileActivityImgBack = null;
    target.iv_ratenow = null;
    target.resourceProfileActivityIv_idProof = null;
    target.resourceProfileActivityIv_idProof1 = null;
    target.resourceProfileActivityImgIcon = null;

    // Each anonymous listener captures `target`, so a view that outlives the activity would keep
    // it reachable. Removing the listener and then dropping this object's reference breaks that
    // link for all eight click views.
    addTimeClickView.setOnClickListener(null);
    addTimeClickView = null;
    attendanceClickView.setOnClickListener(null);
    attendanceClickView = null;
    rateNowClickView.setOnClickListener(null);
    rateNowClickView = null;
    idProofClickView.setOnClickListener(null);
    idProofClickView = null;
    idProof1ClickView.setOnClickListener(null);
    idProof1ClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    ratingStaffClickView.setOnClickListener(null);
    ratingStaffClickView = null;
    // This is the last of the eight listener views. It is cleared in the same order the
    // constructor attached them, and no view is left with a live handler.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
