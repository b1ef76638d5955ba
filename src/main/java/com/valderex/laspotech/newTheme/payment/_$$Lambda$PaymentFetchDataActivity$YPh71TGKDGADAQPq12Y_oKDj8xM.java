/*
 * Dialog click listener tied to one PaymentFetchDataActivity: on a click it closes the dialog and
 * then finishes the activity.
 */
package com.valderex.laspotech.newTheme.payment;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final class _$$Lambda$PaymentFetchDataActivity$YPh71TGKDGADAQPq12Y_oKDj8xM implements FincasysDialog.FincasysDialogListener {
    public final PaymentFetchDataActivity f$0;

    public _$$Lambda$PaymentFetchDataActivity$YPh71TGKDGADAQPq12Y_oKDj8xM(PaymentFetchDataActivity paymentFetchDataActivity) {
        this.f$0 = paymentFetchDataActivity;
    }

    public final void onClick(FincasysDialog fincasysDialog) {
        PaymentFetchDataActivity paymentFetchDataActivity = this.f$0;
        // Throws NullPointerException when no activity was supplied, before the dialog is
        // dismissed.
        Objects.requireNonNull(paymentFetchDataActivity);
        fincasysDialog.dismiss();
        paymentFetchDataActivity.finish();
    }
}
