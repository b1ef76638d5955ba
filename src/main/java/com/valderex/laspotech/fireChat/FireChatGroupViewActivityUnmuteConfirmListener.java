/*
 * Confirms un-muting a group. On Ok it dismisses the dialog, subscribes the outer group activity
 * to the topic named by recentId, and passes the user's chat id to removeIdToSilentArrayFCM.
 * FireChatGroupViewActivityUnmuteMenuListener creates it as the dialog's confirm handler.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class FireChatGroupViewActivityUnmuteConfirmListener implements FincasysDialog.FincasysDialogListener {
    public final FireChatGroupViewActivity$2 listener;

    public FireChatGroupViewActivityUnmuteConfirmListener(FireChatGroupViewActivity$2 clickListener) {
        this.listener = clickListener;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        FireChatGroupViewActivity$2 clickListener = this.listener;
        fincasysDialog.dismiss();
        FireChatGroupViewActivity fireChatGroupViewActivity = clickListener.outer;
        // Subscribing comes before the silent-list removal, and both use the outer activity's
        // current recentId and user data.
        fireChatGroupViewActivity.subscribeToTopic(fireChatGroupViewActivity.recentId);
        FireChatGroupViewActivity fireChatGroupViewActivity2 = clickListener.outer;
        fireChatGroupViewActivity2.removeIdToSilentArrayFCM(fireChatGroupViewActivity2.userMyData.getUserChatId());
    }
}
