/*
 * Receives the outcome of the delete call on a new thread, because chatDel observes it there, so
 * every view change is posted to the activity's UI thread. A status that matches the success code,
 * ignoring case, queues a runnable that removes the chat at index. Any other status, or an error,
 * shows a toast instead.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;

/**
 * Result of a single-message delete: on success the row at index is removed on the UI thread,
 * otherwise the server's message is shown.
 */
public class ChatViewActivity$4$2$1 extends Subscriber {
    public final ChatViewActivity$4$2 this$2;
    /**
     * This is the adapter position that chatDel was given. It is used unchanged when the row is
     * removed, so it must still match the chat list at that time.
     */
    public final int index;

    public ChatViewActivity$4$2$1(ChatViewActivity$4$2 this$2, int index) {
        this.this$2 = this$2;
        this.index = index;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Tools.log("retrofitCall", "onError: " + e.getMessage());
        ChatViewActivity activity = this.this$2.this$1.this$0;
        // The error message goes only to the log. The user sees fixed text.
        activity.runOnUiThread(() -> Tools.toast(activity, "Unable to delete message", VariableBag.ERROR));
    }

    @Override
    public void onNext(Object o) {
        CommonResponse response = (CommonResponse) o;
        ChatViewActivity activity = this.this$2.this$1.this$0;
        if (VariableBag.SUCCESS_CODE.equalsIgnoreCase(response.getStatus())) {
            activity.runOnUiThread(new ChatViewActivityRemoveDeletedChatRunnable(this, this.index));
        } else {
            activity.runOnUiThread(() -> Tools.toast(activity, response.getMessage(), VariableBag.ERROR));
        }
    }
}
