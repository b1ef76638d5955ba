/*
 * Takes the image chosen for the profile from a successful result, records it on the fragment and
 * shows it in the profile image view.
 */
package com.valderex.laspotech.newTheme.registration.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class ProfilePhotoResultCallback implements ActivityResultCallback {
    public final BasicDetailsFragment fragment;

    public ProfilePhotoResultCallback(BasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        BasicDetailsFragment fragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        // RESULT_OK (-1) with data is required; otherwise the previous photo, path and flag stay
        // as they were.
        if (activityResult.getResultCode() == -1 && activityResult.getData() != null) {
            fragment.isProfilePhotoSelected = true;
            // The path comes from the "img" extra, and the same extra is read again for display.
            fragment.profilePhotoPath = activityResult.getData().getStringExtra("img");
            Tools.displayImageBanner(fragment.getContext(), fragment.userProfile, activityResult.getData().getStringExtra("img"));
        }
    }
}
