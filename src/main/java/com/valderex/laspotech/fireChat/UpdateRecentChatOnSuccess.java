/*
 * Success listener that writes the captured group name and profile into the activity's recentChat
 * and stores it as the activity's RESULT_OK result under "recentChatEdit". Unlike
 * SetResultAndFinishListener it does not finish the activity, so the caller receives the result
 * only when the activity closes later.
 */
package com.valderex.laspotech.fireChat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;

public final class UpdateRecentChatOnSuccess implements OnSuccessListener {
    public final GroupProfileActivity activity;
    public final String groupName;
    public final String groupProfile;

    public UpdateRecentChatOnSuccess(GroupProfileActivity activity, String groupName, String groupProfile) {
        this.activity = activity;
        this.groupName = groupName;
        this.groupProfile = groupProfile;
    }

    @Override
    public final void onSuccess(Object result) {
        GroupProfileActivity activity = this.activity;
        String groupName = this.groupName;
        String groupProfile = this.groupProfile;
        // recentChat is changed in place before it is bundled, so the result carries the new name
        // and profile.
        activity.recentChat.setRecentGroupName(groupName);
        activity.recentChat.setRecentGroupProfile(groupProfile);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("recentChatEdit", activity.recentChat);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
    }
}
