/*
 * Screen for sending a new request: the user enters a title and description, picks a category from
 * a spinner, and may attach one photo and one microphone recording. The record and pause buttons
 * drive prepareRecording/startRecording and stopAnim/prepareforStop/stopRecording, which share
 * mRecorder, fileUp and fileToUpload. A chosen photo comes back through waitResultForPhoto and
 * fills filePathstemp and flgPic. On submit, the validator calls onValidationSucceeded, which
 * stops any recording, may show an upload notification and sends one multipart request; both the
 * reply and error callbacks return to the home screen.
 */
package com.valderex.laspotech.newTheme.requests;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.MyBounceInterpolator;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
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

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AddRequest extends AppCompatActivity implements Validator.ValidationListener {
    @BindView(R.id.AddRequestActivtiy_tvRecord)
    public TextView AddRequestActivtiy_tvRecord;
    @BindView(R.id.AddRequestActivtiy_tvFileName)
    public TextView tvFileName;
    @BindView(R.id.AddRequestActivtiy_chronometer)
    public Chronometer chronometer;
    @BindView(R.id.AddRequestActivtiy_iv_profile)
    public PorterShapeImageView iv_profile;
    @BindView(R.id.AddRequestActivtiy_imgBtRecord)
    public ImageView imgBtRecord;
    @BindView(R.id.AddRequestActivtiy_imgBtPause)
    public ImageView imgBtPause;
    @BindView(R.id.AddRequestActivtiy_linFileData)
    public LinearLayout linFileData;
    @BindView(R.id.AddRequestActivtiy_imgFileCancel)
    public ImageView imgFileCancel;
    @BindView(R.id.RequestActivty_relativelayourBtn)
    public RelativeLayout relativelayourBtn;
    @BindView(R.id.RequestActivty_linaddRequest)
    public LinearLayout linaddRequest;
    @BindView(R.id.RequestActivty_etrequestdescription)
    @NotEmpty
    public EditText request_description;
    @BindView(R.id.RequestActivty_etrequestname)
    @NotEmpty
    public EditText request_title;
    @BindView(R.id.RequestActivty_ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.AddRequestActivtiy_BtnRequestSave)
    public Button saveRequest;
    @BindView(R.id.spinnerCategory)
    public AppCompatSpinner spinnerCategory;
    @BindView(R.id.AddRequestActivtiy_viewNewNotification)
    public View viewNewNotification;

    public String RequestId, RequestName, RequestDec, RequestPhoto, RequestPhotoOld, CCatId, RequestVoiceOld, RNO;
    public PreferenceManager preferenceManager;
    /**
     * fileToUpload holds the audio part and is set when a recording starts; fileToUploadPhoto is
     * built only at submit time from filePathstemp.
     */
    public MultipartBody.Part fileToUpload = null, fileToUploadPhoto = null;
    public int lastProgress = 0;
    public int RECORD_AUDIO_REQUEST_CODE = 123;
    /**
     * Spinner position, where 0 is the prompt entry inserted in onCreate, so only values above 0
     * name a real category.
     */
    public int selectedCat = 0;
    /**
     * Maximum recording length in milliseconds, passed to MediaRecorder.setMaxDuration; it stays
     * 0, meaning no limit, when the intent has no extras.
     */
    public int audioDuration = 0;
    /**
     * Notification id shared by the upload progress notice and the completion notice, so each one
     * replaces or cancels the other.
     */
    public int id = 1;
    public String filestr;
    public MediaRecorder mRecorder;
    public File file, fileUp;
    public String fileName;
    NotificationManager mNotifyManager;
    NotificationCompat.Builder mBuilder;
    private NotificationReceiver nReceiver;
    public Validator validator;
    private ArrayList<AsyncTask<String, String, Void>> arr;
    public ArrayList<String> filePathstemp = new ArrayList<>();
    private final int PICK_IMAGE_MULTIPLE =
            1;
    /**
     * flgPic is true once a photo result arrives and false again whenever the picker is reopened;
     * isApiCall lets only the first successful validation send a request.
     */
    boolean flgPic = false;
    boolean isApiCall = true;
    /**
     * Loop flag for the recording indicator: startAnim's end listener restarts the bounce only
     * while this is true.
     */
    private boolean animStarted = true;
    /**
     * Launcher used by the two photo permission handlers; its result goes to onPhotoResult.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_request);

        ButterKnife.bind(this);
        ps_bar.setVisibility(View.GONE);
        relativelayourBtn.setVisibility(View.VISIBLE);
        linaddRequest.setVisibility(View.VISIBLE);

        preferenceManager = new PreferenceManager(this);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("request"));
        // Category names come from the stored JSON array and the prompt text is placed at index 0,
        // so real categories start at position 1, which is why onValidationSucceeded requires
        // selectedCat > 0.
        ArrayList arrCate = Tools.getArray(preferenceManager.getJSONKeyArrayObject("student_affair_category"));
        arrCate.add(0,""+preferenceManager.getJSONKeyStringObject("select_category"));
        Tools.setSpinnerValue(AddRequest.this, spinnerCategory, arrCate);
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedCat = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Sets the chronometer to read zero before any recording; startRecording resets it again
        // when a recording begins.
        chronometer.setBase(SystemClock.elapsedRealtime());
        setData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            RequestId = extras.getString("RID");
            RequestName = extras.getString("CName");
            RequestDec = extras.getString("CDesc");
            RequestPhoto = extras.getString("CPhoto");
            audioDuration = extras.getInt("audioDuration");
        }
        validator = new Validator(this);
        validator.setValidationListener(this);
        // AddRequestSubmitClickListener refuses a blank title, then a blank description (spaces
        // alone too), before the validator; the category is checked in onValidationSucceeded.
        saveRequest.setOnClickListener(new AddRequestSubmitClickListener(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNotifyManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder names the channel on every API level, but the channel itself only exists on
        // Android 8.0 (API 26) and above, where it is created below before any notification is
        // posted.
        mBuilder = new NotificationCompat.Builder(this, "payu_surepay_channel");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("payu_surepay_channel", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(
                    new long[]{100, 200, 300, 400, 500, 400});

            mBuilder.setChannelId("payu_surepay_channel");

            mNotifyManager.createNotificationChannel(channel);
        }
        final String pkgName = getPackageName();
        // Reads the list of enabled notification listeners and looks for this package name in it;
        // the result is only written to the log.
        final String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        boolean enabled = flat != null && flat.contains(pkgName);
        if (enabled)
            Log.i("ACC", "Have Notification access");
        else {
            Log.i("ACC", "Dont Have Notification access");
        }
        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sampleagency.utils");
        // Registered as not exported, so only broadcasts sent from inside the app with this action
        // reach the receiver; onDestroy unregisters it.
        ContextCompat.registerReceiver(this, nReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // registerForActivityResult has to run while the activity is being created, before it
        // starts, so the launcher is ready when the permission handlers call launch.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
    }
    /**
     * Only a RESULT_OK result with data counts; the path in the "onPhotoTaken" extra replaces any
     * earlier choice, so at most one photo is kept, and flgPic marks it for upload.
     */
    public void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String filePhoto = data.getStringExtra("onPhotoTaken");
                filePathstemp.clear();
                filePathstemp.add(filePhoto);
                Tools.displayImageBanner(this, iv_profile, filePathstemp.get(0));
                flgPic = true;
            }
        }
    }

    /**
     * Shows the recording indicator and bounces it; the end listener restarts the same animation
     * object, so the bounce repeats until stopAnim clears animStarted.
     */
    private void startAnim() {
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_one);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        if (viewNewNotification != null) {
            viewNewNotification.setVisibility(View.VISIBLE);
            viewNewNotification.startAnimation(myAnim);
        }
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keep bouncing while recording is in progress
                if (animStarted && viewNewNotification != null) {
                    viewNewNotification.startAnimation(myAnim);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Does its work through runOnUiThread, so callers on any thread can use it; animStarted is
     * cleared before the cancel, so the onAnimationEnd that cancelling fires does not restart the
     * loop.
     */
    private void stopAnim() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                animStarted = false;
                if (viewNewNotification != null) {
                    if (viewNewNotification.getAnimation() != null) {
                        viewNewNotification.getAnimation().cancel();
                    }
                    viewNewNotification.clearAnimation();
                    viewNewNotification.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reacts to broadcasts that carry a "not_key" extra; a value of "REMOVED", ignoring
     * surrounding spaces, calls killTasks. A broadcast with no extras at all makes requireNonNull
     * throw.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String pack = Objects.requireNonNull(intent.getExtras()).getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + pack);
            if (pack != null) {
                if (pack.trim().contentEquals("REMOVED")) {
                    killTasks();
                }
            }
        }
    }

    /**
     * Does nothing when arr is null or empty; otherwise each non-null task is cancelled with
     * interruption, and then all of this app's notifications are removed, the upload notice
     * included.
     */
    private void killTasks() {
        if (arr != null && arr.size() > 0) {
            for (AsyncTask<String, String, Void> task : arr) {
                if (task != null) {
                    Log.i("NotificationReceiver", "Killing download thread");
                    task.cancel(true);
                }
            }
            mNotifyManager.cancelAll();
        }
    }

    /**
     * Unregisters the receiver from onCreate and releases a recorder that is still open, for
     * example when the screen closes during a recording, so the microphone is freed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nReceiver != null) {
            unregisterReceiver(nReceiver);
        }
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * Swaps the record button for the pause button, starts the indicator loop and disables the
     * photo view, so the photo dialog cannot open during a recording; prepareforStop undoes the
     * button and photo changes, and stopAnim ends the animation.
     */
    private void prepareRecording() {
        imgBtRecord.setVisibility(View.GONE);
        imgBtPause.setVisibility(View.VISIBLE);
        animStarted = true;
        startAnim();
        iv_profile.setEnabled(false);
        iv_profile.setClickable(false);
    }

    private void prepareforStop() {
        imgBtRecord.setVisibility(View.VISIBLE);
        imgBtPause.setVisibility(View.GONE);
        iv_profile.setEnabled(true);
        iv_profile.setClickable(true);
    }

    /**
     * MediaRecorder must be set up in this order: audio source, output format, encoder, then
     * duration and output file, then prepare and start; calling these out of order throws
     * IllegalStateException.
     */
    private void startRecording() {
        linFileData.setVisibility(View.GONE);
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setMaxDuration(audioDuration);
        // When the audioDuration limit is reached, the recording ends with the same three steps as
        // a tap on pause.
        mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopAnim();
                    prepareforStop();
                    stopRecording();
                }
            }
        });
        file = new File(Tools.getDefaultPath(this));
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name is the time in milliseconds followed by the user id, so a time of 1000 and
        // user "42" give "100042.mp3"; the ".mp3" name is kept even though the recorder writes AAC
        // in an ADTS stream.
        fileName = file.getAbsolutePath() + File.separator + (System.currentTimeMillis()) + preferenceManager.getRegisteredUserId() + ".mp3";
        Log.d("filename", fileName);
        mRecorder.setOutputFile(fileName);
        fileUp = new File(fileName);
        // The multipart part is built before any audio is written; OkHttp reads a File body only
        // when the request is sent, so the upload carries whatever the file holds at that moment.
        RequestBody fileRequest = RequestBody.create(MediaType.parse("*/*"), fileUp);
        fileToUpload = MultipartBody.Part.createFormData("request_audio", fileUp.getName(), fileRequest);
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
        lastProgress = 0;
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /**
     * Showing the file row and stopping sit inside a try because they throw when no recording was
     * started (fileUp or mRecorder null, as on a submit without audio) or when no audio was
     * captured; release, clearing and the chronometer stop run either way.
     */
    private void stopRecording() {
        try {
            linFileData.setVisibility(View.VISIBLE);
            tvFileName.setText(fileUp.getName());
            mRecorder.stop();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (mRecorder != null) mRecorder.release();
        mRecorder = null;
        chronometer.stop();
    }
    @OnClick(R.id.AddRequestActivtiy_imgBtRecord)
    public void imgBtRecord() {
        // Asks for storage and microphone permission; recording only starts after the grant and
        // when Tools.getMicrophoneAvailable returns true, otherwise a warning dialog is shown.
        Permissions.check(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                "To use this feature need this permission",
                null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (Tools.getMicrophoneAvailable(AddRequest.this)) {
                            prepareRecording();
                            startRecording();
                        } else {
                            FincasysDialog pDialog = new FincasysDialog(AddRequest.this, 0);
                            pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("warnning_mic"));
                            pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                            pDialog.setConfirmClickListener(AppCompatDialog::dismiss);
                            pDialog.show();
                        }
                    }
                });
    }
    /**
     * Stops in the same order as the max-duration callback: indicator, then buttons, then the
     * recorder and chronometer.
     */
    @OnClick(R.id.AddRequestActivtiy_imgBtPause)
    public void imgBtPause(){
        stopAnim();
        prepareforStop();
        stopRecording();
    }
    /**
     * Discards the recording: drops the audio part, stops and releases a recorder that is still
     * running, and deletes the file; exceptions from stop are caught so the reset after the try
     * still runs.
     */
    @OnClick(R.id.AddRequestActivtiy_imgFileCancel)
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
        }catch (Exception e){
            e.printStackTrace();
        }
        mRecorder = null;
        chronometer.setBase(SystemClock.elapsedRealtime());
    }
    @OnClick(R.id.AddRequestActivtiy_iv_profile)
    public void iv_profile() {
            // Offers take photo, choose from gallery and cancel in that order; these positions
            // must match the cases in onPhotoOption.
            CharSequence[] items = new CharSequence[]{preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
            alertDialog.setItems(items, onPhotoOption(items));
            alertDialog.show();
    }

    /**
     * Matches the position of the option that was shown. Position 0 is camera and position 1 is
     * gallery. Any other option, including cancel, just dismisses the dialog.
     */
    @NonNull
    private DialogInterface.OnClickListener onPhotoOption(CharSequence[] items) {
        return (dialogInterface, position) -> {
            switch (position) {
                case 0:
                    // The camera option needs camera and write-storage permission; on grant the
                    // handler closes this dialog and opens the picker in camera mode.
                    Permissions.check(this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            preferenceManager.getJSONKeyStringObject("take_photo_permission_information"),
                            null,
                            new TakePhotoPermissionHandler(this, dialogInterface));
                    break;
                case 1:
                    // The gallery option needs camera and read-storage permission; on grant the
                    // handler opens the picker in gallery mode.
                    Permissions.check(this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            preferenceManager.getJSONKeyStringObject("gallery_permission_information"),
                            null,
                            new PickGalleryPermissionHandler(this, dialogInterface));
                    break;
                default:
                    dialogInterface.dismiss();
                    break;
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each failed view gets its message: an EditText shows it inline, a Spinner gets the category
     * prompt on its selected view, and any other view gets a long toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else if (view instanceof Spinner) {
                ((TextView) ((Spinner) view).getSelectedView()).setError(preferenceManager.getJSONKeyStringObject("Please_select_category"));
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs only after both text fields pass. The category must not be the prompt at position 0,
     * and isApiCall lets only the first success send a request; onNext and onError both finish the
     * activity.
     */
    @Override
    public void onValidationSucceeded() {
        if (selectedCat > 0) {
            if (isApiCall) {
                isApiCall = false;
                relativelayourBtn.setVisibility(View.GONE);
                linaddRequest.setVisibility(View.GONE);
                ps_bar.setVisibility(View.VISIBLE);
                // The service is built with the app key, the user id and a value that
                // Tools.getCurrentPassword derives from the university id, user id and stored
                // mobile number.
                RestCall service = RestClient.createService(
                        RestCall.class,
                        VariableBag.MAIN_URL,
                        VariableBag.MAIN_KEY,
                        preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(
                                preferenceManager.getUniversityId(),
                                preferenceManager.getRegisteredUserId(),
                                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
                // A recording still in progress is stopped first, so the audio file is complete
                // before the request reads it.
                prepareforStop();
                stopRecording();
                // The progress notice appears only when audio or a photo is attached; with
                // indeterminate set to true, setProgress shows a moving bar and ignores the
                // 100/100 values.
                if (fileToUpload != null || flgPic) {
                    mBuilder.setContentTitle(preferenceManager.getJSONKeyStringObject("app_name"))
                            .setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"))
                            .setAutoCancel(false)
                            .setProgress(100, 100, true).setLights(Color.RED, 1000, 300)
                            .setOnlyAlertOnce(true)
                            .setSmallIcon(R.drawable.logo);
                    mNotifyManager.notify(id, mBuilder.build());
                }
                    RequestBody mainKey = RequestBody.create(MediaType.parse("text/plain"), "addRequestNew");
                RequestBody universityId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUniversityId());
                RequestBody requestTitle = RequestBody.create(MediaType.parse("text/plain"), request_title.getText().toString());
                RequestBody requestDescription = RequestBody.create(MediaType.parse("text/plain"), request_description.getText().toString());
                // requestImage is always sent as "0"; a photo, if any, goes in the separate
                // request_image part.
                RequestBody requestImage = RequestBody.create(MediaType.parse("text/plain"), "0");
                RequestBody studentName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString(VariableBag.FULL_NAME));
                RequestBody sclassId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getClassId());
                RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
                RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
                // The category is sent as the text of the selected spinner entry, not as its
                // position.
                RequestBody categoryId = RequestBody.create(MediaType.parse("text/plain"), spinnerCategory.getSelectedItem() + "");
                // A compression failure is caught, which leaves fileToUploadPhoto as it was (null
                // on a first submit), so the request then goes without a photo.
                if (flgPic && filePathstemp.size()>0){
                    try {
                        String compressImage = Tools.compressImage(this, filePathstemp.get(0));
                        File imageFile = new File(compressImage);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                        fileToUploadPhoto = MultipartBody.Part.createFormData("request_image", imageFile.getName(), requestFile);
                    }catch (Exception e){e.printStackTrace();}

                }
                // The call runs on an IO thread and the results arrive on a new background thread,
                // so each callback moves its UI work to the main thread with runOnUiThread.
                service.addRequest(mainKey,sclassId,universityId, userId, studentName, requestTitle, requestDescription, requestImage, categoryId,fileToUploadPhoto, fileToUpload, languageId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            // On any error the progress notice is removed, the error message is
                            // shown in a toast and the user is sent back to the home screen.
                            @Override
                            public void onError(final Throwable e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mNotifyManager.cancel(id);
                                        Toast.makeText(AddRequest.this, e.getMessage() + "", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(AddRequest.this, HomepageActivity.class);
                                        // CLEAR_TOP with SINGLE_TOP reuses a home screen that is
                                        // already in the back stack and drops the screens above
                                        // it, instead of stacking a new copy.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        AddRequest.this.startActivity(intent);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onNext(final Object commonResponce) {
                                CommonResponse apiResponse = (CommonResponse) commonResponce;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mNotifyManager.cancel(id);
                                        // A fresh builder replaces the progress one, so the
                                        // completion notice has no progress bar and closes when
                                        // tapped.
                                        mBuilder = new NotificationCompat.Builder(AddRequest.this, "payu_surepay_channel");
                                        mBuilder.setContentTitle(preferenceManager.getJSONKeyStringObject("app_name"))
                                                .setContentText(preferenceManager.getJSONKeyStringObject("upload_complete"))
                                                .setOngoing(false).setLights(Color.RED, 1000, 300)
                                                .setOnlyAlertOnce(true).setAutoCancel(true)
                                                .setSmallIcon(R.drawable.logo);
                                        mNotifyManager.notify(id, mBuilder.build());
                                        Handler mainHandler = new Handler(getApplicationContext().getMainLooper());
                                        Runnable myRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                mNotifyManager.cancel(id);
                                            }
                                        };
                                        // The completion notice is removed after 5000 ms (5
                                        // seconds) by a handler on the main looper.
                                        mainHandler.postDelayed(myRunnable, 5000);
                                        // An isSuccess of 1 means the server accepted the request.
                                        // Both branches restore the form, show the server message
                                        // in a toast (empty when there is no reply object) and
                                        // return home; the failure branch also removes the
                                        // completion notice at once.
                                        if (apiResponse != null && apiResponse.isSuccess == 1) {
                                            relativelayourBtn.setVisibility(View.VISIBLE);
                                            linaddRequest.setVisibility(View.VISIBLE);
                                            ps_bar.setVisibility(View.GONE);
                                            Toast.makeText(AddRequest.this, apiResponse.message + "", Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(AddRequest.this, HomepageActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            AddRequest.this.startActivity(intent);
                                            finish();
                                        } else {
                                            mNotifyManager.cancel(id);
                                            relativelayourBtn.setVisibility(View.VISIBLE);
                                            linaddRequest.setVisibility(View.VISIBLE);
                                            ps_bar.setVisibility(View.GONE);
                                            Toast.makeText(AddRequest.this, (apiResponse != null ? apiResponse.message : "") + "", Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(AddRequest.this, HomepageActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            AddRequest.this.startActivity(intent);
                                            finish();
                                        }
                                    }
                                });
                            }

                        });
            }
        } else {
            Tools.toast(AddRequest.this, preferenceManager.getJSONKeyStringObject("select_category"), VariableBag.INFO);
        }
    }

    /**
     * Fills the labels and hints from the stored translation JSON; the "*" added to the two hints
     * marks the required fields.
     */
    private void setData() {
        request_title.setHint(preferenceManager.getJSONKeyStringObject("request_title") + "*");
        request_description.setHint(preferenceManager.getJSONKeyStringObject("request_description") + "*");
        AddRequestActivtiy_tvRecord.setText(preferenceManager.getJSONKeyStringObject("record_audio"));
        saveRequest.setText(preferenceManager.getJSONKeyStringObject("save"));
        tvFileName.setText(preferenceManager.getJSONKeyStringObject("recored_file_mp3"));
    }

    private byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }
}
