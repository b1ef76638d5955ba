/*
 * Opens MemberDetailsActivity on click with the activity's userId as the "recidentId" extra, read
 * at the moment of the click. It behaves the same as ChatViewActivityMemberClickListener.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;

public final class ChatViewActivityMemberClickListenerAlt implements View.OnClickListener {
    public final ChatViewActivity activity;
    
    public ChatViewActivityMemberClickListenerAlt(final ChatViewActivity activity) {
        this.activity = activity;
    }
    
    @Override()
    public final void onClick(View view) {
        final Intent intent = new Intent(this.activity, MemberDetailsActivity.class);
        intent.putExtra("recidentId", this.activity.userId);
        this.activity.startActivity(intent);
    }
}
