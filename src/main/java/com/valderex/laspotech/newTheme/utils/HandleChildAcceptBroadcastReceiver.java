/*
 * Approves a pending child request from a notification action. onReceive clears notification 0 and
 * builds a PreferenceManager and a RestCall client from the stored base URL and API key. It then
 * calls AcceptVisitors with the child id and name held in static VariableBag fields, not in the
 * intent. AcceptVisitors posts an acceptChild request and cancels the child notification on a
 * success status. That notification is also cancelled right after the request starts, without
 * waiting for the reply.
 */
package com.valderex.laspotech.newTheme.utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class HandleChildAcceptBroadcastReceiver extends BroadcastReceiver {

    /**
     * Both fields are reassigned on every broadcast and must be set before AcceptVisitors runs,
     * because it reads them.
     */
    public PreferenceManager preferenceManager;
    public RestCall call;

    private void AcceptVisitors(Context ctx, String ChilDid, final String socityId, final String BlockId, final String userName) {


        // Only the child id and name come from the arguments; society, block, user name,
        // registered user and language come from preferences. The arguments are positional, so
        // their order must match RestCall.acceptChild.
        call.acceptChild("acceptChild",
                preferenceManager.getSocietyId(),
                ChilDid,
                userName,
                preferenceManager.getUserName(),
                preferenceManager.getBlockId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Failures are only logged: nothing is retried and the notification is not
                        // shown again.
                        Tools.log("@@@@@@@", "onError: " + e.getMessage());

                    }

                    @Override
                    public void onNext(final Object commonResponce) {
                        // Assumes each emitted item is a CommonResponse; the status is compared
                        // with SUCCESS_CODE ignoring case.
                        CommonResponse response = (CommonResponse) commonResponce;
                        Tools.log("@@@@@@@", "onError: " + response.getMessage());
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                            if (VariableBag.visitorNotificationNM != null)
                                VariableBag.visitorNotificationNM.cancel(VariableBag.CLILD_NOTIFICATION_ID);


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




            Tools.log(" data  ", "onReceive: " + VariableBag.CUR_VISITOR_ID);
            Tools.log(" data  ", "onReceive: " + VariableBag.CUR_VISITOR_NAME);
            // Runs on every broadcast, whether or not the intent has extras; the request is
            // asynchronous, so the cancel below happens before any reply.
            AcceptVisitors(context, VariableBag.CUR_VISITOR_ID, preferenceManager.getRegisteredUserId(),
                    preferenceManager.getSocietyId(), VariableBag.CUR_VISITOR_NAME);

        if (VariableBag.visitorNotificationNM != null)
            VariableBag.visitorNotificationNM.cancel(VariableBag.CLILD_NOTIFICATION_ID);

    }
}
