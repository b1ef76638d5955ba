// Stand-in for the Paystack Android SDK (co.paystack.android:paystack, a billing service): PaystackSdk.
// There is no payment service: chargeCard charges nothing and answers the callback's onError on the main
// thread ("Transaction failed"), i.e. unpaid.
package co.paystack.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.paystack.android.model.Charge;

public final class PaystackSdk {
    public static void initialize(Context context) {
    }

    public static void setPublicKey(String publicKey) {
    }

    public static void chargeCard(Activity activity, Charge charge, Paystack.TransactionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new Exception("Transaction failed"), new Transaction()));
    }
}
