/*
 * Connects two clickable views of an inflated layout to an AutoStartFragment. The constructor
 * looks up the open-setting and later views and sends their debounced clicks to the fragment
 * methods of the same names, and unbind removes those listeners. Unbind may run only once after
 * construction.
 */
package com.valderex.laspotech.newTheme.askPermission;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AutoStartFragment_ViewBinding implements Unbinder {
  private AutoStartFragment target;

  private View view7f0a1186;

  private View view7f0a1162;

  @UiThread
  public AutoStartFragment_ViewBinding(final AutoStartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the method, if the layout lacks this id, so a missing view
    // fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.tvOpenSetting, "method 'tvOpenSetting'");
    view7f0a1186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvOpenSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLater, "method 'tvLater'");
    view7f0a1162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLater();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class's captured fragment reference held by the
    // view.
    view7f0a1186.setOnClickListener(null);
    view7f0a1186 = null;
    view7f0a1162.setOnClickListener(null);
    view7f0a1162 = null;
  }
}
