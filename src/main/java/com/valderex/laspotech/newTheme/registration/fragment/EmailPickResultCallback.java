/*
 * Fills the fragment's email field from an account-picker result and marks the email as picked.
 */
package com.valderex.laspotech.newTheme.registration.fragment;

import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class EmailPickResultCallback implements ActivityResultCallback {
    public final BasicDetailsFragment fragment;

    public EmailPickResultCallback(BasicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        BasicDetailsFragment fragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        // Only RESULT_OK (-1) with data changes anything; otherwise the field and the flag keep
        // their previous values.
        if (activityResult.getResultCode() == -1 && activityResult.getData() != null) {
            String authAccount = activityResult.getData().getStringExtra("authAccount");
            // The flag is raised before the text is set, so it is already true when the field's
            // content changes.
            fragment.isEmailPick = true;
            EditText editText = fragment.etEmailId;
            editText.setText(authAccount + "");
            EditText emailField = fragment.etEmailId;
            // Puts the cursor after the last character of the new address.
            emailField.setSelection(emailField.length());
        }
    }
}
