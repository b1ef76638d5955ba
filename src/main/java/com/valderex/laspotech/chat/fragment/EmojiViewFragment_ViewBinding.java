/*
 * Finds the emoji grid and the progress bar by id in the given view and stores them on the
 * EmojiViewFragment. Both views must exist, or findRequiredViewAsType throws. unbind nulls both
 * fields and clears the stored target.
 */
package com.valderex.laspotech.chat.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class EmojiViewFragment_ViewBinding implements Unbinder {
  private EmojiViewFragment target;

  @UiThread
  public EmojiViewFragment_ViewBinding(EmojiViewFragment target, View source) {
    this.target = target;

    target.recyclerViewEmoji = Utils.findRequiredViewAsType(source, R.id.recyclerViewEmoji, "field 'recyclerViewEmoji'", RecyclerView.class);
    target.progressEmoji = Utils.findRequiredViewAsType(source, R.id.progressEmoji, "field 'progressEmoji'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat unbind call throws at the check above.
    this.target = null;

    target.recyclerViewEmoji = null;
    target.progressEmoji = null;
  }
}
