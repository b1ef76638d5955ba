/*
 * Firestore snapshot listener that keeps FireChatViewActivity's user_status text in step with one
 * document. On each event a listen error is only logged. For an existing document, the text
 * becomes "Online" when the online field is true. Otherwise lastSeen is parsed and shown as "last
 * seen " plus the result of activity.p.format. A null or missing document is only logged, and the
 * status text stays as it was.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public final class UserStatusListener implements EventListener {
    public final FireChatViewActivity activity;

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object snapshot, FirebaseFirestoreException firebaseFirestoreException) {
        FireChatViewActivity activity = this.activity;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) snapshot;
        // A null activity throws NullPointerException here, before any field is touched.
        Objects.requireNonNull(activity);
        // An error takes priority, and the snapshot is not read at all.
        if (firebaseFirestoreException != null) {
            Log.e("##", "Listen failed.", firebaseFirestoreException);
        } else if (documentSnapshot != null && documentSnapshot.exists()) {
            Log.e("##", GeneratedOutlineSupport.startBuilderWithText("Current data: ").append(documentSnapshot.getData()).toString());
            // A missing boolean "online" field is treated as offline, so the last seen time
            // is shown.
            if (Boolean.TRUE.equals(documentSnapshot.getBoolean("online"))) {
                activity.user_status.setText("Online");
                return;
            }
            // String.valueOf turns a missing lastSeen into the text "null", which parse rejects,
            // so the catch below handles it.
            String lastSeen = String.valueOf(documentSnapshot.get("lastSeen"));
            // Only text in year-month-day hour:minute:second form parses, read in the default time
            // zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = simpleDateFormat.parse(lastSeen);
                activity.user_status.setText("last seen " + activity.p.format(date));
                System.out.println(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("##", "Current data: null");
        }
    }

    public UserStatusListener(FireChatViewActivity activity) {
        this.activity = activity;
    }
}
