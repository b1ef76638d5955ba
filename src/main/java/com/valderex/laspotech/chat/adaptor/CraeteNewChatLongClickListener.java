/*
 * Forwards a long press on a view to the CraeteNewChatAdaptor, together with the position fixed
 * when this listener was built.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;

public final class CraeteNewChatLongClickListener implements
    View.OnLongClickListener {
  public final CraeteNewChatAdaptor adaptor;
  public final int position;

  public CraeteNewChatLongClickListener(CraeteNewChatAdaptor craeteNewChatAdaptor,
      int position) {
    this.adaptor = craeteNewChatAdaptor;
    this.position = position;
  }

  @Override
  public final boolean onLongClick(View view) {
    this.adaptor._lambda$onBindViewHolder$2$CraeteNewChatAdaptor(this.position, view);
    // Returning true consumes the long press, so no ordinary click follows it.
    return true;
  }
}
