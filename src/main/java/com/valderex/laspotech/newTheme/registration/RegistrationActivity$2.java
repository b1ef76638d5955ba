package com.valderex.laspotech.newTheme.registration;

/**
 * The holder of RegistrationActivity that the registration reply lambda is built on.
 */
public class RegistrationActivity$2 {
    public final RegistrationActivity this$0;

    public RegistrationActivity$2(RegistrationActivity this$0) {
        this.this$0 = this$0;
    }
}
