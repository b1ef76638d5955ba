// Stand-in for the PayU CustomBrowser SDK (com.payu.custombrowser, not served by the registry): PaymentOption.
package com.payu.custombrowser.util;

public enum PaymentOption {
    PHONEPE, SAMSUNGPAY, TEZ
}
