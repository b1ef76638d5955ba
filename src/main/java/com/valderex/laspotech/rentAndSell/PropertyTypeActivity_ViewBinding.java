/*
 * Connects PropertyTypeActivity's annotated fields and click methods to the views in its layout,
 * and disconnects them again. The constructor looks up each id under the given root and stores the
 * typed views into the activity's fields. It also attaches click listeners to the two tab views
 * that call tvresidential and tvcommercial. unbind nulls those fields and removes the listeners,
 * and it can succeed only once.
 */
package com.valderex.laspotech.rentAndSell;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.tabs.TabLayout;

public class PropertyTypeActivity_ViewBinding implements Unbinder {
  private PropertyTypeActivity target;

  private View tvresidentialView;

  private View tvcommercialView;

  /**
   * Searches from the window's decor view, so the content view must already be set, as onCreate
   * does by calling setContentView before binding.
   */
  @UiThread
  public PropertyTypeActivity_ViewBinding(PropertyTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyTypeActivity_ViewBinding(final PropertyTypeActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with the quoted description, so every listed id
    // must exist in the layout.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.tvresidential, "field 'tvresidential' and method 'tvresidential'");
    target.tvresidential = Utils.castView(view, R.id.tvresidential, "field 'tvresidential'", FincasysTextView.class);
    // The view is kept so that unbind can detach its click listener later.
    tvresidentialView = view;
    // DebouncingOnClickListener absorbs a rapid second tap, so a quick double tap does not run the
    // tab handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvresidential();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvcommercial, "field 'tvcommercial' and method 'tvcommercial'");
    target.tvcommercial = Utils.castView(view, R.id.tvcommercial, "field 'tvcommercial'", FincasysTextView.class);
    tvcommercialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvcommercial();
      }
    });
    target.TvSelectPropertyTYpe = Utils.findRequiredViewAsType(source, R.id.TvSelectPropertyTYpe, "field 'TvSelectPropertyTYpe'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyTypeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.tab_layout = null;
    target.viewPager = null;
    target.iv_back = null;
    target.tvresidential = null;
    target.tvcommercial = null;
    target.TvSelectPropertyTYpe = null;

    tvresidentialView.setOnClickListener(null);
    tvresidentialView = null;
    tvcommercialView.setOnClickListener(null);
    tvcommercialView = null;
  }
}
