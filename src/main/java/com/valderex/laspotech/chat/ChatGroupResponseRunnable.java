/*
 * Runs after a successful group chat request. It stops the loader, shows the refresh spinner,
 * calls refreshFcm and clears the message selection. StopSwipeRefreshAfterResponseRunnable then
 * hides the spinner after a fixed 2500 ms delay.
 */
package com.valderex.laspotech.chat;

import android.os.Handler;
import android.os.Looper;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class ChatGroupResponseRunnable implements Runnable {
    public final ChatViewGroupActivity$2 f$0;
    public final CommonResponse f$1;

    public ChatGroupResponseRunnable(ChatViewGroupActivity$2 subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        ChatViewGroupActivity$2 subscriber = this.f$0;
        subscriber.activity.tools.stopLoading();
        new Gson().toJson((Object) this.f$1);
        subscriber.activity.swipeRefreshChat.setRefreshing(true);
        subscriber.activity.refreshFcm();
        // Assigning a new list, rather than calling clear(), leaves any earlier reference to the
        // old list with its contents.
        subscriber.activity.selectedMessage = new ArrayList<>();
        new Handler(Looper.getMainLooper()).postDelayed(new StopSwipeRefreshAfterResponseRunnable(subscriber), 2500);
    }
}
