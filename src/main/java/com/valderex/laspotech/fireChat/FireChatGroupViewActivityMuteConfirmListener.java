/*
 * Confirms muting a group. On Ok it dismisses the dialog, unsubscribes the outer group activity
 * from the topic named by recentId, and passes the user's chat id to addIdToSilentArrayFCM.
 * FireChatGroupViewActivityMuteMenuListener creates it as the dialog's confirm handler.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class FireChatGroupViewActivityMuteConfirmListener implements FincasysDialog.FincasysDialogListener {
    public final FireChatGroupViewActivity$2 listener;

    public FireChatGroupViewActivityMuteConfirmListener(FireChatGroupViewActivity$2 clickListener) {
        this.listener = clickListener;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        FireChatGroupViewActivity$2 clickListener = this.listener;
        fincasysDialog.dismiss();
        FireChatGroupViewActivity fireChatGroupViewActivity = clickListener.outer;
        // Unsubscribing comes before the silent-list update, and both use the outer activity's
        // current recentId and user data.
        fireChatGroupViewActivity.unSubscribeToTopic(fireChatGroupViewActivity.recentId);
        FireChatGroupViewActivity fireChatGroupViewActivity2 = clickListener.outer;
        fireChatGroupViewActivity2.addIdToSilentArrayFCM(fireChatGroupViewActivity2.userMyData.getUserChatId());
    }
}
