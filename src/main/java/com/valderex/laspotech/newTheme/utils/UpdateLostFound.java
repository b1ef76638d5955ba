/*
 * Sends an edited lost-and-found record to the server in one multipart request and reports the
 * result in two ways: it re-posts a notification through the supplied builder and manager, and it
 * calls the UploadData callback. The caller wraps every field as a RequestBody, registers a
 * callback with one of the setUpInterface overloads, and then runs the task. doInBackground only
 * subscribes, so the answer arrives on a separate RxJava thread after the task itself has
 * returned.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

// Sends an edited lost & found entry and reports the outcome through a notification and the callback.
public class UpdateLostFound extends AsyncTask<Void, Void, Void> {


    /**
     * The notification id is fixed, so each post from this task replaces whatever notification
     * with id 1 the same manager is showing.
     */
    private final int id = 1;
    /**
     * The builder is shared with the caller and changed in place before each notify, so any
     * earlier settings this class does not overwrite stay on it.
     */
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;

    /**
     * These form fields are passed by position to updateLostFound, so their order in that call,
     * not here, decides which server parameter each one fills.
     */
    private final RequestBody Tag,
            lost_found_master_id,
            UniversityId,
            StudentId,
            ClassId,
            CollageId,
            what,
            where,
            type2,
            user_name,
            langId;

    /**
     * Set only by setUpInterface. Both outcome paths call it without a null check, so it must be
     * registered before the reply arrives.
     */
    private UploadData uploadData;
    private final RestCall call;
    /**
     * The single file part for the entry, sent between the where and type2 fields.
     */
    private final MultipartBody.Part Parts;

    /**
     * Only stores references, and nothing is sent until the task runs. lost_found_master_id comes
     * after user_name here but is passed second to updateLostFound.
     */
    public UpdateLostFound(
            RequestBody Tag,
            RequestBody universityId,
            RequestBody studentId,
            RequestBody classId,
            RequestBody CollageId,
            RequestBody what,
            RequestBody where,
            RequestBody type2,
            RequestBody user_name,
            RequestBody lost_found_master_id,
            MultipartBody.Part parts,
            NotificationCompat.Builder mBuilder,
            NotificationManager mNotifyManager,
            RestCall call,
            RequestBody langId) {
        this.Tag = Tag;
        this.UniversityId = universityId;
        this.StudentId = studentId;
        this.ClassId = classId;
        this.CollageId = CollageId;
        this.what = what;
        this.where = where;
        this.type2 = type2;
        this.user_name = user_name;
        this.lost_found_master_id = lost_found_master_id;
        this.Parts = parts;
        this.MBuilder = mBuilder;
        this.MNotifyManager = mNotifyManager;
        this.call = call;
        this.langId = langId;
    }

    /**
     * Replaces any callback set earlier, including one installed by the listener overload below.
     */
    public void setUpInterface(UploadData upInterface) {
        this.uploadData = upInterface;
    }


    /**
     * Returns null as soon as it has subscribed. The request runs on the io scheduler and its
     * result is handled on a new thread, so onPostExecute can run before any outcome is known, and
     * the callbacks below never run on the main thread.
     */
    @Override
    public Void doInBackground(Void... voids) {

        // Converts the call's result to an Observable and widens it to Object so the raw
        // Subscriber can take it; onNext casts it back to CommonResponse.
        Observable<Object> observableCall = call.updateLostFound(Tag, lost_found_master_id, UniversityId, StudentId, ClassId, CollageId, what, where,
                this.Parts, type2, user_name, langId).toObservable().cast(Object.class);

        observableCall.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Any transport or parsing failure lands here. The notification becomes a
                // dismissible, high-priority failure, and the callback gets a fixed message rather
                // than the exception text.
                e.printStackTrace();
                MBuilder.setContentTitle("failed.");
                MBuilder.setContentText("Check Internet Connection and Try Again");
                MBuilder.setAutoCancel(true);
                // setProgress(0, 0, false) removes any progress bar left from an earlier
                // in-progress state of the notification.
                MBuilder.setProgress(0, 0, false);
                MBuilder.setLights(Color.RED, 1000, 300);
                MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                MBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                MBuilder.setSmallIcon(R.drawable.logo);
                MNotifyManager.notify(id, MBuilder.build());
                uploadData.upload(false,"Check Internet Connection and Try Again");
            }

            @Override
            public void onNext(Object commentResponce) {
                // The cast assumes updateLostFound emits a CommonResponse; any other type would
                // throw ClassCastException here.
                CommonResponse response = (CommonResponse) commentResponce;

                Gson gson = new Gson();
                String obj = gson.toJson(response);

                // Success is a case-insensitive match of the status against
                // VariableBag.SUCCESS_CODE, and only this branch updates the notification.
                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    MBuilder.setContentTitle("Completed");
                    MBuilder.setContentText(response.getMessage());
                    MBuilder.setAutoCancel(true);
                    MBuilder.setProgress(0, 0, false);
                    MBuilder.setLights(Color.RED, 1000, 300);
                    MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                    MBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    MBuilder.setSmallIcon(R.drawable.logo);
                    MNotifyManager.notify(id, MBuilder.build());
                    uploadData.upload(true,response.getMessage());
                } else {
                    uploadData.upload(false,response.getMessage());
                }
            }
        });


        return null;
    }

    /**
     * Receives true and the server message on success, and false with a message otherwise.
     */
    public interface UploadData {
        void upload(boolean result, String message);
    }

    /**
     * This class only ever calls onPost, through the adapter installed by the overload below;
     * onPre is never called here.
     */
    public interface UploadUpdateLostFoundAsync {
        void onPre();

        void onPost();
    }

    // The outcome reaches this listener's onPost, whatever it was.
    public void setUpInterface(UploadUpdateLostFoundAsync listener) {
        this.uploadData = (result, message) -> listener.onPost();
    }
}
