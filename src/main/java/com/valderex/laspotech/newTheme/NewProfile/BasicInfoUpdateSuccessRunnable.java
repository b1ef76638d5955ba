/*
 * Runs when the basic-info update call returns, after stopping the loading indicator. On a success
 * status it copies the values now in the form (names, selectedDOB, bloodType, gender) into
 * preferences, along with the full name passed in at construction. It then tells the fragment's
 * onUpdateClick listener that the update happened. On any other status it toasts the server
 * message.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class BasicInfoUpdateSuccessRunnable implements Runnable {
    public final BasicInfoFragment.UpdateCall.UpdateSubscriber subscriber;
    public final ProfileDataResponse response;
    public final String fullName;

    public BasicInfoUpdateSuccessRunnable(BasicInfoFragment.UpdateCall.UpdateSubscriber subscriber, ProfileDataResponse response, String fullName) {
        this.subscriber = subscriber;
        this.response = response;
        this.fullName = fullName;
    }

    @Override
    public final void run() {
        BasicInfoFragment basicInfoFragment;
        BasicInfoFragment.UpdateCall.UpdateSubscriber subscriber = this.subscriber;
        ProfileDataResponse response = this.response;
        String fullName = this.fullName;
        subscriber.outer.fragment.tools.stopLoading();
        new Gson().toJson(response);
        // A null status would throw NullPointerException here, since equalsIgnoreCase is called on
        // it before either branch runs.
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // Keep the locally stored profile in step with what was just saved
            basicInfoFragment = subscriber.outer.fragment;
            // Values are read back from the form widgets rather than from the response, so what is
            // stored is what the user submitted.
            basicInfoFragment.preferenceManager.setKeyValueString("firstName", basicInfoFragment.basicInfoFragEtFirstName.getText().toString());
            basicInfoFragment.preferenceManager.setKeyValueString("lastName", basicInfoFragment.basicInfoFragEtLastName.getText().toString());
            basicInfoFragment.preferenceManager.setKeyValueString("dob", basicInfoFragment.selectedDOB);
            basicInfoFragment.preferenceManager.setKeyValueString("bloodGroup", basicInfoFragment.bloodType);
            basicInfoFragment.preferenceManager.setKeyValueString("gender", basicInfoFragment.gender);
            // fullName comes from the constructor, not the form fields, so the caller decides how
            // the two name parts are joined.
            subscriber.outer.fragment.preferenceManager.setUserFullName(VariableBag.FULL_NAME, fullName);
            basicInfoFragment.preferenceManager.setUserGender(basicInfoFragment.gender);
            subscriber.outer.fragment.onUpdateClick.onUpdate(true);
        } else {
            // Prefixing "" turns a null message into the text "null" instead of failing.
            Tools.toast(subscriber.outer.fragment.getActivity(), "" + response.getMessage(), VariableBag.ERROR);
        }
    }
}
