/*
 * Confirms the country chosen in a dialog and then loads its states. A TempcountryId of "-1",
 * compared ignoring case, keeps the dialog open and toasts a localized prompt. Otherwise the
 * pending id and name are committed, the country label is set, and the state and city are cleared,
 * in that order. When Tools.vpn is true, a retry alert replaces the request. Otherwise loading is
 * shown and the getState results go to StateSubscriber.
 */
package com.valderex.laspotech.addMoreSociety;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valderex.laspotech.newTheme.utils.Tools;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class _$$Lambda$AddMoreFilterActivity$xJQwAuJk4l2r8myPehUKXKByR7U implements View.OnClickListener {
    public final AddMoreFilterActivity f$0;
    public final Dialog f$1;

    public _$$Lambda$AddMoreFilterActivity$xJQwAuJk4l2r8myPehUKXKByR7U(AddMoreFilterActivity activity, Dialog dialog) {
        this.f$0 = activity;
        this.f$1 = dialog;
    }

    @Override
    public final void onClick(View view) {
        AddMoreFilterActivity addMoreFilterActivity = this.f$0;
        Dialog dialog = this.f$1;
        if (addMoreFilterActivity.TempcountryId.equalsIgnoreCase("-1")) {
            Tools.toast(addMoreFilterActivity, addMoreFilterActivity.preferenceManagerOrginal.getJSONKeyStringObject("select_country"), 1);
            return;
        }
        // The dialog closes only after a real selection, so after the toast the user can still
        // pick a country.
        dialog.dismiss();
        addMoreFilterActivity.countryId = addMoreFilterActivity.TempcountryId;
        addMoreFilterActivity.countryName = addMoreFilterActivity.TempcountryName;
        Tools.hideSoftKeyboard(addMoreFilterActivity);
        addMoreFilterActivity.filterActivityTvCountry.setText("" + addMoreFilterActivity.countryName);
        addMoreFilterActivity.ClearState();
        addMoreFilterActivity.ClearCity();
        // The VPN check comes after the commit, so the new countryId and label stay in place even
        // when no state request is sent.
        if (Tools.vpn(addMoreFilterActivity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(addMoreFilterActivity);
            builder.setMessage("" + addMoreFilterActivity.preferenceManagerOrginal.getJSONKeyStringObject("vpn_connection"));
            builder.setPositiveButton("" + addMoreFilterActivity.preferenceManagerOrginal.getJSONKeyStringObject("retry"), new _$$Lambda$AddMoreFilterActivity$g2olgGKAUoY105TzLTjk0TDhpEk(addMoreFilterActivity));
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.show();
            // No getState call is made on this path. The alert's retry button, through reload(),
            // is the only way on.
            return;
        }
        addMoreFilterActivity.tools.showLoading();
        // The request runs on the io scheduler and the result is observed on the main thread
        // before reaching StateSubscriber.
        addMoreFilterActivity.call.getState("getState", addMoreFilterActivity.countryId, addMoreFilterActivity.preferenceManagerOrginal.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateSubscriber(addMoreFilterActivity));
    }
}
