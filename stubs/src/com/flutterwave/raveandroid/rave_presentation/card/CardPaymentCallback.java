// Stand-in for Flutterwave rave-android (com.flutterwave.raveandroid, not served by the registry): CardPaymentCallback.
package com.flutterwave.raveandroid.rave_presentation.card;

public interface CardPaymentCallback {
    void showProgressIndicator(boolean active);

    void collectCardPin();

    void collectOtp(String message);

    void collectAddress();

    void showAuthenticationWebPage(String authenticationUrl);

    void onError(String errorMessage, String flutterwaveReference);

    void onSuccessful(String flutterwaveReference);

    void collectOtpForSaveCardCharge();

    void onCardSaveSuccessful(String phoneNumber);

    void onCardSaveFailed(String message);
}
