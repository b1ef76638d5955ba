/*
 * Confirms the country picked in FilterActivity's country dialog and starts loading that country's
 * states. With no pick, it only shows a long toast and keeps the dialog open. With a pick, it
 * closes the dialog and commits the temporary id, name and code. It then clears the state and city
 * choices and hides the keyboard. Unless Tools.vpn reports true, it shows loading and requests
 * getState for the new countryId on an io thread, with FilterActivity$2 receiving the result on
 * the main thread.
 */
package com.valderex.laspotech.selectsociety;

import android.app.Dialog;
import android.view.View;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class FilterCountryClickListener implements View.OnClickListener {
    public final FilterActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        FilterActivity activity = this.activity;
        Dialog dialog = this.dialog;

        // "-1" means no country has been picked yet
        if (activity.TempcountryId.equalsIgnoreCase("-1")) {
            // If the getJsonKeyStringTrimmedLength value for "cancel" is above 2, the prompt comes from the JSON key
            // strings; otherwise it comes from the string resource.
            if (GeneratedOutlineSupport.getJsonKeyStringTrimmedLength(activity.preferenceManager, "cancel") > 2) {
                String jSONKeyStringObject = activity.preferenceManager.getJSONKeyStringObject("select_country");
                Tools.toast(activity, jSONKeyStringObject, 1);
                return;
            }
            Tools.toast(activity, activity.getString(R.string.search_country), 1);
            return;
        }
        dialog.dismiss();
        activity.countryId = activity.TempcountryId;
        activity.countryName = activity.TempcountryName;
        activity.countryCode = activity.TempcountryCode;

        Tools.hideSoftKeyboard(activity);

        activity.filterActivityTvCountry.setText(GeneratedOutlineSupport.startBuilderWithText("").append(activity.countryName).toString());
        // State and city are cleared before any request, so a state or city chosen under the
        // previous country is not left in the form while the new states load.
        activity.ClearState();
        activity.ClearCity();
        // When Tools.vpn is true, the country stays committed and the dependent fields stay
        // cleared, but no state list is requested.
        if (Tools.vpn(activity)) {
            activity.showVPNDialog();
            return;
        }
        activity.tools.showLoading();
        activity.callMainUrl.getState("getState", activity.countryId, activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterActivity$2(activity));
    }

    public FilterCountryClickListener(FilterActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
