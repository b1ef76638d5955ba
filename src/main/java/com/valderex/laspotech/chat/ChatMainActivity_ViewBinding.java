/*
 * Binds ChatMainActivity's views and click handlers to a view tree and releases them again. The
 * constructor looks up each required view, stores it in the activity's public fields and attaches
 * debouncing click listeners that call the matching activity method. The four clickable views are
 * also kept in fields of this class. unbind clears the activity's fields and removes the
 * listeners; a second call throws.
 */
package com.valderex.laspotech.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class ChatMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChatMainActivity target;

  /**
   * Each of these four fields keeps a view that carries a click listener, so unbind can detach it.
   * This one holds iv_back; the next three hold iv_more, iv_home and iv_play.
   */
  private View view7f0a0891;

  private View view7f0a08c0;

  private View view7f0a08ac;

  private View view7f0a08cc;

  @UiThread
  public ChatMainActivity_ViewBinding(ChatMainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMainActivity_ViewBinding(final ChatMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // text names the field in the error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.MainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'MainView'", LinearLayout.class);
    // iv_more is both a field and a click source, so the view is looked up once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'iv_more'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view7f0a08c0 = view;
    // The debouncing listener keeps rapid repeated taps from running iv_more several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_more();
      }
    });
    target.fab_new_messsage = Utils.findRequiredViewAsType(source, R.id.fab_new_messsage, "field 'fab_new_messsage'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_chat, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'iv_play'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view7f0a08cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_play();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_back and iv_home are bound only for clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a0891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'iv_home'");
    view7f0a08ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_home();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMainActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.MainView = null;
    target.iv_more = null;
    target.fab_new_messsage = null;
    target.toolbar = null;
    target.iv_play = null;
    target.tv_title = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f0a08c0.setOnClickListener(null);
    view7f0a08c0 = null;
    view7f0a08cc.setOnClickListener(null);
    view7f0a08cc = null;
    view7f0a0891.setOnClickListener(null);
    view7f0a0891 = null;
    view7f0a08ac.setOnClickListener(null);
    view7f0a08ac = null;
  }
}
