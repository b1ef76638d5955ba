/*
 * Click handler that shows the activity's empPhoto in an ImageViewFragment dialog when the view is
 * tapped.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;

    final class ResourceProfileActivityPhotoClickListener implements View.OnClickListener {
    private final ResourceProfileActivity activity;

        ResourceProfileActivityPhotoClickListener(ResourceProfileActivity activity) {
            this.activity = activity;
        }

    @Override
    public final void onClick(View v) {
        ImageViewFragment fragment = new ImageViewFragment(activity.empPhoto, true);
            // The dialog is shown through the activity's support fragment manager under the tag
            // "dialogPop".
            fragment.show(this.activity.getSupportFragmentManager(), "dialogPop");
    }
}
