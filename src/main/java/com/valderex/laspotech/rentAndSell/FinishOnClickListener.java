/*
 * Click listener that finishes the property type screen passed to its constructor, whatever view
 * was clicked.
 */
package com.valderex.laspotech.rentAndSell;

import android.view.View;

public final class FinishOnClickListener implements View.OnClickListener {
    public final PropertyTypeActivity activity;

    public FinishOnClickListener(PropertyTypeActivity propertyTypeActivity) {
        this.activity = propertyTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
