// Stand-in for the Paystack Android SDK (co.paystack.android:paystack, a billing service): Paystack's
// TransactionCallback, which PaystackSdk.chargeCard answers.
package co.paystack.android;

public class Paystack {
    public interface TransactionCallback {
        void onSuccess(Transaction transaction);

        void beforeValidate(Transaction transaction);

        void onError(Throwable error, Transaction transaction);
    }
}
