/*
 * Binds ClassifiedFragment's pager, root layout and two tab text views from the fragment's
 * inflated view. Clicks on the two tabs go to allClassified and myClassified through debounced
 * listeners. The tab views are also held here so unbind can detach those listeners before clearing
 * the fragment's fields. A second unbind throws IllegalStateException.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ClassifiedFragment_ViewBinding implements Unbinder {
  private ClassifiedFragment target;

  private View allClassifiedView;

  private View myClassifiedView;

  @UiThread
  public ClassifiedFragment_ViewBinding(final ClassifiedFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.relativeMainVisitor = Utils.findRequiredViewAsType(source, R.id.relativeMainVisitor, "field 'relativeMainVisitor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.all_classified, "field 'all_classified' and method 'allClassified'");
    target.all_classified = Utils.castView(view, R.id.all_classified, "field 'all_classified'", TextView.class);
    allClassifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClassified();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_classified, "field 'my_classified' and method 'myClassified'");
    target.my_classified = Utils.castView(view, R.id.my_classified, "field 'my_classified'", TextView.class);
    myClassifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClassified();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedFragment target = this.target;
    // A null target marks this binding as already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.relativeMainVisitor = null;
    target.all_classified = null;
    target.my_classified = null;

    // The anonymous listeners capture the fragment. Removing them stops the tab views from keeping
    // the fragment reachable.
    allClassifiedView.setOnClickListener(null);
    allClassifiedView = null;
    myClassifiedView.setOnClickListener(null);
    myClassifiedView = null;
  }
}
