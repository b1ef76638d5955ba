// Stand-in for com.google.firebase:firebase-auth (not served by the registry): AuthResult.
// No sign-in ever succeeds here, so no AuthResult is ever made.
package com.google.firebase.auth;

public interface AuthResult {
}
