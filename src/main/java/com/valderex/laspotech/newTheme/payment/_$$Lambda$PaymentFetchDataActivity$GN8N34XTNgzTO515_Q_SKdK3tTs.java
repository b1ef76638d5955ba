/*
 * Activity-result callback tied to one PaymentFetchDataActivity; whatever result arrives, it
 * finishes that activity and ignores the result object.
 */
package com.valderex.laspotech.newTheme.payment;

import androidx.activity.result.ActivityResultCallback;

public final class _$$Lambda$PaymentFetchDataActivity$GN8N34XTNgzTO515_Q_SKdK3tTs implements ActivityResultCallback {
    public final PaymentFetchDataActivity f$0;

    public _$$Lambda$PaymentFetchDataActivity$GN8N34XTNgzTO515_Q_SKdK3tTs(PaymentFetchDataActivity paymentFetchDataActivity) {
        this.f$0 = paymentFetchDataActivity;
    }

    public final void onActivityResult(Object result) {
        PaymentFetchDataActivity paymentFetchDataActivity = this.f$0;
        paymentFetchDataActivity.finish();
    }
}
