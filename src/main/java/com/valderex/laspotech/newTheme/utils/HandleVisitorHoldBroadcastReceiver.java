/*
 * Puts a waiting visitor on hold from a notification action. onReceive clears notification 0 and
 * builds a PreferenceManager and a RestCall client. If the intent has any extras, it sends a
 * holdVisitor request for the visitor id and name stored in VariableBag, then cancels the visitor
 * notification at once. A success reply cancels that notification again. Unlike accept and reject,
 * no alert activity is closed.
 */
package com.valderex.laspotech.newTheme.utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Observer;
import rx.schedulers.Schedulers;

public class HandleVisitorHoldBroadcastReceiver extends BroadcastReceiver {


    /**
     * Both are replaced on each broadcast and must be set before HoldVisitors runs, since it reads
     * them.
     */
    public PreferenceManager preferenceManager;
    public RestCall call;

    private void HoldVisitors(Context ctx, String VisitorId, final String RegisteredUserId, final String userName) {


        // Positional arguments for RestCall.HoldVisitors: visitor id and registered user id, then
        // the user name from preferences, the visitor name, and the block, society and language
        // ids from preferences.
        call.HoldVisitors("holdVisitor",

                VisitorId,
                RegisteredUserId,
                preferenceManager.getUserName(),
                userName,
                preferenceManager.getBlockId(),
                preferenceManager.getSocietyId(),
                preferenceManager.getLanguageId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Failures are only logged; the hold is not retried and the notification
                        // stays cancelled.
                        Tools.log("@@@@@@@", "onError: " + e.getMessage());

                    }

                    @Override
                    public void onNext(final Object commonResponce) {
                        // Treats each emitted item as a CommonResponse; success means a status
                        // equal to SUCCESS_CODE, ignoring case.
                        CommonResponse response = (CommonResponse) commonResponce;
                        Tools.log("@@@@@@@", "onError: " + response.getMessage());
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                            if (VariableBag.visitorNotificationNM != null)
                                VariableBag.visitorNotificationNM.cancel(VariableBag.VISITOR_NOTIFICATION_ID);


                        }


                    }
                });

    }


    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(0);
        preferenceManager = new PreferenceManager(context);
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey());

        // An intent with no extras only clears notification 0; the extras' contents are never
        // read.
        if (intent.getExtras() != null) {

            Tools.log(" data  ", "onReceive: " + VariableBag.CUR_VISITOR_ID);
            Tools.log(" data  ", "onReceive: " + VariableBag.CUR_VISITOR_NAME);
            // Asynchronous: the request starts and the cancel below runs before any reply arrives.
            HoldVisitors(context, VariableBag.CUR_VISITOR_ID, preferenceManager.getRegisteredUserId(),
                    VariableBag.CUR_VISITOR_NAME);

            if (VariableBag.visitorNotificationNM != null)
                VariableBag.visitorNotificationNM.cancel(VariableBag.VISITOR_NOTIFICATION_ID);
        }


    }
}
