/*
 * Logs the held topic under "###" when a subscription task succeeds; SubscribeTopicRunnable
 * attaches it with the topic it just subscribed to.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LogSubscribeSuccessListener implements OnSuccessListener {
  public final String topic;

  public LogSubscribeSuccessListener(String topic) {
    this.topic = topic;
  }

  @Override // com.google.android.gms.tasks.OnSuccessListener
  public final void onSuccess(Object result) {
    Log.e("###", "onSuccess: " + this.topic);
  }
}
