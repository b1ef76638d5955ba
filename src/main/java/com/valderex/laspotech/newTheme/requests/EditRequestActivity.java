/*
 * Lets a user edit an existing request by typing a reply, choosing a status and optionally
 * attaching one photo and one audio recording, then sends all of it as one multipart call. The
 * photo path arrives through waitResultForPhoto, which the two permission handlers launch. The
 * recording runs from imgBtRecord through startRecording to stopRecording, leaving the file in
 * fileUp and its upload part in fileToUpload. Saving passes through the validator to
 * onValidationSucceeded, which builds the parts and subscribes to the call. Results arrive on a
 * background thread and are moved to the UI thread, where success finishes with a result and
 * failure restores the form.
 */
package com.valderex.laspotech.newTheme.requests;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.MyBounceInterpolator;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.snackbar.Snackbar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class EditRequestActivity extends AppCompatActivity implements Validator.ValidationListener {

    @BindView(R.id.editRequestActivity_viewNewNotification)
    public View viewNewNotification;
    @BindView(R.id.editRequestActivity_et_reply_msg)
    @NotEmpty
    public EditText et_reply_msg;
    @BindView(R.id.editRequestActivity_linFileData)
    public LinearLayout linFileData;
    @BindView(R.id.editRequestActivity_imgBtRecord)
    public ImageView imgBtRecord;
    @BindView(R.id.editRequestActivity_imgBtPause)
    public ImageView imgBtPause;
    @BindView(R.id.editRequestActivity_imgFileCancel)
    public ImageView imgFileCancel;
    @BindView(R.id.editRequestActivity_chronometer)
    public Chronometer chronometer;
    @BindView(R.id.editRequestActivity_tvRecord)
    public TextView editRequestActivity_tvRecord;
    /**
     * Request number from the launch extras, used only in the action bar title.
     */
    public String RNo;
    @BindView(R.id.editRequestActivity_tvFileName)
    public TextView tvFileName;
    @BindView(R.id.editRequestActivity_BtnRequestSave)
    public Button saveRequest;
    @BindView(R.id.editRequestActivity_iv_profile)
    public PorterShapeImageView iv_profile;
    @BindView(R.id.editRequestActivity_tv_desc)
    public TextView tv_desc;
    @BindView(R.id.editRequestActivity_tv_title)
    public TextView tv_title;
    @BindView(R.id.editRequestActivity_ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.editRequestActivity_lineditRequest)
    public LinearLayout lineditRequest;
    @BindView(R.id.editRequestActivity_spinnerRequestStatus)
    public Spinner spinnerRequestStatus;
    @BindView(R.id.editRequestActivity_relativelayourBtn)
    public RelativeLayout relativelayourBtn;
    /**
     * Registered in onCreate; the camera and gallery handlers launch it, and its callback stores
     * the picked path.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public  int flg = 0;
    public MediaRecorder mRecorder;
    public String filestr;
    public Tools tools;
    /**
     * Audio part for the request_audio field. startRecording sets it, and it is cleared when the
     * recording is cancelled, fails to prepare, or the server rejects the save; non-null means
     * audio will be sent.
     */
    public MultipartBody.Part fileToUpload = null;
    /**
     * Image part for the request_image field, built only in onValidationSucceeded from the first
     * picked path.
     */
    public MultipartBody.Part fileToUploadPhoto = null;
    public String RequestId, RequestName, RequestDec, RequestVoiceOld, RequestPhoto;
    public String fileName, RequestPhotoOld;
    public File file;
    public int lastProgress = 0;
    /**
     * Limit given to setMaxDuration; read from the launch extras and 0 when that extra is absent.
     */
    public int audioDuration = 0;
    /**
     * Tasks that killTasks cancels; when null or empty, killTasks does nothing at all.
     */
    private ArrayList<AsyncTask<String, String, Void>> arr;
    /**
     * Same id for every upload notification, so each notify replaces the previous one and
     * cancel(id) removes it.
     */
    public int id = 1;
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotifyManager;
    public PreferenceManager preferenceManager;
    /**
     * Holds at most one path: the result callback clears it before adding, and both handlers clear
     * it before launching.
     */
    public ArrayList<String> filePathstemp = new ArrayList<>();
    /**
     * True only after a photo result came back OK with data; the handlers reset it before each
     * launch, so a cancelled pick leaves no photo attached.
     */
    boolean flgPic = false;
    /**
     * File of the latest recording; deleted on cancel and after a successful save.
     */
    public File fileUp;
    private NotificationReceiver nReceiver;

    /**
     * Encodes the bitmap as JPEG at quality 100 into an in-memory stream and returns its bytes.
     */
    private byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] image = stream.toByteArray();
        return image;
    }

    // Maps the selected status label to the status code sent to the server
    private String getCurrentStatus(String s) {
        // Case is ignored, so "close" or "CLOSE" give "1"; any other label, for example "Open",
        // gives "3".
        if (s.equalsIgnoreCase("Close"))
            return "1";
        else
            return "3";
    }

    /**
     * Cancels each non-null task with interruption, then clears all of the app's notifications;
     * with no tasks, notifications are left as they are.
     */
    private void killTasks() {
        if (arr != null && arr.size() > 0) {
            for (AsyncTask<String, String, Void> a : arr) {
                if (a != null) {
                    Log.i("NotificationReceiver", "Killing download thread");
                    a.cancel(true);
                }
            }
            mNotifyManager.cancelAll();
        }
    }

    /**
     * Shows pause instead of record and disables the photo picker while recording. animStarted
     * must be true before startAnim, or the bounce loop stops after one pass.
     */
    private void prepareRecording() {
        imgBtRecord.setVisibility(View.GONE);
        imgBtPause.setVisibility(View.VISIBLE);
        iv_profile.setEnabled(false);
        iv_profile.setClickable(false);
        animStarted = true;
        startAnim();
    }

    /**
     * Undoes the view changes of prepareRecording only; ending the bounce animation is left to
     * stopAnim.
     */
    private void prepareforStop() {
        imgBtRecord.setVisibility(View.VISIBLE);
        imgBtPause.setVisibility(View.GONE);
        iv_profile.setEnabled(true);
        iv_profile.setClickable(true);
    }

    /**
     * Labels come from the preference strings; the hint gets an asterisk to mark the reply as
     * required.
     */
    private void setData() {
        editRequestActivity_tvRecord.setText(preferenceManager.getJSONKeyStringObject("record_audio"));
        saveRequest.setText(preferenceManager.getJSONKeyStringObject("save"));
        et_reply_msg.setHint(preferenceManager.getJSONKeyStringObject("request_message_required") + "*");

    }

    /**
     * Read by the bounce listener on each animation end; stopAnim clears it to end the loop.
     */
    private boolean animStarted = true;

    /**
     * The loop comes from restarting the same animation in onAnimationEnd, not from a repeat
     * count, so it runs until animStarted turns false.
     */
    private void startAnim() {
        final Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_one);
        // Use custom animation interpolator to achieve the bounce effect
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        bounceAnim.setInterpolator(interpolator);
        // Animate the button with the defined bounce animation
        if (viewNewNotification != null) {
            viewNewNotification.setVisibility(View.VISIBLE);
            viewNewNotification.startAnimation(bounceAnim);
        }
        bounceAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keep bouncing while recording is in progress
                if (animStarted) {
                    if (viewNewNotification != null)
                        viewNewNotification.startAnimation(bounceAnim);
                }

            }
        });
    }

    /**
     * Animation and views are reset first, then the recorder is stopped, which shows the file row
     * with the recording's name.
     */
    @OnClick({R.id.editRequestActivity_imgBtPause})
    public void imgBtPause() {
        stopAnim();
        prepareforStop();
        stopRecording();
    }

    @OnClick({R.id.editRequestActivity_imgBtRecord})
    public void imgBtRecord() {
        // Recording starts only when the permissions are granted and Tools.getMicrophoneAvailable
        // returns true; otherwise a dismissible warning dialog is shown and nothing is recorded.
        Permissions.check(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO"},
                "To use this feature need this permission", null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (Tools.getMicrophoneAvailable(EditRequestActivity.this)) {
                            prepareRecording();
                            startRecording();
                        } else {
                            FincasysDialog pDialog = new FincasysDialog(EditRequestActivity.this, 0);
                            pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("warnning_mic"));
                            pDialog.setCancelable(true);
                            pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                            pDialog.setConfirmClickListener(AppCompatDialog::dismiss);
                            pDialog.show();
                        }
                    }
                });
    }

    @OnClick({R.id.editRequestActivity_imgFileCancel})
    public void imgFileCancel() {
        // Discards the recording. The audio part is dropped so the save sends no audio, any
        // recorder is stopped and released, and the file is removed from disk. Errors inside the
        // try are caught and printed, and mRecorder is cleared and the chronometer zeroed either
        // way.
        linFileData.setVisibility(View.GONE);
        try {
            fileToUpload = null;
            if (mRecorder != null) {
                mRecorder.stop();
                mRecorder.release();
            }
            if (fileUp != null) {
                if (fileUp.exists()) {
                    if (fileUp.delete()) {
                        System.out.println("file Deleted :");
                    } else {
                        System.out.println("file not Deleted :");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecorder = null;
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    @OnClick({R.id.editRequestActivity_iv_profile})
    public void iv_profile() {
        // The chosen option is recognised by comparing its text with the same preference strings,
        // so when two labels are equal the earlier branch wins. The camera and gallery handlers
        // differ only in the isGallery extra they send.
        final CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                Permissions.check(this, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null,
                        new CameraPermissionHandler(this, dialog));
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                Permissions.check(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null,
                        new GalleryPermissionHandler(this, dialog));
            } else {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_request);
        ButterKnife.bind(this);

        // The form and its button start visible and the progress bar hidden; onValidationSucceeded
        // swaps them, and showFormAgain restores them.
        ps_bar.setVisibility(View.GONE);
        relativelayourBtn.setVisibility(View.VISIBLE);
        lineditRequest.setVisibility(View.VISIBLE);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(EditRequestActivity.this);

        // Zeroes the timer so it reads 00:00 before any recording.
        chronometer.setBase(SystemClock.elapsedRealtime());

        setData();
        Bundle extras = getIntent().getExtras();
        // Without extras RequestId, RequestName and the other request fields stay null and the
        // title is not changed.
        if (extras != null) {
            RequestId = extras.getString("RId");
            RequestName = extras.getString("RName");
            RequestDec = extras.getString("RDesc");
            RequestPhoto = extras.getString("RPhoto");
            audioDuration = extras.getInt("audioDuration");
            tv_title.setText(RequestName);
            tv_desc.setText(RequestDec);
            RNo = extras.getString("RNo");
            // Joins the request number and the edit label; for example, number "12" gives "12 - "
            // followed by the edit string.
            getSupportActionBar().setTitle(RNo + " - " + preferenceManager.getJSONKeyStringObject("edit"));
        }

        // EditRequestReplyClickListener refuses a blank reply (spaces alone too) before the
        // validator. The request is sent only from onValidationSucceeded.
        validator = new Validator(this);
        validator.setValidationListener(this);

        // The save button goes through EditRequestReplyClickListener rather than straight to the
        // request.
        saveRequest.setOnClickListener(new EditRequestReplyClickListener(this));
        ActionBar actionBar = getSupportActionBar();
        // Throws if the theme supplies no action bar.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // One builder and one manager are reused for every upload notification. On Android 8 and
        // later a channel must exist before notify, so it is created here with high importance,
        // lights and vibration.
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, "payu_surepay_channel");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("payu_surepay_channel", "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId("payu_surepay_channel");
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        String packageName = this.getPackageName();
        // Only logs whether this package appears among the enabled notification listeners; nothing
        // else reads the result.
        String flat = Settings.Secure.getString(this.getContentResolver(), "enabled_notification_listeners");
        if (flat != null && flat.contains(packageName)) {
            Log.i("ACC", "Have Notification access");
        } else {
            Log.i("ACC", "Dont Have Notification access");
        }
        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sampleassociates.utils");
        // The receiver is registered as not exported, so only broadcasts from inside the app reach
        // it; onDestroy unregisters it.
        ContextCompat.registerReceiver(this, nReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity is started.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        final Intent data = result.getData();
                        if (data != null) {
                            // The picker returns the path in the onPhotoTaken extra. It replaces
                            // any earlier path, is shown in the preview, and marks a photo as
                            // attached.
                            String s = data.getStringExtra("onPhotoTaken");
                            filePathstemp.clear();
                            filePathstemp.add(s);
                            Tools.displayImageBanner(this, iv_profile, filePathstemp.get(0));
                            flgPic = true;
                        }

                    }
                });

    }

    // Cancels running uploads when the upload notification is removed
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no extras makes requireNonNull throw. The key is trimmed and must
            // equal REMOVED exactly, case included, before tasks are cancelled.
            Bundle bd = intent.getExtras();
            String not_key = Objects.requireNonNull(bd).getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + not_key);
            if (not_key != null && not_key.trim().contentEquals("REMOVED")) {
                killTasks();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releasing the recorder here frees the microphone when the screen closes during a
        // recording.
        super.onDestroy();
        if (nReceiver != null) unregisterReceiver(nReceiver);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * Posted to the UI thread so it can be called from any thread. Clearing animStarted first
     * stops onAnimationEnd from starting the bounce again after the cancel.
     */
    private void stopAnim() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                animStarted = false;
                if (viewNewNotification != null) {
                    if (viewNewNotification.getAnimation() != null)
                        viewNewNotification.getAnimation().cancel();
                    viewNewNotification.clearAnimation();
                    viewNewNotification.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets up an AAC recorder that writes to a new file in the app's default path, capped at
     * audioDuration. The upload part for that file is created before recording begins. If prepare
     * throws, the part, the recorder and the recording views are all reset, and the chronometer is
     * not started.
     */
    private void startRecording() {
        linFileData.setVisibility(View.GONE);
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setMaxDuration(audioDuration);
        mRecorder.setOnInfoListener((mr, what, extra) -> {
            // Maximum recording duration reached
            if (what == 800) {
                stopAnim();
                prepareforStop();
                stopRecording();
            }
        });
        file = new File(Tools.getDefaultPath(this));
        if (!file.exists()) {
            file.mkdirs();
        }
        // Time and user id name the file inside the directory. For example, millis 1234 and
        // user "7" give "<dir path>/12347.mp3".
        fileName = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + preferenceManager.getRegisteredUserId() + ".mp3";
        Log.d("filename", fileName);
        mRecorder.setOutputFile(fileName);
        fileUp = new File(fileName);
        // The part is built from the path before any audio exists. OkHttp reads the file when the
        // request is written, which comes after stopRecording has closed it.
        RequestBody reqFilePatheBeforeCompress = RequestBody.create(MediaType.parse("*/*"), fileUp);
        fileToUpload = MultipartBody.Part.createFormData("request_audio", fileUp.getName(), reqFilePatheBeforeCompress);
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            fileToUpload = null;
            mRecorder.release();
            mRecorder = null;
            stopAnim();
            prepareforStop();
            return;
        }
        // The timer counts from this moment; stopRecording stops it.
        lastProgress = 0;
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /**
     * Does nothing when no recorder exists, so onValidationSucceeded can call it whether or not a
     * recording is running. The inner catch lets release and clearing still run when stop throws.
     */
    private void stopRecording() {
        try {
            if (mRecorder != null) {
                try {
                    // The file row is shown before stop, so the name appears even if stop fails.
                    linFileData.setVisibility(View.VISIBLE);
                    if (fileUp != null)
                        tvFileName.setText(fileUp.getName());
                    if (mRecorder != null) {
                        mRecorder.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mRecorder.release();
                mRecorder = null;
                chronometer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without calling setResult, so the caller gets a cancelled
        // result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Created in onCreate with this activity as its listener; its outcome reaches
     * onValidationFailed or onValidationSucceeded.
     */
    public Validator validator;

    /**
     * Each error is shown on its own view. Text fields get the collated message, a spinner's
     * selected view (cast to TextView) gets the category prompt, and any other view gets a toast.
     */
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else if (view instanceof Spinner) {
                TextView textView = (TextView) ((Spinner) view).getSelectedView();
                textView.setError(preferenceManager.getJSONKeyStringObject("please_select_category"));
            } else {
                Toast.makeText(EditRequestActivity.this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * isApiCall is cleared while a save is out and set back when it fails, so one request is out
     * at a time and a failed save can be sent again.
     */
    boolean isApiCall = true;

    /** After a failed save: the form and its save button come back, and the save can be sent again. */
    private void showFormAgain() {
        isApiCall = true;
        relativelayourBtn.setVisibility(View.VISIBLE);
        lineditRequest.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the form and shows progress. It then stops any running recording and, only when audio
     * or a photo is attached, posts an upload notification. Text values become plain-text parts,
     * and the photo is compressed before its part is built.
     */
    public void onValidationSucceeded() {
        if (isApiCall) {
            isApiCall = false;
            relativelayourBtn.setVisibility(View.GONE);
            lineditRequest.setVisibility(View.GONE);
            ps_bar.setVisibility(View.VISIBLE);
            // The client is built on each save from the stored user id and a value
            // Tools.getCurrentPassword derives from the university id, user id and stored mobile.
            RestCall restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL,VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
            prepareforStop();
            // Stopping here closes the recording file before its part is sent.
            stopRecording();
            if (fileToUpload != null || flgPic == true) {
                // Passing indeterminate true makes the bar animate, so the two numbers before it
                // have no effect.
                mBuilder.setContentTitle(preferenceManager.getJSONKeyStringObject("app_name"))
                        .setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"))
                        .setAutoCancel(false)
                        .setProgress(100, 100, true)
                        .setLights(Color.RED, 1000, 300)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setSmallIcon(R.drawable.logo);
                mNotifyManager.notify(id, mBuilder.build());

            }

            RequestBody api_type = RequestBody.create(MediaType.parse("text/plain"), "editRequestNew");
            RequestBody req_id = RequestBody.create(MediaType.parse("text/plain"), RequestId);
            RequestBody uni_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUniversityId());
            RequestBody reqName = RequestBody.create(MediaType.parse("text/plain"), RequestName);
            RequestBody reqMsg = RequestBody.create(MediaType.parse("text/plain"), et_reply_msg.getText().toString());
            RequestBody fullname = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString(VariableBag.FULL_NAME));
            RequestBody class_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getClassId());
            RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody language_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
            // The status code is taken from the spinner label through getCurrentStatus.
            RequestBody stutus = RequestBody.create(MediaType.parse("text/plain"), getCurrentStatus(spinnerRequestStatus.getSelectedItem().toString()));
            // A photo is attached only if a pick came back OK. When flgPic is false,
            // fileToUploadPhoto is left as it was.
            if (flgPic && filePathstemp.size() > 0) {
                File file = new File(Tools.compressImage(this, filePathstemp.get(0)));
                RequestBody reqFileProfilePic = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                fileToUploadPhoto = MultipartBody.Part.createFormData("request_image", file.getName(), reqFileProfilePic);
            }


            @SuppressWarnings("rawtypes")
            Observable observable = restCall.editRequest(api_type, uni_id, req_id, reqName, reqMsg, fileToUploadPhoto, class_id, user_id, fullname, stutus, fileToUpload, language_id).toObservable();


            // The call runs on the IO scheduler and its results arrive on a new thread, so every
            // callback below moves to the UI thread before touching views or the notification.
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ps_bar.setVisibility(View.GONE);
                            Snackbar.make(lineditRequest, "" + preferenceManager.getJSONKeyStringObject("error_comes"), Snackbar.LENGTH_LONG).show();
                            // The error notice reuses id, so it replaces the upload notification.
                            // Its bar is fixed at 0 and vibration is turned off.
                            mBuilder.setContentTitle(preferenceManager.getJSONKeyStringObject("app_name"))
                                    .setContentText(preferenceManager.getJSONKeyStringObject("error_comes"))
                                    .setVibrate(new long[]{0L})
                                    .setAutoCancel(false)
                                    .setProgress(100, 0, false)
                                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                    .setPriority(Notification.PRIORITY_HIGH)
                                    .setSmallIcon(R.drawable.logo);
                            mNotifyManager.notify(id, mBuilder.build());
                            // The form comes back with the typed reply, so the save can be tried again.
                            showFormAgain();
                        }
                    });

                }

                @Override
                public void onNext(final Object o) {
                    // The cast assumes the call emits CommonResponse.
                    final CommonResponse commonResponse = (CommonResponse) o;
                    runOnUiThread(new Runnable() {
                        @SuppressLint("NewApi")
                        @Override
                        public void run() {
                            ps_bar.setVisibility(View.GONE);

                            if (commonResponse != null) {
                                int sucess = commonResponse.getSuccess();

                                // A success value of 1 deletes the recording, cancels tasks and
                                // the upload notification, and returns voiceUpdate true with
                                // RESPONSE_SUCCESS_OK before closing.
                                if (sucess == 1) {
                                    if (fileToUpload != null) fileUp.delete();

                                    killTasks();
                                    killTasks();
                                    killTasks();
                                    mNotifyManager.cancel(id);
                                    Intent intent = new Intent();
                                    intent.putExtra("voiceUpdate", true);

                                    try {
                                        setResult(VariableBag.RESPONSE_SUCCESS_OK, intent);
                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // When the server rejects the request, the recording is
                                    // deleted and dropped from the form, which comes back for
                                    // another try.
                                    if (fileName != null) {
                                        File file = new File(fileName);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                    fileToUpload = null;
                                    linFileData.setVisibility(View.GONE);
                                    showFormAgain();

                                    // The server's message replaces the upload notice so the user
                                    // can see why the save was refused.
                                    String message = commonResponse.getMsg();
                                    mBuilder.setContentTitle(preferenceManager.getJSONKeyStringObject("app_name"))
                                            .setContentText(message)
                                            .setVibrate(new long[]{0L})
                                            .setAutoCancel(false)
                                            .setProgress(100, 0, false)
                                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                            .setPriority(Notification.PRIORITY_MAX)
                                            .setSmallIcon(R.drawable.logo);
                                    mNotifyManager.notify(id, mBuilder.build());
                                }
                            } else {
                                // A null response is handled like a network error: the form comes
                                // back and an error notice is posted.
                                showFormAgain();
                                mBuilder.setContentTitle(preferenceManager.getJSONKeyStringObject("app_name"))
                                        .setContentText(preferenceManager.getJSONKeyStringObject("error_comes"))
                                        .setVibrate(new long[]{0L})
                                        .setAutoCancel(false)
                                        .setProgress(100, 0, false)
                                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                        .setPriority(Notification.PRIORITY_MAX)
                                        .setSmallIcon(R.drawable.logo);
                                mNotifyManager.notify(id, mBuilder.build());
                            }
                        }
                    });
                }
            });
        }
    }
}
