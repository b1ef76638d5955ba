/*
 * Binds the news feed activity's tab bar, pager, toolbar and title, the notification badge and its
 * count, and the player image. It also attaches debounced click handlers on the save-post and
 * notification icons that call the activity's methods of the same names. unbind nulls the seven
 * fields and removes both listeners, and throws if called twice.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.tabs.TabLayout;

public class NewsFeedActivity_ViewBinding implements Unbinder {
  private NewsFeedActivity target;

  private View savePostView;

  private View notTimelineView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view. Before that, the required lookups find nothing and throw.
   */
  @UiThread
  public NewsFeedActivity_ViewBinding(NewsFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsFeedActivity_ViewBinding(final NewsFeedActivity target, View source) {
    this.target = target;

    target.tb_view = Utils.findRequiredViewAsType(source, R.id.tb_view, "field 'tb_view'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.toolbar_top = Utils.findRequiredViewAsType(source, R.id.toolbar_top, "field 'toolbar_top'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rel_timline_noti = Utils.findRequiredViewAsType(source, R.id.rel_timline_noti, "field 'rel_timline_noti'", RelativeLayout.class);
    target.tv_noti_count_timeline = Utils.findRequiredViewAsType(source, R.id.tv_noti_count_timeline, "field 'tv_noti_count_timeline'", TextView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", ImageView.class);
    // The two icons are bound for clicks only and are kept as plain View references so unbind can
    // detach them.
    View view = Utils.findRequiredView(source, R.id.iv_save_post, "method 'iv_save_post'");
    savePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_save_post();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_not_timeline, "method 'iv_not_timeline'");
    notTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_not_timeline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeedActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_view = null;
    target.view_pager = null;
    target.toolbar_top = null;
    target.toolbar_title = null;
    target.rel_timline_noti = null;
    target.tv_noti_count_timeline = null;
    target.player = null;

    // Removing the listeners releases the activity reference captured by each anonymous handler.
    savePostView.setOnClickListener(null);
    savePostView = null;
    notTimelineView.setOnClickListener(null);
    notTimelineView = null;
  }
}
