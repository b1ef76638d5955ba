/*
 * Subscribes this app's Firebase messaging instance to the held topic when run, and logs the topic
 * once the subscription task succeeds; failures get no listener.
 */
package com.valderex.laspotech.fireChat;

import com.google.firebase.messaging.FirebaseMessaging;

public final class SubscribeTopicRunnable implements Runnable {
  public final String topic;

  public SubscribeTopicRunnable(String topic) {
    this.topic = topic;
  }

  @Override // java.lang.Runnable
  public final void run() {
    String topic = this.topic;
    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
    firebaseMessaging.subscribeToTopic(topic).addOnSuccessListener(new LogSubscribeSuccessListener(topic));
  }
}
