// Stand-in for PayUmoney plug-n-play (com.payumoney.sdkui:plug-n-play, not served by the registry): PayUmoneyFlowManager.
// There is no payment service: startPayUMoneyFlow opens no payment screen and hands the calling
// activity, on the main thread, onActivityResult(REQUEST_CODE_PAYMENT, RESULT_CANCELED, null), i.e.
// unpaid.
package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.payumoney.core.PayUmoneySdkInitializer;

import java.lang.reflect.Method;

public class PayUmoneyFlowManager {
    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";

    public static void startPayUMoneyFlow(PayUmoneySdkInitializer.PaymentParam paymentParam, final Activity activity, int style, boolean overrideResultScreen) {
        new Handler(Looper.getMainLooper()).post(() -> deliverResult(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_CANCELED, null));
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
