/*
 * Posts a new timeline entry, with a list of file parts, through addTimeline, and reports the
 * result by updating the notification and calling the UploadData callback. The caller constructs
 * the task with every field already wrapped as a RequestBody, sets the callback, and then runs it.
 * doInBackground only subscribes, so the reply is handled later on an RxJava thread rather than on
 * the task's worker or the main thread.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

// Posts a timeline entry with its attachments and reports the outcome through a notification and the callback.
public class UploadFeed extends AsyncTask<Void, Void, Void> {


    /**
     * The id is fixed at 1, the same as in both lost-and-found uploaders, so their notifications
     * on one manager replace each other.
     */
    private final int id = 1;
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;


    /**
     * Form fields, all forwarded unchanged; none is checked for null here.
     */
    private final RequestBody
            Tag,
            universityId,
            studentId,
            collegeId,
            semesterId,
            classId,
            branchId,
            timelineMsg,
            timelineType,
            studentName,
            branchName,
            feedId,
            oldPic,
            langId;

    /**
     * The caller's list reference is kept as is, so any change the caller makes to it before the
     * request is built is sent too.
     */
    private final List<MultipartBody.Part> Parts;


    /**
     * Must be set through setUpInterface before the reply arrives, because every outcome path
     * calls it without a null check.
     */
    private UploadData uploadData;
    private final RestCall call;

    /**
     * The parameter order differs from addTimeline's. Here parts come before timelineType, while
     * in that call branchId is sent before semesterId and classId, and parts go just before
     * langId.
     */
    public UploadFeed(
            RestCall call, RequestBody Tag,
            RequestBody universityId,
            RequestBody studentId,
            RequestBody collegeId,
            RequestBody semesterId,
            RequestBody classId,
            RequestBody branchId,
            List<MultipartBody.Part> parts,
            RequestBody timelineType,
            RequestBody timelineMsg,
            RequestBody studentName,
            RequestBody branchName,
            RequestBody feedId,
            RequestBody oldPic,
            NotificationCompat.Builder mBuilder,
            NotificationManager mNotifyManager,
            RequestBody langId) {

        this.Tag = Tag;
        this.universityId = universityId;
        this.studentId = studentId;
        this.collegeId = collegeId;
        this.semesterId = semesterId;
        this.classId = classId;
        this.branchId = branchId;
        this.Parts = parts;
        this.timelineMsg = timelineMsg;
        this.timelineType = timelineType;
        this.branchName = branchName;
        this.studentName = studentName;
        this.feedId = feedId;
        this.oldPic = oldPic;
        this.MBuilder = mBuilder;
        this.MNotifyManager = mNotifyManager;
        this.call = call;
        this.langId = langId;
    }

    public void setUpInterface(UploadData upInterface) {
        this.uploadData = upInterface;
    }


    /**
     * Returns null right after subscribing, so onPostExecute can run before the upload finishes.
     * Callbacks arrive on a newly created thread, so receivers that touch views must move to the
     * main thread themselves.
     */
    @Override
    public Void doInBackground(Void... voids) {

        Observable<Object> observableCall = call.addTimeline(Tag,
                universityId,
                studentId,
                collegeId,
                branchId,
                semesterId,
                classId,
                timelineMsg,
                timelineType,
                studentName,
                branchName,
                feedId,
                oldPic,
                this.Parts,langId).toObservable().cast(Object.class);

        // subscribeOn(io) runs the request on an io thread, and observeOn(newThread) delivers its
        // result and error callbacks on a separate new thread.
        observableCall.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                // Unlike the lost-and-found tasks, the callback here receives the exception's own
                // message. That message is null for an exception created without one.
                Tools.logNetwork("retrofitCall", "onError: " + e.getMessage());
                MBuilder.setContentTitle("failed.");
                MBuilder.setContentText("Check Internet Connection and Try Again");
                MBuilder.setAutoCancel(true);
                // Clears the progress bar so the notification shows as finished.
                MBuilder.setProgress(0, 0, false);
                MBuilder.setLights(Color.RED, 1000, 300);
                MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                MBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                MBuilder.setSmallIcon(R.drawable.logo);
                MNotifyManager.notify(id, MBuilder.build());
                uploadData.upload(false, e.getMessage());
            }

            @Override
            public void onNext(final Object commonResponce) {

                // The cast assumes addTimeline emits a CommonResponse.
                CommonResponse response = (CommonResponse) commonResponce;
                Gson gson = new Gson();
                String obj = gson.toJson(response);

                // A case-insensitive comparison with VariableBag.SUCCESS_CODE decides success, and
                // only that branch rebuilds the notification.
                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    MBuilder.setContentTitle("Uploaded Successfully");
                    MBuilder.setContentText(response.getMessage());
                    MBuilder.setAutoCancel(true);
                    MBuilder.setProgress(0, 0, false);
                    MBuilder.setLights(Color.RED, 1000, 300);
                    MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                    MBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    MBuilder.setSmallIcon(R.drawable.logo);
                    MNotifyManager.notify(id, MBuilder.build());
                    uploadData.upload(true, response.getMessage());
                } else {
                    uploadData.upload(false, response.getMessage());
                }
            }
        });


        return null;
    }

    /**
     * Receives true with the server message on success; otherwise it receives false with the
     * server or exception message.
     */
    public interface UploadData {
        void upload(boolean result, String message);
    }
}
