// Stand-in for the Paystack Android SDK (co.paystack.android:paystack, a billing service): InvalidEmailException.
package co.paystack.android.exceptions;

public class InvalidEmailException extends RuntimeException {
    public InvalidEmailException(String email) {
        super(email + " is not a valid email");
    }
}
