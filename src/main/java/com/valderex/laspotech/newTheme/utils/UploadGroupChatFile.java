/*
 * Sends a group chat message, with text parts and document parts, through addChatMsgGroupWithDoc.
 * It reports every outcome both to an optional callback and by replacing the notification with the
 * id the caller chose. Everything is fixed at construction, including the callback, so the task
 * needs no further setup before it runs. doInBackground only subscribes and returns; the reply is
 * handled later on a new RxJava thread, where the callback fires before the notification is
 * rebuilt.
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

import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

// Sends a group chat message with documents and reports the outcome through a notification and the optional callback.
public class UploadGroupChatFile extends AsyncTask<Void, Void, Void> {
    /**
     * The notification id is supplied by the caller, so separate uploads can each keep their own
     * notification instead of all writing to id 1 like the other uploaders.
     */
    private final int id;

    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    /**
     * Form fields of the message. addChatMsgGroupWithDoc takes them in its own order, not the
     * order declared here, so a new field must be placed by its position in that call.
     */
    private final RequestBody userPro, rbDuration, userName, msgT, blockName, unitId, userMobile, publicMobile, tag, societyId, myuserId, otheruserId, sendToRB, unitName, location_lat_long, chatIdReply, rbGroupId, rbGroupName, rbGroupIcon, rbmember_count;
    /**
     * Text parts, sent in the call just before partsImages.
     */
    private final List<RequestBody> partsMessages;
    private final List<MultipartBody.Part> partsImages;
    private final RestCall call;
    /**
     * May be null. Every use is guarded, so without a callback the task reports only through the
     * notification.
     */
    private final UploadedInterface uploadedInterface;


    /**
     * Only stores references; the upload starts when the task executes.
     */
    public UploadGroupChatFile(int id, NotificationCompat.Builder MBuilder,
                               NotificationManager MNotifyManager,
                               RequestBody userPro,
                               RequestBody rbDuration,
                               RequestBody userName,
                               RequestBody msgT,
                               RequestBody blockName,
                               RequestBody unitId,
                               RequestBody userMobile,
                               RequestBody publicMobile,
                               RequestBody tag,
                               RequestBody societyId,
                               RequestBody myuserId,
                               RequestBody otheruserId,
                               RequestBody sendToRB,
                               RequestBody unitName,
                               RequestBody location_lat_long,
                               RequestBody chatIdReply,
                               RequestBody rbGroupId,
                               RequestBody rbGroupName,
                               RequestBody rbGroupIcon,
                               RequestBody rbmember_count,
                               List<MultipartBody.Part> partsImages,
                               List<RequestBody> partsMessages,
                               RestCall call,
                               UploadedInterface uploadedInterface) {
        this.id = id;
        this.MBuilder = MBuilder;
        this.MNotifyManager = MNotifyManager;
        this.userPro = userPro;
        this.rbDuration = rbDuration;
        this.userName = userName;
        this.msgT = msgT;
        this.blockName = blockName;
        this.unitId = unitId;
        this.userMobile = userMobile;
        this.publicMobile = publicMobile;
        this.tag = tag;
        this.societyId = societyId;
        this.myuserId = myuserId;
        this.otheruserId = otheruserId;
        this.sendToRB = sendToRB;
        this.unitName = unitName;
        this.location_lat_long = location_lat_long;
        this.chatIdReply = chatIdReply;
        this.rbGroupId = rbGroupId;
        this.rbGroupName = rbGroupName;
        this.rbGroupIcon = rbGroupIcon;
        this.rbmember_count = rbmember_count;
        this.partsImages = partsImages;
        this.partsMessages = partsMessages;
        this.call = call;
        this.uploadedInterface = uploadedInterface;
    }

    /**
     * Called with true and the server message for a 200 status. It is called with false for any
     * other status, with the server message, or for an error, with the exception text.
     */
    public interface UploadedInterface {
        void uploaded(boolean b, String message);
    }

    /**
     * Returns null right away, while the subscription keeps the request running after the task
     * itself has finished.
     */
    @Override
    public Void doInBackground(Void... voids) {
        // Subscribes to the call's result directly, without the toObservable and cast steps the
        // other uploaders use; onNext still casts each item to CommonResponse.
        call.addChatMsgGroupWithDoc(tag, societyId, chatIdReply, myuserId, otheruserId, sendToRB, unitId, rbGroupId, rbGroupName, unitName, rbGroupIcon, rbmember_count, partsMessages, partsImages, userPro, userName, blockName, userMobile, msgT, location_lat_long, rbDuration, publicMobile).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                // When the error has no localized message, its string form is used instead.
                String message = Objects.toString(e.getLocalizedMessage(), String.valueOf(e));
                // Logs the message under the tag "@@" before reporting the failure.
                Tools.log("@@",  message);
                // Skipped when no callback was given; the failure is still shown in the
                // notification below.
                if (uploadedInterface != null)
                    uploadedInterface.uploaded(false,message);
                MBuilder.setContentTitle("faild.");
                MBuilder.setContentText("Check Internet Connection and Try Again");
                MBuilder.setAutoCancel(true);
                MBuilder.setProgress(0, 0, false);
                MBuilder.setLights(Color.RED, 1000, 300);
                MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                MBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                MBuilder.setSmallIcon(R.drawable.logo);
                // Names the task's own id field explicitly from inside the anonymous Subscriber.
                MNotifyManager.notify(UploadGroupChatFile.this.id, MBuilder.build());

            }

            @Override
            public void onNext(final Object commonResponce) {
                CommonResponse response = (CommonResponse) commonResponce;
                // Success requires the status to equal the exact string "200", compared
                // case-sensitively, rather than the VariableBag.SUCCESS_CODE the other uploaders
                // use. For example, a status of " 200" with a leading space falls through to the
                // failure branch.
                if (response.getStatus().equals("200")) {
                    if (uploadedInterface != null)
                        uploadedInterface.uploaded(true,response.getMessage());
                    MBuilder.setContentTitle("Uploaded Successfully");
                    MBuilder.setContentText(response.getMessage());
                    MBuilder.setAutoCancel(true);
                    MBuilder.setProgress(0, 0, false);
                    MBuilder.setLights(Color.RED, 1000, 300);
                    MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                    MBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    MBuilder.setSmallIcon(R.drawable.logo);
                    MNotifyManager.notify(UploadGroupChatFile.this.id, MBuilder.build());
                } else {
                    if (uploadedInterface != null)
                        uploadedInterface.uploaded(false,response.getMessage());
                    MBuilder.setContentTitle("Upload Failed");
                    MBuilder.setContentText(response.getMessage());
                    MBuilder.setAutoCancel(true);
                    MBuilder.setProgress(0, 0, false);
                    MBuilder.setLights(Color.RED, 1000, 300);
                    MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                    MBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    MBuilder.setSmallIcon(R.drawable.logo);
                    MNotifyManager.notify(UploadGroupChatFile.this.id, MBuilder.build());
                }
            }
        });
        return null;
    }
}
