/*
 * Handles the reply to a profile image change. After stopping the loader, a success status stores
 * the returned picture under the "userProfile" key and through setStudentProfile. It then
 * refreshes the host HomepageActivity's side profile and shows the new picture in the fragment's
 * profile ImageView. Any other status toasts the server message.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class NewProfileImageSuccessRunnable implements Runnable {
    public final NewProfileFragment.ProfileImageSubscriber subscriber;
    public final ProfileDataResponse response;

    public NewProfileImageSuccessRunnable(NewProfileFragment.ProfileImageSubscriber subscriber, ProfileDataResponse profileDataResponse) {
        this.subscriber = subscriber;
        this.response = profileDataResponse;
    }

    @Override
    public final void run() {
        NewProfileFragment.ProfileImageSubscriber subscriber = this.subscriber;
        ProfileDataResponse profileDataResponse = this.response;
        subscriber.fragment.tools.stopLoading();
        new Gson().toJson(profileDataResponse);
        if (profileDataResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            subscriber.fragment.preferenceManager.setKeyValueString("userProfile", profileDataResponse.getStudentProfile());
            subscriber.fragment.preferenceManager.setStudentProfile(profileDataResponse.getStudentProfile());
            ((HomepageActivity) subscriber.fragment.requireActivity()).setSideProfileData();
            // The image is loaded straight from the response value. The student variant reads it
            // back from preferences instead, which gives the same string because it was just
            // stored.
            Tools.displayImageProfile(subscriber.fragment.getActivity(), subscriber.fragment.newProfileFragIvProfile, profileDataResponse.getStudentProfile());
            return;
        }
        // The "" prefix turns a null message into the text "null".
        Tools.toast(subscriber.fragment.getActivity(), "" + profileDataResponse.getMessage(), VariableBag.ERROR);
    }
}
