// Stand-in for com.github.angads25:toggle (not served by the registry): LabeledSwitch, a rounded switch
// that shows labelOn/labelOff beside its knob. A tap (when enabled) flips it and calls the listener.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {
    private String labelOn = "ON";
    private String labelOff = "OFF";
    private final int colorOn = Color.parseColor("#0f9d58");
    private final int colorOff = Color.parseColor("#bdbdbd");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public LabeledSwitch(Context context) {
        super(context);
        init();
    }

    /**
     * The attrs are handed to View but never read, so the library's own XML attributes (its
     * labels, colors and starting state) have no effect on this stub, while the real LabeledSwitch
     * reads them. Only the setters change the labels here, and the colors stay fixed.
     */
    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setOnClickListener(v -> {
            if (!isEnabled()) {
                return;
            }
            isOn = !isOn;
            invalidate();
            if (onToggledListener != null) {
                onToggledListener.onSwitched(this, isOn);
            }
        });
    }

    public void setLabelOn(String labelOn) {
        this.labelOn = labelOn;
        invalidate();
    }

    public void setLabelOff(String labelOff) {
        this.labelOff = labelOff;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (72 * density), widthMeasureSpec);
        int height = resolveSize((int) (32 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isOn ? colorOn : colorOff);
        if (!isEnabled()) {
            paint.setAlpha(128);
        }
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);

        float knobRadius = radius * 0.8f;
        float knobX = isOn ? w - radius : radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(knobX, radius, knobRadius, paint);

        String label = isOn ? labelOn : labelOff;
        if (label != null) {
            paint.setTextSize(h * 0.4f);
            paint.setTextAlign(Paint.Align.CENTER);
            float textX = isOn ? (w - 2 * radius) / 2f : radius * 2 + (w - 2 * radius) / 2f;
            float textY = radius - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(label, textX, textY, paint);
        }
    }
}
