/*
 * Receives the result of a photo-taking activity and passes the captured photo on to cropping. On
 * success with data, it reads the onPhotoTaken extra and launches CropResultActivity through
 * owner.waitResultForCrop, with the path as urlPic.
 */
package com.valderex.laspotech.familyProfile;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.newTheme.cropProfile.CropResultActivity;

import java.util.Objects;

public final class PhotoCropResultCallback implements ActivityResultCallback
{
    public final AddEditFamilyActivity owner;
    
    public PhotoCropResultCallback(final AddEditFamilyActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final AddEditFamilyActivity owner = this.owner;
        final ActivityResult activityResult = (ActivityResult)o;
        Objects.requireNonNull(owner);
        // -1 is Activity.RESULT_OK; a cancelled result, or one with no intent, ends here and
        // launches nothing.
        if (activityResult.getResultCode() == -1) {
            final Intent mData = activityResult.getData();
            if (mData != null) {
                // getStringExtra gives null when the extra is absent, and that null is forwarded
                // unchanged as urlPic.
                final String stringExtra = mData.getStringExtra("onPhotoTaken");
                final Intent intent = new Intent(owner, CropResultActivity.class);
                intent.putExtra("urlPic", stringExtra);
                owner.waitResultForCrop.launch(intent, null);
            }
        }
    }
}
