/*
 * Confirms the state picked in FilterActivity's state dialog and loads that state's cities.
 * Without a pick, it shows a long toast and keeps the dialog open. With a pick, it closes the
 * dialog, commits the temporary id and name, shows the name and clears the city choice. It then
 * hides the keyboard and either shows the VPN dialog, or shows loading and requests getCity for
 * stateId on an io thread, with FilterActivity$5 receiving the result on the main thread.
 */
package com.valderex.laspotech.selectsociety;

import android.app.Dialog;
import android.view.View;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class FilterStateClickListener implements View.OnClickListener {
    public final FilterActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        FilterActivity activity = this.activity;
        Dialog dialog = this.dialog;

        // "-1" means no state has been picked yet
        if (!activity.TempstateId.equals("-1")) {
            dialog.dismiss();
            activity.stateId = activity.TempstateId;
            activity.stateName = activity.TempstateName;
            activity.filterActivityTvState.setText(GeneratedOutlineSupport.startBuilderWithText("").append(activity.stateName).toString());

            // The city is cleared because it was picked under the previous state. This runs before
            // the VPN check, so the city is cleared even when the request is not sent.
            activity.ClearCity();

            Tools.hideSoftKeyboard(activity);

            if (Tools.vpn(activity)) {
                activity.showVPNDialog();
            } else {
                activity.tools.showLoading();
                activity.callMainUrl.getCity("getCity", activity.stateId, activity.preferenceManager.getLanguageId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterActivity$5(activity));
            }
        } else {
            // The message is taken from the JSON key strings when the getJsonKeyStringTrimmedLength value for "cancel"
            // is above 2; otherwise from resources.
            if (GeneratedOutlineSupport.getJsonKeyStringTrimmedLength(activity.preferenceManager, "cancel") > 2) {
                String jSONKeyStringObject = activity.preferenceManager.getJSONKeyStringObject("please_select_state");
                Tools.toast(activity, jSONKeyStringObject, 1);
                return;
            }
            Tools.toast(activity, activity.getString(R.string.please_select_state), 1);
        }
    }

    public FilterStateClickListener(FilterActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
