/*
 * Applies the society search reply for SelectSocietyActivity$3. It restores the search field,
 * stores take_request_society in isRequestApply and hides tv_request_society. A status other than
 * 200, including a null one, only shows the no-data panel with search_your_society. A 200 reply
 * refills societyResponce1 with the returned societies and builds a new SocietyAdapter over that
 * list. It attaches the adapter to the list view with a LinearLayoutManager and wires
 * SocietyClickCallback, so row taps reach the activity.
 */
package com.valderex.laspotech.selectsociety;

import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.SocietyAdapter;
import com.valderex.laspotech.networkResponce.SocietyResponse;
import com.google.gson.Gson;

public final class SocietyResponseRunnable implements Runnable {
    public final SelectSocietyActivity$3 subscriber;
    public final SocietyResponse response;

    @Override
    public final void run() {
        SelectSocietyActivity$3 subscriber = this.subscriber;
        SocietyResponse response = this.response;

        Gson gson = new Gson();
        gson.toJson(response);
        subscriber.activity.selectSocietyActivitysv_society.setActivated(true);
        subscriber.activity.selectSocietyActivitysv_society.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        subscriber.activity.isRequestApply = response.isTake_request_society();
        subscriber.activity.tv_request_society.setVisibility(View.GONE);
        // The null check comes first, so a reply without a status takes the no-data path instead
        // of throwing on equalsIgnoreCase.
        if (response.getStatus() == null || !response.getStatus().equalsIgnoreCase("200")) {
            subscriber.activity.selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
            subscriber.activity.selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
            subscriber.activity.selectSocietyActivityPs_bar.setVisibility(View.GONE);
            subscriber.activity.selectSocietyActivityTv_no_data.setText(subscriber.activity.preferenceManager.getJSONKeyStringObject("search_your_society"));
            return;
        }
        // Clearing before addAll keeps results from an earlier search out of the list, while the
        // list object itself stays the same.
        subscriber.activity.societyResponce1.clear();
        subscriber.activity.societyResponce1.addAll(response.getSociety());
        subscriber.activity.selectSocietyActivityPs_bar.setVisibility(View.GONE);
        subscriber.activity.selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
        subscriber.activity.selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
        subscriber.activity.selectSocietyActivityTv_no_data.setText(subscriber.activity.preferenceManager.getJSONKeyStringObject("search_your_society"));
        subscriber.activity.adepter = new SocietyAdapter(subscriber.activity, subscriber.activity.societyResponce1);
        subscriber.activity.selectSocietyActivityRecy_society_list.setHasFixedSize(true);
        subscriber.activity.selectSocietyActivityRecy_society_list.setLayoutManager(new LinearLayoutManager(subscriber.activity));
        subscriber.activity.selectSocietyActivityRecy_society_list.setAdapter(subscriber.activity.adepter);
        // The click interface is set on the adapter created just above; an adapter from an earlier
        // reply is no longer attached to the list view once setAdapter has run.
        subscriber.activity.adepter.setUpInterface(new SocietyClickCallback(subscriber));
    }

    public SocietyResponseRunnable(SelectSocietyActivity$3 subscriber, SocietyResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }
}
