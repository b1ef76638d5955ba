package com.valderex.laspotech.chat.groupSelector;

import com.valderex.laspotech.networkResponce.CommonResponse;

/**
 * Handles the create-group reply on the UI thread. The work is the split helper
 * _$$Lambda$SelectMemberActivity$5$LLCmjhiFegisifrT09y5uUtkdIY.
 */
public final class CreateGroupResultRunnable implements Runnable {
    private final Runnable runnable;

    public CreateGroupResultRunnable(SelectMemberActivity activity, CommonResponse commonResponse) {
        this.runnable = new _$$Lambda$SelectMemberActivity$5$LLCmjhiFegisifrT09y5uUtkdIY(new SelectMemberActivity$5(activity), commonResponse);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
