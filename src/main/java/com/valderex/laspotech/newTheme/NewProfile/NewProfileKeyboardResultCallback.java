/*
 * Result callback whose only effect is to hide the soft keyboard when the launched activity
 * returns RESULT_OK (-1); other result codes are ignored.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class NewProfileKeyboardResultCallback implements ActivityResultCallback {
    public final NewProfileFragment fragment;

    public NewProfileKeyboardResultCallback(NewProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        NewProfileFragment newProfileFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == -1) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            Tools.hideSoftKeyboard(newProfileFragment.requireActivity());
        }
    }
}
