package com.valderex.laspotech.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function2;

/**
 * The slider pager. It reports the scroll progress (page and offset) to whoever listens, which
 * moves the dot indicator, and once resumed it turns to the next page every 5 seconds, back to
 * the first after the last.
 */
public class LoopingViewPager extends ViewPager {
    private static final int AUTO_SCROLL_INTERVAL = 5000;
    private Function2 onIndicatorProgress;

    // The progress listener in the plain form: position being scrolled and its offset.
    public interface OnIndicatorProgress {
        void invoke(int selectingPosition, float progress);
    }

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int count = getIndicatorCount();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
                postDelayed(this, AUTO_SCROLL_INTERVAL);
            }
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onIndicatorProgress != null) {
                    onIndicatorProgress.invoke(position, positionOffset);
                }
            }
        });
    }

    public void setOnIndicatorProgress(Function2 onIndicatorProgress) {
        this.onIndicatorProgress = onIndicatorProgress;
    }

    public void setOnIndicatorProgress(OnIndicatorProgress onIndicatorProgress) {
        this.onIndicatorProgress = (position, progress) -> {
            onIndicatorProgress.invoke((Integer) position, (Float) progress);
            return null;
        };
    }

    // One dot per page.
    public int getIndicatorCount() {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    public void resumeAutoScroll() {
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, AUTO_SCROLL_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }
}
