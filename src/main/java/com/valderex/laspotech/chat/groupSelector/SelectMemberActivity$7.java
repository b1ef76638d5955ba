package com.valderex.laspotech.chat.groupSelector;

/**
 * Named form of SelectMemberActivity's anonymous class $7, which the split lambda helpers
 * _$$Lambda$SelectMemberActivity$7$* reach through this$0. It only carries the activity.
 */
public class SelectMemberActivity$7 {
    public final SelectMemberActivity this$0;

    public SelectMemberActivity$7(SelectMemberActivity this$0) {
        this.this$0 = this$0;
    }
}
