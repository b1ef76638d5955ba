/*
 * Applies the staff filter reply on behalf of ResourceListActivity$5. It always stops the loading
 * indicator first. A "200" status then shows the recycler view and hands the response to
 * getFilterStaff, while any other status switches to the layout that offers clearing the filter.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.StaffResponse;
import com.google.gson.Gson;

public final class FilterStaffRunnable implements Runnable {
    public final ResourceListActivity$5 subscriber;
    public final StaffResponse response;

    public FilterStaffRunnable(ResourceListActivity$5 subscriber, StaffResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        subscriber.this$0.tools.stopLoading();
        new Gson().toJson(response);
        if (response.getStatus().equals("200")) {
            subscriber.this$0.RecyclerviewVisibility();
            subscriber.this$0.getFilterStaff(response);
        } else {
            subscriber.this$0.LayoutVisibilityWithClearFilter();
        }
    }
}
