/*
 * Handles the reply to the student profile call. After stopping the loader, a success status saves
 * the returned student picture under "userProfile" and through setStudentProfile. It then
 * refreshes the host HomepageActivity's side profile and shows the picture by reading
 * "userProfile" back from preferences. Other statuses toast the server message.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class NewProfileStudentSuccessRunnable implements Runnable {
    public final NewProfileFragment.StudentProfileSubscriber subscriber;
    public final ProfileDataResponse response;

    public NewProfileStudentSuccessRunnable(NewProfileFragment.StudentProfileSubscriber subscriber, ProfileDataResponse profileDataResponse) {
        this.subscriber = subscriber;
        this.response = profileDataResponse;
    }

    @Override
    public final void run() {
        NewProfileFragment.StudentProfileSubscriber subscriber = this.subscriber;
        ProfileDataResponse profileDataResponse = this.response;
        subscriber.fragment.tools.stopLoading();
        new Gson().toJson(profileDataResponse);
        if (profileDataResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            subscriber.fragment.preferenceManager.setKeyValueString("userProfile", profileDataResponse.getStudentProfile());
            subscriber.fragment.preferenceManager.setStudentProfile(profileDataResponse.getStudentProfile());
            ((HomepageActivity) subscriber.fragment.requireActivity()).setSideProfileData();
            // Reading the value back from preferences means the ImageView shows exactly what was
            // stored two lines above.
            Tools.displayImageProfile(subscriber.fragment.getActivity(), subscriber.fragment.newProfileFragIvProfile, subscriber.fragment.preferenceManager.getKeyValueString("userProfile"));
            return;
        }
        // The "" prefix turns a null message into the text "null".
        Tools.toast(subscriber.fragment.getActivity(), "" + profileDataResponse.getMessage(), VariableBag.ERROR);
    }
}
