// Stand-in for the PayU CustomBrowser SDK (com.payu.custombrowser, not served by the registry): AnalyticsEvents.
// Builds the analytics line and reads one field out of the "a=b&c=d" post data.
package com.payu.custombrowser.util;

import android.content.Context;

public class AnalyticsEvents {
    public static String getLogMessage(Context context, String key, String value, String bank, String merchantKey, String txnId, String pageType) {
        return "{\"key\":\"" + key + "\",\"value\":\"" + value + "\",\"bank\":\"" + bank + "\",\"merchant_key\":\"" + merchantKey
                + "\",\"txnid\":\"" + txnId + "\",\"page_type\":\"" + pageType + "\"}";
    }

    public String getDataFromPostData(String postData, String key) {
        if (postData != null) {
            for (String pair : postData.split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2 && keyValue[0].equals(key)) {
                    return keyValue[1];
                }
            }
        }
        return "";
    }
}
