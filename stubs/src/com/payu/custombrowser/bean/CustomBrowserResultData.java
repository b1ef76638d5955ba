// Stand-in for the PayU CustomBrowser SDK (com.payu.custombrowser, not served by the registry): CustomBrowserResultData.
// Result of a payment-option check: which option, whether available, and the message.
package com.payu.custombrowser.bean;

import com.payu.custombrowser.util.PaymentOption;

public class CustomBrowserResultData {
    private PaymentOption paymentOption;
    private boolean isPaymentOptionAvailable;
    private String errorMessage;

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setPaymentOptionAvailable(boolean paymentOptionAvailable) {
        isPaymentOptionAvailable = paymentOptionAvailable;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
