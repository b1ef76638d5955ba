/*
 * Closes the new-message list screen when the bound view is clicked, by finishing the activity
 * given at construction.
 */
package com.valderex.laspotech.chat;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final NewMessageListActivity activity;

    public BackClickListener(NewMessageListActivity newMessageListActivity) {
        this.activity = newMessageListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
