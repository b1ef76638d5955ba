/*
 * Applies a chat list result to the activity on the UI side.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.chat.adaptor.ChatViewGroupAdapter;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.google.gson.Gson;

import java.util.Collections;

public final class ChatListUpdater implements Runnable {
    public final ChatViewGroupActivity$5 subscriber;
    public final ChatResponse chatResponse;

    public ChatListUpdater(ChatViewGroupActivity$5 subscriber, ChatResponse chatResponse) {
        this.subscriber = subscriber;
        this.chatResponse = chatResponse;
    }

    @Override
    public final void run() {
        ChatViewGroupActivity$5 subscriber = this.subscriber;
        ChatResponse chatResponse = this.chatResponse;
        // Both reset steps happen before the status check, so they apply even when the response is
        // not "200".
        subscriber.this$0.flag_read = "0";
        subscriber.this$0.unread_Count = 0;
        new Gson().toJson(chatResponse);
        if (chatResponse.getStatus().equalsIgnoreCase("200")) {
            // The chat list is reversed in place before it is stored and shown. Scrolling to size
            // minus one then lands on the element that was first in the server's order. For
            // example, with 5 chats it scrolls to index 4.
            Collections.reverse(chatResponse.getChat());
            subscriber.this$0.chatRespData = chatResponse;
            subscriber.this$0.progressBar.setVisibility(8);
            subscriber.this$0.recy_chat_quotation.setVisibility(0);
            subscriber.this$0.tv_stat_chat.setVisibility(8);
            // The adapter is created and attached only on the first successful load. Later loads
            // reuse it through UpdateData, so the RecyclerView keeps one adapter.
            if (subscriber.this$0.chatViewAdapter == null) {
                subscriber.this$0.chatViewAdapter = new ChatViewGroupAdapter(subscriber.this$0, chatResponse, subscriber.this$0.tv_block_date);
                subscriber.this$0.recy_chat_quotation.setAdapter(subscriber.this$0.chatViewAdapter);
            } else {
                subscriber.this$0.chatViewAdapter.UpdateData(chatResponse);
            }
            subscriber.this$0.recy_chat_quotation.scrollToPosition(chatResponse.getChat().size() - 1);
            // A new interface object wrapping this response is set on every successful load, so
            // adapter callbacks act on the latest list.
            subscriber.this$0.chatViewAdapter.setUpInterface(new ChatViewGroupActivity$5$1(subscriber, chatResponse));
            return;
        }
        // On any status other than "200", the list is hidden and the status text is shown instead.
        subscriber.this$0.progressBar.setVisibility(8);
        subscriber.this$0.recy_chat_quotation.setVisibility(8);
        subscriber.this$0.tv_stat_chat.setVisibility(0);
    }
}
