/*
 * Connects AddResourceTimingActivity's view fields to views found by id under a root view, and
 * routes clicks on the add-time button to addTimeSlot. unbind undoes this: it nulls every field
 * and removes the click listener. It can run only once per binding.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AddResourceTimingActivity_ViewBinding implements Unbinder {
  private AddResourceTimingActivity target;

  private View btnAddTimeView;

  @UiThread
  public AddResourceTimingActivity_ViewBinding(AddResourceTimingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddResourceTimingActivity_ViewBinding(final AddResourceTimingActivity target,
      View source) {
    this.target = target;

    View view;
    // With ButterKnife's Utils, a view that is missing or has the wrong type throws at bind time.
    // The quoted description is used in that error message.
    target.recyclerViewTiming = Utils.findRequiredViewAsType(source, R.id.recyclerViewTiming, "field 'recyclerViewTiming'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.reltimeslot = Utils.findRequiredViewAsType(source, R.id.reltimeslot, "field 'reltimeslot'", RelativeLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvEmployeeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddTime, "field 'btnAddTime' and method 'addTimeSlot'");
    target.btnAddTime = Utils.castView(view, R.id.btnAddTime, "field 'btnAddTime'", Button.class);
    // The button is also kept here so unbind can still remove its listener after the target's
    // field has been nulled.
    btnAddTimeView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts at most one addTime
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTimeSlot();
      }
    });
    target.empImage = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'empImage'", CircularImageView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddResourceTimingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTiming = null;
    target.linLayNoData = null;
    target.reltimeslot = null;
    target.ps_bar = null;
    target.tvEmployeeName = null;
    target.btnAddTime = null;
    target.empImage = null;
    target.imgArrow = null;

    // Detaching the listener breaks the button's reference back to the activity through the
    // anonymous listener.
    btnAddTimeView.setOnClickListener(null);
    btnAddTimeView = null;
  }
}
