/*
 * Unsubscribes this app's Firebase messaging instance from the held topic when run, logging the
 * topic on success; a failed unsubscribe is not reported.
 */
package com.valderex.laspotech.fireChat;

import com.google.firebase.messaging.FirebaseMessaging;

public final class UnsubscribeTopicRunnable implements Runnable {
  public final String topic;

  public UnsubscribeTopicRunnable(String topic) {
    this.topic = topic;
  }

  @Override // java.lang.Runnable
  public final void run() {
    String topic = this.topic;
    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
    firebaseMessaging.unsubscribeFromTopic(topic).addOnSuccessListener(new LogUnsubscribeSuccessListener(topic));
  }
}
