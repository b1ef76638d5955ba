/*
 * Declines a pending child request from a notification action. onReceive clears notification 0 and
 * creates a PreferenceManager and a RestCall client from the saved base URL and API key. It then
 * passes the child id and name stored in VariableBag, not in the intent, to a helper that sends a
 * rejectChild request. The child notification is cancelled once right after the request starts and
 * again when the server reports success.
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

public class HandleChildRejectBroadcastReceiver extends BroadcastReceiver {

    /**
     * Assigned anew in each onReceive and read by the helper, so they must be set before the
     * helper is called.
     */
    public PreferenceManager preferenceManager;
    public RestCall call;

    private void AcceptVisitors(String VisitorId, final String RegisteredUserId, final String SocietyId, final String userName) {


        // Only the id and name arguments are sent; society, block, user name, registered user and
        // language come from preferences, in the positional order RestCall.rejectChild declares.
        call.rejectChild("rejectChild",
                preferenceManager.getSocietyId(),
                VisitorId,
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
                        // An error is only logged; the request is not retried and the notification
                        // is not restored.
                        Tools.log("retrofitCall", "onError: " + e.getMessage());

                    }

                    @Override
                    public void onNext(final Object commonResponce) {
                        // Each emitted item is taken to be a CommonResponse; success is a
                        // case-insensitive match with SUCCESS_CODE.
                        CommonResponse response = (CommonResponse) commonResponce;
                        Tools.log("###", "onError: " + response.getMessage());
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


        Tools.log(" ###  ", "onReceive: " + VariableBag.CUR_VISITOR_ID);
        Tools.log(" ###  ", "onReceive: " + VariableBag.CUR_VISITOR_NAME);
        // Sent on every broadcast regardless of the intent's extras; the call returns at once, so
        // the cancel below runs before the server answers.
        AcceptVisitors(VariableBag.CUR_VISITOR_ID, preferenceManager.getRegisteredUserId(),
                preferenceManager.getSocietyId(), VariableBag.CUR_VISITOR_NAME);


        if (VariableBag.visitorNotificationNM != null)
            VariableBag.visitorNotificationNM.cancel(VariableBag.CLILD_NOTIFICATION_ID);




    }
}
