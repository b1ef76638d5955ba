// Stand-in for the PayU CustomBrowser SDK (com.payu.custombrowser, not served by the registry): BasePaymentWrapper.
// Holds the callback a payment wrapper reports to.
package com.payu.custombrowser.upi;

import com.payu.custombrowser.PayUCustomBrowserCallback;

public class BasePaymentWrapper {
    public PayUCustomBrowserCallback callback;
}
