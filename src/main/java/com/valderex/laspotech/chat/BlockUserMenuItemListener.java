/*
 * Handles the chat screen's popup menu, acting only on the block item. That item opens a warning
 * dialog whose title and confirm button both use the activity's strBlockUnBlock text, so one
 * dialog serves both block and unblock. Confirming calls the activity's onBlockDialogConfirm, and
 * cancelling just dismisses the dialog. Any other item returns false.
 */
package com.valderex.laspotech.chat;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class BlockUserMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ChatViewActivity f$0;

    public BlockUserMenuItemListener(ChatViewActivity chatViewActivity) {
        this.f$0 = chatViewActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ChatViewActivity chatViewActivity = this.f$0;
        boolean handled = false;
        if (menuItem.getItemId() == R.id.action_block) {
            FincasysDialog dialog = new FincasysDialog(chatViewActivity, FincasysDialog.WARNING_TYPE);
            dialog.setTitleText("Are you sure to " + chatViewActivity.strBlockUnBlock + " this user?");
            dialog.setCancelText("Cancel");
            dialog.setConfirmText(chatViewActivity.strBlockUnBlock);
            // With cancelable off, a back press cannot close the dialog, so the user has to pick a
            // button.
            dialog.setCancelable(false);
            dialog.setCancelClickListener(AppCompatDialog::dismiss);
            dialog.setConfirmClickListener(chatViewActivity::onBlockDialogConfirm);
            dialog.show();
            handled = true;
        }
        return handled;
    }
}
