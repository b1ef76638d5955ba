/*
 * Handles the server reply to adding a family member, working directly on the lists and views of
 * the FamilyAddSubscriber's activity. It always stops the loading indicator first. On a success
 * status it toasts the message, removes the entry at position from noAddedFamily, and moves the
 * member into addedFamily marked as notified and added. It then refreshes the lists and toggles
 * the empty-state views depending on whether any pending members remain. Any other status only
 * shows the message as an error toast and leaves both lists untouched.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.MyResourcesResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.resouceEmployee.adapter.NotificationSettingAdapter;
import com.google.gson.Gson;

public final class AddFamilyResponseRunnable implements Runnable {
    /**
     * Gives access to the activity whose lists, adapters and views are updated.
     */
    public final FamilyAddSubscriber subscriber;
    public final ComplainResponse response;
    /**
     * Index of the member in the activity's noAddedFamily list at the time the request was made.
     */
    public final int position;
    public final MyResourcesResponse.FamilyMember item;


    public AddFamilyResponseRunnable(FamilyAddSubscriber subscriber, ComplainResponse addResponse, int position, MyResourcesResponse.FamilyMember item) {
        this.subscriber = subscriber;
        this.response = addResponse;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void run() {

        final ComplainResponse addResponse = response;
        final int position = this.position;
        final MyResourcesResponse.FamilyMember item = this.item;
        subscriber.activity.tools.stopLoading();
        new Gson().toJson(addResponse);
        if (addResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            Tools.toast(subscriber.activity, addResponse.getMessage(), VariableBag.SUCCESS);
            // Removal happens before the size check below, so the check sees the remaining count.
            // position must still be a valid index in noAddedFamily, or remove throws
            // IndexOutOfBoundsException.
            subscriber.activity.noAddedFamily.remove(position);
            // With two pending members, removing one leaves a size of 1, so the pending list stays
            // visible and is refreshed. With one pending member the size drops to 0, so the else
            // branch hides the pending section.
            if(subscriber.activity.noAddedFamily.size() > 0) {
                // In this branch the member is moved into addedFamily only when the pending
                // adapter exists.
                if( subscriber.activity.notificationSettingAdapter2 != null) {
                    subscriber.activity.notificationSettingAdapter2.notifyDataSetChanged();

                    // Add the newly added member to the added list
                    item.setNotification(true);
                    item.setEmployeeAdded(true);
                    subscriber.activity.addedFamily.add(item);
                    subscriber.activity.recy_view1.setVisibility(View.VISIBLE);
                    subscriber.activity.tv_no_data1.setVisibility(View.GONE);
                    if (subscriber.activity.notificationSettingAdapter != null) {
                        subscriber.activity.notificationSettingAdapter.notifyDataSetChanged();
                    } else {
                        // The adapter is created once, over the addedFamily list itself, so later
                        // additions to that list show after notifyDataSetChanged.
                        subscriber.activity.notificationSettingAdapter = new NotificationSettingAdapter(subscriber.activity, subscriber.activity.addedFamily);
                        subscriber.activity.recy_view1.setLayoutManager(new LinearLayoutManager(subscriber.activity));
                        subscriber.activity.recy_view1.setAdapter(subscriber.activity.notificationSettingAdapter);
                    }
                }
            } else {
                // No pending members remain, so the add section and pending list are hidden and
                // the pending empty message is shown.
                subscriber.activity.lin_new_add.setVisibility(View.GONE);
                subscriber.activity.recy_view2.setVisibility(View.GONE);
                subscriber.activity.tv_no_data2.setVisibility(View.VISIBLE);

                // Add the newly added member to the added list
                item.setNotification(true);
                item.setEmployeeAdded(true);
                subscriber.activity.addedFamily.add(item);
                subscriber.activity.recy_view1.setVisibility(View.VISIBLE);
                subscriber.activity.tv_no_data1.setVisibility(View.GONE);
                if (subscriber.activity.notificationSettingAdapter != null) {
                    subscriber.activity.notificationSettingAdapter.notifyDataSetChanged();
                } else {
                    subscriber.activity.notificationSettingAdapter = new NotificationSettingAdapter(subscriber.activity, subscriber.activity.addedFamily);
                    subscriber.activity.recy_view1.setLayoutManager(new LinearLayoutManager(subscriber.activity));
                    subscriber.activity.recy_view1.setAdapter(subscriber.activity.notificationSettingAdapter);
                }
            }
        } else {
            Tools.toast(subscriber.activity, addResponse.getMessage(), VariableBag.ERROR);
        }
    }
}
