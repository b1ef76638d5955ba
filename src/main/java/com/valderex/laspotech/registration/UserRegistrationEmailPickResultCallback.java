/*
 * Activity-result callback that puts the account name returned under "authAccount" into the
 * registration email field. It runs only for a result code of -1 (RESULT_OK) with non-null data.
 */
package com.valderex.laspotech.registration;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class UserRegistrationEmailPickResultCallback implements ActivityResultCallback {
    public final UserRegistrationActivity f$0;

    public UserRegistrationEmailPickResultCallback(UserRegistrationActivity userRegistrationActivity) {
        this.f$0 = userRegistrationActivity;
    }

    @Override
    public final void onActivityResult(Object rawResult) {
        UserRegistrationActivity activity = this.f$0;
        ActivityResult result = (ActivityResult) rawResult;
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                String stringExtra = data.getStringExtra("authAccount");
                // The flag is set before the field changes, so anything reacting to the text
                // change already sees it as true.
                activity.isEmailPikOpen = true;
                // Concatenating with "" turns a missing extra into the text "null" instead of
                // passing null to setText.
                activity.registrationActivityEt_email.setText("" + stringExtra);
                EditText registrationActivityEt_email = activity.registrationActivityEt_email;
                // Calling setSelection at length() places the cursor after the last character.
                registrationActivityEt_email.setSelection(registrationActivityEt_email.length());
            }
        }
    }
}
