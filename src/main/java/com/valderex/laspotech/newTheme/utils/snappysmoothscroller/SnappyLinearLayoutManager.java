/*
 * Makes smoothScrollToPosition build a fresh LinearSmoothScroller for each call. The scroller's
 * final offset follows snapType, its interim steps can use a custom interpolator, and its pace per
 * pixel is tied to screen density. The setters only store values. The anonymous scroller reads
 * them from this instance while it runs, so a change takes effect for later scrolls and also for
 * one already under way.
 */
package com.valderex.laspotech.newTheme.utils.snappysmoothscroller;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scroll to a position ends with the item at the start, end or
 * centre of the list, moving with the given interpolator.
 */
public class SnappyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Defaults to START, so a new manager lines the target up with the list's start edge until
     * told otherwise.
     */
    private SnapType snapType = SnapType.START;
    /**
     * Null means the interim steps keep the scroller's own interpolator.
     */
    private Interpolator snapInterpolator;

    public SnappyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setSnapType(SnapType snapType) {
        this.snapType = snapType;
    }

    public void setSnapInterpolator(Interpolator interpolator) {
        this.snapInterpolator = interpolator;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                if (snapType == SnapType.CENTER) {
                    // Centre alignment, for example with box 0..1000 and view 200..400: the box
                    // centre is 500 and the view centre is 300, so dt is 200 and the view moves
                    // 200 px to sit centred.
                    return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                }
                // Only END and START remain here, and they use the library's edge alignment: START
                // moves the view's start onto the box start, END does the same for the ends.
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd,
                        snapType == SnapType.END ? SNAP_TO_END : SNAP_TO_START);
            }

            @Override
            protected void updateActionForInterimTarget(Action action) {
                super.updateActionForInterimTarget(action);
                if (snapInterpolator != null) {
                    action.setInterpolator(snapInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. At 400 dpi each pixel takes 0.125 ms, so 1000 px take
                // 125 ms; a denser screen gives less time per pixel, keeping the pace per inch the
                // same.
                return 50f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
