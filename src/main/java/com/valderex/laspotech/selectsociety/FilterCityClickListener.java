/*
 * Handles the confirm tap in FilterActivity's city picker dialog. When a temporary city has been
 * picked, it closes the dialog, copies the temporary id and name into the activity's cityId and
 * cityName, and passes the name on to filterActivityTvCity. With no pick, the dialog stays open
 * and a long toast asks for a city.
 */
package com.valderex.laspotech.selectsociety;

import android.app.Dialog;
import android.view.View;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.Objects;

public final class FilterCityClickListener implements View.OnClickListener {
    public final FilterActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        FilterActivity activity = this.activity;
        Dialog dialog = this.dialog;

        // "-1" means no city has been picked yet
        if (!Objects.equals(activity.TempcityId, "-1")) {
            // Committing copies the values rather than moving them, and this listener does not
            // reset the Temp fields, so cityId and TempcityId hold the same value afterwards.
            dialog.dismiss();
            activity.cityId = activity.TempcityId;
            activity.cityName = activity.TempcityName;
            GeneratedOutlineSupport.appendTextAndShow(GeneratedOutlineSupport.startBuilderWithText(""), activity.cityName,
                    activity.filterActivityTvCity);
            return;
        }
        // A prompt from the JSON key strings is used when the getJsonKeyStringTrimmedLength value for "cancel" is above
        // 2; otherwise the string resource is used.
        if (GeneratedOutlineSupport.getJsonKeyStringTrimmedLength(activity.preferenceManager, "cancel") > 2) {
            String jSONKeyStringObject = activity.preferenceManager.getJSONKeyStringObject("please_select_city");
            Tools.toast(activity, jSONKeyStringObject, 1);
            return;
        }
        Tools.toast(activity, activity.getString(R.string.please_select_city), 1);
    }

    public FilterCityClickListener(FilterActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
