/*
 * Binds the advertisement dialog fragment's views from an inflated root into its fields and routes
 * clicks on the close view to the fragment's tvClose method. unbind undoes both. It may run only
 * once, because a second call finds target already null and throws.
 */
package com.valderex.laspotech.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AdvertismentDialogFragment_ViewBinding implements Unbinder {
  /**
   * Marks the bindings as live. unbind sets it to null, and a later unbind call fails on that.
   */
  private AdvertismentDialogFragment target;

  /**
   * The close view is kept here, apart from the fragment's tvClose field, so its listener can
   * still be removed after that field is nulled.
   */
  private View incIdClose;

  @UiThread
  public AdvertismentDialogFragment_ViewBinding(final AdvertismentDialogFragment target, View source) {
    this.target = target;

    View view;
    target.lin_web = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'lin_web'", LinearLayout.class);
    target.lin_call = Utils.findRequiredViewAsType(source, R.id.lin_call, "field 'lin_call'", LinearLayout.class);
    target.lin_video = Utils.findRequiredViewAsType(source, R.id.lin_video, "field 'lin_video'", LinearLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tvWeb, "field 'tvWeb'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    // Found as a plain View because one view serves both the field and the click handler. castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'tvClose'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    incIdClose = view;
    // The debouncing listener drops clicks that follow too closely on a handled one, so a double
    // tap closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClose();
      }
    });
    target.lin_share = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertismentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_web = null;
    target.lin_call = null;
    target.lin_video = null;
    target.tv_desc = null;
    target.tvCall = null;
    target.tvVideo = null;
    target.tvWeb = null;
    target.tvShare = null;
    target.ivBanner = null;
    target.tvClose = null;
    target.lin_share = null;

    // Clearing the listener drops the anonymous class's hold on the fragment.
    incIdClose.setOnClickListener(null);
    incIdClose = null;
  }
}
