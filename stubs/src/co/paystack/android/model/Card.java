// Stand-in for the Paystack Android SDK (co.paystack.android:paystack, a billing service): Card, the card a
// charge is for (nothing reads it back: no charge is made).
package co.paystack.android.model;

public class Card {
    public Card(String number, Integer expiryMonth, Integer expiryYear, String cvc) {
    }
}
