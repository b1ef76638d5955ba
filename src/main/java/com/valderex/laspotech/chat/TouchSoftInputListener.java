/*
 * Touch listener that sets the new-message screen's soft input mode to always visible whenever the
 * view is touched.
 */
package com.valderex.laspotech.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class TouchSoftInputListener implements View.OnTouchListener {
    public final NewMessageListActivity activity;

    public TouchSoftInputListener(NewMessageListActivity newMessageListActivity) {
        this.activity = newMessageListActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }
}
