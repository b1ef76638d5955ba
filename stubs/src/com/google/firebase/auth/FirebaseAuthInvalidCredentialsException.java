// Stand-in for com.google.firebase:firebase-auth (not served by the registry): FirebaseAuthInvalidCredentialsException.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(detailMessage);
    }
}
