/*
 * Fills a CampusFragment's view fields from its inflated layout and clears them again on unbind.
 * The constructor resolves fourteen views by id, checking each one's type. These cover a calendar
 * widget, a no-data label, a progress bar, two recycler lists, a spinner, a summary container with
 * its title, month and day-count labels, and tv2 and tv4. Unlike the attendance binding it wires
 * no click listeners, so unbind only nulls fields.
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

public class CampusFragment_ViewBinding implements Unbinder {
  private CampusFragment target;

  /**
   * Runs on the main thread with source being the fragment's inflated root. A missing id or a view
   * of the wrong class throws IllegalStateException at that lookup, and fields later in the list
   * are then left unassigned.
   */
  @UiThread
  public CampusFragment_ViewBinding(CampusFragment target, View source) {
    this.target = target;

    // The calendar view is stored in the field named widget, not under its id's name.
    target.widget = Utils.findRequiredViewAsType(source, R.id.materialCalendarView, "field 'widget'", MaterialCalendarView.class);
    // These labels are cast to the app's own text view type, so the layout must declare that class
    // for these ids or the cast fails.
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
    // tv2 and tv4 are bound as plain TextView, so any TextView subclass in the layout is accepted
    // for them.
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails on the null check rather than silently
    // nulling the fields again.
    this.target = null;

    // Drops the fragment's references to the old view hierarchy, so those views are not held by
    // the fragment after its view is destroyed.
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
