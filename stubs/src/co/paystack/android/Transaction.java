// Stand-in for the Paystack Android SDK (co.paystack.android:paystack, a billing service): Transaction.
// No charge is made, so a transaction has no reference.
package co.paystack.android;

public class Transaction {
    public String getReference() {
        return null;
    }
}
