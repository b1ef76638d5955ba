/*
 * Activity-result callback that displays the picked image, whose path comes in the "img" extra, in
 * the registration profile view through Tools.displayImageBanner. It runs only for RESULT_OK (-1)
 * with non-null data.
 */
package com.valderex.laspotech.registration;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class UserRegistrationImagePickResultCallback implements ActivityResultCallback {
    public final UserRegistrationActivity f$0;

    public UserRegistrationImagePickResultCallback(UserRegistrationActivity userRegistrationActivity) {
        this.f$0 = userRegistrationActivity;
    }

    @Override
    public final void onActivityResult(Object rawResult) {
        UserRegistrationActivity activity = this.f$0;
        ActivityResult result = (ActivityResult) rawResult;
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                Tools.displayImageBanner(activity, activity.registrationActivityUser_profile,
                        data.getStringExtra("img"));
                // flg becomes 1 only on this path. Cancelled or empty results leave it unchanged.
                activity.flg = 1;
            }
        }
    }
}
