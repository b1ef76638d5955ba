package com.valderex.laspotech.chat.groupSelector;

/**
 * Named form of ChatGroupDetailsActivity's anonymous class $6, which the split lambda helpers
 * _$$Lambda$ChatGroupDetailsActivity$6$* reach through this$0. It only carries the activity.
 */
public class ChatGroupDetailsActivity$6 {
    public final ChatGroupDetailsActivity this$0;

    public ChatGroupDetailsActivity$6(ChatGroupDetailsActivity this$0) {
        this.this$0 = this$0;
    }
}
