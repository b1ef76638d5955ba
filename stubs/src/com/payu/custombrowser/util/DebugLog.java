// Stand-in for the PayU CustomBrowser SDK (com.payu.custombrowser, not served by the registry): DebugLog.
// Writes to the Android debug log.
package com.payu.custombrowser.util;

import android.util.Log;

public class DebugLog {
    public static void log(String message) {
        Log.d("PayUCustomBrowser", "" + message);
    }
}
