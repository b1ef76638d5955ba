/*
 * Confirms the state chosen in a dialog and then loads that state's cities. A TempstateId of "-1"
 * means nothing was chosen, so only a localized toast is shown and the dialog stays open.
 * Otherwise the pending id and name are committed, the state label is updated, the city selection
 * is cleared and the keyboard is hidden. If Tools.vpn reports true, a retry alert is shown instead
 * of the request. Otherwise a loading indicator is shown and getCity is issued, with
 * CitySubscriber handling the answer.
 */
package com.valderex.laspotech.addMoreSociety;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valderex.laspotech.newTheme.utils.Tools;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class _$$Lambda$AddMoreFilterActivity$wSKzlhFlYaCnbuOFUXTY4PeTiVg implements View.OnClickListener {
    public final AddMoreFilterActivity f$0;
    public final Dialog f$1;

    public _$$Lambda$AddMoreFilterActivity$wSKzlhFlYaCnbuOFUXTY4PeTiVg(AddMoreFilterActivity activity, Dialog dialog) {
        this.f$0 = activity;
        this.f$1 = dialog;
    }

    @Override
    public final void onClick(View view) {
        AddMoreFilterActivity addMoreFilterActivity = this.f$0;
        Dialog dialog = this.f$1;
        // equals is called on TempstateId itself, so TempstateId must be non-null here. The city
        // confirm path uses Objects.equals instead.
        if (!addMoreFilterActivity.TempstateId.equals("-1")) {
            dialog.dismiss();
            addMoreFilterActivity.stateId = addMoreFilterActivity.TempstateId;
            addMoreFilterActivity.stateName = addMoreFilterActivity.TempstateName;
            addMoreFilterActivity.filterActivityTvState.setText("" + addMoreFilterActivity.stateName);
            // Runs only after the new state has been committed, so the city field never keeps a
            // choice made under the previous state.
            addMoreFilterActivity.ClearCity();
            Tools.hideSoftKeyboard(addMoreFilterActivity);
            if (Tools.vpn(addMoreFilterActivity)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(addMoreFilterActivity);
                builder.setMessage("" + addMoreFilterActivity.preferenceManagerOrginal.getJSONKeyStringObject("vpn_connection"));
                builder.setPositiveButton("" + addMoreFilterActivity.preferenceManagerOrginal.getJSONKeyStringObject("retry"), new _$$Lambda$AddMoreFilterActivity$g6kDN9HsIFXSqX4XumxC9PMnJ5U(addMoreFilterActivity));
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.show();
                // Returning here skips the city request. In this branch, the only way forward is
                // the retry button's reload().
                return;
            }
            addMoreFilterActivity.tools.showLoading();
            // This uses stateId, which was just copied from TempstateId. Results are delivered on
            // the main thread, so CitySubscriber runs where views may be touched.
            addMoreFilterActivity.call.getCity("getCity", addMoreFilterActivity.stateId, addMoreFilterActivity.preferenceManagerOrginal.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CitySubscriber(addMoreFilterActivity));
        } else {
            Tools.toast(addMoreFilterActivity, "" + addMoreFilterActivity.preferenceManagerOrginal.getJSONKeyStringObject("please_select_state"), 1);
        }
    }
}
