package com.valderex.laspotech.newTheme.events;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Connects the views in EventsFragment's inflated layout to its fields, and routes clicks on the
 * three labels to completed(), mybooking() and upcoming(). unbind() undoes every field assignment
 * and listener, and it may succeed only once.
 */
public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  /**
   * The clickable label views, kept so unbind() can detach the listeners installed on them.
   */
  private View view7f0a00a6;

  private View view7f0a00a9;

  private View view7f0a00ac;

  @UiThread
  public EventsFragment_ViewBinding(final EventsFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong type fails here, rather than surfacing
    // later as a null field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.EventsFragment_tabs_event, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.EventsFragment_viewPager_event, "field 'viewPager'", ViewPager.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.EventsFragment_ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.EventsFragment_lin_root, "field 'linearLayout'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, and the description string names
    // both so a failure message points at each use.
    View view = Utils.findRequiredView(source, R.id.EventsFragment_completed, "field 'completed' and method 'completed'");
    target.completed = Utils.castView(view, R.id.EventsFragment_completed, "field 'completed'", FincasysTextView.class);
    view7f0a00a6 = view;
    // Debounced listener. The click only calls the fragment method, which decides from the pager's
    // current item what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completed();
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.EventsFragment_mybooking, "field 'mybooking' and method 'mybooking'");
    target.mybooking = Utils.castView(view1, R.id.EventsFragment_mybooking, "field 'mybooking'", FincasysTextView.class);
    view7f0a00a9 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mybooking();
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.EventsFragment_upcoming, "field 'upcoming' and method 'upcoming'");
    target.upcoming = Utils.castView(view2, R.id.EventsFragment_upcoming, "field 'upcoming'", FincasysTextView.class);
    view7f0a00ac = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upcoming();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsFragment target = this.target;
    // Clearing target first makes a second unbind() fail with this exception instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ps_bare = null;
    target.linearLayout = null;
    target.completed = null;
    target.mybooking = null;
    target.upcoming = null;

    // Removing the listeners drops their reference to the fragment, so the label views no longer
    // keep it reachable.
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
  }
}
