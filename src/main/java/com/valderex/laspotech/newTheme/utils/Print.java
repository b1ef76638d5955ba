package com.valderex.laspotech.newTheme.utils;

import android.util.Log;

/**
 * Debug print to the log.
 */
public class Print {

    public static void e(String message) {
        Log.e("Print", "" + message);
    }
}
