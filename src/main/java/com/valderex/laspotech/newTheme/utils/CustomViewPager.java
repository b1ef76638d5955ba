/*
 * Extends ViewPager with one flag checked on every touch event. When the flag is false, both touch
 * methods return false without reaching ViewPager, so drags neither turn pages nor are taken from
 * child views.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off, so pages change only from code.
 */
public class CustomViewPager extends ViewPager {
    /**
     * Starts true, so the pager acts as a plain ViewPager until setPagingEnabled(false).
     */
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the short-circuit keeps super from being called at all.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
