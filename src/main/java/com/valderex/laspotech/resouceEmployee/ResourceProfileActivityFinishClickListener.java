/*
 * Click handler that holds the profile activity and calls finish on it when tapped, closing that
 * screen.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

    final class ResourceProfileActivityFinishClickListener implements View.OnClickListener {
    private final ResourceProfileActivity activity;

        ResourceProfileActivityFinishClickListener(ResourceProfileActivity activity) {
            this.activity = activity;
        }

    @Override
    public final void onClick(View v) {
            this.activity.finish();
    }
}
