/*
 * Binds four views of the saved feed activity with no click handlers, so unbind only nulls the
 * fields. It throws when run a second time.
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
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SavedFeedActivity_ViewBinding implements Unbinder {
  private SavedFeedActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public SavedFeedActivity_ViewBinding(SavedFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedFeedActivity_ViewBinding(SavedFeedActivity target, View source) {
    this.target = target;

    // The field names differ from the ids: swipe takes myTmelinePostFragmentSwipeRefresh and
    // recy_feed takes myTmelinePostFragmentRecy_post. The activity's layout must therefore supply
    // those ids, or this lookup throws.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentSwipeRefresh, "field 'swipe'", SwipeRefreshLayout.class);
    target.myTmelinePostFragmentPs_bar = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentPs_bar, "field 'myTmelinePostFragmentPs_bar'", ProgressBar.class);
    target.myTmelinePostFragmentTv_nodata = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentTv_nodata, "field 'myTmelinePostFragmentTv_nodata'", TextView.class);
    target.recy_feed = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentRecy_post, "field 'recy_feed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.myTmelinePostFragmentPs_bar = null;
    target.myTmelinePostFragmentTv_nodata = null;
    target.recy_feed = null;
  }
}
