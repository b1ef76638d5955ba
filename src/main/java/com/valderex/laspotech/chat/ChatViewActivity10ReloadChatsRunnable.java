/*
 * Reloads chats through the held ChatViewActivity$10's this$0 when a CommonResponse reports
 * success.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.Gson;

public final class ChatViewActivity10ReloadChatsRunnable implements Runnable {
    public final ChatViewActivity$10 holder;
    public final CommonResponse response;

    public ChatViewActivity10ReloadChatsRunnable(ChatViewActivity$10 holder, CommonResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        // Status "200" triggers getChats("0"), while any other status, such as "500", leaves the
        // chats unchanged; getStatus must not return null here.
        if (response.getStatus().equalsIgnoreCase("200")) {
            holder.this$0.getChats("0");
        }
    }
}
