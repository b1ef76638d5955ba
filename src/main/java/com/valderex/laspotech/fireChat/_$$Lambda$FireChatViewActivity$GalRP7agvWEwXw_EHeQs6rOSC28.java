/*
 * Firestore document listener that keeps the activity's user_status text in step with a watched
 * document. It shows "Online" when the online field is true, and otherwise parses lastSeen and
 * shows "last seen " followed by that time as formatted by the activity's p. Listen errors and
 * missing documents are only logged, so the status text keeps whatever it showed before.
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

public final class _$$Lambda$FireChatViewActivity$GalRP7agvWEwXw_EHeQs6rOSC28 implements EventListener {
    public final FireChatViewActivity f$0;

    public _$$Lambda$FireChatViewActivity$GalRP7agvWEwXw_EHeQs6rOSC28(FireChatViewActivity fireChatViewActivity) {
        this.f$0 = fireChatViewActivity;
    }

    @Override
    public final void onEvent(Object snapshot, FirebaseFirestoreException firebaseFirestoreException) {
        FireChatViewActivity fireChatViewActivity = this.f$0;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) snapshot;
        Objects.requireNonNull(fireChatViewActivity);
        if (firebaseFirestoreException != null) {
            Log.e("##", "Listen failed.", firebaseFirestoreException);
        } else if (documentSnapshot == null || !documentSnapshot.exists()) {
            Log.e("##", "Current data: null");
        } else {
            Log.e("##", GeneratedOutlineSupport.startBuilderWithText("Current data: ").append(documentSnapshot.getData()).toString());
            // Boolean.TRUE.equals treats a missing or null online field as offline, without
            // throwing on unboxing.
            if (Boolean.TRUE.equals(documentSnapshot.getBoolean("online"))) {
                fireChatViewActivity.user_status.setText("Online");
                return;
            }
            // String.valueOf turns a missing lastSeen into the text "null", which fails to parse
            // and leaves the status unchanged.
            String valueOf = String.valueOf(documentSnapshot.get("lastSeen"));
            // The pattern uses the device's default locale and time zone, so the parsed instant
            // depends on them; parse reads from the start and ignores trailing text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date parse = simpleDateFormat.parse(valueOf);
                fireChatViewActivity.user_status.setText("last seen " + fireChatViewActivity.p.format(parse));
                System.out.println(parse);
            } catch (Exception e) {
                // A parse failure only prints the stack trace, and user_status keeps its previous
                // text.
                e.printStackTrace();
            }
        }
    }
}
