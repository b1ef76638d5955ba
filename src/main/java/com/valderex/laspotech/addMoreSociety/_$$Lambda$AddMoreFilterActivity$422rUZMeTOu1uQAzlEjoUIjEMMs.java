/*
 * Confirms the city chosen in a dialog. When TempcityId is anything other than "-1", the dialog
 * closes and the pending id and name become cityId and cityName, which are shown in
 * filterActivityTvCity. Otherwise a localized prompt is toasted and the dialog stays open so
 * another city can be picked.
 */
package com.valderex.laspotech.addMoreSociety;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.Objects;

public final class _$$Lambda$AddMoreFilterActivity$422rUZMeTOu1uQAzlEjoUIjEMMs implements View.OnClickListener {
    public final AddMoreFilterActivity f$0;
    public final Dialog f$1;

    public _$$Lambda$AddMoreFilterActivity$422rUZMeTOu1uQAzlEjoUIjEMMs(AddMoreFilterActivity activity, Dialog dialog) {
        this.f$0 = activity;
        this.f$1 = dialog;
    }

    @Override
    public final void onClick(View view) {
        AddMoreFilterActivity addMoreFilterActivity = this.f$0;
        Dialog dialog = this.f$1;
        // Objects.equals accepts a null TempcityId, and a null id counts as a selection here.
        if (!Objects.equals(addMoreFilterActivity.TempcityId, "-1")) {
            dialog.dismiss();
            addMoreFilterActivity.cityId = addMoreFilterActivity.TempcityId;
            addMoreFilterActivity.cityName = addMoreFilterActivity.TempcityName;
            TextView textView = addMoreFilterActivity.filterActivityTvCity;
            textView.setText("" + addMoreFilterActivity.cityName);
        } else {
            Tools.toast(addMoreFilterActivity, "" + addMoreFilterActivity.preferenceManagerOrginal.getJSONKeyStringObject("please_select_city"), 1);
        }
    }
}
