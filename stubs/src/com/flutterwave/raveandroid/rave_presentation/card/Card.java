// Stand-in for Flutterwave rave-android (com.flutterwave.raveandroid, not served by the registry): Card, card details (a field type only).
package com.flutterwave.raveandroid.rave_presentation.card;

public class Card {
}
