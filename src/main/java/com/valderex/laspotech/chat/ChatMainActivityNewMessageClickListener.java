/*
 * Starts NewMessageListActivity from the held ChatMainActivity when clicked; the activity is both
 * the Intent context and the launcher, and no extras are added.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.view.View;

public final class ChatMainActivityNewMessageClickListener implements View.OnClickListener {
    public final ChatMainActivity chatActivity;

    public ChatMainActivityNewMessageClickListener(ChatMainActivity activity) {
        this.chatActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        chatActivity.startActivity(new Intent(chatActivity, NewMessageListActivity.class));
    }
}
