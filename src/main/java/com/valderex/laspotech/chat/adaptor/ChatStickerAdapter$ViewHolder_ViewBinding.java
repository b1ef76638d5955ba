/*
 * Finds the single ImageView of a sticker row by id, stores it on ChatStickerAdapter.ViewHolder,
 * and clears it again in unbind. unbind drops its target before clearing, so calling it twice
 * throws IllegalStateException.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ChatStickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatStickerAdapter.ViewHolder target;

  @UiThread
  public ChatStickerAdapter$ViewHolder_ViewBinding(ChatStickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with a message naming this field if the id is absent under source or the view is not
    // an ImageView.
    target.ivSticker = Utils.findRequiredViewAsType(source, R.id.ivSticker, "field 'ivSticker'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatStickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSticker = null;
  }
}
