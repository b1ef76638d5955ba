/*
 * Applies a society list response to the activity. The search view is re-enabled in every case. A
 * status of "200", compared ignoring case, replaces the contents of societyResponce1, builds a new
 * SocietyAdapter over that list, attaches it with a linear layout and installs the row click
 * handler. Any other status only hides the list and the progress bar. On both paths the list stays
 * hidden and the no-data panel shows the localized search prompt.
 */
package com.valderex.laspotech.addMoreSociety;

import android.text.InputType;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.SocietyAdapter;
import com.valderex.laspotech.networkResponce.SocietyResponse;

public final class _$$Lambda$AddMoreSelectSocietyActivity$2$VQQzvZ5S7dl8rbrWLtnZy_JfCU4 implements Runnable {
    public final AddMoreSelectSocietyActivity$2 f$0;
    public final SocietyResponse f$1;

    public _$$Lambda$AddMoreSelectSocietyActivity$2$VQQzvZ5S7dl8rbrWLtnZy_JfCU4(AddMoreSelectSocietyActivity$2 subscriber, SocietyResponse societyResponse) {
        this.f$0 = subscriber;
        this.f$1 = societyResponse;
    }

    @Override
    public final void run() {
        AddMoreSelectSocietyActivity$2 subscriber = this.f$0;
        SocietyResponse societyResponse = this.f$1;
        subscriber.activity.selectSocietyActivitysv_society.setActivated(true);
        subscriber.activity.selectSocietyActivitysv_society.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        if (societyResponse.getStatus().equalsIgnoreCase("200")) {
            // clear and then addAll keep the same list instance on the activity, which now holds
            // only this response's societies.
            subscriber.activity.societyResponce1.clear();
            subscriber.activity.societyResponce1.addAll(societyResponse.getSociety());
            subscriber.activity.selectSocietyActivityPs_bar.setVisibility(8);
            subscriber.activity.selectSocietyActivityRecy_society_list.setVisibility(8);
            subscriber.activity.selectSocietyActivityRel_nodata.setVisibility(0);
            TextView textView = subscriber.activity.selectSocietyActivityTv_no_data;
            textView.setText("" + subscriber.activity.preferenceManager.getJSONKeyStringObject("search_your_society"));
            AddMoreSelectSocietyActivity addMoreSelectSocietyActivity = subscriber.activity;
            // A new adapter is built on each successful response and replaces any earlier one in
            // adepter, which is why setUpInterface is called on it again below.
            addMoreSelectSocietyActivity.adepter = new SocietyAdapter(addMoreSelectSocietyActivity, addMoreSelectSocietyActivity.societyResponce1);
            addMoreSelectSocietyActivity.selectSocietyActivityRecy_society_list.setHasFixedSize(true);
            addMoreSelectSocietyActivity.selectSocietyActivityRecy_society_list.setLayoutManager(new LinearLayoutManager(addMoreSelectSocietyActivity));
            addMoreSelectSocietyActivity.selectSocietyActivityRecy_society_list.setAdapter(addMoreSelectSocietyActivity.adepter);
            addMoreSelectSocietyActivity.adepter.setUpInterface(new _$$Lambda$AddMoreSelectSocietyActivity$2$Pmva6pSdKwPYL1NrB_V6N7dLRHM(subscriber));
            return;
        }
        // A non-200 status leaves societyResponce1 and any existing adapter as they were.
        subscriber.activity.selectSocietyActivityRecy_society_list.setVisibility(8);
        subscriber.activity.selectSocietyActivityRel_nodata.setVisibility(0);
        subscriber.activity.selectSocietyActivityPs_bar.setVisibility(8);
        TextView noDataText = subscriber.activity.selectSocietyActivityTv_no_data;
        noDataText.setText("" + subscriber.activity.preferenceManager.getJSONKeyStringObject("search_your_society"));
    }
}
