/*
 * Handles a my-facilities response on the owner's fragment. It saves the response in preferences
 * under myFacilityResponse, then builds the list on a "200" status or shows the empty state
 * otherwise.
 */
package com.valderex.laspotech.newTheme.facility;

import com.valderex.laspotech.networkResponce.MyFacilityResponse;
import com.google.gson.Gson;

public final class MyFacilityFragmentResponseRunnable implements Runnable {
    public final MyFacilityFragment$1 owner;
    public final MyFacilityResponse response;

    @Override
    public final void run() {
        MyFacilityFragment$1 subscriber = this.owner;
        MyFacilityResponse resp = this.response;
        new Gson().toJson(resp);
        // Saving comes before the status check, so a failed status still overwrites the stored
        // copy.
        subscriber.this$0.preferenceManager.setObject("myFacilityResponse", resp);
        // The status is compared as text, ignoring case, and a null status throws here.
        if (resp.getStatus().equalsIgnoreCase("200")) {
            subscriber.this$0.initView(resp);
        } else {
            // In the empty state the progress bar is gone, the no-data layout is visible with the
            // localized "no_data" text, and the list is gone.
            subscriber.this$0.ps_barem.setVisibility(8);
            subscriber.this$0.linLayNoData.setVisibility(0);
            MyFacilityFragment fragment = subscriber.this$0;
            fragment.TvNoFacilitiesAvailable.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.this$0.recy_Myfacility_list.setVisibility(8);
        }
    }

    public MyFacilityFragmentResponseRunnable(MyFacilityFragment$1 owner, MyFacilityResponse response) {
        this.owner = owner;
        this.response = response;
    }
}
