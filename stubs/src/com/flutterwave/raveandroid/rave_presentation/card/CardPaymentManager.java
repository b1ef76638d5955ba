// Stand-in for Flutterwave rave-android (com.flutterwave.raveandroid, not served by the registry): CardPaymentManager.
// There is no payment service: a charge answers onError (unpaid).
package com.flutterwave.raveandroid.rave_presentation.card;

import com.flutterwave.raveandroid.rave_core.models.SavedCard;

public class CardPaymentManager {
    private final CardPaymentCallback callback;

    public CardPaymentManager(CardPaymentCallback callback) {
        this.callback = callback;
    }

    public void chargeSavedCard(SavedCard card) {
        callback.onError("Card payments are not available", null);
    }

    public void onWebpageAuthenticationComplete() {
    }
}
