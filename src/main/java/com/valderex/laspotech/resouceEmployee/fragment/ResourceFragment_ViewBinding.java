/*
 * Connects ResourceFragment's pager and tab fields, and its two click methods, to views in the
 * inflated layout. The constructor looks up each id, casts the view to the field's type and
 * installs click listeners that call allResourec and myResource. unbind undoes all of this and can
 * succeed only once.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class ResourceFragment_ViewBinding implements Unbinder {
  private ResourceFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view7f0a0e1f;

  private View view7f0a0e20;

  @UiThread
  public ResourceFragment_ViewBinding(final ResourceFragment target, View source) {
    this.target = target;

    View view;
    target.resourceFragViewpager = Utils.findRequiredViewAsType(source, R.id.resourceFragViewpager, "field 'resourceFragViewpager'", ViewPager.class);
    // Throws if the layout has no view with this id; the quoted text names the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.resourceFragTvAll_resources, "field 'resourceFragTvAll_resources' and method 'allResourec'");
    target.resourceFragTvAll_resources = Utils.castView(view, R.id.resourceFragTvAll_resources, "field 'resourceFragTvAll_resources'", FincasysTextView.class);
    view7f0a0e1f = view;
    // The debouncing listener drops further clicks until a task it posts to the main thread runs,
    // so a quick double tap starts only one tab change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allResourec();
      }
    });
    view = Utils.findRequiredView(source, R.id.resourceFragTvMy_resources, "field 'resourceFragTvMy_resources' and method 'myResource'");
    target.resourceFragTvMy_resources = Utils.castView(view, R.id.resourceFragTvMy_resources, "field 'resourceFragTvMy_resources'", FincasysTextView.class);
    view7f0a0e20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myResource();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's fields so it no longer refers to the released views.
    target.resourceFragViewpager = null;
    target.resourceFragTvAll_resources = null;
    target.resourceFragTvMy_resources = null;

    view7f0a0e1f.setOnClickListener(null);
    view7f0a0e1f = null;
    view7f0a0e20.setOnClickListener(null);
    view7f0a0e20 = null;
  }
}
