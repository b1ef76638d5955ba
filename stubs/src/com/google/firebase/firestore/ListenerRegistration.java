// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): ListenerRegistration.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener: no snapshot reaches it after this. */
    void remove();
}
