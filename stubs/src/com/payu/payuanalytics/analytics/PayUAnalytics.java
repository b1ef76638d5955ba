// Stand-in for PayU analytics (com.payu.payuanalytics, not served by the registry): PayUAnalytics.
// Events are written to the Android log instead of being sent to PayU.
package com.payu.payuanalytics.analytics;

import android.content.Context;
import android.util.Log;

public class PayUAnalytics {
    private static PayUAnalytics instance;

    public static synchronized PayUAnalytics getInstance(Context context, String fileName) {
        if (instance == null) {
            instance = new PayUAnalytics();
        }
        return instance;
    }

    public void log(String message) {
        Log.d("PayUAnalytics", message);
    }
}
