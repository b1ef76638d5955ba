/*
 * Binds the offer screen's views into the fields of an OfferActivity and wires its back icon,
 * following the Unbinder contract ButterKnife uses. The constructor looks up each view by id under
 * a source view, which defaults to the window's decor view, and keeps the back view so its
 * listener can be removed later. unbind() reverses every assignment and may run only once.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class OfferActivity_ViewBinding implements Unbinder {
  private OfferActivity target;

  private View viewIvBack;

  @UiThread
  public OfferActivity_ViewBinding(OfferActivity target) {
    // The one-argument form searches the whole window, so it must run after the activity has set
    // its content view; before that, each required lookup throws because its view cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferActivity_ViewBinding(final OfferActivity target, View source) {
    this.target = target;

    View view;
    target.tvViewAllCategory = Utils.findRequiredViewAsType(source, R.id.tvViewAllCategory, "field 'tvViewAllCategory'", TextView.class);
    target.tvViewAllStores = Utils.findRequiredViewAsType(source, R.id.tvViewAllStores, "field 'tvViewAllStores'", TextView.class);
    target.tvCategories = Utils.findRequiredViewAsType(source, R.id.tvCategories, "field 'tvCategories'", TextView.class);
    target.tvPopularStores = Utils.findRequiredViewAsType(source, R.id.tvPopularStores, "field 'tvPopularStores'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rvOfferCategory = Utils.findRequiredViewAsType(source, R.id.rvOfferCategory, "field 'rvOfferCategory'", RecyclerView.class);
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rvStores, "field 'rvStores'", RecyclerView.class);
    target.progressBarCategory = Utils.findRequiredViewAsType(source, R.id.progressBarCategory, "field 'progressBarCategory'", ProgressBar.class);
    target.progressBarStore = Utils.findRequiredViewAsType(source, R.id.progressBarStore, "field 'progressBarStore'", ProgressBar.class);
    // The back view is only a click target and has no field on the activity, so it is held here
    // for unbind() to detach.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewIvBack = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive together, so a double tap
    // calls ivBack() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferActivity target = this.target;
    // A second unbind() finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewAllCategory = null;
    target.tvViewAllStores = null;
    target.tvCategories = null;
    target.tvPopularStores = null;
    target.viewPager = null;
    target.rvOfferCategory = null;
    target.rvStores = null;
    target.progressBarCategory = null;
    target.progressBarStore = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, so the
    // view no longer keeps it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
