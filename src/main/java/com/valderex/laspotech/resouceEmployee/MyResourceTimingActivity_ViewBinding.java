/*
 * Binds the views of MyResourceTimingActivity into its public fields and wires the add button's
 * click to fabAddTime, through ButterKnife's Unbinder. Each lookup fails if its id is missing from
 * the source view or has the wrong type. unbind clears every bound field and the click listener,
 * and it may run only once.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** @noinspection ALL*/
public class MyResourceTimingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MyResourceTimingActivity target;

  /**
   * Kept apart from target.fabAddTime so that unbind can still detach the listener after that
   * field is nulled.
   */
  private View fabAddTimeView;

  @UiThread
  public MyResourceTimingActivity_ViewBinding(MyResourceTimingActivity target) {
    // Searches from the window decor view, so setContentView must already have run when this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResourceTimingActivity_ViewBinding(final MyResourceTimingActivity target, View source) {
    this.target = target;

    target.recyclerViewTiming = Utils.findRequiredViewAsType(source, R.id.recyclerViewTiming, "field 'recyclerViewTiming'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fabAddTime, "field 'fabAddTime' and method 'fabAddTime'");
    target.fabAddTime = Utils.castView(view, R.id.fabAddTime, "field 'fabAddTime'", FloatingActionButton.class);
    fabAddTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // fabAddTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabAddTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResourceTimingActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTiming = null;
    target.pullToRefresh = null;
    target.linLayNoData = null;
    target.ps_bar = null;
    target.tv_no_data = null;
    target.fabAddTime = null;

    fabAddTimeView.setOnClickListener(null);
    fabAddTimeView = null;
  }
}
