/*
 * Handles a PopupMenu item click by opening SelectMemberActivity from the held ChatMainActivity,
 * whichever item was chosen.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.valderex.laspotech.chat.groupSelector.SelectMemberActivity;

public final class ChatMainActivityPopupSelectMemberListener implements PopupMenu.OnMenuItemClickListener {
    public final ChatMainActivity chatActivity;

    public ChatMainActivityPopupSelectMemberListener(ChatMainActivity activity) {
        this.chatActivity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(chatActivity, SelectMemberActivity.class);
        // Passes the integer extra "fromFlg" with value 1 to SelectMemberActivity.
        intent.putExtra("fromFlg", 1);
        chatActivity.startActivity(intent);
        // Returning true reports the menu click as handled.
        return true;
    }
}
