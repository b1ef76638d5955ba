/*
 * Lets the user edit an existing complaint: it shows the complaint passed in the launching intent
 * and collects a reply message, a status chosen from a spinner, an optional photo and an optional
 * voice recording, then sends them as one multipart request. Recording runs through startRecording
 * and stopRecording, which share mRecorder, fileUp and fileToUpload with the cancel, destroy and
 * submit paths. Photo picking goes through the two permission handler classes, which launch
 * waitResultForPhoto; the result lands in onPhotoResult and sets flgPic. Save runs Saripaar
 * validation, and onValidationSucceeded sends the request, guarded by isApiCall, and updates a
 * notification while a file is uploaded.
 */
package com.valderex.laspotech.compaint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.MyBounceInterpolator;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class EditComplainActivity extends AppCompatActivity implements Validator.ValidationListener {

    public Tools tools;
    /**
     * Reused for every upload notification, so the in-progress, failed and completed states all
     * update the same builder tied to the channel created in onCreate.
     */
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotifyManager;
    @BindView(R.id.iv_profile)
    public ImageView iv_profile;
    //butterknife
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.BtnComlainSave)
    public Button saveComplan;

    @BindView(R.id.scroll)
    public ScrollView scroll;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.main_ps)
    public ProgressBar main_ps;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.imgBtPause)
    public ImageView imgBtPause;
    @BindView(R.id.imgBtRecord)
    public ImageView imgBtRecord;
    @BindView(R.id.relativelayourBtn)
    public RelativeLayout relativelayourBtn;
    @BindView(R.id.linFileData)
    public LinearLayout linFileData;
    @BindView(R.id.tvFileName)
    public TextView tvFileName;
    @BindView(R.id.imgFileCancel)
    public ImageView imgFileCancel;
    @BindView(R.id.linaddComplain)
    public LinearLayout linaddComplain;
    @BindView(R.id.viewNewNotification)
    public View viewNewNotification;
    @NotEmpty
    @BindView(R.id.et_reply_msg)
    public EditText et_reply_msg;
    @BindView(R.id.tvRecord)
    public TextView tvRecord;
    @BindView(R.id.spinnerComplaintStatus)
    public Spinner spinnerComplaintStatus;
    /**
     * These complaint fields are copied from the launching intent's extras in onCreate and stay
     * null when the activity starts without extras.
     */
    public String CNo;
    public String ComplainId;
    public String ComplainName;
    public String ComplainDec;
    public String ComplainPhoto;
    public List<String> complainCatId;
    public List<String> complainCatName;
    public PreferenceManager preferenceManager;
    /**
     * file is the recording directory and fileUp the current recording inside it. fileUp is the
     * file whose name is shown after stopping and the one the cancel button deletes.
     */
    public File file, fileUp;

    public MediaRecorder mRecorder;
    public Validator validator;
    public String fileStr;
    /**
     * Maximum recording length in milliseconds, passed to MediaRecorder.setMaxDuration. It stays 0
     * when the intent lacks the extra, and MediaRecorder treats 0 as no limit.
     */
    public int audioDuration = 0;
    /**
     * Absolute path of the current recording, set by startRecording.
     */
    public String fileName;
    /**
     * Voice part for the request. It is set when a recording starts and cleared by cancel or a
     * failed prepare, and whether it is non-null also decides whether the upload notification is
     * shown.
     */
    public MultipartBody.Part fileToUpload = null;
    /**
     * Photo part, built in onValidationSucceeded only when a picture has been chosen.
     */
    public MultipartBody.Part fileToUploadPhoto = null;
    public int lastProgress = 0;
    /**
     * Fixed notification id used for every notify call, so each upload state replaces the previous
     * notification instead of adding a new one.
     */
    public int id = 1;
    public String complainCatIdStr;
    /**
     * Paths returned by the photo screen. Both permission handlers clear the list before
     * launching, so index 0 is always the most recent pick.
     */
    public ArrayList<String> filePathsTemp = new ArrayList<>();
    /**
     * Registered in onCreate and launched by the permission handlers; results arrive in
     * onPhotoResult.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    private NotificationReceiver nReceiver;

    /**
     * Set when a photo result arrives and reset when a new pick starts. Together with fileToUpload
     * it decides whether an upload notification is shown, and it gates building the photo part.
     */
    boolean flgPic = false;

    /**
     * Status label and value pairs from the intent. The labels fill the spinner and the values are
     * what the server receives.
     */
    private List<ComplaintHelper> complaintHelpers;


    /**
     * Maps a spinner label back to its value by a case-insensitive comparison with each helper's
     * status. The first match wins, and "0" is returned when nothing matches. For helpers (Open,
     * 1) and (Closed, 2), the label "closed" yields "2".
     */
    private String getCurrentStatus(String itemStr) {
        for (ComplaintHelper helper: complaintHelpers) {
            if (helper.status.equalsIgnoreCase(itemStr)) {
                return helper.value;
            }
        }
        return "0";
    }

    /**
     * Swaps the record icon for the pause icon and disables the photo picker so no photo can be
     * chosen while recording, then starts the indicator animation.
     */
    private void prepareRecording() {
        imgBtRecord.setVisibility(View.GONE);
        imgBtPause.setVisibility(View.VISIBLE);
        iv_profile.setEnabled(false);
        iv_profile.setClickable(false);
        startAnim();
    }

    /**
     * Only reverses prepareRecording's view changes; stopping the recorder and the animation is
     * left to stopRecording and stopAnim.
     */
    private void prepareforStop() {
        imgBtRecord.setVisibility(View.VISIBLE);
        imgBtPause.setVisibility(View.GONE);
        iv_profile.setEnabled(true);
        iv_profile.setClickable(true);
    }

    /**
     * Plays the bounce animation on the indicator and restarts it from onAnimationEnd for as long
     * as animStarted stays true. This makes a loop that stopAnim ends by clearing the flag.
     */
    private void startAnim() {
        animStarted = true;
        Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_one);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        bounceAnim.setInterpolator(interpolator);
        if (viewNewNotification != null) {
            viewNewNotification.setVisibility(View.VISIBLE);
            viewNewNotification.startAnimation(bounceAnim);
        }
        bounceAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This flag check is what lets stopAnim break the loop. Cancelling an animation
                // also fires onAnimationEnd, so without the check the animation would start again.
                if (animStarted && viewNewNotification != null) {
                    viewNewNotification.startAnimation(bounceAnim);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Sets up a new MediaRecorder for AAC audio from the microphone, creates the recording
     * directory if needed, and builds the upload part before recording begins. The part can be
     * built early because an okhttp file body reads the file only when the request is written. If
     * prepare throws IOException, everything is rolled back and the chronometer is not started.
     */
    private void startRecording() {
        // Hides the previous recording's file row while a new one is being made.
        linFileData.setVisibility(View.GONE);
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // With a positive value, the info listener below stops the recording once that length is
        // reached.
        mRecorder.setMaxDuration(audioDuration);
        mRecorder.setOnInfoListener((mr, what, extra) -> {
            // 800: maximum recording duration reached
            if (what == 800) {
                stopAnim();
                prepareforStop();
                stopRecording();
            }
        });
        // mkdirs is tried only when the directory is missing, and its result is not checked.
        file = new File(Tools.getDefaultPath(this));
        if (!file.exists()) {
            file.mkdirs();
        }
        // The directory path and the name are joined with a separator, so with path "/a/rec",
        // time 1700000000000 and user id 42 the result is "/a/rec/170000000000042.mp3". The
        // timestamp keeps each recording's name distinct.
        fileName = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + preferenceManager.getRegisteredUserId() + ".mp3";
        Log.d("filename", fileName);
        mRecorder.setOutputFile(fileName);
        fileUp = new File(fileName);
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), fileUp);
        // complaint_voice is the multipart field name the edit request carries the audio under.
        fileToUpload = MultipartBody.Part.createFormData("complaint_voice", fileUp.getName(), fileBody);

        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing the part keeps a missing or empty file from being uploaded, and releasing
            // the recorder frees the microphone.
            fileToUpload = null;
            mRecorder.release();
            mRecorder = null;
            stopAnim();
            prepareforStop();
            return;
        }
        // Resetting the base makes the chronometer count from now, so it shows the length of this
        // recording only.
        lastProgress = 0;
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /**
     * Loop flag read by startAnim's listener. It is written by startAnim and by stopAnim.
     */
    private boolean animStarted = true;

    private void stopAnim() {
        // runOnUiThread keeps the view work on the UI thread whichever thread calls this,
        // including the recorder's info callback. The flag is cleared before cancel so the
        // onAnimationEnd that cancel fires does not restart the loop.
        runOnUiThread(() -> {
            animStarted = false;
            if (viewNewNotification != null) {
                if (viewNewNotification.getAnimation() != null) {
                    viewNewNotification.getAnimation().cancel();
                }

                viewNewNotification.clearAnimation();
                viewNewNotification.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the recording's name and finishes the file. Any exception is caught, so this is also
     * safe to reach when nothing is recording: onValidationSucceeded calls it before every submit,
     * and a null recorder or fileUp only throws into the catch. MediaRecorder.stop also throws
     * when no valid data was recorded.
     */
    private void stopRecording() {
        try {
            linFileData.setVisibility(View.VISIBLE);
            tvFileName.setText(fileUp.getName());
            mRecorder.stop();
            mRecorder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The recorder is cleared outside the try, so later calls see no recorder even if stop
        // failed. In that case release is skipped.
        mRecorder = null;
        chronometer.stop();
    }

    /**
     * Pause acts as stop: the recording is finished, not suspended, and the file is kept for
     * upload.
     */
    @OnClick(R.id.imgBtPause)
    public void imgBtPause() {
        prepareforStop();
        stopRecording();
        stopAnim();
    }

    /**
     * Asks for storage and microphone permissions. Once they are granted, recording starts only if
     * Tools reports the microphone as available; otherwise a dismissible warning dialog is shown.
     */
    @OnClick(R.id.imgBtRecord)
    public void imgBtRecord() {
        Permissions.check(this/*context*/, new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}/*permissions*/,
                getString(R.string.storege_per) + " " + getString(R.string.micro_per), null /*options*/,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (Tools.getMicrophoneAvailable(EditComplainActivity.this)) {
                            prepareRecording();
                            startRecording();
                        } else {
                            FincasysDialog fincasysDialog = new FincasysDialog(EditComplainActivity.this, 0);
                            fincasysDialog.setTitleText(getResources().getString(R.string.warnning_mic));
                            fincasysDialog.setConfirmText("Ok");

                            fincasysDialog.setCancelable(true);
                            fincasysDialog.setConfirmClickListener(AppCompatDialog::dismiss);
                            fincasysDialog.show();

                        }


                    }
                });

    }

    /**
     * Discards the recording: the part is cleared so nothing is uploaded, a running recorder is
     * stopped, and the file is deleted. Exceptions are caught, for example when stop is called on
     * a recorder that recorded nothing. The chronometer base is reset to zero.
     */
    @OnClick(R.id.imgFileCancel)
    public void imgFileCancel() {
        linFileData.setVisibility(View.GONE);
        try {
            fileToUpload = null;
            if (mRecorder != null) {
                mRecorder.stop();
                mRecorder.release();
            }

            if (fileUp != null && fileUp.exists()) {
                if (fileUp.delete()) {
                    System.out.println("file Deleted :");
                } else {
                    System.out.println("file not Deleted :");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecorder = null;
        chronometer.setBase(SystemClock.elapsedRealtime());

    }

    /**
     * Offers camera, gallery or cancel, with labels taken from the language preferences. The
     * chosen item is identified by comparing its label with the same preference strings, so if two
     * labels were equal the first branch would win. Each branch asks for its permissions and hands
     * the dialog to a handler that dismisses it and opens the photo screen.
     */
    @OnClick(R.id.iv_profile)
    public void iv_profile() {
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"),preferenceManager.getJSONKeyStringObject("choose_from_gallery"),preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                Permissions.check(this, new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                        null, null, new EditComplainCameraPermissionHandler(this, dialog));
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                Permissions.check(this, new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                        null, null, new EditComplainGalleryPermissionHandler(this, dialog));
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * On RESULT_OK with data, the path from the onPhotoTaken extra is appended, flgPic is set and
     * the first stored path is shown. A cancelled result leaves flgPic false, as the handler set
     * it, so no photo is sent.
     */
    public void onPhotoResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String file = data.getStringExtra("onPhotoTaken");
                filePathsTemp.add(file);
                flgPic = true;
                Tools.displayImageBanner(EditComplainActivity.this, iv_profile, filePathsTemp.get(0));
            }
        }

    }


    /**
     * Binds the views, reads the complaint from the extras and fills the status spinner. It then
     * sets up validation, the upload notification channel, the broadcast receiver and the photo
     * result launcher.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_complain);
        ButterKnife.bind(this);
        ps_bar.setVisibility(View.GONE);
        tools = new Tools(this);
        relativelayourBtn.setVisibility(View.VISIBLE);
        linaddComplain.setVisibility(View.VISIBLE);
        complainCatName = new ArrayList<>();
        complainCatId = new ArrayList<>();
        preferenceManager = new PreferenceManager(EditComplainActivity.this);
        chronometer.setBase(SystemClock.elapsedRealtime());
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras the complaint fields stay null, the spinner gets no adapter, and the
        // localized texts are not applied.
        if (extras != null) {

            ComplainId = extras.getString("CId");
            ComplainName = extras.getString("CName");
            ComplainDec = extras.getString("CDesc");
            ComplainPhoto = extras.getString("CPhoto");
            // getInt returns 0 when the extra is absent, which means no recording limit.
            audioDuration = extras.getInt("audioDuration");
            complainCatIdStr = extras.getString("CCatId");
            // The list comes back through Java serialization, so ComplaintHelper has to remain
            // Serializable for this cast to work.
            complaintHelpers = (List<ComplaintHelper>) extras.getSerializable("complaintHelpers");
            tv_title.setText(ComplainName);
            tv_desc.setText(ComplainDec);
            CNo = extras.getString("CNo");

            // The complaint number and the localized text are joined with no separator.
            // requireNonNull throws if the theme provides no action bar.
            Objects.requireNonNull(getSupportActionBar()).setTitle(CNo + preferenceManager.getJSONKeyStringObject("edit_complain"));

            // Labels come from each helper's status, the same text getCurrentStatus later searches
            // to find the value to send.
            if (complaintHelpers != null && complaintHelpers.size() > 0) {
                List<String> spinStr = new ArrayList<>();
                for (ComplaintHelper helper: complaintHelpers) {
                    spinStr.add(helper.status);
                }
                SpinnerAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinStr);
                ((ArrayAdapter<?>) adapter).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerComplaintStatus.setAdapter(adapter);
            }
            et_reply_msg.setHint(preferenceManager.getJSONKeyStringObject("complaint_message") + "*");
            tvRecord.setText(preferenceManager.getJSONKeyStringObject("record_audio"));
            saveComplan.setText(preferenceManager.getJSONKeyStringObject("save"));
        }

        // Saripaar checks this activity's annotated fields, here the @NotEmpty reply field, and
        // reports to onValidationFailed or onValidationSucceeded.
        validator = new Validator(this);
        validator.setValidationListener(this);


        // An empty reply gets the worded error; otherwise saving goes through validation, and the
        // request is sent only from onValidationSucceeded.
        saveComplan.setOnClickListener(new EditComplainReplyClickListener(this));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The channel id links the builder to the channel created below on Android O and later;
        // older versions ignore it.
        String NOTIFICATION_CHANNEL_ID = "payu_surepay_channel";
        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // wait.
            notificationChannel.setVibrationPattern(new long[] {100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        // This secure setting lists the enabled notification listeners. A substring match on the
        // package name decides access, and the result is only logged.
        String notificationEnableListener = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String packageName = getPackageName();

        // check to see if the current package is listed in the notification listeners.
        boolean packageHasAccess = (notificationEnableListener != null) && notificationEnableListener.contains(packageName);

        if (packageHasAccess) {
            Log.i("ACC", "Have Notification access");
        } else {
            Log.i("ACC", "Dont Have Notification access");
        }

        // Registered as not exported, so other apps cannot deliver this broadcast to it. It is
        // unregistered in onDestroy.
        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.utils");
        ContextCompat.registerReceiver(this, nReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // registerForActivityResult must run before the activity is started, which is why it is
        // done in onCreate rather than when a photo is requested.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPhotoResult);
    }

    /**
     * Logs the not_key extra of each broadcast. requireNonNull throws if a broadcast arrives with
     * no extras, and the REMOVED check only logs the same line again.
     */
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            String notification_status = Objects.requireNonNull(extras).getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + notification_status);

            if (notification_status != null) {
                if ((notification_status.trim()).contentEquals("REMOVED")) {
                    Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + notification_status);
                }
            }

        }
    }

    /**
     * Stops a recorder that is still running when the screen closes. stop can throw if nothing was
     * recorded, so it is guarded and release still runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        if (nReceiver != null) {
            unregisterReceiver(nReceiver);

        }
    }

    /**
     * The Up button closes the screen, and the call then falls through to the superclass for every
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //check selected menu item ID
            case android.R.id.home:
                //code to execute when the action is clicked
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows each error where the user sees it: on the field for text inputs, on the selected row's
     * text for spinners, and as a toast for anything else.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else if (view instanceof Spinner) {
                ((TextView) ((Spinner) view).getSelectedView()).setError("Please select category");
            } else {
                Tools.toast(EditComplainActivity.this, message, VariableBag.ERROR);
            }
        }
    }

    /**
     * Blocks a second submission while a request is in flight. It is cleared on the first accepted
     * tap and set again in onError and onNext.
     */
    boolean isApiCall = true;

    /**
     * Sends the edit once per request: it hides the form, finishes any recording, shows an upload
     * notification when a file goes along, builds the text parts and an optional compressed photo
     * part, and posts them. Callbacks arrive on a new background thread, so each result is handled
     * inside runOnUiThread.
     */
    @Override
    public void onValidationSucceeded() {
        if (isApiCall) {
            isApiCall = false;
            relativelayourBtn.setVisibility(View.GONE);
            linaddComplain.setVisibility(View.GONE);
            ps_bar.setVisibility(View.VISIBLE);
            scroll.setVisibility(View.GONE);
            main_ps.setVisibility(View.VISIBLE);

            // The service is built for each submit from the stored base URL, key and user id, plus
            // a password that Tools derives from the society, user and mobile number.
            RestCall restService = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

            // Recording is finished first so the voice file is complete before okhttp reads it for
            // the request.
            prepareforStop();
            stopRecording();
            if (fileToUpload != null || flgPic) {
                // setProgress with indeterminate true shows a moving bar, and the max and progress
                // values are ignored in that mode.
                mBuilder.setContentTitle(getString(R.string.app_name))
                        .setContentText("Upload in progress")
                        .setAutoCancel(false)
                        .setProgress(100, 100, true)
                        .setLights(Color.RED, 1000, 300)
                        .setOngoing(true)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setSmallIcon(R.drawable.logo);
                // Displays the progress bar for the first time.
                mNotifyManager.notify(id, mBuilder.build());
            }

            // The first text part carries the fixed value editComplainNew; the complaint id itself
            // goes into complainno.
            RequestBody complain_id = RequestBody.create(MediaType.parse("text/plain"), "editComplainNew");
            RequestBody complainno = RequestBody.create(MediaType.parse("text/plain"), ComplainId);
            RequestBody society = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
            RequestBody complainTitle = RequestBody.create(MediaType.parse("text/plain"), ComplainName);
            RequestBody subject = RequestBody.create(MediaType.parse("text/plain"), et_reply_msg.getText().toString());
            RequestBody block = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName());
            RequestBody unit_no = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
            RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody complaint_category_id = RequestBody.create(MediaType.parse("text/plain"), complainCatIdStr);
            // The selected label is turned into its server value, and an unknown label yields "0".
            RequestBody complaint_status = RequestBody.create(MediaType.parse("text/plain"), getCurrentStatus(spinnerComplaintStatus.getSelectedItem().toString()));
            RequestBody language_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

            // The photo is compressed by Tools and sent under the complain_photo field. When no
            // photo was picked, no part is built here.
            if (flgPic && filePathsTemp.size() > 0) {
                File photo = new File(Tools.compressImage(EditComplainActivity.this, filePathsTemp.get(0)));
                RequestBody fileName = RequestBody.create(MediaType.parse("multipart/form-data"), photo);
                fileToUploadPhoto = MultipartBody.Part.createFormData("complain_photo",
                        photo.getName(), fileName);
            }

            // Work runs on the io scheduler and results are observed on a new thread, which is why
            // both callbacks switch to the UI thread.
            restService.editComplain(complain_id, society, complainno, complainTitle, subject, fileToUploadPhoto, unit_no, user_id, block, complaint_category_id, complaint_status, fileToUpload, language_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<ComplainResponse>() {
                        @Override
                        public final void onCompleted() {

                        }

                        @Override
                        public final void onError(final Throwable e) {
                            runOnUiThread(() -> {
                                // An IOException gets the no-network toast; any other error gets
                                // the generic message.
                                if (e instanceof IOException) {
                                    Tools.showNoNetworkToast(EditComplainActivity.this);
                                } else {
                                    Tools.showError(EditComplainActivity.this);
                                }
                                // Re-enabling submission lets the user retry after a failure.
                                isApiCall = true;
                                // The notification is updated only when one was shown for this
                                // upload. Notifying with the same id replaces the in-progress
                                // notification with a non-ongoing failure notice.
                                if (fileToUpload != null || flgPic) {
                                    mBuilder.setContentText("Upload failed").
                                            // Removes the progress bar
                                                    setProgress(0, 0, false)
                                            .setContentTitle(getString(R.string.app_name))
                                            .setAutoCancel(false)
                                            .setLights(Color.RED, 1000, 300)
                                            .setWhen(System.currentTimeMillis())
                                            .setOngoing(false)
                                            .setDefaults(Notification.DEFAULT_VIBRATE)
                                            .setContentIntent(PendingIntent.getActivity(EditComplainActivity.this, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE))
                                            .setSmallIcon(R.drawable.logo);
                                    mNotifyManager.notify(id, mBuilder.build());

                                }
                                // The form is restored so the user can edit and submit again.
                                ps_bar.setVisibility(View.GONE);
                                main_ps.setVisibility(View.GONE);
                                scroll.setVisibility(View.VISIBLE);
                                relativelayourBtn.setVisibility(View.VISIBLE);
                                linaddComplain.setVisibility(View.VISIBLE);
                            });


                        }

                        @Override
                        public final void onNext(final ComplainResponse complainResponse) {
                            runOnUiThread(() -> {
                                // Using the same id turns the progress notification into a
                                // dismissible completed one.
                                if (fileToUpload != null || flgPic) {
                                    mBuilder.setContentText("Upload completed").
                                            // Removes the progress bar
                                                    setProgress(0, 0, false)
                                            .setWhen(System.currentTimeMillis())
                                            .setAutoCancel(true)
                                            .setOngoing(false)
                                            .setDefaults(Notification.DEFAULT_VIBRATE)
                                            .setSmallIcon(R.drawable.logo);
                                    mNotifyManager.notify(id, mBuilder.build());
                                }
                                String status = complainResponse.getResponseCode();
                                isApiCall = true;
                                ps_bar.setVisibility(View.GONE);
                                main_ps.setVisibility(View.GONE);
                                scroll.setVisibility(View.VISIBLE);
                                relativelayourBtn.setVisibility(View.VISIBLE);
                                linaddComplain.setVisibility(View.VISIBLE);
                                // Code 1 shows the success message and closes the screen, and 0
                                // shows the description as an error. Code -1 and any other code
                                // leave the screen open without a message.
                                switch (status) {
                                    case "0":
                                        Tools.toast(EditComplainActivity.this, complainResponse.getDescription() , VariableBag.ERROR);
                                        break;
                                    case "1":
                                        Tools.toast(EditComplainActivity.this, complainResponse.getDescription() , VariableBag.SUCCESS);
                                        finish();
                                        break;
                                    case "-1":
                                        break;
                                }

                            });

                        }
                    });


        }
    }
}
