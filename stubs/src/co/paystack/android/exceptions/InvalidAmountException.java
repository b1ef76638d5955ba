// Stand-in for the Paystack Android SDK (co.paystack.android:paystack, a billing service): InvalidAmountException.
package co.paystack.android.exceptions;

public class InvalidAmountException extends RuntimeException {
    public InvalidAmountException(int amount) {
        super(amount + " is not a valid amount");
    }
}
