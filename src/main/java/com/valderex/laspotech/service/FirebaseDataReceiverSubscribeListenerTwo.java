/*
 * Logs a successful topic subscription at error level under the receiver's TAG. Its body matches
 * FirebaseDataReceiverSubscribeListener, and the task result is not read.
 */
package com.valderex.laspotech.service;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FirebaseDataReceiverSubscribeListenerTwo implements OnSuccessListener {
    public final FirebaseDataReceiver receiver;
    public final String topic;

    public FirebaseDataReceiverSubscribeListenerTwo(FirebaseDataReceiver firebaseDataReceiver, String topic) {
        this.receiver = firebaseDataReceiver;
        this.topic = topic;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.e(receiver.TAG, "Success to subscribe " + topic);
    }
}
