/*
 * Handles a failed contact-info OTP verification. It stops the loader, toasts the localized
 * "no_internet_connection" text and logs the error message. It then resets the verify flags on
 * both the fragment and its OTP dialog and re-enables the dialog's done button so the user can try
 * again.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.newTheme.login.OTPDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.Objects;

public final class ContactInfoVerifyErrorRunnable implements Runnable {
    public final ContactInfoFragment.VerifySubscriber subscriber;
    public final Throwable error;

    public ContactInfoVerifyErrorRunnable(ContactInfoFragment.VerifySubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        ContactInfoFragment.VerifySubscriber subscriber = this.subscriber;
        Throwable error = this.error;
        subscriber.fragment.tools.stopLoading();
        ContactInfoFragment contactInfoFragment = subscriber.fragment;
        Tools.toast(contactInfoFragment.getActivity(), contactInfoFragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        // String.valueOf turns a null message into "null", so the requireNonNull check that
        // follows always passes and the log always gets a value.
        String message = String.valueOf(error.getMessage());
        Objects.requireNonNull(message);
        Tools.log("##", message);
        // Let the user press the OTP dialog's button again
        ContactInfoFragment verifyingFragment = subscriber.fragment;
        // There is no null check on the dialog here, so this path expects the OTP dialog to exist
        // before verification began.
        OTPDialogFragment payBillDialogFragment = verifyingFragment.payBillDialogFragment;
        payBillDialogFragment.isVerifyClick = false;
        payBillDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
        verifyingFragment.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
        verifyingFragment.isVerifyClick = false;
    }
}
