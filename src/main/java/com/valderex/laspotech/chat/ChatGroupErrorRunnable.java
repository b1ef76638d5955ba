/*
 * Runs the group chat request's error handling on a posted thread. It hands the activity's tools
 * and the prefix "onError: " to a helper named for stopping the loader. It then logs the error's
 * localized message under the tag "retrofitCall".
 */
package com.valderex.laspotech.chat;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class ChatGroupErrorRunnable implements Runnable {
    public final ChatViewGroupActivity$2 f$0;
    public final Throwable f$1;

    public ChatGroupErrorRunnable(ChatViewGroupActivity$2 subscriber, Throwable error) {
        this.f$0 = subscriber;
        this.f$1 = error;
    }

    @Override
    public final void run() {
        ChatViewGroupActivity$2 subscriber = this.f$0;
        GeneratedOutlineSupport.logNetworkLocalizedMessage(this.f$1, GeneratedOutlineSupport.stopLoadingAndStartBuilder(subscriber.activity.tools, "onError: "), "retrofitCall");
    }
}
