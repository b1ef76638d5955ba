/*
 * Stops a scrolling parent from intercepting touches on the description field while a gesture is
 * in progress; the shared INSTANCE holds no state.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.view.MotionEvent;
import android.view.View;

import com.valderex.laspotech.R;

public final class DescriptionTouchListener implements View.OnTouchListener {
    public static final DescriptionTouchListener INSTANCE = new DescriptionTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Let the field scroll itself until the touch is released
        if (view.getId() == R.id.et_dis) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with 0xff drops the pointer index bits; 1 is ACTION_UP, and there the parent
            // may intercept again.
            if ((event.getAction() & 0xff) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the field still handle the touch itself.
        return false;
    }
}
