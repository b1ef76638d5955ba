/*
 * Confirm listener for a dialog opened from ChatGroupDetailsActivity$5. It closes the dialog, then
 * asks the activity to remove the captured student from the group.
 */
package com.valderex.laspotech.chat.groupSelector;

import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class _$$Lambda$ChatGroupDetailsActivity$5$0CDQp_oXayglBaFKjX_fQsmd40M implements FincasysDialog.FincasysDialogListener {
    public final ChatGroupDetailsActivity$5 f$0;
    public final StudentChatListResponse.Student f$1;

    public _$$Lambda$ChatGroupDetailsActivity$5$0CDQp_oXayglBaFKjX_fQsmd40M(ChatGroupDetailsActivity$5 chatInterface, StudentChatListResponse.Student student) {
        this.f$0 = chatInterface;
        this.f$1 = student;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        ChatGroupDetailsActivity$5 chatInterface = this.f$0;
        StudentChatListResponse.Student student = this.f$1;
        // The dialog is dismissed before leaveGroup starts, so it does not stay open during the
        // request.
        fincasysDialog.dismiss();
        // The student's id and full name are passed with false as the second argument.
        chatInterface.this$0.leaveGroup(student.getStudent_id(), false, student.getUser_full_name());
    }
}
