/*
 * Finishes a successful reply: it stops the loader, shows the refresh spinner, calls refreshFcm,
 * empties the selection and hides the spinner later.
 */
package com.valderex.laspotech.chat;

import android.os.Handler;
import android.os.Looper;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class ChatViewActivityDeleteMessagesResponseRunnable implements Runnable {
    public final ChatViewActivity$2 holder;
    public final CommonResponse response;

    public ChatViewActivityDeleteMessagesResponseRunnable(ChatViewActivity$2 holder, CommonResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public final void run() {
        holder.this$0.tools.stopLoading();
        new Gson().toJson(response);
        holder.this$0.swipeRefreshChat.setRefreshing(true);
        holder.this$0.refreshFcm();
        // A new empty list replaces selectedMessage, so the messages selected before are no longer
        // held.
        holder.this$0.selectedMessage = new ArrayList<>();
        // The handler uses the main looper, so the hide runs on the UI thread 2.5 s later,
        // whatever thread runs this code.
        new Handler(Looper.getMainLooper())
                .postDelayed(new ChatViewActivityDeleteMessagesHideRefreshRunnable(holder), 2500L);
    }
}
