package com.valderex.laspotech.chat.groupSelector;

import com.valderex.laspotech.networkResponce.StudentChatListResponse;

/**
 * Applies the member-list response on the UI thread. The work is the split helper
 * _$$Lambda$SelectMemberActivity$7$z8o2GTfJgRuMcRjlmsfo8q5Mv_M.
 */
public final class MemberListResultRunnable implements Runnable {
    private final Runnable runnable;

    public MemberListResultRunnable(SelectMemberActivity activity, StudentChatListResponse studentChatListResponse) {
        this.runnable = new _$$Lambda$SelectMemberActivity$7$z8o2GTfJgRuMcRjlmsfo8q5Mv_M(new SelectMemberActivity$7(activity), studentChatListResponse);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
