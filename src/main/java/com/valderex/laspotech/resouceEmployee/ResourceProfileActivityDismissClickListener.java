/*
 * Click handler that closes the owning activity's dialogBuilder when tapped, reaching that field
 * through the stored activity reference.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

    final class ResourceProfileActivityDismissClickListener implements View.OnClickListener {
    private final ResourceProfileActivity activity;

        ResourceProfileActivityDismissClickListener(ResourceProfileActivity activity) {
            this.activity = activity;
        }

    @Override
    public final void onClick(View v) {
            this.activity.dialogBuilder.dismiss();
    }
}
