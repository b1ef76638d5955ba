/*
 * Touch listener that sets the window's soft input mode to always show the keyboard whenever the
 * view is touched. It returns false, leaving the touch unconsumed so the view's own touch handling
 * still runs.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class _$$Lambda$ChatGroupDetailsActivity$r4klSwlGdruzZCGHcQG9zhbF2cw implements View.OnTouchListener {
    public final ChatGroupDetailsActivity f$0;

    public _$$Lambda$ChatGroupDetailsActivity$r4klSwlGdruzZCGHcQG9zhbF2cw(ChatGroupDetailsActivity chatGroupDetailsActivity) {
        this.f$0 = chatGroupDetailsActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.f$0.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return false;
    }
}
