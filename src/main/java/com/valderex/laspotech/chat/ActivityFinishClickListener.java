/*
 * Closes the chat activity when the view this listener is attached to is clicked.
 */
package com.valderex.laspotech.chat;

import android.view.View;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final ChatViewGroupActivity activity;

    public ActivityFinishClickListener(ChatViewGroupActivity chatViewGroupActivity) {
        this.activity = chatViewGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
