// Stand-in for com.google.firebase:firebase-auth (not served by the registry): PhoneAuthOptions.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
    final String phoneNumber;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(Builder builder) {
        this.phoneNumber = builder.phoneNumber;
        this.callbacks = builder.callbacks;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder();
    }

    public static final class Builder {
        private String phoneNumber;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        /**
         * This setter, setActivity and setForceResendingToken all drop their arguments in this
         * stub, whereas Firebase uses them for the code's timeout, the hosting activity and
         * resending.
         */
        public Builder setTimeout(Long timeout, TimeUnit unit) {
            return this;
        }

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            return this;
        }

        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(this);
        }
    }
}
