/*
 * Handles the result of an activity launched from the profile fragment. Only on result code -1
 * (Activity.RESULT_OK) does it hide the keyboard, ask the host DashBoardActivity to reload its
 * units and then perform a back press to leave the screen.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.activity.DashBoardActivity;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class NewProfileBackResultCallback implements ActivityResultCallback {
    public final NewProfileFragment fragment;

    public NewProfileBackResultCallback(NewProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        NewProfileFragment newProfileFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == -1) {
            Tools.hideSoftKeyboard(newProfileFragment.requireActivity());
            ((DashBoardActivity) newProfileFragment.requireActivity()).getMyUnits();
            newProfileFragment.requireActivity().onBackPressed();
        }
    }
}
