/*
 * Refreshes the about-info screen after contact info changes. Only when isUpdated is true does it
 * reload units with the refresh flag, close the contact fragment if it is visible, and show the
 * stored email and alternate mobile.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class YourAboutInfoContactUpdateListener implements ContactInfoFragment.onUpdateClick {
    public final YourAboutInfoActivity activity;

    public YourAboutInfoContactUpdateListener(YourAboutInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdate(boolean isUpdated, boolean refreshUnits) {
        YourAboutInfoActivity yourAboutInfoActivity = this.activity;
        if (isUpdated) {
            yourAboutInfoActivity.getMyUnits(refreshUnits);
            if (yourAboutInfoActivity.contactInfoFragment.isVisible()) {
                yourAboutInfoActivity.contactInfoFragment.dismiss();
            }
            yourAboutInfoActivity.yourAboutInfoActivityTvEmailId.setText(yourAboutInfoActivity.preferenceManager.getKeyValueString("email"));
            // An alternate mobile shorter than two characters counts as none and clears the label.
            // Otherwise the alternate country code is prefixed, so "+1" and "5550100" show
            // "+15550100".
            if (yourAboutInfoActivity.preferenceManager.getKeyValueString("altMobile").length() > 1) {
                yourAboutInfoActivity.yourAboutInfoActivityTvAltMobileNo.setText(yourAboutInfoActivity.preferenceManager.getKeyValueString(VariableBag.Country_Code_Alt) + yourAboutInfoActivity.preferenceManager.getKeyValueString("altMobile"));
                return;
            }
            yourAboutInfoActivity.yourAboutInfoActivityTvAltMobileNo.setText("");
        }
    }
}
