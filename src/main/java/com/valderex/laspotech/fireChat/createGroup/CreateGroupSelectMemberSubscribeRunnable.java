/*
 * Subscribes this device to the captured Firebase Cloud Messaging topic and attaches a listener
 * that logs success; no failure listener is attached here.
 */
package com.valderex.laspotech.fireChat.createGroup;

import com.google.firebase.messaging.FirebaseMessaging;

public final class CreateGroupSelectMemberSubscribeRunnable implements Runnable {
    public final String topic;

    public CreateGroupSelectMemberSubscribeRunnable(String topic) {
        this.topic = topic;
    }

    @Override
    public final void run() {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnSuccessListener(new CreateGroupSelectMemberTopicSuccessListener(topic));
    }
}
