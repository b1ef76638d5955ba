/*
 * Handles the reply to a social links update. After stopping the loader, a success status copies
 * the three link fields from the form into preferences under "fbLink", "instaLink" and "linkdin".
 * It then notifies onUpdateClick with true and dismisses the fragment. Any other status toasts the
 * server message and keeps the form open.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class SocialLinksSuccessRunnable implements Runnable {
    public final SocialLinksFragment.UpdateCall.UpdateSubscriber subscriber;
    public final ProfileDataResponse response;

    public SocialLinksSuccessRunnable(SocialLinksFragment.UpdateCall.UpdateSubscriber subscriber, ProfileDataResponse profileDataResponse) {
        this.subscriber = subscriber;
        this.response = profileDataResponse;
    }

    @Override
    public final void run() {
        SocialLinksFragment.UpdateCall.UpdateSubscriber subscriber = this.subscriber;
        ProfileDataResponse profileDataResponse = this.response;
        subscriber.outer.fragment.tools.stopLoading();
        new Gson().toJson(profileDataResponse);
        if (profileDataResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            SocialLinksFragment socialLinksFragment = subscriber.outer.fragment;
            // Values come from the form, not the response, so the stored links are exactly what
            // was typed.
            socialLinksFragment.preferenceManager.setKeyValueString("fbLink", "" + socialLinksFragment.socialLinksFragmentEtFacebookLink.getText().toString());
            socialLinksFragment.preferenceManager.setKeyValueString("instaLink", "" + socialLinksFragment.socialLinksFragmentEtInstagramLink.getText().toString());
            socialLinksFragment.preferenceManager.setKeyValueString("linkdin", "" + socialLinksFragment.socialLinksFragmentEtLinkedInLink.getText().toString());
            // The listener is notified before dismiss, while the fragment is still attached.
            socialLinksFragment.onUpdateClick.onUpdate(true);
            socialLinksFragment.dismiss();
            return;
        }
        Tools.toast(subscriber.outer.fragment.getActivity(), "" + profileDataResponse.getMessage(), VariableBag.ERROR);
    }
}
