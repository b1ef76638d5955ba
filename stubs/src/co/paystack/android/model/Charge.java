// Stand-in for the Paystack Android SDK (co.paystack.android:paystack, a billing service): Charge, what a
// charge asks for (nothing reads it back: no charge is made).
package co.paystack.android.model;

public class Charge {
    public void setAmount(int amount) {
    }

    public void setEmail(String email) {
    }

    public void setCard(Card card) {
    }
}
