/*
 * Handles the server reply to a create-group request. On status "200", compared ignoring case, it
 * writes the group's recent-chat entry to Firebase using the returned message and the group name,
 * shows the message and finishes the activity. On any other status it only shows the message.
 */
package com.valderex.laspotech.fireChat.createGroup;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class CreateGroupSelectMemberResponseRunnable implements Runnable {
    public final CreateGroupSelectMemberActivity.CreateGroupSubscriber subscriber;
    public final CommonResponse response;

    public CreateGroupSelectMemberResponseRunnable(CreateGroupSelectMemberActivity.CreateGroupSubscriber subscriber, CommonResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        CreateGroupSelectMemberActivity activity = subscriber.activity;
        // A null status throws NullPointerException before any message is shown.
        if (response.getStatus().equalsIgnoreCase("200")) {
            // The server's message is passed as the first argument, together with the group name
            // held on the activity.
            activity.createGroupRecentOnFireBase(response.getMessage(), activity.strGrouName);
            Tools.toast(activity, response.getMessage(), 2);
            activity.finish();
        } else {
            Tools.toast(activity, response.getMessage(), 1);
        }
    }
}
