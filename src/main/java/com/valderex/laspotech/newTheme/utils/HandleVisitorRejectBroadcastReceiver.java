/*
 * Rejects a waiting visitor from a notification action. onReceive clears notification 0 and builds
 * a PreferenceManager and a RestCall client. When the intent carries extras, it calls
 * RejectVisitors with the visitor id and name from VariableBag and cancels the visitor
 * notification right away. RejectVisitors sends a rejectVisitor request. On a success status it
 * cancels the notification again and finishes any live alert-entry activity registered in
 * Delegate.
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

public class HandleVisitorRejectBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set fresh on every broadcast before RejectVisitors uses them.
     */
    public PreferenceManager preferenceManager;
    public RestCall call;
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(0);

        preferenceManager = new PreferenceManager(context);
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey());

        // With no extras nothing is sent and only notification 0 is cleared; the visitor data
        // comes from VariableBag, not from the extras.
        if (intent.getExtras() != null) {

            Tools.log(" data  ", "onReceive: " + VariableBag.CUR_VISITOR_ID);
            Tools.log(" data  ", "onReceive: " + VariableBag.CUR_VISITOR_NAME);
            // The request is asynchronous, so the cancel that follows runs before the server
            // answers.
            RejectVisitors(context, VariableBag.CUR_VISITOR_ID, preferenceManager.getRegisteredUserId(),
                    VariableBag.CUR_VISITOR_NAME);

            if (VariableBag.visitorNotificationNM != null)
                VariableBag.visitorNotificationNM.cancel(VariableBag.VISITOR_NOTIFICATION_ID);

        }

    }

    private void RejectVisitors(Context ctx, String VisitorId, final String RegisteredUserId, final String userName) {


        // Positional arguments for RestCall.RejectVisitors: visitor id and registered user id, the
        // user name from preferences, the visitor name, then block, society and language ids from
        // preferences.
        call.RejectVisitors("rejectVisitor",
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
                        // Errors are only logged, with no retry.
                        Tools.log("retrofitCall", "onError: " + e.getMessage());

                    }

                    // Runs on a thread from Schedulers.newThread rather than the main thread; each
                    // item is assumed to be a CommonResponse.
                    @Override
                    public void onNext(final Object commonResponce) {
                        CommonResponse commonResponse = (CommonResponse) commonResponce;
                        Tools.log("@@@@@@@", "onError: " + commonResponse.getMessage());
                        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {


                            if (VariableBag.visitorNotificationNM != null)
                                VariableBag.visitorNotificationNM.cancel(VariableBag.VISITOR_NOTIFICATION_ID);

                            // Closes the alert screen only if it is still referenced and has not
                            // been destroyed.
                            if (Delegate.alertEntryVisitorActivity != null && !Delegate.alertEntryVisitorActivity.isDestroyed()) {
                                Delegate.alertEntryVisitorActivity.finish();
                            }
                        }

                    }
                });

    }

}
