/*
 * Assigns the fragment's emoji grid and progress bar from an inflated view, and nulls them on
 * unbind. There is no decor-view constructor, so the caller passes the fragment's root view. Both
 * ids are required, and a missing one throws during binding.
 */
package com.valderex.laspotech.chat.stickerFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class StickerViewFragment_ViewBinding implements Unbinder {
  private StickerViewFragment target;

  @UiThread
  public StickerViewFragment_ViewBinding(StickerViewFragment target, View source) {
    this.target = target;

    // Throws if recyclerViewEmoji is absent from the view or is not a RecyclerView.
    target.recyclerViewEmoji = Utils.findRequiredViewAsType(source, R.id.recyclerViewEmoji, "field 'recyclerViewEmoji'", RecyclerView.class);
    target.progressEmoji = Utils.findRequiredViewAsType(source, R.id.progressEmoji, "field 'progressEmoji'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerViewFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewEmoji = null;
    target.progressEmoji = null;
  }
}
