/*
 * Logs the id of the captured group chat under the tag "###" when a task succeeds, ignoring
 * whatever result the task produced.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.valderex.laspotech.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

public final class GroupChatIdSuccessListener implements OnSuccessListener {
  public final ChatData chat;

  public GroupChatIdSuccessListener(ChatData chat) {
    this.chat = chat;
  }

  @Override // com.google.android.gms.tasks.OnSuccessListener
  public final void onSuccess(Object result) {
    // getChatId is called at completion, so the logged id is whatever the chat holds then, not at
    // construction.
    Log.e("###", "onSuccess: " + this.chat.getChatId());
  }
}
