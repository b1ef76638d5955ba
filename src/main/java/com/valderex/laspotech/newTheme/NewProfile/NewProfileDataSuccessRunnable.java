/*
 * Handles the profile data load for the profile fragment. After stopping the loader, a status of
 * exactly "200" caches the whole response in preferences under the ProfileDataResponse class name.
 * It then refreshes the side profile on the host HomepageActivity and fills the screen through
 * initData. Any other status toasts the server message.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class NewProfileDataSuccessRunnable implements Runnable {
    public final NewProfileFragment.ProfileDataSubscriber subscriber;
    public final ProfileDataResponse response;

    public NewProfileDataSuccessRunnable(NewProfileFragment.ProfileDataSubscriber subscriber, ProfileDataResponse profileDataResponse) {
        this.subscriber = subscriber;
        this.response = profileDataResponse;
    }

    @Override
    public final void run() {
        NewProfileFragment.ProfileDataSubscriber subscriber = this.subscriber;
        ProfileDataResponse profileDataResponse = this.response;
        subscriber.fragment.tools.stopLoading();
        new Gson().toJson(profileDataResponse);
        // The literal "200" is compared case-sensitively, while the sibling handlers compare
        // against VariableBag.SUCCESS_CODE.
        if (profileDataResponse.getStatus().equals("200")) {
            subscriber.fragment.preferenceManager.setObject(ProfileDataResponse.class.getName(), profileDataResponse);
            ((HomepageActivity) subscriber.fragment.requireActivity()).setSideProfileData();
            subscriber.fragment.initData(profileDataResponse);
            return;
        }
        // The "" prefix shows the text "null" when the message is missing.
        Tools.toast(subscriber.fragment.getActivity(), "" + profileDataResponse.getMessage(), VariableBag.ERROR);
    }
}
