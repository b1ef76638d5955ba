package com.valderex.laspotech.chat.groupSelector;

/**
 * Named form of SelectMemberActivity's anonymous class $4, which the split lambda helpers
 * _$$Lambda$SelectMemberActivity$4$* reach through this$0. It only carries the activity.
 */
public class SelectMemberActivity$4 {
    public final SelectMemberActivity this$0;

    public SelectMemberActivity$4(SelectMemberActivity this$0) {
        this.this$0 = this$0;
    }
}
