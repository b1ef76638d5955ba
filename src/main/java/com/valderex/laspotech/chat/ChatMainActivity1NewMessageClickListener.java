/*
 * Opens NewMessageListActivity on click, using the this$0 of the held ChatMainActivity$1 both as
 * the Intent's context and as the activity that starts it.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.view.View;

public final class ChatMainActivity1NewMessageClickListener implements View.OnClickListener {
    public final ChatMainActivity$1 holder;

    public ChatMainActivity1NewMessageClickListener(ChatMainActivity$1 holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.this$0, NewMessageListActivity.class);
        holder.this$0.startActivity(intent);
    }
}
