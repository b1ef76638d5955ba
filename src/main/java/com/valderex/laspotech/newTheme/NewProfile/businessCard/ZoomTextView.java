/*
 * TextView whose text size follows pinch gestures. Every touch event goes to a
 * ScaleGestureDetector, whose ScaleListener multiplies a running scale factor and clamps it
 * between 1 and zoomLimit (3 unless changed). It then sets the text size in pixels to the starting
 * size times that factor. onTouchEvent always returns true, so the view keeps receiving the rest
 * of each gesture.
 */
package com.valderex.laspotech.newTheme.NewProfile.businessCard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valderex.laspotech.newTheme.utils.Tools;

@SuppressLint({})
public class ZoomTextView extends TextView {

    private static final String TAG = "ZoomTextView";

    private ScaleGestureDetector mScaleDetector;
    private float mScaleFactor = 1.f;
    private float zoomLimit = 3;
    private float defaultSize;

    public ZoomTextView(Context context) {
        super(context);
        initialize();
    }

    public ZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ZoomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // The size is captured once, after super has applied any XML attributes. Later zooming
        // never changes it, so each zoom is relative to this starting size.
        defaultSize = getTextSize();
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    @SuppressLint({})
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // Normal TextView touch handling still runs, but its result is ignored.
        super.onTouchEvent(ev);

        mScaleDetector.onTouchEvent(ev);

        return true;
    }
    public void setZoomLimit(float zoomLimit){
        // A new limit applies from the next scale event; the current text size is not changed
        // right away.
        this.zoomLimit = zoomLimit;
    }


    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(1.f, Math.min(mScaleFactor, zoomLimit));

            setTextSize(TypedValue.COMPLEX_UNIT_PX,defaultSize*mScaleFactor);
            Tools.log(TAG, String.valueOf(mScaleFactor));
            return true;
        }

    }
}
