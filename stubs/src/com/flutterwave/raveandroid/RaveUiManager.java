// Stand-in for Flutterwave rave-android (com.flutterwave.raveandroid, not served by the registry): RaveUiManager.
// There is no payment service: initialize() opens no payment screen and hands the calling activity, on
// the main thread, onActivityResult(4199, RavePayActivity.RESULT_CANCELLED, data with a "response"
// message), i.e. unpaid. The other settings are kept for the caller's chain only.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class RaveUiManager {
    public static final int RAVE_REQUEST_CODE = 4199;

    private final Activity activity;

    public RaveUiManager(Activity activity) {
        this.activity = activity;
    }

    public RaveUiManager acceptMpesaPayments(boolean withMpesa) {
        return this;
    }

    public RaveUiManager acceptAccountPayments(boolean withAccount) {
        return this;
    }

    public RaveUiManager acceptCardPayments(boolean withCard) {
        return this;
    }

    public RaveUiManager allowSaveCardFeature(boolean allowSaveCard, boolean usePhoneAndEmail) {
        return this;
    }

    public RaveUiManager acceptAchPayments(boolean withAch) {
        return this;
    }

    public RaveUiManager acceptGHMobileMoneyPayments(boolean withGHMobileMoney) {
        return this;
    }

    public RaveUiManager acceptUgMobileMoneyPayments(boolean withUgMobileMoney) {
        return this;
    }

    public RaveUiManager acceptZmMobileMoneyPayments(boolean withZmMobileMoney) {
        return this;
    }

    public RaveUiManager acceptRwfMobileMoneyPayments(boolean withRwfMobileMoney) {
        return this;
    }

    public RaveUiManager acceptUkPayments(boolean withUk) {
        return this;
    }

    public RaveUiManager acceptSaBankPayments(boolean withSaBank) {
        return this;
    }

    public RaveUiManager acceptFrancMobileMoneyPayments(boolean withFrancMobileMoney) {
        return this;
    }

    public RaveUiManager acceptBankTransferPayments(boolean withBankTransfer) {
        return this;
    }

    public RaveUiManager acceptUssdPayments(boolean withUssd) {
        return this;
    }

    public RaveUiManager acceptBarterPayments(boolean withBarter) {
        return this;
    }

    public RaveUiManager withTheme(int theme) {
        return this;
    }

    public RaveUiManager showStagingLabel(boolean showStagingLabel) {
        return this;
    }

    public RaveUiManager setAmount(double amount) {
        return this;
    }

    public RaveUiManager setCurrency(String currency) {
        return this;
    }

    public RaveUiManager setEmail(String email) {
        return this;
    }

    public RaveUiManager setfName(String fName) {
        return this;
    }

    public RaveUiManager setlName(String lName) {
        return this;
    }

    public RaveUiManager setPhoneNumber(String phoneNumber, boolean displayPhoneNumber) {
        return this;
    }

    public RaveUiManager setNarration(String narration) {
        return this;
    }

    public RaveUiManager setPublicKey(String publicKey) {
        return this;
    }

    public RaveUiManager setEncryptionKey(String encryptionKey) {
        return this;
    }

    public RaveUiManager setTxRef(String txRef) {
        return this;
    }

    public RaveUiManager onStagingEnv(boolean isStaging) {
        return this;
    }

    public RaveUiManager isPreAuth(boolean isPreAuth) {
        return this;
    }

    public RaveUiManager shouldDisplayFee(boolean displayFee) {
        return this;
    }

    /**
     * Flutterwave's initialize() starts its payment activity for a result. Here the cancelled
     * result is only posted, so it reaches onActivityResult after initialize() and the caller's
     * code that follows it have returned.
     */
    public RaveUiManager initialize() {
        final Intent data = new Intent().putExtra("response", "Transaction cancelled");
        new Handler(Looper.getMainLooper()).post(() -> deliverResult(activity, RAVE_REQUEST_CODE, RavePayActivity.RESULT_CANCELLED, data));
        return this;
    }

    // Activity.onActivityResult is protected, so it is reached by reflection, as the system would
    // after a payment screen closes.
    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
