/*
 * Replaces the fling target of a linear snap helper. A fling moves the snapped item by one
 * position in the horizontal fling direction, clamped to the list bounds. Layout managers that are
 * not linear get no target.
 */
package com.valderex.laspotech.newTheme.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that moves a horizontal list at most one item per fling.
 */
public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        View current = findSnapView(layoutManager);
        if (current == null) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(current);
        // Only horizontal velocity counts. With the snapped item at 4, velocityX 900 gives 5, -900
        // gives 3 and 0 keeps 4.
        int target = velocityX > 0 ? position + 1 : velocityX < 0 ? position - 1 : position;
        // Clamps to 0..itemCount-1, so a fling past the last of 10 items stays at 9.
        return Math.max(0, Math.min(target, layoutManager.getItemCount() - 1));
    }
}
