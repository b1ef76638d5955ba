// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): CollectionReference,
// a query over the documents right under its path, and the way to its documents.
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.Collections;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, Collections.emptyList(), null, -1);
    }

    /** A document with a new 20-character id, like Firestore's automatic ids. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return document(id.toString());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(db, path + "/" + documentPath);
    }
}
