/*
 * Binds PopUpFragment's close icon and advertisement image to views in source and routes
 * close-icon taps to imgClose through a debouncing listener. unbind nulls both fields and detaches
 * the listener, and it throws if called a second time.
 */
package com.valderex.laspotech.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PopUpFragment_ViewBinding implements Unbinder {
  private PopUpFragment target;

  /**
   * The close view is held so unbind can remove its listener from that same view.
   */
  private View imgCloseView;

  @UiThread
  public PopUpFragment_ViewBinding(final PopUpFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imageAdvertise = Utils.findRequiredViewAsType(source, R.id.imageAdvertise, "field 'imageAdvertise'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    PopUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.imageAdvertise = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
