/*
 * Binds the message and time text views of a ChatViewGroupAdapter.MidelChat holder from its row
 * view, and nulls them again in a single allowed unbind.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$MidelChat_ViewBinding implements Unbinder {
  private ChatViewGroupAdapter.MidelChat target;

  /**
   * Main thread only. A missing id or wrong view type under source makes ButterKnife throw
   * IllegalStateException naming the field.
   */
  @UiThread
  public ChatViewGroupAdapter$MidelChat_ViewBinding(ChatViewGroupAdapter.MidelChat target, View source) {
    this.target = target;

    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.MidelChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call fails the guard above.
    this.target = null;

    // After this the holder holds no references to its two views.
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
  }
}
