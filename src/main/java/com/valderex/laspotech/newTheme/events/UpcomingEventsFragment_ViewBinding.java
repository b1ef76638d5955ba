/*
 * Connects the six views of the upcoming-events layout to the fragment's public fields, and clears
 * them again. The constructor assigns each field from the root view by id, and unbind() sets them
 * all to null. unbind() may be called at most once.
 */
package com.valderex.laspotech.newTheme.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class UpcomingEventsFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind() runs, and null afterwards.
   */
  private UpcomingEventsFragment target;

  @UiThread
  public UpcomingEventsFragment_ViewBinding(UpcomingEventsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type than the field expects.
    target.recy_up_event = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_Re_Event, "field 'recy_up_event'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.Swipe = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_imgIcon, "field 'imgIcon'", ImageView.class);
    target.UpcomingEventsFragment_tv_no_Event = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_tv_no_Event, "field 'UpcomingEventsFragment_tv_no_Event'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingEventsFragment target = this.target;
    // A second unbind() call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_up_event = null;
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.Swipe = null;
    target.imgIcon = null;
    target.UpcomingEventsFragment_tv_no_Event = null;
  }
}
