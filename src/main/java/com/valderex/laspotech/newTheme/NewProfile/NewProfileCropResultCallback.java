/*
 * Chains the photo capture screen into the crop screen. On a RESULT_OK (-1) result that carries
 * data, it reads the "onPhotoTaken" path and launches CropResultActivity with it as "urlPic"
 * through the fragment's waitResultForCrop launcher.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.newTheme.cropProfile.CropResultActivity;

public final class NewProfileCropResultCallback implements ActivityResultCallback {
    public final NewProfileFragment fragment;

    public NewProfileCropResultCallback(NewProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        NewProfileFragment newProfileFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // A cancelled result, or one with no Intent, does nothing, so no crop screen opens.
            if (intent != null) {
                // Pass the taken photo on to the crop screen
                String stringExtra = intent.getStringExtra("onPhotoTaken");
                Intent cropIntent = new Intent(newProfileFragment.requireActivity(), CropResultActivity.class);
                cropIntent.putExtra("urlPic", stringExtra);
                // The null second argument launches without any ActivityOptionsCompat.
                newProfileFragment.waitResultForCrop.launch(cropIntent, null);
            }
        }
    }
}
