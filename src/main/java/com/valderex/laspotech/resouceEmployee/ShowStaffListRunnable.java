/*
 * Fills ResourceListActivity's staff list from a StaffResponse. It logs the response as JSON under
 * the "###" tag and stops the loading indicator. A status of "200" then shows the free-timeslot
 * label. When employees are present, it also stores the response and list on the activity and
 * builds a StaffMemberAdepter for them. An empty or null employee list, a non-200 status, or any
 * exception in these steps ends in StaffVisibility.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.StaffMemberAdepter;
import com.valderex.laspotech.networkResponce.StaffResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class ShowStaffListRunnable implements Runnable {
    public final ResourceListActivity$2 subscriber;
    public final StaffResponse response;

    public ShowStaffListRunnable(ResourceListActivity$2 subscriber, StaffResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        Tools.log("###", "onNext: " + new Gson().toJson(response));
        subscriber.this$0.tools.stopLoading();
        if (response.getStatus().equalsIgnoreCase("200")) {
            try {
                subscriber.this$0.resourceListActivityTxt_removeFilter.setVisibility(View.GONE);
                subscriber.this$0.resourceListActivityTxt_freetimeslot.setVisibility(View.VISIBLE);
                ResourceListActivity activity = subscriber.this$0;
                activity.resourceListActivityTxt_freetimeslot.setTextWithMarquee(activity.preferenceManager.getJSONKeyStringObject("freetimeslot")
                        .toUpperCase());
                if (response.getEmployee() != null && response.getEmployee().size() > 0) {
                    // The response and its employee list are kept on the activity, and
                    // initCbListener is called only after the new adapter has been attached.
                    activity.employeesResponse = response;
                    activity.employeesListOld = response.getEmployee();
                    activity.RecyclerviewVisibility();
                    activity.resourceListActivityRv_staff_dialog.setLayoutManager(new LinearLayoutManager(activity));
                    activity.staffMemberAdepter = new StaffMemberAdepter(activity, activity.employeesListOld);
                    activity.resourceListActivityRv_staff_dialog.setAdapter(activity.staffMemberAdepter);
                    activity.initCbListener();
                    // The search box is cleared and unfocused on both branches, so a previous
                    // query does not linger over the new result.
                    activity.resourceListActivityEtSearch.getText().clear();
                    activity.resourceListActivityEtSearch.clearFocus();
                } else {
                    activity.resourceListActivityEtSearch.getText().clear();
                    activity.resourceListActivityEtSearch.clearFocus();
                    activity.StaffVisibility();
                }
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.this$0.StaffVisibility();
            }
        } else {
            subscriber.this$0.StaffVisibility();
        }
    }
}
