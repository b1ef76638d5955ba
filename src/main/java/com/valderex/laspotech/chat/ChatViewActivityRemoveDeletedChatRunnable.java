/*
 * Removes the row at index from the chat list of chatRespData and hands the updated data to
 * chatViewAdapter.
 */
package com.valderex.laspotech.chat;

public final class ChatViewActivityRemoveDeletedChatRunnable implements Runnable {
    public final ChatViewActivity$4$2$1 holder;
    public final int index;

    public ChatViewActivityRemoveDeletedChatRunnable(ChatViewActivity$4$2$1 holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void run() {
        // index must still point into the list. remove(int) throws for any index outside 0 to
        // size-1, and the rows after it shift up by one.
        holder.this$2.this$1.this$0.chatRespData.getChat().remove(index);
        ChatViewActivity activity = holder.this$2.this$1.this$0;
        activity.chatViewAdapter.UpdateData(activity.chatRespData);
    }
}
