/*
 * Touch listener that switches the window's soft input mode to always show the keyboard. It
 * returns false so the touched view still handles the event itself.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class _$$Lambda$SelectMemberActivity$P91xt3eE8oXkuw_lPclmxPVNJk8 implements View.OnTouchListener {
    public final SelectMemberActivity f$0;

    public _$$Lambda$SelectMemberActivity$P91xt3eE8oXkuw_lPclmxPVNJk8(SelectMemberActivity selectMemberActivity) {
        this.f$0 = selectMemberActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.f$0.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return false;
    }
}
