/*
 * Touch listener that, on any touch of its view, sets the activity window's soft input mode so the
 * keyboard is always shown.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class CreateGroupSelectMemberTouchListener implements View.OnTouchListener {
    public final CreateGroupSelectMemberActivity activity;

    public CreateGroupSelectMemberTouchListener(CreateGroupSelectMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Always show the soft keyboard
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // False leaves the touch unconsumed, so focus changes and click handling on the view still
        // happen.
        return false;
    }
}
