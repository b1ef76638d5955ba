/*
 * Handles the chat popup menu, where only the block item is acted on. That item shows a warning
 * dialog whose confirm button calls back into the activity. For a service-provider chat, the title
 * uses strCloseConversation, the confirm label is Ok, and confirming calls
 * blockOrUnblockFromDialogAlt. For other chats, strBlockUnBlock serves as both the title verb and
 * the confirm label, and confirming calls blockOrUnblockFromDialog. Cancel just dismisses the
 * dialog.
 */
package com.valderex.laspotech.fireChat;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FireChatViewActivity activity;

    public PopupMenuItemClickListener(FireChatViewActivity fireChatViewActivity) {
        this.activity = fireChatViewActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FireChatViewActivity fireChatViewActivity = this.activity;
        int itemId = menuItem.getItemId();
        // Returning true marks the click as handled; every other item returns false and is left to
        // other handling.
        if (itemId == R.id.action_block) {
            FincasysDialog fincasysDialog = new FincasysDialog(fireChatViewActivity, FincasysDialog.WARNING_TYPE);
            // Service provider chats are closed, other chats are blocked or unblocked
            if (fireChatViewActivity.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Are you sure to ");
                // For example, if strCloseConversation holds close, the title reads Are you sure
                // to close this service provider?
                sb.append(fireChatViewActivity.strCloseConversation);
                sb.append(" this service provider?");
                fincasysDialog.setTitleText(sb.toString());
                fincasysDialog.setCancelText("Cancel");
                fincasysDialog.setConfirmText("Ok");
                // Turned off so the dialog does not close on a back press, leaving the two buttons
                // as the way out.
                fincasysDialog.setCancelable(false);
                fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                fincasysDialog.setConfirmClickListener(confirmDialog -> fireChatViewActivity.blockOrUnblockFromDialogAlt(confirmDialog));
            } else {
                StringBuilder blockTitle = new StringBuilder();
                blockTitle.append("Are you sure to ");
                blockTitle.append(fireChatViewActivity.strBlockUnBlock);
                blockTitle.append(" this user?");
                fincasysDialog.setTitleText(blockTitle.toString());
                fincasysDialog.setCancelText("Cancel");
                // Reusing strBlockUnBlock makes the button name the same action the title asks
                // about.
                fincasysDialog.setConfirmText(fireChatViewActivity.strBlockUnBlock);
                fincasysDialog.setCancelable(false);
                fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                fincasysDialog.setConfirmClickListener(confirmDialog -> fireChatViewActivity.blockOrUnblockFromDialog(confirmDialog));
            }
            // Either branch only configures the dialog, so it is shown once here.
            fincasysDialog.show();
            return true;
        }
        return false;
    }
}
