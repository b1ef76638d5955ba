/*
 * Binds an inflated WindowPopUpFragment layout to the fragment. The two image views are stored
 * into the fragment's fields and also given click handlers, while the open-setting and later views
 * only get click handlers. Each click goes through a debouncing listener to the fragment method of
 * the same name. Every view is kept in a field so unbind can later remove its listener. Unbind
 * also nulls the two image fields and may run only once.
 */
package com.valderex.laspotech.newTheme.askPermission;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class WindowPopUpFragment_ViewBinding implements Unbinder {
  private WindowPopUpFragment target;

  private View view7f0a08b0;

  private View view7f0a08b1;

  private View view7f0a1186;

  private View view7f0a1162;

  @UiThread
  public WindowPopUpFragment_ViewBinding(final WindowPopUpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_img_per1, "field 'iv_img_per1' and method 'iv_img_per1'");
    // castView checks that the found view is an ImageView before assigning, so a mismatched view
    // type fails here with the field name in the message.
    target.iv_img_per1 = Utils.castView(view, R.id.iv_img_per1, "field 'iv_img_per1'", ImageView.class);
    view7f0a08b0 = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_img_per1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_per2, "field 'iv_img_per2' and method 'iv_img_per2'");
    target.iv_img_per2 = Utils.castView(view, R.id.iv_img_per2, "field 'iv_img_per2'", ImageView.class);
    view7f0a08b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_img_per2();
      }
    });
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
    // The local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled.
    WindowPopUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment holding the image views once unbound, since a
    // fragment can outlive its view.
    target.iv_img_per1 = null;
    target.iv_img_per2 = null;

    // Removing the listeners frees the views from the fragment references captured by each
    // anonymous handler.
    view7f0a08b0.setOnClickListener(null);
    view7f0a08b0 = null;
    view7f0a08b1.setOnClickListener(null);
    view7f0a08b1 = null;
    view7f0a1186.setOnClickListener(null);
    view7f0a1186 = null;
    view7f0a1162.setOnClickListener(null);
    view7f0a1162 = null;
  }
}
