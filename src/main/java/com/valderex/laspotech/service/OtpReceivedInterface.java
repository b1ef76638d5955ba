/*
 * Callback for the SMS receiver: either a delivered code or a timeout.
 */
package com.valderex.laspotech.service;

public interface OtpReceivedInterface {
    void onOtpTimeout();

    void onOtpReceived(String otp);
}
