/*
 * Draws a ring with a progress arc and lets touch set the progress. setMax and setProgress keep
 * max at least 1 and progress within 0..max. Every progress change goes through setProgress(int,
 * boolean), which notifies the listener and then redraws. onDraw fits the ring in the largest
 * centred square, inset by half the stroke width, and onTouchEvent turns the touch point into a
 * clockwise angle from the top.
 */
package com.valderex.laspotech.KBG;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Circular seek bar: a grey ring with an arc from the top, clockwise, for progress / max. When
 * touch is enabled, touching the ring sets the progress to the touched angle.
 */
public class CircularSeekBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress = 0;
    private boolean isTouchEnabled = true;
    private OnCircularSeekBarChangeListener listener;

    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser);
    }

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 6 dp to pixels; at density 2.0 the stroke is 12 px.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        // Only the arc has round caps; the ring's ends meet in a full circle.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FF9800"));
    }

    public void setMax(int max) {
        // A max of zero or less becomes 1, which keeps the divisions in onDraw and onTouchEvent
        // away from zero.
        this.max = max > 0 ? max : 1;
        // Lowering max pulls progress down with it, without notifying the listener.
        if (progress > this.max) progress = this.max;
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int progress, boolean fromUser) {
        // Clamped to 0..max, and the listener gets the clamped value: setProgress(150) with max
        // 100 reports 100. It is notified even when the value is unchanged.
        this.progress = Math.max(0, Math.min(progress, max));
        if (listener != null) listener.onProgressChanged(this, this.progress, fromUser);
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setIsTouchEnabled(boolean isTouchEnabled) {
        this.isTouchEnabled = isTouchEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke stays inside the view. A 200×100 view
        // with a 12 px stroke gives size 100, left 56, top 6 and an oval from 56 to 144 by 6 to
        // 94.
        float half = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half, top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 of 100 sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, arcPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled, returning false leaves the event to the parent.
        if (!isTouchEnabled) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // atan2(dx, -dy) measures clockwise from the top: a touch right of centre gives 90,
            // below gives 180, and left gives -90, which the next line makes 270.
            double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
            if (angle < 0) angle += 360;
            // Rounded, so a touch at 359 degrees with max 100 gives round(99.72) = 100, a full
            // arc.
            setProgress((int) Math.round(angle / 360 * max), true);
        }
        // Returning true also for ACTION_DOWN is what keeps the later MOVE events of the gesture
        // coming to this view.
        return true;
    }
}
