/*
 * Finds the single EmojiTextView of an emoji row by id, stores it on ChatEmojiAdapter.ViewHolder,
 * and clears it again in unbind. unbind drops its target first, so a second call throws
 * IllegalStateException.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ChatEmojiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatEmojiAdapter.ViewHolder target;

  @UiThread
  public ChatEmojiAdapter$ViewHolder_ViewBinding(ChatEmojiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with a message naming this field if the id is missing under source or the view is not
    // an EmojiTextView.
    target.ivSticker = Utils.findRequiredViewAsType(source, R.id.ivSticker, "field 'ivSticker'", EmojiTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatEmojiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSticker = null;
  }
}
