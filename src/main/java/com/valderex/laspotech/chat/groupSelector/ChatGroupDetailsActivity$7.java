package com.valderex.laspotech.chat.groupSelector;

/**
 * Named form of ChatGroupDetailsActivity's anonymous class $7, which the split lambda helpers
 * _$$Lambda$ChatGroupDetailsActivity$7$* reach through this$0. It only carries the activity.
 */
public class ChatGroupDetailsActivity$7 {
    public final ChatGroupDetailsActivity this$0;

    public ChatGroupDetailsActivity$7(ChatGroupDetailsActivity this$0) {
        this.this$0 = this$0;
    }
}
