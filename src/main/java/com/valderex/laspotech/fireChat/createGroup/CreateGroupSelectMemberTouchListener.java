package com.valderex.laspotech.fireChat.createGroup;

import android.view.MotionEvent;
import android.view.View;

/**
 * The input mode is set again on every touch of the view.
 */
public final class CreateGroupSelectMemberTouchListener implements View.OnTouchListener {
    public final CreateGroupSelectMemberActivity activity;

    public CreateGroupSelectMemberTouchListener(CreateGroupSelectMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Always show the soft keyboard
        activity.getWindow().setSoftInputMode(5);
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
