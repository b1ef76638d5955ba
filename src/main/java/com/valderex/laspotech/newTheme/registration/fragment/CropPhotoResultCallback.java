/*
 * Turns a successful photo-capture result into a crop request. It reads the photo path that the
 * capturing screen returned and starts CropResultActivity for it through the fragment's crop
 * launcher.
 */
package com.valderex.laspotech.newTheme.registration.fragment;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.newTheme.cropProfile.CropResultActivity;

public final class CropPhotoResultCallback implements ActivityResultCallback {
    public final BasicDetailsFragment fragment;

    public CropPhotoResultCallback(BasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        BasicDetailsFragment fragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK. A cancelled result, or one without data, starts nothing.
        if (activityResult.getResultCode() == -1 && activityResult.getData() != null) {
            String photoPath = activityResult.getData().getStringExtra("onPhotoTaken");
            Intent intent = new Intent(fragment.requireActivity(), CropResultActivity.class);
            // The path is passed on under "urlPic"; if the "onPhotoTaken" extra is absent, null is
            // passed instead.
            intent.putExtra("urlPic", photoPath);
            fragment.waitResultForCrop.launch(intent, null);
        }
    }
}
