/*
 * Closes MyParcelActivity by calling finish() when its back control is clicked.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.view.View;

public final class MyParcelActivityBackClickListener implements View.OnClickListener {
    public final MyParcelActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public MyParcelActivityBackClickListener(MyParcelActivity activity) {
        this.activity = activity;
    }
}
