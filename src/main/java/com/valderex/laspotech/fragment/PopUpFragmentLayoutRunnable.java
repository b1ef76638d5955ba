/*
 * Works on the sheet view's parent, whose layout params must be CoordinatorLayout params that
 * carry a BottomSheetBehavior; otherwise the casts throw ClassCastException.
 */
package com.valderex.laspotech.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Opens the bottom sheet to the full height of its content and clears the background behind it.
public final class PopUpFragmentLayoutRunnable implements Runnable {
    private final View backgroundView;
    private final View sheetView;

    public PopUpFragmentLayoutRunnable(View sheetView, View backgroundView) {
        this.sheetView = sheetView;
        this.backgroundView = backgroundView;
    }

    /**
     * The peek height comes from getMeasuredHeight, so this must run after the sheet view has been
     * measured; before that the height is 0.
     */
    @Override
    public final void run() {
        ((BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) this.sheetView.getParent()).getLayoutParams()).getBehavior())
                .setPeekHeight(this.sheetView.getMeasuredHeight());
        ((View) this.backgroundView.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }
}
