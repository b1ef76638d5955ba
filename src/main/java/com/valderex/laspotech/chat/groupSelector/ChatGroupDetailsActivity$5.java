package com.valderex.laspotech.chat.groupSelector;

/**
 * Named form of ChatGroupDetailsActivity's anonymous class $5, which the split lambda helpers
 * _$$Lambda$ChatGroupDetailsActivity$5$* reach through this$0. It only carries the activity.
 */
public class ChatGroupDetailsActivity$5 {
    public final ChatGroupDetailsActivity this$0;

    public ChatGroupDetailsActivity$5(ChatGroupDetailsActivity this$0) {
        this.this$0 = this$0;
    }
}
