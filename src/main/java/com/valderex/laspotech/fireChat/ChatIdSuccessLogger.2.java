/*
 * Writes an error-level line with the held chat's id under the tag "###" when the task it is
 * attached to succeeds.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.valderex.laspotech.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ChatIdSuccessLogger implements OnSuccessListener {
  public final ChatData chat;

  public ChatIdSuccessLogger(ChatData chat) {
    this.chat = chat;
  }

  @Override // com.google.android.gms.tasks.OnSuccessListener
  public final void onSuccess(Object result) {
    // The result object is never inspected; the chat id is fetched at completion time, so changes
    // made after construction appear.
    Log.e("###", "onSuccess: " + this.chat.getChatId());
  }
}
