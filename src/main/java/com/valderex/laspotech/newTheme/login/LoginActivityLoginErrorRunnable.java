/*
 * Handles a failed login request: it stops the loading indicator, shows the no-internet toast,
 * logs the error text and re-arms the verify state on the activity and, if shown, on its OTP
 * dialog, so the user can submit again.
 */
package com.valderex.laspotech.newTheme.login;

import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.Objects;

public final class LoginActivityLoginErrorRunnable implements Runnable {
    public final LoginActivity.LoginSubscriber subscriber;
    public final Throwable error;

    public LoginActivityLoginErrorRunnable(LoginActivity.LoginSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        LoginActivity activity = subscriber.this$0;
        activity.tools.stopLoading();
        Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        // String.valueOf turns a null message into the text "null", so the requireNonNull check
        // below never throws.
        String message = String.valueOf(error.getMessage());
        Objects.requireNonNull(message);
        Tools.log("##", message);
        OTPDialogFragment payBillDialogFragment = activity.payBillDialogFragment;
        // The dialog may not exist yet, so its flag and button are reset only when it is set.
        if (payBillDialogFragment != null) {
            payBillDialogFragment.isVerifyClick = false;
            payBillDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
            activity.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
        }
        activity.isVerifyClick = false;
    }
}
