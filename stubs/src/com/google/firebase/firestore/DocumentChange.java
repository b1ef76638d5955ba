// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): DocumentChange.
package com.google.firebase.firestore;

public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final DocumentSnapshot document;

    DocumentChange(Type type, DocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    /** The document as it is now; for REMOVED, as it was. */
    public DocumentSnapshot getDocument() {
        return document;
    }
}
