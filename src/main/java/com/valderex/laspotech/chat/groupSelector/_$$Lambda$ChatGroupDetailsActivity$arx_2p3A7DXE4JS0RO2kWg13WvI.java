/*
 * Menu listener that asks for confirmation before leaving the group. It builds a FincasysDialog
 * with a localized title, a cancel text and the "leave" confirm text, with false passed as the
 * cancelable setting. Cancel only dismisses the dialog, and confirm passes the dialog to the
 * activity's _lambda$null$11$ChatGroupDetailsActivity method.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$ChatGroupDetailsActivity$arx_2p3A7DXE4JS0RO2kWg13WvI implements PopupMenu.OnMenuItemClickListener {
    public final ChatGroupDetailsActivity f$0;

    public _$$Lambda$ChatGroupDetailsActivity$arx_2p3A7DXE4JS0RO2kWg13WvI(ChatGroupDetailsActivity chatGroupDetailsActivity) {
        this.f$0 = chatGroupDetailsActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ChatGroupDetailsActivity chatGroupDetailsActivity = this.f$0;
        FincasysDialog fincasysDialog = new FincasysDialog(chatGroupDetailsActivity, 4);
        fincasysDialog.setTitleText(chatGroupDetailsActivity.preferenceManager.getJSONKeyStringObject("are_you_sure_leave_group"));
        fincasysDialog.setCancelText(chatGroupDetailsActivity.preferenceManager.getJSONKeyStringObject("cancel"));
        // Sets the confirm text from the "leave" preference key and passes false for cancelable in
        // one call.
        GeneratedOutlineSupport.setDialogConfirmTextAndCancelable(chatGroupDetailsActivity.preferenceManager, "leave", fincasysDialog, false);
        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        // The confirm handler receives the dialog itself, so the activity decides when to dismiss
        // it.
        fincasysDialog.setConfirmClickListener(confirmDialog -> chatGroupDetailsActivity._lambda$null$11$ChatGroupDetailsActivity(confirmDialog));
        fincasysDialog.show();
        // The menu click is reported as handled as soon as the dialog shows. Leaving happens only
        // after confirmation.
        return true;
    }
}
