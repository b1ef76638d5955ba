/*
 * Connects a FullScreenVideoViewFragment to its layout. It stores the ExoPlayerView found by id on
 * the fragment and sends debounced taps on the back icon to the fragment's ivBack method. unbind
 * reverses this once by nulling the player field and removing the click listener. Calling it again
 * throws IllegalStateException because the target reference is already cleared.
 */
package com.valderex.laspotech.chat.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;

public class FullScreenVideoViewFragment_ViewBinding implements Unbinder {
  private FullScreenVideoViewFragment target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view7f0a0845;

  @UiThread
  public FullScreenVideoViewFragment_ViewBinding(final FullScreenVideoViewFragment target,
      View source) {
    this.target = target;

    View view;
    target.exoPlayerView = Utils.findRequiredViewAsType(source, R.id.exoPlayerView, "field 'exoPlayerView'", ExoPlayerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    view7f0a0845 = view;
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
    FullScreenVideoViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exoPlayerView = null;

    view7f0a0845.setOnClickListener(null);
    view7f0a0845 = null;
  }
}
