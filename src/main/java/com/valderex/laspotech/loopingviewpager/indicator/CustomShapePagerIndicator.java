package com.valderex.laspotech.loopingviewpager.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/**
 * A row of dots, one per slider page; the dot of the page in view is the highlighted one. How a
 * dot looks comes from the two delegates: either one that builds the dot view (Function1, given
 * the row), or one that styles the dot already in place (given its position, or the row, the dot
 * and its position).
 */
public class CustomShapePagerIndicator extends FrameLayout {
    private final LinearLayout dots;
    private Object highlighterViewDelegate;
    private Object unselectedViewDelegate;
    private int selected;

    public interface DotDelegate {
        void invoke(int position, Dot dot);
    }

    public interface ViewDelegate {
        void invoke(ViewGroup parent, View current, int position);
    }

    public CustomShapePagerIndicator(Context context) {
        this(context, null);
    }

    public CustomShapePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public void setHighlighterViewDelegate(Function1 delegate) {
        highlighterViewDelegate = delegate;
    }

    public void setHighlighterViewDelegate(DotDelegate delegate) {
        highlighterViewDelegate = delegate;
    }

    public void setHighlighterViewDelegate(ViewDelegate delegate) {
        highlighterViewDelegate = delegate;
    }

    public void setUnselectedViewDelegate(Function1 delegate) {
        unselectedViewDelegate = delegate;
    }

    public void setUnselectedViewDelegate(DotDelegate delegate) {
        unselectedViewDelegate = delegate;
    }

    public void setUnselectedViewDelegate(ViewDelegate delegate) {
        unselectedViewDelegate = delegate;
    }

    public void updateIndicatorCounts(int count) {
        dots.removeAllViews();
        for (int i = 0; i < count; i++) {
            dots.addView(new Dot(getContext()));
            style(i);
        }
    }

    // The dot of the page that covers more of the screen is highlighted.
    public void onPageScrolled(int position, float positionOffset) {
        int count = dots.getChildCount();
        if (count == 0) {
            return;
        }
        int previous = selected;
        selected = (positionOffset > 0.5f ? position + 1 : position) % count;
        if (previous != selected) {
            style(previous % count);
            style(selected);
        }
    }

    private void style(int position) {
        Object delegate = position == selected ? highlighterViewDelegate : unselectedViewDelegate;
        View current = dots.getChildAt(position);
        if (delegate instanceof Function1) {
            dots.removeViewAt(position);
            dots.addView((View) ((Function1) delegate).invoke(dots), position);
        } else if (delegate instanceof DotDelegate && current instanceof Dot) {
            ((DotDelegate) delegate).invoke(position, (Dot) current);
        } else if (delegate instanceof ViewDelegate) {
            ((ViewDelegate) delegate).invoke(dots, current, position);
        }
    }

    // A round dot: its colour and radius (dp) are set by the delegates.
    public static class Dot extends View {
        private final GradientDrawable shape = new GradientDrawable();

        public Dot(Context context) {
            super(context);
            shape.setShape(GradientDrawable.OVAL);
            setBackground(shape);
            setRadius(3);
        }

        public void setColor(int color) {
            shape.setColor(color);
        }

        public void setRadius(int radius) {
            int size = (int) (2 * radius * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            setLayoutParams(params);
        }
    }
}
