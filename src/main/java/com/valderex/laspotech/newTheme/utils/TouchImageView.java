/*
 * Pinch-zooms the whole view: each touch goes to a scale detector, whose callback multiplies one
 * running factor, clamps it, and applies it to the view's own X and Y scale.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-screen picture that can be pinched between 1x and 4x.
 */
public class TouchImageView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped on every step: at 3.5 a factor of 1.5 gives 5.25, kept at 4; at 1.2 a
                // factor of 0.5 gives 0.6, kept at 1.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 4f));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every event, so the rest of the gesture keeps arriving; super is
        // not called, so the base view's own touch handling does not run.
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
