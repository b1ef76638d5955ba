/*
 * Handles a staff-type response for the all-resources fragment. It stops the refresh indicator,
 * stores the whole response in preferences under "staffTypeResponse", and then either hands it to
 * the fragment's initView or shows the no-data panel. The store happens before the status check,
 * so a non-200 response also replaces the saved copy.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import android.view.View;

import com.valderex.laspotech.networkResponce.StaffTypeResponse;
import com.google.gson.Gson;

public final class AllResourcesCategoryStaffTypeRunnable implements Runnable {
    public final AllResourcesCategoryFragment$3 observer;
    public final StaffTypeResponse response;

    @Override
    public final void run() {
        AllResourcesCategoryFragment$3 observer = this.observer;
        StaffTypeResponse response = this.response;
        observer.fragment.allResourceFragPullToRefresh.setRefreshing(false);
        new Gson().toJson(response);
        observer.fragment.preferenceManager.setObject("staffTypeResponse", response);
        // Status is compared as a string ignoring case; any other value, e.g. "201" or "400",
        // takes the no-data branch.
        if (response.getStatus().equalsIgnoreCase("200")) {
            observer.fragment.initView(response);
        } else {
            // This branch hides the progress bar and list and shows the no-data panel, the same
            // views the error runnable sets.
            observer.fragment.allResourceFragPs_bar.setVisibility(View.GONE);
            observer.fragment.allResourceFragRecy_StaffManageList.setVisibility(View.GONE);
            observer.fragment.allResourceFragLinLayNoData.setVisibility(View.VISIBLE);
            AllResourcesCategoryFragment fragment = observer.fragment;
            fragment.allResourceFragTvNoResourceAvailable.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }

    public AllResourcesCategoryStaffTypeRunnable(AllResourcesCategoryFragment$3 observer, StaffTypeResponse response) {
        this.observer = observer;
        this.response = response;
    }
}
