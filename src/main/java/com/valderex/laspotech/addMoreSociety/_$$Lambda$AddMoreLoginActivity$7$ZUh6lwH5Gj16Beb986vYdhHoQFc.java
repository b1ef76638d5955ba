/*
 * OK handler for the "already added" alert. It closes the alert and the activity's
 * payBillDialogFragment, then opens DashBoardActivity with the same clear flags as the success
 * path. Both outcomes end on the dashboard, and nothing is stored on this one.
 */
package com.valderex.laspotech.addMoreSociety;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.DashBoardActivity;

public final class _$$Lambda$AddMoreLoginActivity$7$ZUh6lwH5Gj16Beb986vYdhHoQFc implements DialogInterface.OnClickListener {
    public final AddMoreLoginActivity$7 f$0;

    public _$$Lambda$AddMoreLoginActivity$7$ZUh6lwH5Gj16Beb986vYdhHoQFc(AddMoreLoginActivity$7 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AddMoreLoginActivity$7 subscriber = this.f$0;
        dialogInterface.dismiss();
        subscriber.activity.payBillDialogFragment.dismiss();
        Intent intent = new Intent(subscriber.activity, DashBoardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        subscriber.activity.startActivity(intent);
    }
}
