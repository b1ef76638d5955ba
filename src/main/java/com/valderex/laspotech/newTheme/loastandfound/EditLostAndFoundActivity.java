/*
 * Edits an existing lost-or-found post. onCreate fills the title, place, image and lost/found
 * choice from the intent extras, and the two toggle handlers keep `type` in step with the tags on
 * the two chips. Changing the photo opens a choice dialog whose listener asks for permission
 * through the camera or gallery handler classes; those launch the picker through
 * `waitResultForPhoto`. onPhotoResult then stores the single returned path and sets `flgPic`.
 * Submitting runs the saripaar validator, and onValidationSucceeded builds the multipart fields,
 * optionally attaches the compressed image with a progress notification, starts UpdateLostFound
 * and finishes.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.valderex.laspotech.newTheme.askPermission.AppPermissionHandler;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.UpdateLostFound;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressLint("")
public class EditLostAndFoundActivity extends AppCompatActivity implements Validator.ValidationListener {
    // Read (and unused) by EditLostAndFoundUploadCallback.
    static boolean $assertionsOff;
    private final int PICK_IMAGE_MULTIPLE = 1;
    /**
     * Holds at most one image path. The permission handlers clear it before launching the picker,
     * onPhotoResult clears it again, and the upload reads only element 0.
     */
    final List<String> filePathstemp = new ArrayList();
    /**
     * Notification id passed to notify. Reusing the same id replaces an earlier upload
     * notification instead of adding another.
     */
    public int id = 1;
    @BindView(R.id.addlostandfound_btn_sub_mit)
    public Button btn_sub_mit;
    /**
     * Built in onCreate from the stored user credentials and handed to UpdateLostFound, which
     * performs the actual update call.
     */
    public RestCall call;
    /**
     * The validator only checks for emptiness here; onValidationSucceeded separately rejects text
     * that is blank once trimmed.
     */
    @NotEmpty
    @BindView(R.id.addlostandfound_et_what)
    public EditText et_what;
    @NotEmpty
    @BindView(R.id.addlostandfound_et_where)
    public EditText et_where;
    /**
     * Taken from the "id" intent extra and sent as the record to update. It stays null when the
     * activity is started without extras.
     */
    public String lostFoundId;
    private NotificationReceiver nReceiver;

    public Tools tools;
    public PreferenceManager preferenceManager;
    public Validator validator;
    /**
     * "0" means found, "1" means lost, and null means neither chip is selected; submit is refused
     * while it is null.
     */
    private String type = null;
    /**
     * Registered in onCreate and launched by the two permission handler classes; each result is
     * routed to onPhotoResult.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    /**
     * Set only after a photo result arrives. It decides whether an image part and a progress
     * notification are added on submit.
     */
    private boolean flgPic = false;
    public String filestr;
    /**
     * Created in onCreate together with mBuilder; both are passed to UpdateLostFound so it can
     * keep updating the same notification.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    /**
     * Tag "0" or "1" records whether the chip is selected. Selecting found sets type "0" and
     * resets the lost chip to its unselected look. Tapping an already selected found chip clears
     * type, so neither is selected: tag "1" becomes "0" and type becomes null.
     */
    @OnClick({R.id.addlostandfound_tvFound})
    public void addlostandfound_tvFound() {
        this.addlostandfound_llDetails.setVisibility(View.VISIBLE);
        if (this.addlostandfound_tvFound.getTag().toString().equalsIgnoreCase("0")) {
            this.addlostandfound_tvFound.setTag("1");
            this.type = "0";
            this.addlostandfound_tvFound.setTextColor(Color.WHITE);
            this.addlostandfound_tvFound.setBackground(getDrawable(R.drawable.bg_corner_green));
            this.addlostandfound_tvLost.setTag("0");
            this.addlostandfound_tvLost.setTextColor(ContextCompat.getColor(this, R.color.red_500));
            this.addlostandfound_tvLost.setBackground(getDrawable(R.drawable.bg_corner_red_alpha));
            return;
        }
        this.type = null;
        this.addlostandfound_tvFound.setTag("0");
        this.addlostandfound_tvFound.setTextColor(ContextCompat.getColor(this, R.color.green_500));
        this.addlostandfound_tvFound.setBackground(getDrawable(R.drawable.bg_corner_green_alpha));
    }

    /**
     * Mirror of the found toggle: selecting lost sets type "1" and deselects found, and a second
     * tap clears type back to null.
     */
    @OnClick({R.id.addlostandfound_tvLost})
    public void addlostandfound_tvLost() {
        this.addlostandfound_llDetails.setVisibility(View.VISIBLE);
        if (this.addlostandfound_tvLost.getTag().toString().equalsIgnoreCase("0")) {
            this.addlostandfound_tvLost.setTag("1");
            this.addlostandfound_tvLost.setTextColor(Color.WHITE);
            this.addlostandfound_tvLost.setBackground(getDrawable(R.drawable.bg_corner_red));
            this.type = "1";
            this.addlostandfound_tvFound.setTag("0");
            this.addlostandfound_tvFound.setTextColor(ContextCompat.getColor(this, R.color.green_500));
            this.addlostandfound_tvFound.setBackground(getDrawable(R.drawable.bg_corner_green_alpha));
            return;
        }
        this.addlostandfound_tvLost.setTag("0");
        this.type = null;
        this.addlostandfound_tvLost.setTextColor(ContextCompat.getColor(this, R.color.red_500));
        this.addlostandfound_tvLost.setBackground(getDrawable(R.drawable.bg_corner_red_alpha));
    }


    /**
     * Maps the tapped row back to an action by comparing its text with the same localized strings
     * used to build the items. The order of the items therefore does not matter, but the labels
     * must be distinct. Take-photo is matched first, and any other label, such as cancel, just
     * dismisses the dialog.
     */
    public static final class EditLostAndFoundPhotoChoiceListener implements DialogInterface.OnClickListener {
        private final CharSequence[] items;
        private final EditLostAndFoundActivity activity;

        public EditLostAndFoundPhotoChoiceListener(final EditLostAndFoundActivity context,
                                                   final CharSequence[] choiceItems) {
            super();
            this.activity = context;
            this.items = choiceItems;
        }

        @Override
        public void onClick(DialogInterface dialog, int item) {
            if (!this.items[item].equals(this.activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
                if (this.items[item].equals(this.activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                    this.activity.galleryPickAction(dialog);
                } else {
                    dialog.dismiss();
                }
            } else {
                this.activity.cameraPickAction(dialog);
            }
        }
    }

    /**
     * Requests CAMERA and passes the dialog along so the handler can dismiss it once permission is
     * granted.
     */
    public final void cameraPickAction(final DialogInterface dialogInterface) {
        new AppPermissionHandler(this, new EditLostAndFoundCameraPermissionHandler(this, dialogInterface)).handle("android.permission.CAMERA");
    }

    /**
     * Requests both storage permissions for the gallery path, again handing over the dialog for
     * dismissal on grant.
     */
    public final void galleryPickAction(final DialogInterface dialogInterface) {
        new AppPermissionHandler(this, new EditLostAndFoundGalleryPermissionHandler(this, dialogInterface)).handle("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }


    /**
     * Only starts validation; the upload itself happens in onValidationSucceeded.
     */
    @OnClick({R.id.addlostandfound_btn_sub_mit})
    public void btn_sub_mit() {
        this.validator.validate();
    }


    /**
     * Acts only when the result code is -1 and data is present. It replaces the list with the
     * single path from the "onPhotoTaken" extra, shows it in the image view and sets flgPic.
     * Clearing first keeps at most one path.
     */
    public final void onPhotoResult(final ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1) {
            final Intent data = activityResult.getData();
            if (data != null) {
                final String stringExtra = data.getStringExtra("onPhotoTaken");
                this.filePathstemp.clear();
                this.filePathstemp.add(stringExtra);
                if (this.filePathstemp.size() > 0) {
                    Tools.displayImageBanner(this, this.iv_add_pic, this.filePathstemp.get(0));
                    this.flgPic = true;
                }
            }
        }
    }

    @BindView(R.id.addlostandfound_tvFound)
    public TextView addlostandfound_tvFound;
    @BindView(R.id.addlostandfound_tvLost)
    public TextView addlostandfound_tvLost;
    @BindView(R.id.addlostandfound_tvOR)
    public TextView addlostandfound_tvOR;
    @BindView(R.id.addlostandfound_tvChangeImage)
    public TextView tvChangeImage;

    @BindView(R.id.addlostandfound_iv_add_pic)
    public PorterShapeImageView iv_add_pic;
    @BindView(R.id.addlostandfound_llDetails)
    public LinearLayout addlostandfound_llDetails;

    /**
     * Order matters here: setContentView must precede ButterKnife.bind, and the bind must precede
     * every use of a bound view below.
     */
    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_add_lost_and_found);
        ButterKnife.bind(this);
        // Installs a VM policy with no detections enabled, replacing any VM policy set earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.preferenceManager = new PreferenceManager(this);
        // The password comes from Tools.getCurrentPassword using the university id, user id and
        // mobile number, so preferenceManager must already exist.
        this.call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, this.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(this.preferenceManager.getUniversityId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        this.tools = new Tools(this);
        this.validator = new Validator(this);
        this.validator.setValidationListener(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        this.btn_sub_mit.setEnabled(true);

        // With extras present, the screen is filled from them. A "type" of "found"
        // (case-insensitive) selects found and sets type "0"; any other value selects lost and
        // sets type "1". For example, "Found" gives type "0".
        if (getIntent().getExtras() != null) {
            tvChangeImage.setVisibility(View.VISIBLE);
            lostFoundId = getIntent().getStringExtra("id");
            et_what.setText(getIntent().getStringExtra("title"));
            et_where.setText(getIntent().getStringExtra("desc"));
            Tools.displayImage(EditLostAndFoundActivity.this, iv_add_pic, getIntent().getStringExtra("image"));
            // Throws NullPointerException when the "type" extra is absent, before the comparison
            // below is reached.
            Objects.requireNonNull(getIntent().getStringExtra("type"));
            if (getIntent().getStringExtra("type").equalsIgnoreCase("found")) {
                addlostandfound_tvFound.setTag("1");
                type = "0";
                addlostandfound_tvFound.setTextColor(Color.WHITE);
                addlostandfound_tvFound.setBackground(getDrawable(R.drawable.bg_corner_green));

                addlostandfound_tvLost.setTag("0");
                addlostandfound_tvLost.setTextColor(ContextCompat.getColor(this, R.color.red_500));
                addlostandfound_tvLost.setBackground(getDrawable(R.drawable.bg_corner_red_alpha));
            } else {
                addlostandfound_tvLost.setTag("1");
                addlostandfound_tvLost.setTextColor(Color.WHITE);
                addlostandfound_tvLost.setBackground(getDrawable(R.drawable.bg_corner_red));
                type = "1";
                addlostandfound_tvFound.setTag("0");
                addlostandfound_tvFound.setTextColor(ContextCompat.getColor(this, R.color.green_500));
                addlostandfound_tvFound.setBackground(getDrawable(R.drawable.bg_corner_green_alpha));
            }
        }

        // Every visible label is read from the localized JSON strings in preferenceManager by key.
        Objects.requireNonNull(getSupportActionBar()).setTitle(this.preferenceManager.getJSONKeyStringObject("edit_lost_or_found"));
        this.addlostandfound_tvLost.setText(this.preferenceManager.getJSONKeyStringObject("lost"));
        this.addlostandfound_tvFound.setText(this.preferenceManager.getJSONKeyStringObject("found"));
        this.addlostandfound_tvOR.setText(this.preferenceManager.getJSONKeyStringObject("or"));
        this.tvChangeImage.setText(this.preferenceManager.getJSONKeyStringObject("change_photo"));

        this.mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder's channel id must match the channel created below, or notifications on newer
        // platforms have no channel to post to.
        this.mBuilder = new NotificationCompat.Builder(this, "payu_surepay_channel");
        // Notification channels exist only from Android O, so older versions skip channel creation
        // and use the builder as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("payu_surepay_channel", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(-65536);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L});
            this.mBuilder.setChannelId("payu_surepay_channel");
            this.mNotifyManager.createNotificationChannel(notificationChannel);
        }
        // Only logs whether this package appears in the enabled notification listeners setting;
        // nothing else depends on the result.
        String string = Settings.Secure.getString(this.getContentResolver(), "enabled_notification_listeners");
        String packageName = getPackageName();
        if (string == null || !string.contains(packageName)) {
            Log.i("ACC", "Don't Have Notification access");
        } else {
            Log.i("ACC", "Have Notification access");
        }

        // Registered as not exported for the single action below, and unregistered in onDestroy.
        this.nReceiver = new NotificationReceiver();
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("com.example.notifyservice.utils");
        ContextCompat.registerReceiver(this, this.nReceiver, localIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The launcher is registered inside onCreate because androidx requires registration before
        // the activity is started.
        this.waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
    }

    /**
     * Builds three localized choices; EditLostAndFoundPhotoChoiceListener identifies the tapped
     * one by its text.
     */
    @OnClick({R.id.addlostandfound_tvChangeImage})
    public void tvChangeImage() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        final CharSequence[] items = new CharSequence[]{preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, new EditLostAndFoundPhotoChoiceListener(this, items));
        builder.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that stopped before the receiver was assigned, which
        // is near the end of onCreate.
        if (this.nReceiver != null) {
            unregisterReceiver(this.nReceiver);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Finishes the activity only for this one item id, and still passes every item on to
        // super.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onValidationFailed(List<ValidationError> errorList) {
        for (ValidationError error : errorList) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else if (view instanceof Spinner) {
                ((TextView) ((Spinner) view).getSelectedView()).setError(preferenceManager.getJSONKeyStringObject("upload_photo"));
            } else {
                Tools.toast((Context) this, message, VariableBag.ERROR);
            }
        }
    }


    /**
     * Passed to setUpInterface after execute(); both callbacks are empty.
     */
    public static final class Listener implements UpdateLostFound.UploadUpdateLostFoundAsync {
        // Nothing to do here: the activity finishes right after the upload starts.
        @Override
        public void onPre() {
        }

        @Override
        public void onPost() {
        }
    }

    /**
     * Re-checks the fields in order (what, then where, then type), and the first failure sets an
     * error and stops. Input that passes NotEmpty but is blank, such as "  ", trims to length 0,
     * so et_what gets the error.
     */
    @Override
    public void onValidationSucceeded() {
        if (!TextUtils.isEmpty(et_what.getText()) && Objects.requireNonNull(et_what.getText()).toString().trim().length() > 0) {
            if (!TextUtils.isEmpty(et_where.getText()) && Objects.requireNonNull(et_where.getText()).toString().trim().length() > 0) {
                if (this.type != null) {
                    // Disabled before the request starts so a second tap cannot send a duplicate
                    // update.
                    this.btn_sub_mit.setEnabled(false);
                    MultipartBody.Part body = null;
                    // Every field goes as a text/plain part; "updateLostFound" names the request.
                    RequestBody requestKey = RequestBody.create(MediaType.parse("text/plain"), "updateLostFound");
                    RequestBody lostFoundId = RequestBody.create(MediaType.parse("text/plain"), this.lostFoundId);
                    RequestBody regId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getRegisteredUserId());
                    RequestBody requestTitle = RequestBody.create(MediaType.parse("text/plain"), this.et_what.getText().toString());
                    RequestBody requestDescription = RequestBody.create(MediaType.parse("text/plain"), this.et_where.getText().toString());
                    RequestBody collegeId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getCollegeId());
                    RequestBody requestType = RequestBody.create(MediaType.parse("text/plain"), this.type);
                    RequestBody requestBranch = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getClassId());
                    RequestBody universityId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getUniversityId());
                    RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getKeyValueString(VariableBag.FULL_NAME));
                    RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getLanguageId());

                    // Without a new photo, body stays null and no notification is posted, though
                    // the builder is still passed on. With one, a compressed copy of
                    // filePathstemp[0] is sent as part "lost_found_image" under the compressed
                    // file's name.
                    if (this.flgPic) {
                        String imagepath = Tools.compressImage(EditLostAndFoundActivity.this, this.filePathstemp.get(0));
                        File imageFile = new File(imagepath);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                        body = MultipartBody.Part.createFormData("lost_found_image", imageFile.getName(), requestFile);

                        mBuilder.setContentTitle(getString(R.string.app_name))
                                .setContentText(this.preferenceManager.getJSONKeyStringObject("upload_in_progress"))
                                .setAutoCancel(false);
                        // Shows indeterminate progress under notification id `id` until
                        // UpdateLostFound updates it.
                        mBuilder.setProgress(100, 100, true)
                                .setLights(Color.RED, 1000, 300)
                                .setDefaults(Notification.DEFAULT_VIBRATE)
                                .setPriority(NotificationCompat.PRIORITY_MAX);
                        mBuilder.setSmallIcon(R.drawable.logo);
                        mNotifyManager.notify(id, mBuilder.build());
                    }

                    ((UpdateLostFound) new UpdateLostFound(requestKey, universityId, regId, requestBranch, collegeId, requestTitle, requestDescription, requestType, userName, lostFoundId, body, mBuilder, mNotifyManager, call, languageId).execute()).setUpInterface(new Listener());
                    // The activity finishes straight after starting the upload, which is why the
                    // Listener callbacks have nothing to touch.
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("upload_in_progress"), VariableBag.INFO);
                    finish();
                } else {
                    // Reached when neither the lost nor the found chip is selected, so type is
                    // still null.
                    Tools.toast(EditLostAndFoundActivity.this, preferenceManager.getJSONKeyStringObject("Please_select_lost_or_found"), 1);
                }
            } else {
                this.et_where.setError(this.preferenceManager.getJSONKeyStringObject("Please_enter_valid_text"));
            }
        } else {
            this.et_what.setError(this.preferenceManager.getJSONKeyStringObject("Please_enter_valid_text"));
        }
    }

    /**
     * Cancels every notification this app has posted, not only the upload notification.
     */
    private void killTasks() {
        this.mNotifyManager.cancelAll();
    }

    /**
     * An inner class, so it can reach the enclosing activity's killTasks.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        public NotificationReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // Throws when the broadcast carries no extras at all.
            Objects.requireNonNull(extras);
            String string = extras.getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + string);
            // Only a "not_key" extra equal to "REMOVED" after trimming cancels notifications;
            // other values are just logged.
            if (string != null && string.trim().contentEquals("REMOVED")) {
                EditLostAndFoundActivity.this.killTasks();
            }
        }
    }

}
