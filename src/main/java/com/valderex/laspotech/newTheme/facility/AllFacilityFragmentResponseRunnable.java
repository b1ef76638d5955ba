/*
 * Handles a facility-list response on the owner's fragment. It stores the response in preferences
 * under facilityResponce, then either builds the list from it or shows the empty state.
 */
package com.valderex.laspotech.newTheme.facility;

import com.valderex.laspotech.networkResponce.FacilityResponse;
import com.google.gson.Gson;

public final class AllFacilityFragmentResponseRunnable implements Runnable {
    public final AllFacilityFragment$1 owner;
    public final FacilityResponse response;

    @Override
    public final void run() {
        AllFacilityFragment$1 subscriber = this.owner;
        FacilityResponse resp = this.response;
        new Gson().toJson(resp);
        // The response is saved before the status is checked, so even a non-200 reply replaces the
        // stored copy.
        subscriber.this$0.preferenceManager.setObject("facilityResponce", resp);
        // The status is compared as text, ignoring case, so any value other than "200" takes the
        // empty-state branch, and a null status throws.
        if (resp.getStatus().equalsIgnoreCase("200")) {
            subscriber.this$0.initView(resp);
        } else {
            // 8 is View.GONE and 0 is View.VISIBLE: the progress bar and list hide and the no-data
            // layout shows.
            subscriber.this$0.ps_bare.setVisibility(8);
            subscriber.this$0.recy_facility_list.setVisibility(8);
            subscriber.this$0.linLayNoData.setVisibility(0);
            AllFacilityFragment allFacilityFragment = subscriber.this$0;
            allFacilityFragment.TvAll_no_facilities_avaliable.setText(allFacilityFragment.preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }

    public AllFacilityFragmentResponseRunnable(AllFacilityFragment$1 owner, FacilityResponse response) {
        this.owner = owner;
        this.response = response;
    }
}
