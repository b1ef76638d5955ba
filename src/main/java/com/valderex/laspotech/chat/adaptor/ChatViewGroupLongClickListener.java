/*
 * Forwards a long press on a view to the ChatViewGroupAdapter, together with the position fixed
 * when this listener was built.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;

public final class ChatViewGroupLongClickListener implements
    View.OnLongClickListener {
  public final ChatViewGroupAdapter adapter;
  public final int position;

  public ChatViewGroupLongClickListener(ChatViewGroupAdapter chatViewGroupAdapter,
      int position) {
    this.adapter = chatViewGroupAdapter;
    this.position = position;
  }

  @Override
  public final boolean onLongClick(View view) {
    this.adapter._lambda$onBindViewHolder$7$ChatViewGroupAdapter(this.position, view);
    // Returning false leaves the long press unconsumed, so the view may still run its ordinary
    // click when the touch ends.
    return false;
  }
}
