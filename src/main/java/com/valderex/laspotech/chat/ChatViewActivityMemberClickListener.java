/*
 * Opens MemberDetailsActivity on click, passing the activity's userId under the "recidentId"
 * extra. userId is read at click time, not when the listener is built.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;

public final class ChatViewActivityMemberClickListener implements View.OnClickListener {
    public final ChatViewActivity activity;
    
    public ChatViewActivityMemberClickListener(final ChatViewActivity activity) {
        this.activity = activity;
    }
    
    @Override()
    public final void onClick(View view) {
        final Intent intent = new Intent(this.activity, MemberDetailsActivity.class);
        intent.putExtra("recidentId", this.activity.userId);
        this.activity.startActivity(intent);
    }
}
