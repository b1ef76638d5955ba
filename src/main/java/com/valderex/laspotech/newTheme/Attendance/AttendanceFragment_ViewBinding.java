/*
 * Connects an AttendanceFragment to the views in its inflated layout and later undoes that link.
 * The constructor finds each required view by id, checks its type and stores it in the fragment's
 * fields. It also routes clicks on the two labels to the fragment's tvClass and tvCampus methods.
 * unbind clears those fields and listeners, and may run only once.
 */
package com.valderex.laspotech.newTheme.Attendance;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  private AttendanceFragment target;

  /**
   * The label views are kept here so unbind can remove their click listeners after the fragment's
   * fields are nulled.
   */
  private View tvClassView;

  private View tvCampusView;

  @UiThread
  public AttendanceFragment_ViewBinding(final AttendanceFragment target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException, with a message naming both the field and the
    // click method bound to it.
    View view = Utils.findRequiredView(source, R.id.tvClass, "field 'tvClass' and method 'tvClass'");
    target.tvClass = Utils.castView(view, R.id.tvClass, "field 'tvClass'", TextView.class);
    tvClassView = view;
    // The debouncing listener ignores further clicks until the main thread handles its next posted
    // message, which filters out double taps that would otherwise start two slide animations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClass();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCampus, "field 'tvCampus' and method 'tvCampus'");
    target.tvCampus = Utils.castView(view, R.id.tvCampus, "field 'tvCampus'", TextView.class);
    tvCampusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCampus();
      }
    });
    target.viewPagerAttendance = Utils.findRequiredViewAsType(source, R.id.viewPagerAttendance, "field 'viewPagerAttendance'", ViewPager.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linearLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass = null;
    target.tvCampus = null;
    target.viewPagerAttendance = null;
    target.ps_bare = null;
    target.linearLayout = null;

    // Removing the listeners stops them from holding the cleared fragment through the old views.
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvCampusView.setOnClickListener(null);
    tvCampusView = null;
  }
}
