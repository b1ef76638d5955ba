/*
 * Lets the user report a lost or found item: they pick Lost or Found, type an item name and a
 * description, may attach one photo, and submit. The Lost and Found labels act as mutually
 * exclusive toggles that set type. The photo path comes back through waitResultForPhoto into
 * filePathstemp. Submitting runs the Saripaar validator, whose success callback builds multipart
 * parts and hands them to UploadLostFound. The activity finishes right after starting the upload,
 * so progress shows only in the notification built here, which NotificationReceiver can clear.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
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
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.UploadLostFound;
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

@SuppressLint({})
public class AddLostAndFoundActivity extends AppCompatActivity implements Validator.ValidationListener {
    // Read (and unused) by AddLostAndFoundUploadCallback.
    static boolean $assertionsOff;
    // Saripaar checks this field and et_where on validate(); an empty value sends control to
    // onValidationFailed instead of onValidationSucceeded.
    @NotEmpty
    @BindView(R.id.addlostandfound_et_what)
    public EditText et_what;
    @NotEmpty
    @BindView(R.id.addlostandfound_et_where)
    public EditText et_where;
    @BindView(R.id.addlostandfound_btn_sub_mit)
    public Button btn_sub_mit;
    @BindView(R.id.addlostandfound_tvLost)
    public TextView tvLost;
    @BindView(R.id.addlostandfound_tvFound)
    public TextView addlostandfound_tvFound;
    public Tools tools;
    @BindView(R.id.addlostandfound_tvOR)
    public TextView addlostandfound_tvOR;
    @BindView(R.id.addlostandfound_llDetails)
    public LinearLayout addlostandfound_llDetails;
    public Validator validator;
    @BindView(R.id.addlostandfound_iv_add_pic)
    public PorterShapeImageView iv_add_pic;
    public PreferenceManager preferenceManager;
    public RestCall call;
    // Holds at most one image path. It is package-private so the permission handlers can clear it
    // before launching the picker, and onValidationSucceeded reads index 0 only when flgPic is
    // set.
    final List<String> filePathstemp = new ArrayList<>();
    //NotificationData
    public int id = 1;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    // "0" for Found, "1" for Lost, null while neither toggle is selected; it is sent as the find
    // part and must be non-null for a submit to go ahead.
    private String type = null;
    // Set only after a photo result arrives; it tells onValidationSucceeded to compress
    // filePathstemp.get(0) and attach it.
    private boolean flgPic = false;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotifyManager;
    private NotificationReceiver nReceiver;

    // Cancels every notification this app has posted, including the upload progress one;
    // NotificationReceiver calls it on a REMOVED message.
    private void killTasks() {
        mNotifyManager.cancelAll();
    }

    // Labels come from the localized JSON strings held by PreferenceManager, not from string
    // resources, so this must run after preferenceManager is created in onCreate.
    private void setData() {
        btn_sub_mit.setText(preferenceManager.getJSONKeyStringObject("submit"));
        tvLost.setText(preferenceManager.getJSONKeyStringObject("lost"));
        addlostandfound_tvFound.setText(preferenceManager.getJSONKeyStringObject("found"));
        addlostandfound_tvOR.setText(preferenceManager.getJSONKeyStringObject("or"));
        et_what.setHint(preferenceManager.getJSONKeyStringObject("item_name"));
        et_where.setHint(preferenceManager.getJSONKeyStringObject("about_item"));
    }

    @OnClick(R.id.addlostandfound_iv_add_pic)
    public void addPic() {
        CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        // First item takes a photo, second picks from the gallery, the last one closes the dialog
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            // Both permission handlers receive the dialog and dismiss it themselves in onGranted;
            // the Cancel item, or any other index, just closes it here.
            if (which == 0) {
                Permissions.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new CameraPermissionHandler(this, dialog));
            } else if (which == 1) {
                Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, null, null, new GalleryPermissionHandler(this, dialog));
            } else {
                dialog.dismiss();
            }
        };
        builder.setItems(items, dialogClickListener);
        builder.show();
    }

    // Toggles Found. The tag holds the selection state ("0" off, "1" on) and must be set in the
    // layout, because getTag().toString() fails on a null tag. Example: with Lost selected (type
    // "1"), tapping Found sets Found's tag to "1", type to "0" and Lost's tag to "0"; tapping
    // Found again sets type to null and leaves Lost untouched.
    @OnClick(R.id.addlostandfound_tvFound)
    public void addlostandfound_tvFound() {
        // The details section appears on the first tap of either toggle and is not hidden again on
        // deselect.
        addlostandfound_llDetails.setVisibility(View.VISIBLE);
        if (addlostandfound_tvFound.getTag().toString().equalsIgnoreCase("0")) {
            addlostandfound_tvFound.setTag("1");
            type = "0";
            addlostandfound_tvFound.setTextColor(Color.WHITE);
            addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_green));
            tvLost.setTag("0");
            tvLost.setTextColor(ContextCompat.getColor(this, R.color.red_500));
            tvLost.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_red_alpha));
        } else {
            type = null;
            addlostandfound_tvFound.setTag("0");
            addlostandfound_tvFound.setTextColor(ContextCompat.getColor(this, R.color.green_500));
            addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_green_alpha));
        }
    }

    // Only starts validation; the outcome arrives in onValidationFailed or onValidationSucceeded.
    @OnClick(R.id.addlostandfound_btn_sub_mit)
    public void btn_sub_mit() {
        validator.validate();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_lost_and_found);
        // Must come before setData and anything else that touches the bound views, which are null
        // until bound.
        ButterKnife.bind(this);
        // Installs a VM policy with no detections enabled, replacing any earlier VM policy for the
        // whole process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        preferenceManager = new PreferenceManager(this);
        // REST client built with the registered user id and a password that Tools derives from the
        // university id, user id and stored mobile number; it is later handed to UploadLostFound
        // for the upload.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        setData();
        validator = new Validator(this);
        validator.setValidationListener(this);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        btn_sub_mit.setEnabled(true);

        ActionBar actionBar2 = getSupportActionBar();
        Objects.requireNonNull(actionBar2);
        actionBar2.setTitle(Tools.capitalize(preferenceManager.getJSONKeyStringObject("lost_and_found_title")));
        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Configured only in onValidationSucceeded and then passed, with mNotifyManager, to
        // UploadLostFound.
        mBuilder = new NotificationCompat.Builder(this, "payu_surepay_channel");
        // Notification channels exist only from Android O, so the channel, its lights, vibration
        // and importance are set up only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("payu_surepay_channel", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId("payu_surepay_channel");
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        // The result is only logged and does not change how the screen behaves.
        String listeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String packageName = getPackageName();
        final boolean enable_notification_listeners = listeners != null && listeners.contains(packageName);

        if (enable_notification_listeners) Log.i("ACC", "Have Notification access");
        else Log.i("ACC", "Don't Have Notification access");

        nReceiver = new NotificationReceiver();
        IntentFilter ii = new IntentFilter();
        ii.addAction("com.example.associate.utils");
        // Not exported, so outside apps cannot send to it; onDestroy unregisters it.
        ContextCompat.registerReceiver(this, nReceiver, ii, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The Activity Result API requires this registration before the activity starts, which is
        // why it happens in onCreate. ClickImageActivity, launched by the permission handlers,
        // returns the path in the onPhotoTaken extra. The list is cleared first so only the latest
        // photo is kept.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String s = data.getStringExtra("onPhotoTaken");
                    filePathstemp.clear();
                    filePathstemp.add(s);
                    if (filePathstemp.size() > 0) {
                        // Shows the picked image in place of the add-picture placeholder and marks
                        // it for upload.
                        Tools.displayImageBanner(AddLostAndFoundActivity.this, iv_add_pic, filePathstemp.get(0));
                        flgPic = true;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        if (nReceiver != null) unregisterReceiver(nReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Closes the screen for this item id, then still lets the superclass handle the selection.
        if (menuItem.getItemId() == 16908332) finish();
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // Each failing view gets its own message: an EditText shows it inline, a Spinner shows a
        // localized prompt on its selected item view, and any other view falls back to a toast.
        for (ValidationError next : list) {
            View view = next.getView();
            String collatedErrorMessage = next.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(collatedErrorMessage);
            } else if (view instanceof Spinner) {
                View selectedView = ((Spinner) view).getSelectedView();
                ((TextView) selectedView).setError(preferenceManager.getJSONKeyStringObject("please_select_category"));
            } else {
                Tools.toast(this, collatedErrorMessage, VariableBag.ERROR);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // @NotEmpty has already passed, so these checks catch whitespace-only input: "   " is not
        // empty but trims to length 0, so it gets the error and nothing is sent.
        if (et_what.getText().toString().isEmpty() || !(et_what.getText().toString().trim().length() > 0)) {
            et_what.setError(preferenceManager.getJSONKeyStringObject("Please_enter_valid_text"));
        } else if (et_where.getText().toString().isEmpty() || !(et_where.getText().toString().trim().length() > 0)) {
            et_where.setError(preferenceManager.getJSONKeyStringObject("Please_enter_valid_text"));
        } else if (type != null) {
            // Disabled before the request is built so a second tap cannot start another upload
            // while finish() is pending.
            btn_sub_mit.setEnabled(false);
            MultipartBody.Part part = null;
            // Every field goes as a text/plain part; the first carries the fixed action name
            // addLostFound.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), "addLostFound");
            RequestBody collegeno = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody name = RequestBody.create(MediaType.parse("text/plain"), et_what.getText().toString());
            RequestBody about = RequestBody.create(MediaType.parse("text/plain"), et_where.getText().toString());
            RequestBody college_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getCollegeId());
            RequestBody find = RequestBody.create(MediaType.parse("text/plain"), type);
            RequestBody course_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getClassId());
            RequestBody university_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUniversityId());
            RequestBody last_name = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString(VariableBag.FULL_NAME));
            RequestBody lan_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
            // Without a photo, part stays null and no progress notification is posted;
            // UploadLostFound still receives the builder and manager.
            if (flgPic) {
                // The file that gets uploaded is the one at the path Tools.compressImage returns,
                // not the picked path itself.
                String compressImage = Tools.compressImage(this, filePathstemp.get(0));
                File file = new File(compressImage);
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                part = MultipartBody.Part.createFormData("lost_found_image", file.getName(), imageBody);
                mBuilder.setContentTitle(preferenceManager.getJSONKeyStringObject("academic"));
                mBuilder.setContentText(preferenceManager.getJSONKeyStringObject("lost_and_found_upload_progress"));
                mBuilder.setAutoCancel(false);
                // The last argument makes the progress indeterminate, so the 100/100 values are
                // not drawn as a fill level.
                mBuilder.setProgress(100, 100, true);
                mBuilder.setLights(Color.RED, 1000, 300);
                mBuilder.setPriority(Notification.PRIORITY_MAX);
                mBuilder.setSmallIcon(R.drawable.logo);
                mNotifyManager.notify(id, mBuilder.build());
            }
            // The cast relies on execute returning the task itself, and setUpInterface runs only
            // after execute, so the callback is attached once the task has already started.
            UploadLostFound uploadLostFound = new UploadLostFound(body, university_id, collegeno, course_id, college_id, name, about, find, last_name, part, mBuilder, mNotifyManager, call, lan_id);
            ((UploadLostFound) uploadLostFound.execute(new Void[0])).setUpInterface(AddLostAndFoundUploadCallback.INSTANCE);
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("lost_and_found_upload_progress"), VariableBag.INFO);
            // The activity closes at once, while the upload keeps the parts, builder, manager and
            // client it was given.
            finish();
        } else Tools.toast(this, preferenceManager.getJSONKeyStringObject("Please_select_lost_or_found"), 1);
    }

    // Mirror of addlostandfound_tvFound for Lost: selecting sets type "1" and resets Found's tag
    // and style, while deselecting clears type and restyles only Lost.
    @OnClick(R.id.addlostandfound_tvLost)
    public void tvLost() {
        addlostandfound_llDetails.setVisibility(View.VISIBLE);
        if (tvLost.getTag().toString().equalsIgnoreCase("0")) {
            tvLost.setTag("1");
            tvLost.setTextColor(Color.WHITE);
            tvLost.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_red));
            type = "1";
            addlostandfound_tvFound.setTag("0");
            addlostandfound_tvFound.setTextColor(ContextCompat.getColor(this, R.color.green_500));
            addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_green_alpha));
        } else {
            tvLost.setTag("0");
            type = null;
            tvLost.setTextColor(ContextCompat.getColor(this, R.color.red_500));
            tvLost.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_red_alpha));
        }
    }

    // Receives this app's broadcasts on the action registered in onCreate. An intent without
    // extras throws at requireNonNull, and a not_key equal to REMOVED after trimming cancels the
    // app's notifications.
    public class NotificationReceiver extends BroadcastReceiver {
        public NotificationReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            Objects.requireNonNull(extras);
            String string = extras.getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + string);
            if (string != null && string.trim().contentEquals("REMOVED")) {
                killTasks();
            }
        }
    }
}
