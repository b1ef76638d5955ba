/*
 * Asks for confirmation before muting a group from its popup menu. Only the action_block item is
 * handled; any other item returns false, so the menu passes it on. It shows a warning dialog whose
 * Cancel only dismisses it and whose Ok runs FireChatGroupViewActivityMuteConfirmListener.
 */
package com.valderex.laspotech.fireChat;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class FireChatGroupViewActivityMuteMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FireChatGroupViewActivity$2 listener;

    public FireChatGroupViewActivityMuteMenuListener(FireChatGroupViewActivity$2 clickListener) {
        this.listener = clickListener;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FireChatGroupViewActivity$2 clickListener = this.listener;
        int itemId = menuItem.getItemId();
        if (itemId != R.id.action_block) {
            return false;
        }
        FincasysDialog fincasysDialog = new FincasysDialog(clickListener.outer, FincasysDialog.WARNING_TYPE);
        fincasysDialog.setTitleText("Are you sure to mute this group?");
        fincasysDialog.setCancelText("Cancel");
        fincasysDialog.setConfirmText("Ok");
        // Because the dialog is not cancelable, the back key and taps outside it do not close it;
        // only Cancel or Ok do.
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        fincasysDialog.setConfirmClickListener(new FireChatGroupViewActivityMuteConfirmListener(clickListener));
        fincasysDialog.show();
        return true;
    }
}
