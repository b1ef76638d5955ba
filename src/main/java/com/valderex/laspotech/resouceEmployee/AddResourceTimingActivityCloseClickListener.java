/*
 * Close button listener: any tap finishes the timing activity, and no result is set here before it
 * closes.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

class AddResourceTimingActivityCloseClickListener implements View.OnClickListener {
    private final AddResourceTimingActivity activity;

    public AddResourceTimingActivityCloseClickListener(AddResourceTimingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
