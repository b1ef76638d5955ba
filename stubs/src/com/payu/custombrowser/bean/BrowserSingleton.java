// Stand-in for the PayU CustomBrowser SDK (com.payu.custombrowser, not served by the registry): BrowserSingleton.
// Keeps the payment options reported available; no callback is registered here (getPayuCustomBrowserCallback is null).
package com.payu.custombrowser.bean;

import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.util.PaymentOption;

import java.util.HashSet;
import java.util.Set;

public enum BrowserSingleton {
    SINGLETON;

    private PayUCustomBrowserCallback payuCustomBrowserCallback;
    private final Set<PaymentOption> paymentOptions = new HashSet<>();

    public PayUCustomBrowserCallback getPayuCustomBrowserCallback() {
        return payuCustomBrowserCallback;
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        if (paymentOption != null) {
            paymentOptions.add(paymentOption);
        }
    }

    public void removePaymentOption(PaymentOption paymentOption) {
        paymentOptions.remove(paymentOption);
    }
}
