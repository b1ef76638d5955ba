package com.valderex.laspotech.newTheme.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a second tap arriving within a short interval of the last accepted
 * one, so a double tap does not open a screen or send a request twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 600;
    // Starts one interval back, so the very first tap always counts.
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
