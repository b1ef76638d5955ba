/*
 * Sends a chat message with optional attachments to another user through RestCall.addChatWithDoc.
 * The result is reported both to an optional UploadedInterface listener and through a
 * notification. The constructor only stores the RequestBody fields, attachment parts and message
 * bodies. doInBackground subscribes with the upload on an IO thread and the reply handled on a new
 * thread. In every outcome the listener, when present, is called before the notification is
 * posted, on that background thread, so it must switch to the main thread before touching views.
 */
package com.valderex.laspotech.newTheme.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadSingleChatFile extends AsyncTask<Void, Void, Void> {

    private final NotificationCompat.Builder MBuilder;
    /**
     * Chosen by the caller, so concurrent uploads can keep separate notifications. Reusing an id
     * replaces the earlier notification.
     */
    private final int id;
    private final NotificationManager MNotifyManager;
    private final RequestBody tag;
    private final RequestBody sendToRB;
    private final RequestBody userName, myuserId, userMobile, msgT, location_lat_long, rbDuration;
    private final RestCall call;
    private final RequestBody otheruserId;
    private final RequestBody unitName;
    private final RequestBody societyId;
    /**
     * Text parts taken from the constructor's description parameter.
     */
    private final List<RequestBody> partsMessages;
    private final List<MultipartBody.Part> partsImages;
    private final RequestBody publicMobile;
    private final RequestBody userPro;
    /**
     * Optional listener. When it is null, only the notification reports the result.
     */
    private final UploadedInterface uploadedInterface;
    private final RequestBody blockName;

    /**
     * All form values are positional RequestBody arguments, so swapped arguments still compile.
     * The constructor takes partsImages before description, while addChatWithDoc receives the
     * message list first.
     */
    public UploadSingleChatFile(int id, NotificationCompat.Builder MBuilder, NotificationManager MNotifyManager,
                             RequestBody userPro, RequestBody rbDuration, RequestBody userName,
                             RequestBody msgT, RequestBody blockName, RequestBody userMobile, RequestBody publicMobile,
                             RequestBody tag, RequestBody societyId, RequestBody myuserId, RequestBody otheruserId, RequestBody sendToRB,
                             RequestBody unitName, RequestBody location_lat_long,
                             List<MultipartBody.Part> partsImages,
                             List<RequestBody> description, RestCall call, UploadedInterface uploadedInterface) {
        this.MBuilder = MBuilder;
        this.id = id;
        this.MNotifyManager = MNotifyManager;
        this.userPro = userPro;
        this.rbDuration = rbDuration;
        this.userName = userName;
        this.msgT = msgT;
        this.blockName = blockName;
        this.userMobile = userMobile;
        this.publicMobile = publicMobile;
        this.tag = tag;
        this.societyId = societyId;
        this.myuserId = myuserId;
        this.otheruserId = otheruserId;
        this.sendToRB = sendToRB;
        this.unitName = unitName;
        this.location_lat_long = location_lat_long;
        this.partsImages = partsImages;
        this.partsMessages = description;
        this.call = call;
        this.uploadedInterface = uploadedInterface;
    }

    /**
     * Returns as soon as the subscription is made, so this task's completion says nothing about
     * whether the message was delivered.
     */
    @Override
    public Void doInBackground(Void... params) {
        call.addChatWithDoc(tag, societyId, myuserId, otheruserId, partsMessages,
                partsImages, sendToRB, unitName, userPro, userName,
                blockName, userMobile, msgT,
                location_lat_long, rbDuration,
                publicMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // String.valueOf turns a null localized message into the text null instead
                        // of throwing.
                        Tools.log("@@", String.valueOf(e.getLocalizedMessage()));
                        // Handle failure
                        if (uploadedInterface != null) {

                            // The listener receives the exception's localized message, which may
                            // be null. The notification instead shows a fixed connectivity hint.
                            uploadedInterface.uploaded(false, e.getLocalizedMessage());
                        }
                        MBuilder.setContentTitle("faild.");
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
                    }

                    @Override
                    public void onNext(final Object commonResponce) {

                        CommonResponse response = (CommonResponse) commonResponce;
                        Gson gson = new Gson();
                        String json = gson.toJson(response);
                        Tools.log("@@", String.valueOf(response.getMessage()));
                        // Handle success


                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (uploadedInterface != null) {

                                uploadedInterface.uploaded(true, response.getMessage());
                            }
                            MBuilder.setContentText(response.getMessage())
                                    .setContentTitle("Uploaded Successfully")
                                    .setAutoCancel(true)
                                    // Removes the progress bar
                                    .setProgress(0, 0, false)
                                    .setLights(Color.RED, 1000, 300)
                                    .setPriority(2)
                                    .setColor(Color.WHITE)
                                    .setAutoCancel(true)
                                    .setLargeIcon(null).setSmallIcon(R.drawable.logo);
                            MNotifyManager.notify(id, MBuilder.build());
                        } else {
                            if (uploadedInterface != null) {

                                uploadedInterface.uploaded(false, response.getMessage());
                            }
                            MBuilder.setContentText(response.getMessage())
                                    .setContentTitle("Upload Failed")
                                    .setAutoCancel(true)
                                    // Removes the progress bar
                                    .setProgress(0, 0, false)
                                    .setLights(Color.RED, 1000, 300)
                                    .setPriority(2)
                                    .setColor(Color.WHITE)
                                    .setAutoCancel(true)
                                    .setLargeIcon(null).setSmallIcon(R.drawable.logo);
                            MNotifyManager.notify(id, MBuilder.build());
                        }

                    }
                });
        return null;
    }

    /**
     * Adds nothing to AsyncTask's default, and it runs before the upload result exists.
     */
    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

    }

    /**
     * isSuccessfullyUpload is true only for status 200. message is the server's text, or the
     * exception's localized message when the request itself failed.
     */
    public interface UploadedInterface {
        void uploaded(boolean isSuccessfullyUpload, String message);
    }
}
