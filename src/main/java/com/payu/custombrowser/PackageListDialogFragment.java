/*
 * Hands a VPA to the UPI SDK's verifyVpa method by reflection, through a new UpiWrapperHandler on
 * each call. It first copies the browser callback from BrowserSingleton into that handler so the
 * SDK's replies reach the app, then builds the SDK wrapper, then looks up and invokes
 * verifyVpa(String). Any failure is logged and swallowed, so the caller gets no error.
 */
package com.payu.custombrowser;

import com.payu.custombrowser.bean.BrowserSingleton;
import com.payu.custombrowser.upi.UpiWrapperHandler;
import com.payu.custombrowser.util.DebugLog;

/**
 * Passes an entered VPA on to the UPI SDK for verification.
 */
public class PackageListDialogFragment{





    public void verifyVpa(String vpa){

        UpiWrapperHandler upiWrapperHandler = new UpiWrapperHandler();

        try {
            DebugLog.log("Class Name: " + upiWrapperHandler.getClass().getCanonicalName() +"verifyVpa called with Hash" + vpa);
            if (BrowserSingleton.SINGLETON.getPayuCustomBrowserCallback() != null) {
                upiWrapperHandler.callback = BrowserSingleton.SINGLETON.getPayuCustomBrowserCallback();
            }
            // If the wrapper can't be built, upiWrapper stays null, so the getClass call below
            // throws and ends in the catch.
            if(upiWrapperHandler.upiWrapper == null){
                upiWrapperHandler.initUpiWrapper();
            }
            upiWrapperHandler.verifyVpaMethod = upiWrapperHandler.upiWrapper.getClass().getMethod("verifyVpa", String.class);
            upiWrapperHandler.verifyVpaMethod.invoke(upiWrapperHandler.upiWrapper, vpa);
        } catch (Exception e) {
            DebugLog.log("Class Name: " + UpiWrapperHandler.class.getCanonicalName() + "Exception make payment " + e.getMessage());
            DebugLog.log("Class Name: " + UpiWrapperHandler.class.getCanonicalName() + "Cause make payment " + e.getCause());
            e.printStackTrace();
        }
    }





}
