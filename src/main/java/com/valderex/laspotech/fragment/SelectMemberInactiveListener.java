/*
 * Ok handler for the inactive-account alert shown to users whose type is not "0". It cancels the
 * dialog, then dismisses the member selection fragment.
 */
package com.valderex.laspotech.fragment;

import android.content.DialogInterface;

public final class SelectMemberInactiveListener implements DialogInterface.OnClickListener {
    private final SelectMemberForChatFragment target;

    public SelectMemberInactiveListener(SelectMemberForChatFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        this.target.dismiss();
    }
}
