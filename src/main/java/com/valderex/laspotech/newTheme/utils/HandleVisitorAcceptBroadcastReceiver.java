/*
 * Approves a waiting visitor from a notification action. onReceive clears notification 0 and
 * builds a PreferenceManager and a RestCall client. Only when the intent carries extras does it
 * send an acceptVisitor request for the visitor id and name kept in VariableBag and cancel the
 * visitor notification. When the server reports success, the notification is cancelled again and
 * any live alert-entry activity held in Delegate is finished.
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

public class HandleVisitorAcceptBroadcastReceiver extends BroadcastReceiver {

    /**
     * Reassigned on each broadcast; the helper reads both, so they must be set before it runs.
     */
    public PreferenceManager preferenceManager;
    public RestCall call;

    private void AcceptVisitors(Context ctx, String VisitorId, final String RegisteredUserId, final String SocietyId, final String userName) {


        // Positional arguments for RestCall.AcceptVisitors: visitor id, registered user id and
        // society id from the caller, then user name and block id from preferences, then the
        // visitor name and the language id.
        call.AcceptVisitors("acceptVisitor",

                VisitorId,
                RegisteredUserId,
                SocietyId,
                preferenceManager.getUserName(),
                preferenceManager.getBlockId(),
                userName,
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
                        // Errors are only logged; nothing is retried.
                        Tools.log("retrofitCall", "onError: " + e.getMessage());

                    }

                    // The request runs on an IO thread and this callback on a fresh thread from
                    // Schedulers.newThread, not on the main thread.
                    @Override
                    public void onNext(final Object commonResponce) {
                        CommonResponse response = (CommonResponse) commonResponce;
                        Tools.log("@@@@@@@", "onError: " + response.getMessage());
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                            if (VariableBag.visitorNotificationNM != null)
                                VariableBag.visitorNotificationNM.cancel(VariableBag.VISITOR_NOTIFICATION_ID);

                            // Finishes the alert screen only when it is still referenced and not
                            // already destroyed.
                            if (Delegate.alertEntryVisitorActivity != null && !Delegate.alertEntryVisitorActivity.isDestroyed()) {
                                Delegate.alertEntryVisitorActivity.finish();
                            }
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


        // Without extras the broadcast only clears notification 0; the extras themselves are never
        // read, because the visitor data comes from VariableBag.
        if (intent.getExtras() != null) {
            Tools.log(" data  ", "onReceive: " + VariableBag.CUR_VISITOR_ID);
            Tools.log(" data  ", "onReceive: " + VariableBag.CUR_VISITOR_NAME);
            AcceptVisitors(context, VariableBag.CUR_VISITOR_ID, preferenceManager.getRegisteredUserId(),
                    preferenceManager.getSocietyId(), VariableBag.CUR_VISITOR_NAME);

            if (VariableBag.visitorNotificationNM !=null)
                VariableBag.visitorNotificationNM.cancel(VariableBag.VISITOR_NOTIFICATION_ID);
        }



    }
}
