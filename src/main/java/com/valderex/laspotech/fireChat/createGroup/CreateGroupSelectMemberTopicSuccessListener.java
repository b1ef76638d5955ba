/*
 * Logs a successful topic subscription with the topic captured at construction and ignores the
 * task result.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CreateGroupSelectMemberTopicSuccessListener implements OnSuccessListener {
    public final String topic;

    public CreateGroupSelectMemberTopicSuccessListener(String topic) {
        this.topic = topic;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.e("@@@", "Success to subscribe " + topic);
    }
}
