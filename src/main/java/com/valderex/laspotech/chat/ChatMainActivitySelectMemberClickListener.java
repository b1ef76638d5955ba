/*
 * On a click, opens SelectMemberActivity from the chat main activity that holder.this$0 reaches.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.chat.groupSelector.SelectMemberActivity;

public final class ChatMainActivitySelectMemberClickListener implements View.OnClickListener {
    public final ChatMainActivity$1 holder;

    public ChatMainActivitySelectMemberClickListener(ChatMainActivity$1 holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // That activity is both the Context for the Intent and the one that starts it; "fromFlg"
        // is sent as the int 1.
        Intent intent = new Intent(holder.this$0, SelectMemberActivity.class);
        intent.putExtra("fromFlg", 1);
        holder.this$0.startActivity(intent);
    }
}
