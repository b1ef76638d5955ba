/*
 * Receives SMS Retriever broadcasts and passes the outcome to a listener set through
 * setOnOtpListeners. On success the listener gets the second space-separated word of the retrieved
 * message; on timeout it gets a timeout signal. Other actions and status codes are ignored, and
 * nothing is passed on while no listener is set.
 */
package com.valderex.laspotech.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/*
 * SmsBroadcastReceiver
 * Automatic SMS verification without requiring SMS READ permission
 *
 * */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "SmsBroadcastReceiver";
    /*
     * Interface used to communicate back the OTP
     * when there is a timeout and/or the OTP is received.
     * */
    @Nullable
    public OtpReceivedInterface otpReceiveInterface = null;


    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d(TAG, "onReceive: ");
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();

            // Status codes other than SUCCESS and TIMEOUT fall through the switch with no effect.
            switch (((Status) extras.get(SmsRetriever.EXTRA_STATUS)).getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    try {
                        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        Tools.log(TAG, "onReceive: failure ");
                        if (otpReceiveInterface != null) {
                            // The limit of 3 keeps any text after the second space in one piece:
                            // "Code 4821 is yours" gives ["Code", "4821", "is yours"], so 4821 is
                            // sent.
                            String[] array = message.split(" ", 3);
                            // array[1] holds the OTP
                            otpReceiveInterface.onOtpReceived(array[1]);
                        }
                    } catch (Exception e) {
                        // A message with no space has no array[1]. That exception, or one from a
                        // null message, is printed here and the listener is not called.
                        e.printStackTrace();
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // Waiting for SMS timed out
                    Tools.log(TAG, "onReceive: failure");
                    if (otpReceiveInterface != null) {
                        otpReceiveInterface.onOtpTimeout();
                    }
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops both callbacks.
     */
    public void setOnOtpListeners(OtpReceivedInterface otpReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface;
    }
}
