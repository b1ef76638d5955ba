/*
 * Logs the captured chat's id at error level under the tag "###" once a task succeeds; the task
 * result itself is ignored.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.valderex.laspotech.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ChatIdSuccessListener implements OnSuccessListener {
  public final ChatData chat;

  public ChatIdSuccessListener(ChatData chat) {
    this.chat = chat;
  }

  @Override // com.google.android.gms.tasks.OnSuccessListener
  public final void onSuccess(Object result) {
    // The id is read when the task completes, not at construction, so it reflects the chat
    // object's state at that moment.
    Log.e("###", "onSuccess: " + this.chat.getChatId());
  }
}
