/*
 * Binds the fragment that lists the user's own timeline posts: its refresh layout, two progress
 * bars, the empty-state and title texts, the post list and the add button. The add button and the
 * back image get debounced click handlers that call the fragment's methods of the same names.
 * unbind reverses this once: it nulls the seven fields, then removes both listeners, and throws if
 * called again.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.view.View;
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

public class MyTimelinePostFragment_ViewBinding implements Unbinder {
  private MyTimelinePostFragment target;

  private View fabAddView;

  private View imgBackView;

  @UiThread
  public MyTimelinePostFragment_ViewBinding(final MyTimelinePostFragment target, View source) {
    this.target = target;

    // If any required id is absent or has the wrong type, the lookup throws IllegalStateException
    // with the quoted field name rather than leaving a null field.
    target.myTmelinePostFragmentSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentSwipeRefresh, "field 'myTmelinePostFragmentSwipeRefresh'", SwipeRefreshLayout.class);
    target.myTmelinePostFragmentPs_bar = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentPs_bar, "field 'myTmelinePostFragmentPs_bar'", ProgressBar.class);
    target.myTmelinePostFragmentTv_nodata = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentTv_nodata, "field 'myTmelinePostFragmentTv_nodata'", TextView.class);
    target.myTmelinePostFragmentTvTitle = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentTvTitle, "field 'myTmelinePostFragmentTvTitle'", TextView.class);
    target.myTmelinePostFragmentRecy_post = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentRecy_post, "field 'myTmelinePostFragmentRecy_post'", RecyclerView.class);
    // One view serves as both field and click target. castView requires it to be a
    // FloatingActionButton.
    View view = Utils.findRequiredView(source, R.id.myTmelinePostFragmentFab_add, "field 'myTmelinePostFragmentFab_add' and method 'myTmelinePostFragmentFab_add'");
    target.myTmelinePostFragmentFab_add = Utils.castView(view, R.id.myTmelinePostFragmentFab_add, "field 'myTmelinePostFragmentFab_add'", FloatingActionButton.class);
    fabAddView = view;
    // Debounced, so a fast double tap on the add button calls myTmelinePostFragmentFab_add once.
    // The listener captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myTmelinePostFragmentFab_add();
      }
    });
    target.myTmelinePostFragmentUploading = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentUploading, "field 'myTmelinePostFragmentUploading'", ProgressBar.class);
    // The back image is bound for its click only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.myTmelinePostFragmentImgBack, "method 'myTmelinePostFragmentImgBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myTmelinePostFragmentImgBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTimelinePostFragment target = this.target;
    // Clearing target before the fields makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTmelinePostFragmentSwipeRefresh = null;
    target.myTmelinePostFragmentPs_bar = null;
    target.myTmelinePostFragmentTv_nodata = null;
    target.myTmelinePostFragmentTvTitle = null;
    target.myTmelinePostFragmentRecy_post = null;
    target.myTmelinePostFragmentFab_add = null;
    target.myTmelinePostFragmentUploading = null;

    // Detaching listeners stops the views from reaching the fragment through the captured target.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
