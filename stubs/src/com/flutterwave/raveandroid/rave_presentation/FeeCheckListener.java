// Stand-in for Flutterwave rave-android (com.flutterwave.raveandroid, not served by the registry): FeeCheckListener.
package com.flutterwave.raveandroid.rave_presentation;

public interface FeeCheckListener {
    void onTransactionFeeFetched(String chargeAmount, String fee);

    void onFetchFeeError(String errorMessage);
}
