package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.ChatResponse;

import rx.schedulers.Schedulers;

/**
 * Row callbacks of inner class 5: the same as ChatItemClickListener, except that a delete removes
 * the row from this response through ChatViewGroupActivity$5$1$1.
 */
public class ChatViewGroupActivity$5$1 extends ChatItemClickListener {
    public final ChatViewGroupActivity$5 this$1;

    public ChatViewGroupActivity$5$1(ChatViewGroupActivity$5 this$1, ChatResponse chatResponse) {
        super(new GroupMessagesSubscriber(this$1.this$0), chatResponse);
        this.this$1 = this$1;
    }

    @Override
    public void chatDel(int position, String id) {
        ChatViewGroupActivity activity = this$1.this$0;
        activity.call.chat_delete_group("getdelChat", id, activity.preferenceManager.getSocietyId(), activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ChatViewGroupActivity$5$1$1(this, position));
    }
}
