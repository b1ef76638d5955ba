/*
 * Bridges the custom browser and an optional UPI SDK that is reached only by reflection.
 * initUpiWrapper builds the SDK's UpiWrapper around the handler InvocationHandler, and
 * checkPaymentAvailability then invokes SDK methods by name on that instance. The SDK answers by
 * calling handler, which logs analytics when config is set, updates the payment option kept in
 * BrowserSingleton, and forwards results to the inherited callback, copied from BrowserSingleton.
 * Set analytics, activity and helper whenever config is non-null, because the logging branches use
 * all four together.
 */
package com.payu.custombrowser.upi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.bean.BrowserSingleton;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.util.AnalyticsEvents;
import com.payu.custombrowser.util.DebugLog;
import com.payu.custombrowser.util.PaymentOption;
import com.payu.payuanalytics.analytics.PayUAnalytics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * This class works as in between payu upi api.
 */
public class UpiWrapperHandler extends BasePaymentWrapper {

    /**
     * Typed Object because its class is known only at run time; it stays null until initUpiWrapper
     * succeeds.
     */
    public Object upiWrapper;

    public PayUAnalytics analytics;

    public Activity activity;

    /**
     * When null, every handler branch skips its analytics log; when set, analytics, activity and
     * helper are dereferenced too.
     */
    public CustomBrowserConfig config;

    public AnalyticsEvents helper;

    /**
     * PackageListDialogFragment.verifyVpa sets this, looking the method up again on every call.
     */
    public Method verifyVpaMethod;

    // Receives the UPI SDK's callbacks, which are dispatched by method name.
    public InvocationHandler handler = new InvocationHandler() {

        @Override
        public Object invoke(Object proxy, Method fun, Object[] args) throws Throwable {
            // Names are compared ignoring case and parameter types. The branches form one chain,
            // so each name runs at most one branch.
            if (fun.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {


                // args[0] is the SDK's payment response; concatenating it with a string turns null
                // into the text "null" instead of failing.
                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "   Success cb UpiWrapper " + args[0]);

                if (config != null) {
                    // Logs event "trxn_status" with value "success_transaction", tagged with the
                    // merchant key and txnId read from the post data.
                    analytics.log(AnalyticsEvents.getLogMessage(activity.getApplicationContext(), "trxn_status", "success_transaction", null, helper.getDataFromPostData(config.getPayuPostData(), "key")
                            , helper.getDataFromPostData(config.getPayuPostData(), "txnId"), null));
                }

                if (callback != null) {

                    callback.onPaymentSuccess("" + args[0], null);
                }
            } else if (fun.getName().equalsIgnoreCase("onPaymentOptionFailure")) {


                DebugLog.log("Failure cb Upiwrapper " + args[0]);


                if (config != null) {
                    analytics.log(AnalyticsEvents.getLogMessage(activity.getApplicationContext(), "trxn_status", "failure_transaction", null, helper.getDataFromPostData(config.getPayuPostData(), "key")
                            , helper.getDataFromPostData(config.getPayuPostData(), "txnId"), null));
                }


                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "CbListener " + callback);
                if (callback != null) {
                    callback.onPaymentFailure("" + args[0], null);
                }
            } else if (fun.getName().equalsIgnoreCase("onUpiErrorReceived")) {


                DebugLog.log("Failure cb Upiwrapper " + args[0]);


                if (config != null) {
                    analytics.log(AnalyticsEvents.getLogMessage(activity.getApplicationContext(), "trxn_status", "failure_transaction", null, helper.getDataFromPostData(config.getPayuPostData(), "key")
                            , helper.getDataFromPostData(config.getPayuPostData(), "txnId"), null));
                }

                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "CbListener " + callback);
                if (callback != null) {
                    // args[0] must be an Integer, or the cast throws ClassCastException back to
                    // the SDK; args[1] becomes the message text.
                    callback.onCBErrorReceived((Integer) args[0], "" + args[1]);
                }
            } else if (fun.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {


                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "Payment Option cbInit Success");
                CustomBrowserResultData resultData1 = new CustomBrowserResultData();
                // Initialisation success always reports one fixed option as available and records
                // the same option in BrowserSingleton.
                resultData1.setPaymentOption(PaymentOption.PHONEPE);

                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "paymentoptioninitsuccess  type>> " + resultData1.getPaymentOption());
                resultData1.setPaymentOptionAvailable(true);
                if (callback != null) {
                    callback.isPaymentOptionAvailable(resultData1);
                }
                BrowserSingleton.SINGLETON.setPaymentOption(PaymentOption.PHONEPE);
            } else if (fun.getName().equalsIgnoreCase("isPaymentOptionAvailable")) {

                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "Payment Option isPaymentOptionAvailable cb");
                CustomBrowserResultData resultData = new CustomBrowserResultData();
                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "paymentoption available cb type>> " + args[1] + (Boolean) args[0]);
                // Tags match exactly and case-sensitively: "Tez" maps but "tez" does not. An
                // unmatched tag leaves the option unset, and that unset value is still stored in
                // BrowserSingleton below.
                if (args[1].toString().equals("PPINTENT")) {
                    resultData.setPaymentOption(PaymentOption.PHONEPE);
                } else if (args[1].toString().equals("SAMPAY")) {
                    resultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                } else if (args[1].toString().equals("Tez")) {
                    resultData.setPaymentOption(PaymentOption.TEZ);
                }
                resultData.setPaymentOptionAvailable((Boolean) args[0]);
                BrowserSingleton.SINGLETON.setPaymentOption(resultData.getPaymentOption());
                // The raw tag is also passed as the error message, so a receiver can read it when
                // no option matched.
                resultData.setErrorMessage("" + args[1]);
                if (callback != null) {
                    callback.isPaymentOptionAvailable(resultData);
                }
            } else if (fun.getName().equalsIgnoreCase("onPaymentFailure")) {

                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "onPayment Failure UpiWrapper Cb " + args[0]);

                if (config != null) {
                    analytics.log(AnalyticsEvents.getLogMessage(activity.getApplicationContext(), "trxn_status", "failure_transaction", null, helper.getDataFromPostData(config.getPayuPostData(), "key")
                            , helper.getDataFromPostData(config.getPayuPostData(), "txnId"), null));
                }
                // Unlike onPaymentOptionFailure, this branch goes to the BrowserSingleton callback
                // rather than the field and passes args[1] as a second string, for example the
                // SDK's merchant response.
                BrowserSingleton.SINGLETON.getPayuCustomBrowserCallback().onPaymentFailure(args[0] + "", args[1] + "");
            } else if (fun.getName().equalsIgnoreCase("onPaymentSuccess")) {
                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "onPayment Success UpiWrapper Cb " + args[0]);

                if (config != null) {
                    analytics.log(AnalyticsEvents.getLogMessage(activity.getApplicationContext(), "trxn_status", "success_transaction", null, helper.getDataFromPostData(config.getPayuPostData(), "key")
                            , helper.getDataFromPostData(config.getPayuPostData(), "txnId"), null));
                }
                // Both SDK arguments are passed as strings; a null argument becomes "null".
                callback.onPaymentSuccess(args[0] + "", args[1] + "");

            } else if (fun.getName().equalsIgnoreCase("onPaymentTerminate")) {
                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "onPaymentTerminate UpiWrapper Cb ");
                // The callback is told before the analytics event is logged.
                callback.onPaymentTerminate();

                if (config != null) {
                    analytics.log(AnalyticsEvents.getLogMessage(activity.getApplicationContext(), "trxn_status", "failure_transaction", null, helper.getDataFromPostData(config.getPayuPostData(), "key")
                            , helper.getDataFromPostData(config.getPayuPostData(), "txnId"), null));
                }
            } else if (fun.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_SUCCESS");
                CustomBrowserResultData result = new CustomBrowserResultData();
                result.setPaymentOption(PaymentOption.PHONEPE);
                result.setPaymentOptionAvailable(true);
                callback.isPaymentOptionAvailable(result);
                BrowserSingleton.SINGLETON.setPaymentOption(PaymentOption.PHONEPE);
            } else if (fun.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {
                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE type>> " + args[1]);

                CustomBrowserResultData resultData = new CustomBrowserResultData();
                // With a null args[1], no option is chosen and the error message becomes "null".
                if (args[1] != null) {
                    String s = (String) args[1];

                    DebugLog.log("Check description " + s.toLowerCase());

                    // Here matching is by case-insensitive substring, unlike
                    // isPaymentOptionAvailable: "Tez not installed" lowercases to "tez not
                    // installed", contains "tez", and gives TEZ. The first match in this order
                    // wins.
                    if (s.toLowerCase().contains("tez")) {
                        resultData.setPaymentOption(PaymentOption.TEZ);
                    } else if (s.toLowerCase().contains("ppintent")) {
                        resultData.setPaymentOption(PaymentOption.PHONEPE);
                    } else if (s.toLowerCase().contains("sampay")) {
                        resultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                    }
                }
                // The failed option is removed from BrowserSingleton before the callback hears
                // that it is unavailable.
                BrowserSingleton.SINGLETON.removePaymentOption(resultData.getPaymentOption());
                resultData.setPaymentOptionAvailable(false);
                resultData.setErrorMessage("" + args[1]);
                callback.isPaymentOptionAvailable(resultData);
            } else if (fun.getName().equalsIgnoreCase("onVpaEntered")) {
                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "Check Validilty upiwrapper cb");
                // The fresh instance lets the app pass the user's VPA back through verifyVpa,
                // which builds a separate handler to send it to the SDK.
                PackageListDialogFragment packageListDialogFragment = new PackageListDialogFragment();
                callback.onVpaEntered(args[0] + "",packageListDialogFragment);
            } else if (fun.getName().equalsIgnoreCase("onBackApprove")) {
                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "On Back Approve");
                if (config != null) {
                    // Back approval logs "back_button_ok" under "user_input"; dismissal below logs
                    // "back_button_cancel".
                    analytics.log(AnalyticsEvents.getLogMessage(activity.getApplicationContext(), "user_input", "back_button_ok", null, helper.getDataFromPostData(config.getPayuPostData(), "key")
                            , helper.getDataFromPostData(config.getPayuPostData(), "txnId"), null));
                }
                callback.onBackApprove();
            }else if(fun.getName().equalsIgnoreCase("onBackDismiss")){
                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "On Back Dismiss");

                if (config != null) {
                    analytics.log(AnalyticsEvents.getLogMessage(activity.getApplicationContext(), "user_input", "back_button_cancel", null, helper.getDataFromPostData(config.getPayuPostData(), "key")
                            , helper.getDataFromPostData(config.getPayuPostData(), "txnId"), null));
                }

                callback.onBackDismiss();
            }else if(fun.getName().equalsIgnoreCase("onBackButton")){
                DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "On Back Button");
                // args[0] must be an AlertDialog.Builder, which the callback receives to build the
                // back-button dialog.
                callback.onBackButton((AlertDialog.Builder) args[0]);
            }

            // Every call returns null, whether or not its name matched; unmatched names are
            // ignored.
            return null;
        }
    };

    // Creates the UPI SDK's wrapper by reflection, so the SDK stays an optional dependency.
    public final void initUpiWrapper() {
        // Each call builds a new wrapper and replaces any earlier one; if the SDK class is absent,
        // the exception is logged and upiWrapper keeps its previous value.
        try {
            Class<?> upiWrapperClass = UpiWrapperHandler.class.getClassLoader().loadClass("com.payu.upisdk.UpiWrapper");
            // The SDK class needs a constructor taking one InvocationHandler; setAccessible lets a
            // non-public constructor be used.
            Constructor<?> constructor = upiWrapperClass.getDeclaredConstructor(InvocationHandler.class);
            constructor.setAccessible(true);
            upiWrapper = constructor.newInstance(handler);
            DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "UpiWrapper Initiated");
        } catch (Exception e) {
            DebugLog.log("Class Name: " + this.getClass().getCanonicalName() + "Exception " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Asks the SDK whether a payment type can be used; the answer comes back asynchronously
     * through handler's isPaymentOptionAvailable or initialisation branches.
     */
    public void checkPaymentAvailability(Context context, String key, String vpa, String transactionId, String paymentType) {
        DebugLog.log("paymentType "+paymentType);
        if (BrowserSingleton.SINGLETON.getPayuCustomBrowserCallback() != null) {
            this.callback = BrowserSingleton.SINGLETON.getPayuCustomBrowserCallback();
        }

        try {
            // Unlike verifyVpa, which builds a wrapper only when none exists, this always rebuilds
            // it.
            initUpiWrapper();
            Method checkPaymentAvailabilityMethod = upiWrapper.getClass().getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class, String.class);
            // Argument order differs from this method's parameters: vpa goes last, after
            // paymentType, to fit the SDK's signature (Context, key, txnId, paymentType, vpa).
            checkPaymentAvailabilityMethod.invoke(upiWrapper, context, key, transactionId, paymentType, vpa);
        } catch (Exception e) {
            DebugLog.log("Class Name: " + getClass().getCanonicalName() + " Exception catch " + e.getMessage());
            e.printStackTrace();
        }


    }


}
