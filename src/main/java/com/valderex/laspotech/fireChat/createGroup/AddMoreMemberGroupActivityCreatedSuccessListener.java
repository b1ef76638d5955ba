/*
 * Hands the newly added members back to the screen that opened the add-member activity once a
 * recent-chat write succeeds. It keeps the activity and both lists from construction, packs the
 * lists into a result Intent, marks the activity RESULT_OK, stops its loading indicator and closes
 * it.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.Serializable;
import java.util.List;

public final class AddMoreMemberGroupActivityCreatedSuccessListener implements OnSuccessListener {
    public final AddMoreMemberGroupActivity activity;
    public final List recentChatNewMembers;
    public final List newUserIds;

    public AddMoreMemberGroupActivityCreatedSuccessListener(AddMoreMemberGroupActivity activity, List recentChatNewMembers, List newUserIds) {
        this.activity = activity;
        this.recentChatNewMembers = recentChatNewMembers;
        this.newUserIds = newUserIds;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.e("##", "Recent Created/Updated");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Both lists are cast to Serializable, so a List implementation that is not Serializable
        // throws ClassCastException here.
        bundle.putSerializable("recentChatNewMember", (Serializable) recentChatNewMembers);
        bundle.putSerializable("userIdsNew", (Serializable) newUserIds);
        intent.putExtras(bundle);
        // The result must be set before finish() for the calling screen to receive it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.tools.stopLoading();
        activity.finish();
    }
}
