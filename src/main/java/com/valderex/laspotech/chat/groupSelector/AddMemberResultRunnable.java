package com.valderex.laspotech.chat.groupSelector;

import com.valderex.laspotech.networkResponce.CommonResponse;

/**
 * Handles the add-member reply on the UI thread. The work is the split helper
 * _$$Lambda$SelectMemberActivity$4$SAFmzt64iIbe8NXbG8WzVnlQRJc.
 */
public final class AddMemberResultRunnable implements Runnable {
    private final Runnable runnable;

    public AddMemberResultRunnable(SelectMemberActivity activity, CommonResponse commonResponse) {
        this.runnable = new _$$Lambda$SelectMemberActivity$4$SAFmzt64iIbe8NXbG8WzVnlQRJc(new SelectMemberActivity$4(activity), commonResponse);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
