/*
 * Dialog click handler that closes its FincasysDialog and then asks the activity behind
 * GroupProfileActivity$5 to leave the group for the captured member and list position.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class LeaveGroupDialogListener implements FincasysDialog.FincasysDialogListener {
    public final GroupProfileActivity$5 listener;
    public final MembersData data;
    /**
     * List position of the member, handed unchanged to leaveGroup.
     */
    public final int position;

    public LeaveGroupDialogListener(GroupProfileActivity$5 listener, MembersData data, int position) {
        this.listener = listener;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(FincasysDialog dialog) {
        GroupProfileActivity$5 listener = this.listener;
        MembersData data = this.data;
        int position = this.position;
        // The dialog is dismissed before leaveGroup runs, so it closes even if that call throws.
        dialog.dismiss();
        listener.activity.leaveGroup(data, position);
    }
}
