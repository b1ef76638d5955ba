/*
 * Looks up fourteen views of ClassAttendanceActivity's layout by id, stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Every lookup must succeed
 * or construction fails. unbind may run once per binding, after which the activity holds no view
 * references from it.
 */
package com.valderex.laspotech.newTheme.Attendance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ClassAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private ClassAttendanceActivity target;

  @UiThread
  public ClassAttendanceActivity_ViewBinding(ClassAttendanceActivity target) {
    // The decor view is the top of the window's view tree, so ids anywhere in the activity's
    // content are found. The window must already have its content set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAttendanceActivity_ViewBinding(ClassAttendanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted field name goes into that message.
    target.widget = Utils.findRequiredViewAsType(source, R.id.materialCalendarView, "field 'widget'", MaterialCalendarView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", FincasysTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    target.spin = Utils.findRequiredViewAsType(source, R.id.spin, "field 'spin'", AppCompatSpinner.class);
    target.lin_summery = Utils.findRequiredViewAsType(source, R.id.lin_summery, "field 'lin_summery'", LinearLayout.class);
    target.tv_title_summery = Utils.findRequiredViewAsType(source, R.id.tv_title_summery, "field 'tv_title_summery'", FincasysTextView.class);
    target.recy_view_summery = Utils.findRequiredViewAsType(source, R.id.recy_view_summery, "field 'recy_view_summery'", RecyclerView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", FincasysTextView.class);
    target.tv_working_day = Utils.findRequiredViewAsType(source, R.id.tv_working_day, "field 'tv_working_day'", FincasysTextView.class);
    target.tv_absunt_days = Utils.findRequiredViewAsType(source, R.id.tv_absunt_days, "field 'tv_absunt_days'", FincasysTextView.class);
    target.tv_total_days = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tv_total_days'", FincasysTextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAttendanceActivity target = this.target;
    // A second call is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above catches any later call.
    this.target = null;

    target.widget = null;
    target.tvNoData = null;
    target.progressBar = null;
    target.recy_view = null;
    target.spin = null;
    target.lin_summery = null;
    target.tv_title_summery = null;
    target.recy_view_summery = null;
    target.tv_month = null;
    target.tv_working_day = null;
    target.tv_absunt_days = null;
    target.tv_total_days = null;
    target.tv2 = null;
    target.tv4 = null;
  }
}
