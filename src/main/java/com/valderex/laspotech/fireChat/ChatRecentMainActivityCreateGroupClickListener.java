/*
 * Opens the group-creation screen from the recent-chats popup menu. Any item click lands here,
 * because no item id is checked. It starts CreateGroupSelectMemberActivity from the recent-chat
 * activity with a "fromFlg" extra of 1, after the activity's tools make their activity_anim call.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.valderex.laspotech.fireChat.createGroup.CreateGroupSelectMemberActivity;

public final class ChatRecentMainActivityCreateGroupClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ChatRecentMainActivity activity;

    public ChatRecentMainActivityCreateGroupClickListener(ChatRecentMainActivity chatRecentMainActivity) {
        this.activity = chatRecentMainActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ChatRecentMainActivity activity = this.activity;
        Intent intent = new Intent(activity, CreateGroupSelectMemberActivity.class);
        intent.putExtra("fromFlg", 1);
        activity.tools.activity_anim(activity);
        activity.startActivity(intent);
        // Returning true marks the click as handled, so the popup does not pass it on.
        return true;
    }
}
