/*
 * Shows the emoji panel at the height the keyboard occupied, shows the keyboard icon, then scrolls
 * the chat list to its last item when both list and adapter exist.
 */
package com.valderex.laspotech.fireChat;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;

public final class ScrollChatToBottomRunnable implements Runnable {
  public final FireChatGroupViewActivity activity;

  public ScrollChatToBottomRunnable(FireChatGroupViewActivity activity) {
    this.activity = activity;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // mainHeight and afterHeight are read when this runs; with 1800 and 1100 the panel height
    // becomes 700 pixels.
    FireChatGroupViewActivity fireChatGroupViewActivity = this.activity;
    // Size the emoji panel to the space the keyboard used and show it
    fireChatGroupViewActivity.rel_emojikey.getLayoutParams().height =
        fireChatGroupViewActivity.mainHeight - fireChatGroupViewActivity.afterHeight;
    fireChatGroupViewActivity.rel_emojikey.setVisibility(0);
    fireChatGroupViewActivity.iv_keyboard_icon.setVisibility(0);
    RecyclerView recyclerView = fireChatGroupViewActivity.recy_chat_quotation;
    if (recyclerView != null) {
      FirestoreRecyclerAdapter adapter = fireChatGroupViewActivity.chatDataAdapter;
      if (adapter != null) {
        // With 10 items this scrolls to position 9; an empty adapter gives index -1.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
      }
    }
  }
}
