/*
 * Sets up the bottom sheet that holds contentView so the user cannot drag it away, opens it
 * exactly as tall as its content, and makes the root view's parent see-through.
 */
package com.valderex.laspotech.serviceProvider;

import android.graphics.Color;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

final class CategorySheetSetupRunnable implements Runnable {
    private final View contentView;
    private final View rootView;

    CategorySheetSetupRunnable(View contentView, View rootView) {
        this.contentView = contentView;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        // The content view's parent must sit in a CoordinatorLayout with a BottomSheetBehavior
        // attached; if it does not, these casts throw ClassCastException.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) this.contentView.getParent()).getLayoutParams();
        BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
        behavior.setHideable(false);
        // Measured height is 0 until a measure pass has run, so running this earlier would give a
        // zero peek height.
        behavior.setPeekHeight(this.contentView.getMeasuredHeight());
        ((View) this.rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }
}
