// Stand-in for the PayU CustomBrowser SDK (com.payu.custombrowser, not served by the registry): CustomBrowserConfig.
// Only the payment post data ("key=...&txnId=...") is read, and nothing here sets it.
package com.payu.custombrowser.bean;

public class CustomBrowserConfig {
    private String payuPostData;

    public String getPayuPostData() {
        return payuPostData;
    }
}
