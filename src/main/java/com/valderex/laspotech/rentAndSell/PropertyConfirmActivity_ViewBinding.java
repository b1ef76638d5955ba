/*
 * Binds the confirm screen's tab strip, pager and two text views into the activity's fields, and
 * routes clicks on the two text views to the activity's matching methods. The constructor does all
 * the binding; unbind() reverses it by clearing the fields and listeners, and it may run only
 * once.
 */
package com.valderex.laspotech.rentAndSell;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.tabs.TabLayout;

public class PropertyConfirmActivity_ViewBinding implements Unbinder {
  private PropertyConfirmActivity target;

  private View tvallPropertiesView;

  private View tvMyPropertiesView;

  @UiThread
  public PropertyConfirmActivity_ViewBinding(PropertyConfirmActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyConfirmActivity_ViewBinding(final PropertyConfirmActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_property, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_property, "field 'viewPager'", ViewPager.class);
    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvallProperties, "field 'tvallProperties' and method 'tvallProperties'");
    target.tvallProperties = Utils.castView(view, R.id.tvallProperties, "field 'tvallProperties'", FincasysTextView.class);
    tvallPropertiesView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls tvallProperties() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvallProperties();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyProperties, "field 'tvMyProperties' and method 'tvMyProperties'");
    target.tvMyProperties = Utils.castView(view, R.id.tvMyProperties, "field 'tvMyProperties'", FincasysTextView.class);
    tvMyPropertiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMyProperties();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyConfirmActivity target = this.target;
    // A second unbind() has no target left and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvallProperties = null;
    target.tvMyProperties = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and with them
    // the activity, alive.
    tvallPropertiesView.setOnClickListener(null);
    tvallPropertiesView = null;
    tvMyPropertiesView.setOnClickListener(null);
    tvMyPropertiesView = null;
  }
}
