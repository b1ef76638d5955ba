/*
 * Touch listener that tells GroupProfileActivity's window to keep the soft keyboard visible
 * whenever the attached view is touched.
 */
package com.valderex.laspotech.fireChat;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class SoftInputOnTouchListener implements View.OnTouchListener {
    public final GroupProfileActivity activity;

    public SoftInputOnTouchListener(GroupProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Keep the soft keyboard shown once the view is touched.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Returning false leaves the touch unconsumed, so the view's own handling, such as
        // focusing or clicking, still runs.
        return false;
    }
}
