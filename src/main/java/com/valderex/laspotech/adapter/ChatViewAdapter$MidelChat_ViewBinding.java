/*
 * Binds only the message text and time views of a MidelChat holder and clears them again in
 * unbind. A repeat unbind throws because target is already null.
 */
package com.valderex.laspotech.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatViewAdapter$MidelChat_ViewBinding implements Unbinder {
  private ChatViewAdapter.MidelChat target;

  @UiThread
  public ChatViewAdapter$MidelChat_ViewBinding(ChatViewAdapter.MidelChat target, View source) {
    this.target = target;

    // The message view must be a SeeMoreTextView in the layout; a plain TextView under this id
    // fails the typed lookup.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewAdapter.MidelChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg_chat = null;
    target.tv_time_chat = null;
  }
}
