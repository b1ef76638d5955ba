/*
 * Connects HomepageActivity's view fields and click handlers to its inflated layout, and later
 * disconnects them. The constructor looks up each id inside a source view, casts it to the field's
 * declared type and assigns it straight into the activity's fields. It then attaches click
 * listeners that forward to six activity methods. Binding must happen after the layout is in
 * place, and unbind may run only once; it clears the activity's fields and detaches the listeners,
 * which otherwise keep the activity reachable from the views.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.loopingviewpager.LoopingViewPager;
import com.valderex.laspotech.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class HomepageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set by the constructor and nulled by unbind, so a null value means the
   * bindings were already cleared.
   */
  private HomepageActivity target;

  /**
   * These six click-target views are held here only so unbind can detach their listeners; four of
   * them (reminder, settings, transaction, dashboard) are not stored in any activity field.
   */
  private View notificationView;

  private View menuMyWalletView;

  private View menuReminderView;

  private View menuSettingsView;

  private View menuMyTransactionView;

  private View menuDashboardView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have set its
   * content view; otherwise the required lookups fail.
   */
  @UiThread
  public HomepageActivity_ViewBinding(HomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all these ids, such as the decor view passed by the
   * constructor above.
   */
  @UiThread
  public HomepageActivity_ViewBinding(final HomepageActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class. The quoted text only names the field in that error, so a layout missing any one of
    // these ids makes the whole constructor fail.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lin_socety_data = Utils.findRequiredViewAsType(source, R.id.lin_socety_data, "field 'lin_socety_data'", LinearLayout.class);
    target.tv_socety_name = Utils.findRequiredViewAsType(source, R.id.tv_socety_name, "field 'tv_socety_name'", TextView.class);
    target.tv_socety_address = Utils.findRequiredViewAsType(source, R.id.tv_socety_address, "field 'tv_socety_address'", TextView.class);
    // For views with a handler, the lookup and the cast are split: the plain view is kept for the
    // listener, and the cast copy goes into the activity field.
    view = Utils.findRequiredView(source, R.id.notification, "field 'notification' and method 'notification'");
    target.notification = Utils.castView(view, R.id.notification, "field 'notification'", FrameLayout.class);
    notificationView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap calls notification() once. The anonymous class captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notification();
      }
    });
    target.tv_noti_count = Utils.findRequiredViewAsType(source, R.id.tv_noti_count, "field 'tv_noti_count'", TextView.class);
    target.tv_chat_count = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tv_chat_count'", TextView.class);
    target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", TextView.class);
    target.tvMenuMyActivity = Utils.findRequiredViewAsType(source, R.id.tvMenuMyActivity, "field 'tvMenuMyActivity'", TextView.class);
    target.tvMenuSettings = Utils.findRequiredViewAsType(source, R.id.tvMenuSettings, "field 'tvMenuSettings'", TextView.class);
    target.tvMenuReminder = Utils.findRequiredViewAsType(source, R.id.tvMenuReminder, "field 'tvMenuReminder'", TextView.class);
    target.tvMenuRateApp = Utils.findRequiredViewAsType(source, R.id.tvMenuRateApp, "field 'tvMenuRateApp'", TextView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    // Field and id names differ here: adminPic is bound to user_profile, recyclerView below to
    // recy_home_menu and lin_logout to logout, so renaming a field does not change which view it
    // gets.
    target.adminPic = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'adminPic'", CircularImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", FincasysTextView.class);
    target.tv_block_name = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.recy_menu_nav = Utils.findRequiredViewAsType(source, R.id.recy_menu_nav, "field 'recy_menu_nav'", RecyclerView.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    target.fram_noti = Utils.findRequiredViewAsType(source, R.id.fram_noti, "field 'fram_noti'", FrameLayout.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", ImageView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tvMyWallet, "field 'tvMyWallet'", TextView.class);
    target.rel_home_view = Utils.findRequiredViewAsType(source, R.id.rel_home_view, "field 'rel_home_view'", RelativeLayout.class);
    target.dash_frag_container = Utils.findRequiredViewAsType(source, R.id.dash_frag_container, "field 'dash_frag_container'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_home_menu, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.iv_not = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'iv_not'", ImageView.class);
    target.lin_nav = Utils.findRequiredViewAsType(source, R.id.lin_nav, "field 'lin_nav'", LinearLayout.class);
    target.rel_nav_view = Utils.findRequiredViewAsType(source, R.id.rel_nav_view, "field 'rel_nav_view'", RelativeLayout.class);
    target.search_member = Utils.findRequiredViewAsType(source, R.id.search_member, "field 'search_member'", ImageView.class);
    target.voice_search = Utils.findRequiredViewAsType(source, R.id.voice_search, "field 'voice_search'", ImageView.class);
    target.menuMyActivity = Utils.findRequiredViewAsType(source, R.id.menuMyActivity, "field 'menuMyActivity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menuMyWallet, "field 'menuMyWallet' and method 'menuMyWallet'");
    target.menuMyWallet = Utils.castView(view, R.id.menuMyWallet, "field 'menuMyWallet'", LinearLayout.class);
    menuMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuMyWallet();
      }
    });
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", FincasysTextView.class);
    target.tvMenuMyTransection = Utils.findRequiredViewAsType(source, R.id.tvMenuMyTransection, "field 'tvMenuMyTransection'", FincasysTextView.class);
    target.lin_logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'lin_logout'", LinearLayout.class);
    // Only a method is bound for these four ids, so each view is looked up untyped and never
    // stored on the activity; the binding's own field is its only handle.
    view = Utils.findRequiredView(source, R.id.menu_reminder, "method 'menuReminder'");
    menuReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_settings, "method 'menu_settings'");
    menuSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_settings();
      }
    });
    // The id is spelled menuMyTransection while the handler is menuMyTransaction; the binding
    // depends on both names exactly as written.
    view = Utils.findRequiredView(source, R.id.menuMyTransection, "method 'menuMyTransaction'");
    menuMyTransactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuMyTransaction();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_dashboard, "method 'menu_dashboard'");
    menuDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_dashboard();
      }
    });
  }

  /**
   * Subclasses overriding this must call super; a second call throws instead of silently doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomepageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above.
    this.target = null;

    // Dropping every view reference lets the views be collected once the activity stops using
    // them; after this the activity's view fields are null and must not be read.
    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;
    target.tv_title = null;
    target.lin_socety_data = null;
    target.tv_socety_name = null;
    target.tv_socety_address = null;
    target.notification = null;
    target.tv_noti_count = null;
    target.tv_chat_count = null;
    target.tv_menu_name = null;
    target.tvMenuMyActivity = null;
    target.tvMenuSettings = null;
    target.tvMenuReminder = null;
    target.tvMenuRateApp = null;
    target.tv_logout = null;
    target.home = null;
    target.adminPic = null;
    target.tv_userName = null;
    target.tv_block_name = null;
    target.tv_share = null;
    target.recy_menu_nav = null;
    target.tv_reload = null;
    target.fram_noti = null;
    target.player = null;
    target.tv_version = null;
    target.tvMyWallet = null;
    target.rel_home_view = null;
    target.dash_frag_container = null;
    target.recyclerView = null;
    target.viewPager = null;
    target.indicator = null;
    target.ps_bar = null;
    target.navigation = null;
    target.iv_not = null;
    target.lin_nav = null;
    target.rel_nav_view = null;
    target.search_member = null;
    target.voice_search = null;
    target.menuMyActivity = null;
    target.menuMyWallet = null;
    target.tv_update = null;
    target.tvMenuMyTransection = null;
    target.lin_logout = null;

    // Listeners are removed through the saved views because four of them have no activity field to
    // reach them by. Each anonymous listener holds target, so leaving it in place would keep the
    // activity reachable from its view.
    notificationView.setOnClickListener(null);
    notificationView = null;
    menuMyWalletView.setOnClickListener(null);
    menuMyWalletView = null;
    menuReminderView.setOnClickListener(null);
    menuReminderView = null;
    menuSettingsView.setOnClickListener(null);
    menuSettingsView = null;
    menuMyTransactionView.setOnClickListener(null);
    menuMyTransactionView = null;
    menuDashboardView.setOnClickListener(null);
    menuDashboardView = null;
  }
}
