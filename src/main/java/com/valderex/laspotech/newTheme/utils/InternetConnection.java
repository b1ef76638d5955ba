/*
 * Turns each connectivity broadcast into a yes/no value and pushes it to the ConnectivityListner
 * singleton.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receiver for android.net.conn.CONNECTIVITY_CHANGE: passes whether a network is connected to
 * ConnectivityListner.
 */
public class InternetConnection extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of an active network both read as disconnected, so
        // setState always receives a value.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        ConnectivityListner.getInstance().setState(info != null && info.isConnected());
    }
}
