/*
 * Applies a ProfilePicResponse on the activity reached through listener.this$0. The loader always
 * stops; only on a success status does the profile image reset to the default drawable, the
 * activity result become RESULT_OK with the server message, and member's profile become empty.
 */
package com.valderex.laspotech.familyProfile;

import android.app.Activity;
import android.content.Intent;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ProfilePicResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class ProfilePicUpdateRunnable implements Runnable
{
    public final ProfilePicResponse response;
    
    public final AddEditFamilyActivity$8 listener;
    
    public ProfilePicUpdateRunnable(final AddEditFamilyActivity$8 listener, final ProfilePicResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void run() {
        final AddEditFamilyActivity$8 listener = this.listener;
        final ProfilePicResponse response = this.response;
        // The loader stops before the status check, so a failed response does not leave it
        // showing.
        listener.this$0.tools.stopLoading();
        new Gson().toJson(response);
        // The status is compared case-insensitively with VariableBag.SUCCESS_CODE; any other
        // status changes nothing further.
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            Tools.displayImage(listener.this$0, listener.this$0.addEditFamilyActivityCir_profile, R.drawable.user_default);
            final Intent intent = new Intent();
            // The caller can read the server's text from the "message" extra of the result intent.
            intent.putExtra("message", response.getMessage());
            listener.this$0.setResult(Activity.RESULT_OK, intent);
            // An empty profile value keeps the member in step with the default image just shown.
            listener.this$0.member.setUserProfile("");
        }
    }
}
