/*
 * Listens to a Firestore document about the other chat user and reflects it in the activity's
 * user_status label. A listen error or a missing document is only logged, and the label stays as
 * it was. When the online flag is true the label reads Online. Otherwise lastSeen is parsed as
 * yyyy-MM-dd HH:mm:ss text and shown as last seen followed by the output of the activity's
 * p.format.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ChatStatusEventListener implements EventListener {
    public final FireChatViewActivity activity;

    public ChatStatusEventListener(FireChatViewActivity fireChatViewActivity) {
        this.activity = fireChatViewActivity;
    }

    @Override
    public final void onEvent(Object snapshot, FirebaseFirestoreException firebaseFirestoreException) {
        FireChatViewActivity fireChatViewActivity = this.activity;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) snapshot;
        // A non-null exception takes priority, so the snapshot is never read when the listen
        // failed.
        if (firebaseFirestoreException != null) {
            Log.e("##", "Listen failed.", firebaseFirestoreException);
        } else if (documentSnapshot == null || !documentSnapshot.exists()) {
            Log.e("##", "Current data: null");
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Current data: ");
            sb.append(documentSnapshot.getData());
            Log.e("##", sb.toString());
            // Boolean.TRUE.equals treats a missing or null online field as offline instead of
            // failing on unboxing.
            if (Boolean.TRUE.equals(documentSnapshot.getBoolean("online"))) {
                fireChatViewActivity.user_status.setText("Online");
                return;
            }
            // Offline: show when the other user was last seen
            String valueOf = String.valueOf(documentSnapshot.get("lastSeen"));
            // lastSeen must be stored as text in exactly this 24-hour layout; a missing field
            // becomes the string null, which cannot be parsed.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date parse = simpleDateFormat.parse(valueOf);
                StringBuilder lastSeenText = new StringBuilder();
                lastSeenText.append("last seen ");
                lastSeenText.append(fireChatViewActivity.p.format(parse));
                fireChatViewActivity.user_status.setText(lastSeenText.toString());
                System.out.println(parse);
            } catch (Exception e) {
                // A parse failure is only printed, so the label keeps whatever it showed before.
                e.printStackTrace();
            }
        }
    }
}
