/*
 * Activity-result callback that reads a photo path from the "onPhotoTaken" extra. It launches
 * CropResultActivity with that path as "urlPic" through the activity's waitResultCrop launcher.
 */
package com.valderex.laspotech.registration;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.newTheme.cropProfile.CropResultActivity;

public final class UserRegistrationCropResultCallback implements ActivityResultCallback {
    public final UserRegistrationActivity f$0;

    public UserRegistrationCropResultCallback(UserRegistrationActivity userRegistrationActivity) {
        this.f$0 = userRegistrationActivity;
    }

    @Override
    public final void onActivityResult(Object rawResult) {
        UserRegistrationActivity activity = this.f$0;
        ActivityResult result = (ActivityResult) rawResult;
        // -1 is Activity.RESULT_OK. Cancelled results, and results without data, launch nothing.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                // Hand the taken photo to the crop screen
                String stringExtra = data.getStringExtra("onPhotoTaken");
                Intent intent = new Intent(activity, CropResultActivity.class);
                intent.putExtra("urlPic", stringExtra);
                // Passing null means no launch options are used. The cropped result goes to
                // whatever callback waitResultCrop was registered with.
                activity.waitResultCrop.launch(intent, null);
            }
        }
    }
}
