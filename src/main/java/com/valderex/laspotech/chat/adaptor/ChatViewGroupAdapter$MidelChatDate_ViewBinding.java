/*
 * Binds the message and time text views of a ChatViewGroupAdapter.MidelChatDate holder from its
 * row view, and nulls them again in a single allowed unbind.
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

public class ChatViewGroupAdapter$MidelChatDate_ViewBinding implements Unbinder {
  private ChatViewGroupAdapter.MidelChatDate target;

  /**
   * Main thread only. Both ids must exist under source with matching types, or ButterKnife throws
   * IllegalStateException naming the field.
   */
  @UiThread
  public ChatViewGroupAdapter$MidelChatDate_ViewBinding(ChatViewGroupAdapter.MidelChatDate target, View source) {
    this.target = target;

    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran. The check below turns a second call into an
    // exception.
    ChatViewGroupAdapter.MidelChatDate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops both view references held by the holder.
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
  }
}
