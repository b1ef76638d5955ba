/*
 * Failure path of the society search handled by SelectSocietyActivity$3. It sets the search field
 * activated with sentence-capitalised input and hides the list. It then shows the no-data panel
 * with the no_society_found text, hides the progress bar and shows no_internet_connection as an
 * error toast.
 */
package com.valderex.laspotech.selectsociety;

import android.text.InputType;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class SocietyErrorRunnable implements Runnable {
    public final SelectSocietyActivity$3 subscriber;

    @Override
    public final void run() {
        SelectSocietyActivity$3 subscriber = this.subscriber;

        // These two search field settings are the same first steps the reply path takes, so the
        // field ends up in the same state whether the request failed or returned.
        subscriber.activity.selectSocietyActivitysv_society.setActivated(true);
        subscriber.activity.selectSocietyActivitysv_society.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        subscriber.activity.selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
        subscriber.activity.selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
        subscriber.activity.selectSocietyActivityPs_bar.setVisibility(View.GONE); // as the reply's no-data path: loading is over
        subscriber.activity.selectSocietyActivityTv_no_data.setText(subscriber.activity.preferenceManager.getJSONKeyStringObject("no_society_found"));
        Tools.toast(subscriber.activity, subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    public SocietyErrorRunnable(SelectSocietyActivity$3 subscriber) {
        this.subscriber = subscriber;
    }
}
