package com.valderex.laspotech.chat.groupSelector;

/**
 * Named form of SelectMemberActivity's anonymous class $5, which the split lambda helpers
 * _$$Lambda$SelectMemberActivity$5$* reach through this$0. It only carries the activity.
 */
public class SelectMemberActivity$5 {
    public final SelectMemberActivity this$0;

    public SelectMemberActivity$5(SelectMemberActivity this$0) {
        this.this$0 = this$0;
    }
}
