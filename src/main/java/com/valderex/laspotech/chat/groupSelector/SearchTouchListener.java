package com.valderex.laspotech.chat.groupSelector;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the search field: keeps the keyboard shown. The work is the split helper
 * _$$Lambda$SelectMemberActivity$P91xt3eE8oXkuw_lPclmxPVNJk8.
 */
public final class SearchTouchListener implements View.OnTouchListener {
    private final View.OnTouchListener listener;

    public SearchTouchListener(SelectMemberActivity activity) {
        this.listener = new _$$Lambda$SelectMemberActivity$P91xt3eE8oXkuw_lPclmxPVNJk8(activity);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return listener.onTouch(view, motionEvent);
    }
}
