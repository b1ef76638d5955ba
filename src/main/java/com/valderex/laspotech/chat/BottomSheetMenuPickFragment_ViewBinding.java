/*
 * ButterKnife binding for BottomSheetMenuPickFragment. The constructor finds the close bar and
 * grid in the given view, stores them on the fragment and wires the close bar to linearClose
 * through a debouncing listener. unbind clears those fields and the listener.
 */
package com.valderex.laspotech.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class BottomSheetMenuPickFragment_ViewBinding implements Unbinder {
  private BottomSheetMenuPickFragment target;

  /**
   * Kept so that unbind can remove the click listener from the close bar.
   */
  private View view7f0a09a2;

  @UiThread
  public BottomSheetMenuPickFragment_ViewBinding(final BottomSheetMenuPickFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linearClose, "field 'linearClose' and method 'linearClose'");
    target.linearClose = Utils.castView(view, R.id.linearClose, "field 'linearClose'", LinearLayout.class);
    view7f0a09a2 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap calls linearClose
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearClose();
      }
    });
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetMenuPickFragment target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearClose = null;
    target.recy_view = null;

    view7f0a09a2.setOnClickListener(null);
    view7f0a09a2 = null;
  }
}
