/*
 * Submits a tenant account for a unit, with owner details, agreement dates and two lists of file
 * parts, through RestCall.addTenant. The reply is reported through a notification and an
 * UploadData listener. The caller builds the task, registers the listener with setUpInterface and
 * then executes it. doInBackground only subscribes, running the request on an IO thread and its
 * handlers on a new thread. onNext shows the server's message under one neutral title and leaves
 * the success decision to the listener's boolean.
 */
package com.valderex.laspotech.newTheme.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.CommonResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadTenantAccount extends AsyncTask<Void, Void, Void> {
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    private final RequestBody tag;
    private final RequestBody societyId;
    /**
     * Two separate attachment lists, sent after the text fields in this order. Swapping them swaps
     * their places in the request.
     */
    private final List<MultipartBody.Part> parts1, parts2;
    private final RequestBody userProfile;
    private final RequestBody userEmail;
    private final RequestBody userMobile;
    private final RequestBody firstName;
    private final RequestBody languageId;
    private final RequestBody lastName;
    private final RequestBody blockId;
    private final RequestBody floorId;
    private final RequestBody unitId;
    private final RequestBody ownerId;
    private final RequestBody ownerMobile;
    private final RequestBody ownerEmail;
    private final RequestBody ownerLName;
    private final RequestBody ownerFName;
    private final RequestBody societyName;
    private final RequestBody agreementEndDate;
    private final RequestBody agreementStartDate;
    private final RequestBody last_address;
    private final RequestBody gendr;
    private final RequestBody ccd;

    /**
     * A result posted under this fixed id replaces any notification already shown under id 1
     * through the same manager.
     */
    private final int id = 1;
    private final RestCall call;
    /**
     * Not set by the constructor. Both response handlers call it directly, so setUpInterface must
     * be called before execute.
     */
    private UploadTenantAccount.UploadData uploadData;

    /**
     * Every argument is a positional RequestBody, so order errors compile silently. Here
     * agreementEndDate comes before agreementStartDate, with gendr between them, while addTenant
     * receives the start date before the end date.
     */
    public UploadTenantAccount(NotificationCompat.Builder MBuilder,
                               NotificationManager MNotifyManager, RestCall call, RequestBody userProfile,
                               RequestBody tag, RequestBody societyId,
                               RequestBody firstName, RequestBody lastName,
                               RequestBody userMobile, RequestBody userEmail, RequestBody ownerFName,
                               RequestBody ownerLName, RequestBody ownerEmail,
                               RequestBody ownerMobile, RequestBody ownerId,
                               RequestBody unitId, RequestBody blockId,
                               RequestBody floorId, RequestBody societyName,
                               RequestBody agreementEndDate, RequestBody gendr,
                               RequestBody agreementStartDate, RequestBody ccd,
                               List<MultipartBody.Part> parts1,
                               List<MultipartBody.Part> parts2,
                               RequestBody last_address, RequestBody languageId) {
        this.MBuilder = MBuilder;
        this.MNotifyManager = MNotifyManager;
        this.call = call;
        this.userProfile = userProfile;
        this.tag = tag;
        this.societyId = societyId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userMobile = userMobile;
        this.userEmail = userEmail;
        this.ownerFName = ownerFName;
        this.ownerLName = ownerLName;
        this.ownerEmail = ownerEmail;
        this.ownerMobile = ownerMobile;
        this.ownerId = ownerId;
        this.unitId = unitId;
        this.blockId = blockId;
        this.floorId = floorId;
        this.societyName = societyName;
        this.agreementEndDate = agreementEndDate;
        this.gendr = gendr;
        this.agreementStartDate = agreementStartDate;
        this.ccd = ccd;

        this.parts1 = parts1;
        this.parts2 = parts2;
        this.last_address = last_address;
        this.languageId = languageId;
    }

    /**
     * Replaces any earlier listener, and must run before the task executes, because the handlers
     * read this field once the reply arrives.
     */
    public void setUpInterface(final UploadData upInterface) {
        uploadData = upInterface;
    }

    /**
     * Returns null straight after subscribing. The account is created, or not, later on an IO
     * thread.
     */
    @Override
    public Void doInBackground(final Void... params) {
        call.addTenant(tag, societyId, userProfile, firstName,
                lastName, userMobile, last_address,
                userEmail, gendr, ownerFName, ownerLName,
                ownerEmail, ownerMobile, ownerId, unitId, blockId, floorId,
                societyName, agreementStartDate, agreementEndDate, ccd,
                parts1, parts2,languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        Log.d("retrofitCall", "onError: " + e);
                        MBuilder.setContentTitle("Failed to create tenant account.");
                        MBuilder.setContentText("Check Internet Connection and Try Again");
                        MBuilder.setAutoCancel(true);
                        // Removes the progress bar
                        MBuilder.setProgress(0, 0, false);
                        MBuilder.setLights(Color.RED, 1000, 300);
                        MBuilder.setPriority(2);
                        MBuilder.setColor(Color.WHITE);
                        MBuilder.setAutoCancel(true);
                        MBuilder.setLargeIcon(null);
                        MBuilder.setSmallIcon(R.drawable.logo);
                        MNotifyManager.notify(id, MBuilder.build());
                        // The listener receives false with the same fixed connectivity text as the
                        // notification, not the exception's message.
                        uploadData.upload(false, "Check Internet Connection and Try Again");
                    }

                    @Override
                    public void onNext(final Object commonResponce) {
                        CommonResponse response = (CommonResponse) commonResponce;
                        Log.d("retrofitCall", "timeline feed: " + response);
                        // The title is the same for success and failure, so only the server's
                        // message tells the user which one happened.
                        MBuilder.setContentText(response.getMessage())
                                .setContentTitle("Tenant account")
                                .setAutoCancel(true)
                                // Removes the progress bar
                                .setProgress(0, 0, false)
                                .setLights(Color.RED, 1000, 300)
                                .setPriority(2)
                                .setColor(Color.WHITE)
                                .setAutoCancel(true)
                                .setLargeIcon(null).setSmallIcon(R.drawable.logo);
                        MNotifyManager.notify(id, MBuilder.build());
                        // true only when the status equals 200, ignoring case. The listener is
                        // called on the observeOn thread after the notification has been posted.
                        uploadData.upload(response.getStatus().equalsIgnoreCase("200"),
                                response.getMessage());
                    }
                });
        return null;
    }

    /**
     * res is true only for status 200. message is the server's text, or the fixed connectivity
     * hint when the request failed.
     */
    public interface UploadData {
        void upload(boolean res, String message);
    }

}
