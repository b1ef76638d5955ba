// Stand-in for Firebase Crashlytics (served, but it can't start here: it needs a Firebase project's
// configuration and reports to Google's servers). It writes what the app reports to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        Log.d("Crashlytics", key + "=" + value);
    }

    public void setUserId(String id) {
        Log.d("Crashlytics", "user " + id);
    }

    public void log(String message) {
        Log.d("Crashlytics", message);
    }
}
