/*
 * Receives the outcome of the group delete call on a new thread, because chatDel observes it
 * there, so every view change is posted to the UI thread. A status that matches the success code,
 * ignoring case, queues ChatResponseRemover with this subscriber, the listener's chatResponse and
 * the position. Any other status, or an error, shows a toast instead.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;

/**
 * Result of a single group-message delete: on success the row at position is removed on the UI
 * thread, otherwise the server's message is shown.
 */
public class ChatViewGroupActivity$5$1$1 extends Subscriber {
    public final ChatViewGroupActivity$5$1 this$2;
    /**
     * This is the adapter position that chatDel was given. It is passed unchanged to the removal.
     */
    public final int position;

    public ChatViewGroupActivity$5$1$1(ChatViewGroupActivity$5$1 this$2, int position) {
        this.this$2 = this$2;
        this.position = position;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Tools.log("retrofitCall", "onError: " + e.getMessage());
        ChatViewGroupActivity activity = this.this$2.this$1.this$0;
        // The error message goes only to the log. The user sees fixed text.
        activity.runOnUiThread(() -> Tools.toast(activity, "Unable to delete message", VariableBag.ERROR));
    }

    @Override
    public void onNext(Object o) {
        CommonResponse response = (CommonResponse) o;
        ChatViewGroupActivity activity = this.this$2.this$1.this$0;
        if (VariableBag.SUCCESS_CODE.equalsIgnoreCase(response.getStatus())) {
            activity.runOnUiThread(new ChatResponseRemover(this, this.this$2.chatResponse, this.position));
        } else {
            activity.runOnUiThread(() -> Tools.toast(activity, response.getMessage(), VariableBag.ERROR));
        }
    }
}
