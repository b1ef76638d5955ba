/*
 * Lets a user file a complaint with a title, description and category, plus an optional photo and
 * an optional recorded voice note, and sends it all as one multipart request. onCreate binds the
 * views and loads the categories through getComplainCategory. It also wires the save button to the
 * Saripaar validator, whose success callback checks the title and description before callApi runs.
 * The record button starts a MediaRecorder that writes an AAC file while a view pulses; pause or
 * cancel stops it, and cancel also deletes the file. A photo picked through the chooser dialog
 * comes back via waitResultForPhoto to onPhotoResult. Shared fields carry the state between steps:
 * fileToUpload holds the voice part, filePathstemp and flgPic hold the photo, and selectCatId
 * holds the chosen category.
 */
package com.valderex.laspotech.compaint;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaRecorder;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Select;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class AddComplain extends AppCompatActivity implements Validator.ValidationListener {

    public Validator validator;
    @BindView(R.id.addComplainImgBtRecord)
    public ImageView addComplainImgBtRecord;
    @BindView(R.id.addComplainImgBtPause)
    public ImageView addComplainImgBtPause;
    @BindView(R.id.addComplainChronometer)
    public Chronometer addComplainChronometer;
    @BindView(R.id.addComplainTvFileName)
    public TextView addComplainTvFileName;
    @BindView(R.id.addComplainImgFileCancel)
    public ImageView addComplainImgFileCancel;
    @BindView(R.id.addComplainViewNewNotification)
    public View addComplainViewNewNotification;
    @BindView(R.id.addComplainLinFileData)
    public LinearLayout addComplainLinFileData;

    @BindView(R.id.addComplainEtcomplainname)
    public EditText addComplainEtcomplainname;

    @Select
    @BindView(R.id.addComplainLinaSpinnerComplaintCategory)
    public Spinner addComplainLinaSpinnerComplaintCategory;
    @BindView(R.id.addComplainEtcomplaindescription)
    public EditText addComplainEtcomplaindescription;
    @BindView(R.id.addComplainBtnComlainSave)
    public Button addComplainBtnComlainSave;

    @BindView(R.id.addComplainPs_bar)
    public ProgressBar addComplainPs_bar;
    @BindView(R.id.addComplainLinaIv_profile)
    public PorterShapeImageView addComplainLinaIv_profile;
    @BindView(R.id.addComplainLinaddComplain)
    public LinearLayout addComplainLinaddComplain;
    @BindView(R.id.addComplainRelativelayourBtn)
    public RelativeLayout addComplainRelativelayourBtn;
    @BindView(R.id.addComplainTvRecord)
    public TextView addComplainTvRecord;

    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * fileToUpload is the voice part; it is set when recording starts and cleared on cancel or on
     * a failed start, and non-null means callApi sends audio. fileToUploadPhoto is built inside
     * callApi from the first picked photo.
     */
    public MultipartBody.Part fileToUpload = null, fileToUploadPhoto = null;
    /**
     * Category id chosen in the spinner; AddComplainCategorySelectedListener sets it and callApi
     * sends it as complaint_category_id.
     */
    public String selectCatId;
    public String CCatId;
    public String fileStr, fileName;
    /**
     * file is the recordings directory and fileUp the current recording, which stopRecording names
     * in the file bar and cancel deletes.
     */
    public File file, fileUp;
    public MediaRecorder mRecorder;
    public int lastProgress = 0;
    /**
     * Passed to setMaxDuration; at the default 0 MediaRecorder sets no time limit, so the
     * max-duration callback fires only if this is raised first.
     */
    public int audioDuration = 0;
    public String blockMsg;

    NotificationManager mNotifyManager;
    NotificationCompat.Builder mBuilder;
    /**
     * Key of the upload notification; a later notify or cancel must reuse it to act on that same
     * notice.
     */
    public int id = 1;
    /**
     * After a photo result this holds one path, because onPhotoResult clears the list before
     * adding; callApi uploads only index 0.
     */
    public ArrayList<String> filePathstemp = new ArrayList<>();
    /**
     * Becomes true when a photo result arrives; the pick handlers reset it before launching, and
     * callApi reads it to attach the photo and show the upload notice.
     */
    boolean flgPic = false;
    public List<String> complainCatName;
    public List<String> complainCatId;
    public String ComplainId;
    public String ComplainName;
    public String ComplainDec;
    public String ComplainPhoto;

    public ActivityResultLauncher<Intent> waitResultForPhoto;

    /**
     * callApi sets this to false; onValidationSucceeded checks it on the description path so that
     * a second tap doesn't send the request again.
     */
    boolean isApiCall = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_complain);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Binding must come before any @BindView field is touched; every view access below depends
        // on it.
        ButterKnife.bind(this);
        addComplainPs_bar.setVisibility(View.GONE);
        addComplainRelativelayourBtn.setVisibility(View.VISIBLE);
        addComplainLinaddComplain.setVisibility(View.VISIBLE);
        complainCatName = new ArrayList<>();
        complainCatId = new ArrayList<>();
        // Must exist before the title and setData, which read localized strings from it.
        preferenceManager = new PreferenceManager(this);

        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.capitalize(preferenceManager.getJSONKeyStringObject("complaint")));
        setData();
        tools = new Tools(this);
        // Sets the chronometer's base to now, so it displays zero.
        addComplainChronometer.setBase(SystemClock.elapsedRealtime());
        // Extras are optional; without them these fields stay null.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            ComplainId = b.getString("CId");
            ComplainName = b.getString("CName");
            ComplainDec = b.getString("CDesc");
            ComplainPhoto = b.getString("CPhoto");
            blockMsg = b.getString("blockMsg");
        }
        // Fetches the categories right away; AddComplainCategorySubscriber receives them on the
        // main thread and passes them on to the UI.
        getComplainCategory(CCatId);

        validator = new Validator(this);
        validator.setValidationListener(this);
        // Save only triggers validation; the request itself is sent from onValidationSucceeded.
        addComplainBtnComlainSave.setOnClickListener(view -> validator.validate());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder uses the same channel id as the channel created below; on Android O and
        // later, a notification aimed at a channel that doesn't exist is not shown.
        mBuilder = new NotificationCompat.Builder(this, "payu_surepay_channel");
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
            NotificationChannel notificationChannel = new NotificationChannel("payu_surepay_channel", "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId("payu_surepay_channel");
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        // Is Notification Service Enabled.
        // Verifying from Settings.Secure System Settings.
        String notificationServiceString = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String packageName = getPackageName();
        // The setting is null when no listener is enabled; the outcome is only logged and changes
        // nothing else.
        if (notificationServiceString == null || !notificationServiceString.contains(packageName)) {
            Log.i("ACC", "Dont Have Notification access");
        } else {
            Log.i("ACC", "Have Notification access");
        }
        // Registered as not exported, the receiver hears only this app's broadcasts with this
        // action; onDestroy unregisters it.
        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.acmepartners.utils");
        ContextCompat.registerReceiver(this, nReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Logs a select_content analytics event for opening this screen.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "001");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Complain Adding Screen");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "upload data");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // Registration has to happen while the activity is being created; the permission handlers
        // later launch the image activity through this launcher, and its result goes to
        // onPhotoResult.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
    }

    /**
     * Hides the form behind the progress bar and finalizes any recording before sending. Results
     * are observed on a new background thread, which is why each callback switches to the UI
     * thread with runOnUiThread.
     */
    private void callApi() {
        isApiCall = false;
        addComplainRelativelayourBtn.setVisibility(View.GONE);
        addComplainLinaddComplain.setVisibility(View.GONE);
        addComplainPs_bar.setVisibility(View.VISIBLE);

        // The service is built on each call from the stored base URL, API key and user id, plus a
        // password derived from the society, user and mobile number.
        RestCall restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        prepareforStop();

        // Stops the recorder so the voice file is complete before it is read for upload; its
        // exceptions are caught inside, so this also runs when nothing was recorded.
        stopRecording();

        // Only sends with an attachment (audio or a photo) show the upload notification; text-only
        // sends don't.
        if (fileToUpload != null || flgPic) {

            mBuilder.setContentTitle(getString(R.string.app_name));
            mBuilder.setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
            mBuilder.setAutoCancel(false);
            // Indeterminate is true, so the bar animates instead of showing 100 of 100.
            mBuilder.setProgress(100, 100, true);
            mBuilder.setLights(Color.RED, 1000, 300);
            // Being ongoing with auto-cancel off, the notice can't be swiped or tapped away; it
            // stays until something reposts or cancels it under id.
            mBuilder.setOngoing(true);
            mBuilder.setPriority(2);
            mBuilder.setSmallIcon(R.drawable.logo);
            mNotifyManager.notify(id, mBuilder.build());
        }

        // Each text field becomes a text/plain part; this first part names the server function.
        RequestBody FunctionName = RequestBody.create(MediaType.parse("text/plain"), "addComplainNew");
        RequestBody society_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody complaint_title = RequestBody.create(MediaType.parse("text/plain"), addComplainEtcomplainname.getText().toString());
        RequestBody complaint_description = RequestBody.create(MediaType.parse("text/plain"), addComplainEtcomplaindescription.getText().toString());
        RequestBody member_id = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody unit_block_name = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName());
        RequestBody unit_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody mapping_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        RequestBody complaint_category_id = RequestBody.create(MediaType.parse("text/plain"), selectCatId);
        RequestBody language_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

        // Sends only the first photo, compressed into a new file; if this fails the error is only
        // logged and the request still goes out.
        if (flgPic && filePathstemp.size() > 0) {
            try {
                File filePhoto = new File(Tools.compressImage(this, filePathstemp.get(0)));
                RequestBody reqFileSelfie = RequestBody.create(MediaType.parse("multipart/form-data"), filePhoto);
                fileToUploadPhoto = MultipartBody.Part.createFormData("complain_photo", filePhoto.getName(), reqFileSelfie);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tools.showLoading();
        // Arguments are positional and must match RestCall.addComplain's parameter order. Work
        // runs on the io scheduler and results arrive on a new thread.
        restCall.addComplain(FunctionName, society_id, complaint_title, complaint_description, member_id, unit_block_name, unit_id, mapping_id, unit_block_name, complaint_category_id, fileToUploadPhoto, fileToUpload, language_id).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new AddComplainSubscriber(AddComplain.this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(new AddComplainNoInternetRunnable(this));
            }

            @Override
            public void onNext(Object o) {
                // The cast assumes the service emits a ComplainResponse; handling happens on the
                // UI thread.
                ComplainResponse complainResponse = (ComplainResponse) o;
                runOnUiThread(new AddComplainResultRunnable(this, complainResponse));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate and releases any recorder still running when the
        // screen closes, which frees the microphone.
        if (nReceiver != null)
            unregisterReceiver(nReceiver);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * CCatId goes to the subscriber and on to the runnable that handles the loaded list; results
     * are observed on the main thread.
     */
    private void getComplainCategory(String CCatId) {
        RestCall restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        restCall.getComplainCategory("getComplainCategory", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddComplainCategorySubscriber(this, CCatId));
    }

    /**
     * Swaps the record button for pause and disables the photo picker while recording;
     * prepareforStop undoes each of these changes.
     */
    private void prepareRecording() {
        addComplainImgBtRecord.setVisibility(View.GONE);
        addComplainImgBtPause.setVisibility(View.VISIBLE);
        addComplainLinaIv_profile.setEnabled(false);
        addComplainLinaIv_profile.setClickable(false);
        animStarted = true;
        startAnim();
    }

    private void prepareforStop() {
        addComplainImgBtRecord.setVisibility(View.VISIBLE);
        addComplainImgBtPause.setVisibility(View.GONE);
        addComplainLinaIv_profile.setEnabled(true);
        addComplainLinaIv_profile.setClickable(true);
    }

    private void setData() {
        addComplainEtcomplainname.setHint(preferenceManager.getJSONKeyStringObject("complaint_title") + "*");
        addComplainEtcomplaindescription.setHint(preferenceManager.getJSONKeyStringObject("complaint_description") + "*");
        addComplainTvRecord.setText(preferenceManager.getJSONKeyStringObject("record_audio"));
        addComplainBtnComlainSave.setText(preferenceManager.getJSONKeyStringObject("save"));
    }

    /**
     * Gates the loop in startAnim: the end listener restarts the bounce only while this is true,
     * and stopAnim clears it.
     */
    private boolean animStarted = true;

    private void startAnim() {
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_one);
        // Use custom animation interpolator to achieve the bounce effect
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        if (addComplainViewNewNotification != null) {
            addComplainViewNewNotification.setVisibility(View.VISIBLE);
            addComplainViewNewNotification.startAnimation(myAnim);
        }
        // The listener is attached after the first start, which works because onAnimationEnd fires
        // only when that run finishes; the same Animation object is replayed each round.
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Start animating the view again while recording
                if (animStarted) {
                    if (addComplainViewNewNotification != null) {
                        addComplainViewNewNotification.startAnimation(myAnim);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Asks for storage and microphone permission; once granted, it checks the microphone through
     * Tools and either starts recording or shows a warning dialog.
     */
    @OnClick(R.id.addComplainImgBtRecord)
    public void addComplainImgBtRecord() {

        Permissions.check(this/*context*/, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, getString(R.string.storege_per) + " " + getString(R.string.micro_per)/*rationale*/, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                boolean checl_mic = Tools.getMicrophoneAvailable(AddComplain.this);
                if (checl_mic) {
                    prepareRecording();
                    startRecording();
                } else {
                    FincasysDialog dialog = new FincasysDialog(AddComplain.this, 0);
                    dialog.setTitleText(preferenceManager.getJSONKeyStringObject("warnning_mic"));
                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    dialog.setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                    });
                    dialog.show();
                }
            }
        });

    }

    /**
     * runOnUiThread runs the block at once when already on the UI thread and posts it otherwise.
     * Clearing animStarted together with cancelling the animation ends the restart loop.
     */
    private void stopAnim() {
        runOnUiThread(() -> {
            animStarted = false;
            if (addComplainViewNewNotification != null) {
                if (addComplainViewNewNotification.getAnimation() != null) {
                    addComplainViewNewNotification.getAnimation().cancel();
                }
                addComplainViewNewNotification.clearAnimation();
                addComplainViewNewNotification.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Discards the current recording: hides the file bar, deletes the file, stops a recorder that
     * may still be running and clears fileToUpload, so callApi sends no audio.
     */
    @OnClick(R.id.addComplainImgFileCancel)
    public void addComplainImgFileCancel() {
        addComplainLinFileData.setVisibility(View.GONE);
        if (fileUp != null && fileUp.exists()) {
            boolean deleted = fileUp.delete();
            if (deleted) {
                System.out.println("file Deleted :");
            } else {
                System.out.println("file not Deleted :");
            }
        }
        if (mRecorder != null) {
            try {
                // stop() throws if the recorder never captured data or is already stopped; the
                // finally block still releases it.
                mRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mRecorder.release();
            }
        }
        fileToUpload = null;
        mRecorder = null;
        addComplainChronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Pause ends the recording completely; there is no resume, and the next record tap starts a
     * new file.
     */
    @OnClick(R.id.addComplainImgBtPause)
    public void addComplainImgBtPause() {
        prepareforStop();
        stopRecording();
        stopAnim();
    }

    /**
     * Configures the recorder in the order MediaRecorder requires (source, then format, then
     * encoder, with the output file set before prepare), then builds the upload part and starts
     * recording.
     */
    private void startRecording() {
        addComplainLinFileData.setVisibility(View.GONE);
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setMaxDuration(audioDuration);
        // When a set max duration is reached, the same shutdown as the pause button runs.
        mRecorder.setOnInfoListener((mr, what, extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                stopAnim();
                prepareforStop();
                stopRecording();
            }
        });

        file = new File(Tools.getDefaultPath(AddComplain.this));

        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is the timestamp and user id inside the directory. For example, path /d/Rec,
        // time 1000 and user 7 give /d/Rec/10007.mp3.
        fileName = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + preferenceManager.getRegisteredUserId() + ".mp3";
        Log.d("filename", fileName);
        mRecorder.setOutputFile(fileName);
        fileUp = new File(fileName);
        // A RequestBody over a File reads the file when the request is written, so creating it
        // before recording still uploads the finished audio.
        RequestBody file = RequestBody.create(MediaType.parse("*/*"), fileUp);
        fileToUpload = MultipartBody.Part.createFormData("complaint_voice", fileUp.getName(), file);
        try {
            // On failure everything is rolled back, so no stale part gets uploaded and the buttons
            // return to idle.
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
        // The chronometer restarts from zero only once recording has really started.
        lastProgress = 0;
        addComplainChronometer.setBase(SystemClock.elapsedRealtime());
        addComplainChronometer.start();
    }

    /**
     * Shows the file bar with the recording's name, then stops and releases the recorder. Any
     * exception, such as a null fileUp when nothing was recorded or a failing stop(), is caught;
     * mRecorder is still cleared and the chronometer stopped.
     */
    private void stopRecording() {
        try {
            addComplainLinFileData.setVisibility(View.VISIBLE);
            addComplainTvFileName.setText(fileUp.getName());

            if (mRecorder != null) {
                try {
                    mRecorder.stop();
                } finally {
                    mRecorder.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecorder = null;
        addComplainChronometer.stop();
    }

    /**
     * Opens a dialog with three choices (take photo, choose from gallery, cancel);
     * AddComplainPhotoSourceDialogListener handles the pick.
     */
    @OnClick(R.id.addComplainLinaIv_profile)
    public void addComplainLinaIv_profile() {
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, new AddComplainPhotoSourceDialogListener(this, items));
        builder.show();
    }

    /**
     * Only RESULT_OK with data counts. The path in the onPhotoTaken extra replaces any earlier
     * path, is shown as a preview, and flgPic marks it for upload. A cancelled pick leaves flgPic
     * false, because the handlers cleared it before launching.
     */
    public void onPhotoResult(ActivityResult result) {
        if(result.getResultCode() == RESULT_OK){
            Intent data = result.getData();
            if(data != null){
                String onPhotoTaken = data.getStringExtra("onPhotoTaken");
                filePathstemp.clear();
                filePathstemp.add(onPhotoTaken);
                Tools.displayImageBanner(this, addComplainLinaIv_profile, filePathstemp.get(0));
                flgPic = true;
            }
        }

    }

    /**
     * Home, the up arrow enabled in onCreate, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The title is always required. With a voice recording the description may be empty and
     * callApi runs at once; otherwise the description is required, and the call runs only while
     * isApiCall is true. For example, title "Leak" with an empty description and no recording
     * gives the description error.
     */
    @Override
    public void onValidationSucceeded() {
        if (addComplainEtcomplainname.getText().toString().trim().isEmpty()) {
            Tools.toast(AddComplain.this, preferenceManager.getJSONKeyStringObject("please_add_complaint_title"), VariableBag.ERROR);
            addComplainEtcomplainname.requestFocus();
        } else if (fileToUpload != null) {
            callApi();
        } else if (addComplainEtcomplaindescription.getText().toString().trim().isEmpty()) {
            Tools.toast(AddComplain.this, preferenceManager.getJSONKeyStringObject("please_add_complaint_description"), VariableBag.ERROR);
            addComplainEtcomplaindescription.requestFocus();
        } else {
            if (isApiCall) {
                callApi();
            }
        }
    }

    /**
     * Marks each failing view: an EditText gets the rule's message, the spinner's selected row
     * gets the localized category prompt, and anything else gets a toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else if (view instanceof Spinner) {
                // This cast assumes the spinner's row view is a TextView.
                TextView selectedView = (TextView) ((Spinner) view).getSelectedView();
                selectedView.setError(preferenceManager.getJSONKeyStringObject("please_select_category"));
            } else {
                Tools.toast(this, message, VariableBag.ERROR);
            }
        }
    }

    private NotificationReceiver nReceiver;

    /**
     * Only logs the not_key extra; a value of REMOVED is logged a second time and nothing else
     * changes. requireNonNull throws for an intent with no extras.
     */
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String temp = Objects.requireNonNull(intent.getExtras()).getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + temp);
            if (temp != null && temp.trim().contentEquals("REMOVED")) {
                Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + temp);

            }
        }
    }
}
