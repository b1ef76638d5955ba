/*
 * Runnable that acts on a CommonResponse, reaching the activity through the activity field of the
 * held GroupProfileActivity$4: on a "200" status it calls updateGroupToFirebase with the group's
 * current name and the response message, otherwise it shows the message as a toast.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class HandleGroupResponseRunnable implements Runnable {
    public final GroupProfileActivity$4 subscriber;
    public final CommonResponse response;

    public HandleGroupResponseRunnable(GroupProfileActivity$4 subscriber, CommonResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        GroupProfileActivity$4 subscriber = this.subscriber;
        CommonResponse response = this.response;
        new Gson().toJson(response);
        // A "200" status means the upload succeeded and the message carries the new profile image.
        if (response.getStatus().equalsIgnoreCase("200")) {
            GroupProfileActivity groupProfileActivity = subscriber.activity;
            // The group name is passed back unchanged from strGrouName, so only the second value
            // comes from the response.
            groupProfileActivity.updateGroupToFirebase(groupProfileActivity.strGrouName, response.getMessage());
        } else {
            Tools.toast(subscriber.activity, response.getMessage(), 1);
        }
    }
}
