// Stand-in for com.google.firebase:firebase-perf (FirebasePerfUrlConnection), which the registry
// does not serve in a usable version. instrument() hands the connection back unchanged.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {
    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
