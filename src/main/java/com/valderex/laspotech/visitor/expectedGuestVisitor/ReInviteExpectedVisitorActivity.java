/*
 * Lets the signed-in user re-invite an expected visitor. The form is prefilled from the "visitor"
 * and "visitorTypes" extras, and the user can edit it, pull a name and number from the phone's
 * contacts, or take and crop a new photo before submitting. Photo capture, cropping and contact
 * picking each run through an activity-result launcher registered in onViewReady. The capture
 * result feeds the crop launcher, and the crop result lands in filePathstemp. On OK the fields are
 * checked in a fixed order, then callNetworkForAddVisitor sends a multipart request on an IO
 * thread and handles the reply back on the UI thread.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.cropProfile.CropResultActivity;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.fragment.TimeSelectDialogFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class ReInviteExpectedVisitorActivity extends BaseActivityClass {

    @BindView(R.id.addTenantActivityImgChangeProfile)
    public ImageView addTenantActivityImgChangeProfile;

    @BindView(R.id.addExpectedVisitorDialogTilVisitorName)
    public TextInputLayout addExpectedVisitorDialogTilVisitorName;

    @BindView(R.id.addExpectedVisitorDialogTilVisitorMobileNo)
    public TextInputLayout addExpectedVisitorDialogTilVisitorMobileNo;

    @BindView(R.id.addExpectedVisitorDialogTilVisitorNoOfVisitor)
    public TextInputLayout addExpectedVisitorDialogTilVisitorNoOfVisitor;

    @BindView(R.id.addExpectedVisitorDialogTilVisitorVisitingDate)
    public TextInputLayout addExpectedVisitorDialogTilVisitorVisitingDate;

    @BindView(R.id.addExpectedVisitorDialogTilVisitorTime)
    public TextInputLayout addExpectedVisitorDialogTilVisitorTime;

    @BindView(R.id.addExpectedVisitorDialogTifVisitingReason)
    public TextInputLayout addExpectedVisitorDialogTifVisitingReason;

    @BindView(R.id.addExpectedVisitorDialogVisitor_profile)
    public CircularImageView addExpectedVisitorDialogVisitor_profile;

    @BindView(R.id.addExpectedVisitorDialogEt_visitor_date)
    public EditText addExpectedVisitorDialogEt_visitor_date;

    @BindView(R.id.addExpectedVisitorDialogEt_visitor_time)
    public EditText addExpectedVisitorDialogEt_visitor_time;

    @BindView(R.id.addExpectedVisitorDialogEt_visitor_name)
    public EditText addExpectedVisitorDialogEt_visitor_name;

    @BindView(R.id.addExpectedVisitorDialogEt_visitor_mobile)
    public EditText addExpectedVisitorDialogEt_visitor_mobile;

    @BindView(R.id.addExpectedVisitorDialogEt_visitor_count)
    public EditText addExpectedVisitorDialogEt_visitor_count;

    @BindView(R.id.addExpectedVisitorDialogEt_visitor_reason)
    public EditText addExpectedVisitorDialogEt_visitor_reason;

    @BindView(R.id.addExpectedVisitorDialogLlData)
    public LinearLayout addExpectedVisitorDialogLlData;

    @BindView(R.id.addExpectedVisitorDialogLin_roort)
    public LinearLayout addExpectedVisitorDialogLin_roort;

    @BindView(R.id.addExpectedVisitorDialogBtn_ok)
    public Button addExpectedVisitorDialogBtn_ok;

    @BindView(R.id.addExpectedVisitorDialogSpinnerValidTill)
    public Spinner addExpectedVisitorDialogSpinnerValidTill;

    @BindView(R.id.addExpectedVisitorDialogTvValidTill)
    public TextView addExpectedVisitorDialogTvValidTill;

    @SuppressLint("all")
    @BindView(R.id.addEditExpectedVisitorActivityCcp)
    public CountryCodePicker addEditExpectedVisitorActivityCcp;

    /**
     * Holds at most one local image path, because the crop result clears the list before adding
     * and choosing upload clears it too. When it is empty, an empty path is submitted and the
     * visitor keeps the existing photo reference.
     */
    private final List<String> filePathstemp = new ArrayList<>();

    /**
     * Phone number read from the picked contact. It is reset to null on each pick, so a contact
     * without a number is rejected instead of reusing the previous number.
     */
    private String ContactNumber;
    /**
     * File-name part of the visitor's current profile URL. It is recomputed on each OK tap and
     * sent as the old photo reference.
     */
    private String visitor_photo_old;
    /**
     * Source of the prefilled name, mobile, country code, valid-till, photo and expected type, and
     * of the starting time for the time picker.
     */
    private ExVisitorResponse.Visitor visitor;
    /**
     * Visitor main types from the "visitorTypes" extra. When this is null or empty, no visitor
     * type id part is sent.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes;

    /**
     * These launchers stay null until onViewReady registers them. beginCrop, contactPermission and
     * ContactPickPermissionHandler all launch through them, so they depend on that registration
     * having run.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForCrop;
    public ActivityResultLauncher<Intent> waitResultForContact;

    /**
     * Scratch list that is refilled on each submit with the sub-types of the normal visitor type.
     * Only the id of its first entry is sent.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();

    /**
     * Requests camera, read-storage and write-storage permissions in one call. On grant it opens
     * the capture screen for a single picture with the gallery off. The result goes to
     * waitResultForPhoto and from there on to cropping.
     */
    private void beginCrop() {
        Permissions.check(
                this,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                },
                getString(R.string.camera_storege_per),
                null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Intent in = new Intent(ReInviteExpectedVisitorActivity.this, ClickImageActivity.class);
                        in.putExtra("picCount", 1);
                        in.putExtra("isGallery", false);
                        waitResultForPhoto.launch(in, null);
                    }
                }
        );
    }

    /**
     * If contacts access is already held, the picker opens at once. Otherwise an explanation
     * dialog comes first, and only its confirm button starts the runtime request. A grant then
     * opens the picker through ContactPickPermissionHandler. Cancel just closes the dialog and
     * nothing else happens.
     */
    private void contactPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            Intent contactPickerIntent =
                    new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            waitResultForContact.launch(contactPickerIntent, null);
        } else {
            FincasysDialog sd = new FincasysDialog(this, 0);
            sd.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            sd.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            sd.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            sd.setCancelClickListener(AppCompatDialog::dismiss);
            // The dialog cannot be cancelled, so the user must leave it through confirm or cancel,
            // and the permission request only starts from an explicit confirm.
            sd.setCancelable(false);
            sd.setConfirmClickListener(sweetAlertDialog -> {
                sd.dismiss();
                Permissions.check(this, new String[]{Manifest.permission.READ_CONTACTS},
                        preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"), null,
                        new ContactPickPermissionHandler(this));
            });
            sd.show();
        }
    }

    /**
     * Fills hints and labels from the preference-held text table. A trailing asterisk marks each
     * field that the OK handler or the spinner requires. The visiting-reason hint gets none
     * because the reason is never validated.
     */
    @SuppressLint("all")
    private void setData() {

        addExpectedVisitorDialogTilVisitorName.setHint(preferenceManager.getJSONKeyStringObject("visitor_name") + "*");
        addExpectedVisitorDialogTilVisitorMobileNo.setHint(preferenceManager.getJSONKeyStringObject("mobile_no_visitor_dialog") + "*");
        addExpectedVisitorDialogTilVisitorNoOfVisitor.setHint(preferenceManager.getJSONKeyStringObject("no_of_visitor") + "*");
        addExpectedVisitorDialogTilVisitorVisitingDate.setHint(preferenceManager.getJSONKeyStringObject("visiting_date") + "*");
        addExpectedVisitorDialogTilVisitorTime.setHint(preferenceManager.getJSONKeyStringObject("visiting_time") + " *");
        addExpectedVisitorDialogTifVisitingReason.setHint(preferenceManager.getJSONKeyStringObject("visiting_purpose"));
        addExpectedVisitorDialogTvValidTill.setText(preferenceManager.getJSONKeyStringObject("valid_till") + "*");
        addExpectedVisitorDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));
    }

    // Method to set the selected item in the Spinner
    private void setSpinnerItem(Spinner spinner, String value) {
        // Compares each item's toString with value, ignoring case, and selects the first match. If
        // nothing matches, or value is null, the spinner keeps its current selection.
        for (int i = 0; i < spinner.getCount(); i++) {
            String item = spinner.getItemAtPosition(i).toString();
            if (item.equalsIgnoreCase(value)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Button entry point for filling the visitor from contacts. All permission handling lives in
     * contactPermission.
     */
    @OnClick(R.id.addExpectedVisitorDialogChoosePhone)
    public void ContactPicker() {
        contactPermission();
    }

    /**
     * Sends the re-invite as a multipart request to the addExVisitorNew method. Every text value
     * is wrapped as its own text/plain part. The member and panic ids are fixed at "0". The unit
     * name is the user name followed by the block-unit name in brackets, for example Name(A-101).
     */
    public void callNetworkForAddVisitor(String vanme, String vdate, String vtime, String vcount, String vmoblie, String vreason, String urlPick, String validTime, String visitor_photo_old) {
        MultipartBody.Part visitor_profile_photo = null;
        RequestBody visitor_type_id_norm = null;

        // Uses the first main type whose name equals the normal-visitor constant, ignoring case,
        // and copies its sub-types. If no type matches, or the match has no sub-types,
        // visitor_type_id_norm stays null.
        if (visitorTypes != null && visitorTypes.size() > 0) {
            visitorSubTypes.clear();
            for (int i = 0; i < visitorTypes.size(); i++) {
                if (visitorTypes.get(i).getVisitorType().equalsIgnoreCase(VariableBag.NORMAL_VISITOR)) {
                    visitorSubTypes.addAll(visitorTypes.get(i).getVisitorSubType());
                    break;
                }

            }
            if (!visitorSubTypes.isEmpty()) {
                visitor_type_id_norm = RequestBody.create(MediaType.parse("text/plain"), visitorSubTypes.get(0).getVisitorSubTypeId());
            }
        }
        RequestBody methodName = RequestBody.create(MediaType.parse("text/plain"), "addExVisitorNew");
        // Society, floor (sent as flat_id), block, unit and user ids are read from preferences
        // fresh on each call.
        RequestBody soc_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody flat_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getFloorId());
        RequestBody block_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockId());
        RequestBody unit_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody register_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        // The country code is sent with its plus sign, exactly as the picker currently shows it.
        RequestBody cont_code = RequestBody.create(MediaType.parse("text/plain"), addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus());
        RequestBody visitor_name = RequestBody.create(MediaType.parse("text/plain"), vanme);
        RequestBody visitor_mobile = RequestBody.create(MediaType.parse("text/plain"), vmoblie);
        RequestBody visitor_total = RequestBody.create(MediaType.parse("text/plain"), vcount);
        RequestBody visit_reason = RequestBody.create(MediaType.parse("text/plain"), vreason);
        RequestBody visit_date = RequestBody.create(MediaType.parse("text/plain"), vdate);
        RequestBody visit_time = RequestBody.create(MediaType.parse("text/plain"), vtime);
        RequestBody unit_name = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName() + "(" + preferenceManager.getBlockUnitName() + ")");
        RequestBody member_id = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody panic_id = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody valid_till = RequestBody.create(MediaType.parse("text/plain"), validTime);
        // Sent on every submit, whether or not a new photo is attached.
        RequestBody old_visitor_profile = RequestBody.create(MediaType.parse("text/plain"), visitor_photo_old);
        RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());


        // A path of five characters or fewer attaches no photo part, and that includes the empty
        // string sent when nothing was cropped. Any longer path is compressed first and uploaded
        // as visitor_profile_photo under the compressed file's name.
        if (urlPick != null && urlPick.length() > 5) {
            final File photoFile = new File(Tools.compressImage(ReInviteExpectedVisitorActivity.this, urlPick));
            RequestBody PhotofileBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
            visitor_profile_photo = MultipartBody.Part.createFormData("visitor_profile_photo", photoFile.getName(), PhotofileBody);
        }
        // The loading indicator starts here. The error path and every response branch pause it
        // again on the UI thread.
        tools.showLoading();
        // The call runs on an IO thread and results arrive on a new background thread. For that
        // reason each callback hops to the UI thread before it touches views or shows dialogs.
        getCallSociety().addExVisitor(methodName, soc_id, flat_id, block_id, unit_id, register_id, visitor_name, cont_code, visitor_mobile, visitor_total, visit_reason, visit_date, visit_time, unit_name, member_id, panic_id, valid_till, visitor_profile_photo, old_visitor_profile, visitor_type_id_norm, languageId).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.pauseLoadingAnimation();
                        Tools.serverConnectionError(ReInviteExpectedVisitorActivity.this);
                    }
                });
            }

            @Override
            public void onNext(Object commonResponce) {
                // The raw Subscriber delivers Object, so the value is cast to CommonResponse.
                CommonResponse response = (CommonResponse) commonResponce;
                ReInviteExpectedVisitorActivity.this.runOnUiThread(() -> {
                    tools.pauseLoadingAnimation();
                    // Code 200 with success 1 finishes the screen, while 200 with any other
                    // success value toasts SMessage and keeps the form open. Codes 202 and 401
                    // each show an alert. Code 403 clears the login flag and shows the inactive
                    // alert. Any other code is treated as a connection error.
                    if (response.getResponseCode() == 200) {
                        if (response.getSuccess() == 1) {

                            // The screen hands the status back to the list and closes before the
                            // server message is toasted. An empty or null message shows nothing.
                            new ReInviteVisitorFinishRunnable(new ReInviteExpectedVisitorActivity$4(ReInviteExpectedVisitorActivity.this), response).run();
                            if(response.getMessage()!=null && response.getMessage().length()>0){
                                Tools.toastOne(ReInviteExpectedVisitorActivity.this, response.getMessage(),false);
                            }

                        } else {

                            Tools.toastOne(ReInviteExpectedVisitorActivity.this, response.getSMessage(),false);
                        }
                    } else if (response.getResponseCode() == 202) {
                        Tools.alertDialogShow(ReInviteExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("something_went_wrong_please_try_again"));
                    } else if (response.getResponseCode() == 401) {
                        Tools.alertDialogShow(ReInviteExpectedVisitorActivity.this, "" + response.getMessage());
                    } else if (response.getResponseCode() == 403) {
                        preferenceManager.setKeyLogin(false);
                        Tools.inActiveAlert(ReInviteExpectedVisitorActivity.this, response.getMessage());
                    } else {
                        Tools.serverConnectionError(ReInviteExpectedVisitorActivity.this);
                    }
                });
            }
        });
    }

    /**
     * Keeps only letters and turns every space character into a plain space, dropping digits,
     * punctuation and symbols. For example, "Sam K. 2" becomes "Sam K  ", which the contact
     * handler then trims to "Sam K". Letters from any script are kept.
     */
    public String getName(String text) {
        StringBuilder adds = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {

            char name = text.charAt(i);
            if (Character.isSpaceChar(name)) {
                adds.append(" ");
            } else if (Character.isLetter(name)) {
                adds.append(text.charAt(i));
            }
        }
        return adds.toString();
    }

    /**
     * Compares the tapped label with the same preference texts used to build the options, so both
     * must come from the same keys. Upload clears any earlier cropped path before capture starts,
     * so a cancelled capture submits no new photo.
     */
    final void onPhotoOptionChosen(CharSequence[] options, DialogInterface dialog, int item) {
        if (options[item].equals(preferenceManager.getJSONKeyStringObject("upload_photo"))) {

            dialog.dismiss();
            filePathstemp.clear();
            beginCrop();

        } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }

    /**
     * The up arrow hides the keyboard before finishing. super still runs for every item, including
     * home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_expected_visitor;
    }

    /**
     * Builds the screen in a set order: extras, labels, defaults, visitor prefill, click and focus
     * handlers, and finally the three result launchers.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("expected_visitor") + "");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both extras are read as Serializable and cast without a type check.
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>) bundle.getSerializable("visitorTypes");
            visitor = (ExVisitorResponse.Visitor) bundle.getSerializable("visitor");
        }

        setData();

        // Defaults valid-till to the third spinner entry. setSpinnerItem later overrides this when
        // the visitor's value matches an item.
        addExpectedVisitorDialogSpinnerValidTill.setSelection(2);
        // Date and time default to the current moment, formatted with the device locale as
        // "dd-MM-yyyy" and "h:mm a". The date dialog and the visit_date and visit_time parts
        // receive these texts unchanged.
        String timeString = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        String dateString = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        addExpectedVisitorDialogEt_visitor_time.setText(timeString);
        addExpectedVisitorDialogEt_visitor_date.setText(dateString);

        // TYPE_NULL keeps the keyboard from editing the date, so the date changes only through the
        // date dialog.
        addExpectedVisitorDialogEt_visitor_date.setInputType(InputType.TYPE_NULL);

        // A tag of "1" marks date and time as chosen. The OK handler requires both tags, so the
        // current-time defaults already count as a valid choice.
        addExpectedVisitorDialogEt_visitor_date.setTag("1");
        addExpectedVisitorDialogEt_visitor_time.setTag("1");

        // A stored code with - + . ^ : and , stripped selects the picker country, so "+91" becomes
        // 91. A stored code that is not a number is logged and the picker is left as it was.
        // Without a stored code, the saved default code from preferences is applied the same way.
        if (visitor.getCountryCode() != null && visitor.getCountryCode().length() > 0) {

            try {
                addEditExpectedVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(visitor.getCountryCode().replaceAll("[-+.^:,]", "")));

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            if (preferenceManager.getKeyValueString(VariableBag.Country_Code) != null && preferenceManager.getKeyValueString(VariableBag.Country_Code).trim().length() > 0) {
                addEditExpectedVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.Country_Code).replaceAll("[-+.^:,]", "")));
            }
        }

        // The visiting reason is shown only for expected type "1" and hidden for every other type.
        // Its text is still sent on submit either way.
        if (visitor.getExpectedType().equalsIgnoreCase("1")) {
            addExpectedVisitorDialogTifVisitingReason.setVisibility(View.VISIBLE);
        } else {
            addExpectedVisitorDialogTifVisitingReason.setVisibility(View.GONE);
        }

        if (visitor != null) {

            try {

                // Glide shows the default avatar while loading and when loading fails. Any
                // exception from building the request is logged so the rest of the prefill still
                // runs.
                Glide.with(ReInviteExpectedVisitorActivity.this).load(visitor.getVisitorProfile()).apply(new RequestOptions()
                        .placeholder(R.drawable.user_default).error(R.drawable.user_default)).into(addExpectedVisitorDialogVisitor_profile);

            } catch (Exception e) {
                e.printStackTrace();
            }
            addExpectedVisitorDialogEt_visitor_name.setText(visitor.getVisitorName());
            // The old mobile is copied in only when it is numeric. Otherwise the field starts
            // empty and the mobile check forces the user to enter one.
            addExpectedVisitorDialogEt_visitor_mobile.setText(Tools.isNumeric(visitor.getVisitorMobile()) ? visitor.getVisitorMobile() : "");
            setSpinnerItem(addExpectedVisitorDialogSpinnerValidTill, visitor.getValid_till_date());
            // The visitor count restarts at 1 for each re-invite, whatever the earlier visit had.
            addExpectedVisitorDialogEt_visitor_count.setText("1");
            addExpectedVisitorDialogEt_visitor_date.setTag("1");
            addExpectedVisitorDialogEt_visitor_time.setTag("1");

            addExpectedVisitorDialogBtn_ok.setOnClickListener(view -> {
                // Takes the text after the last slash of the profile URL, so ".../visitor/abc.jpg"
                // gives "abc.jpg". A URL with no slash is used whole, since lastIndexOf returns -1
                // and the substring starts at 0.
                visitor_photo_old = visitor.getVisitorProfile().substring(visitor.getVisitorProfile().lastIndexOf('/') + 1);

                // Checks run in order and stop at the first failure with its own toast. They are:
                // a trimmed name longer than one character, both date and time tags set, a mobile
                // accepted by checkMobileNumber, a non-empty count, and a count other than zero.
                if (addExpectedVisitorDialogEt_visitor_name.getText().toString().trim().length() > 1) {
                    if (addExpectedVisitorDialogEt_visitor_date.getTag().toString().equalsIgnoreCase("1") && addExpectedVisitorDialogEt_visitor_time.getTag().toString().equalsIgnoreCase("1")) {
                        if (!Tools.checkMobileNumber(addExpectedVisitorDialogEt_visitor_mobile.getText().toString())) {
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("invalid_mobile_number"), 0);
                        } else if (addExpectedVisitorDialogEt_visitor_count.getText().toString().trim().isEmpty()) {
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("add_number_of_visitor"), 0);
                        } else if (Integer.parseInt(addExpectedVisitorDialogEt_visitor_count.getText().toString()) == 0) {
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_minimum_1_visitor"), 0);
                        } else {
                            // Sends the first cropped path or an empty path, and uses the
                            // spinner's selected label as the valid-till value.
                            callNetworkForAddVisitor(addExpectedVisitorDialogEt_visitor_name.getText().toString(),
                                    addExpectedVisitorDialogEt_visitor_date.getText().toString(),
                                    addExpectedVisitorDialogEt_visitor_time.getText().toString(),
                                    addExpectedVisitorDialogEt_visitor_count.getText().toString(),
                                    addExpectedVisitorDialogEt_visitor_mobile.getText().toString(),
                                    addExpectedVisitorDialogEt_visitor_reason.getText().toString(),
                                    filePathstemp.size() > 0 ? filePathstemp.get(0) : "",
                                    addExpectedVisitorDialogSpinnerValidTill.getSelectedItem().toString(),visitor_photo_old
                            );
                        }
                    } else {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_visitor_date_time"), 0);
                    }

                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_visitor_name"), 0);
                }

            });
        }

        // Offers upload or cancel. The tap is resolved in onPhotoOptionChosen by comparing labels.
        addTenantActivityImgChangeProfile.setOnClickListener(v -> {
            final CharSequence[] options = {preferenceManager.getJSONKeyStringObject("upload_photo"),
                    preferenceManager.getJSONKeyStringObject("cancel")};
            AlertDialog.Builder builder = new AlertDialog.Builder(ReInviteExpectedVisitorActivity.this);
            builder.setItems(options, (dialog, item) -> onPhotoOptionChosen(options, dialog, item));
            builder.show();
        });

        // Opens the time picker at the visitor's earlier visit time rather than at the field's
        // current text. The converted time is split on the colon, so "16:30" gives hour 16 and
        // minute 30. The current date text is passed along with it.
        addExpectedVisitorDialogEt_visitor_time.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                InputMethodManager imm = (InputMethodManager) addExpectedVisitorDialogLin_roort.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addExpectedVisitorDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String visitorlocalTime = Tools.timeConversion12to24(visitor.getVisitTime());
                // Stops with a NullPointerException if the conversion returned null, before the
                // split is attempted.
                Objects.requireNonNull(visitorlocalTime);
                String[] timearray = visitorlocalTime.split(":");
                int hour = Integer.parseInt(timearray[0]);
                int minute = Integer.parseInt(timearray[1]);

                TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment(addExpectedVisitorDialogEt_visitor_date.getText().toString(), hour, minute, null);
                timeSelectDialogFragment.show(getSupportFragmentManager(), "dialogTime");
                // The callback is attached after show, and the picked time comes back through
                // ReInviteVisitorTimeSelectDirect bound to this activity.
                timeSelectDialogFragment.setUp(new ReInviteVisitorTimeSelectDirect(ReInviteExpectedVisitorActivity.this));
            }
        });
        // Repeats the click handler's steps, so reaching the time field by focus opens the same
        // picker with the keyboard hidden.
        addExpectedVisitorDialogEt_visitor_time.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) addExpectedVisitorDialogLin_roort.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addExpectedVisitorDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String visitorlocalTime = Tools.timeConversion12to24(visitor.getVisitTime());
                Objects.requireNonNull(visitorlocalTime);
                String[] timearray = visitorlocalTime.split(":");
                int hour = Integer.parseInt(timearray[0]);
                int minute = Integer.parseInt(timearray[1]);
                TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment(addExpectedVisitorDialogEt_visitor_date.getText().toString(), hour, minute, null);
                timeSelectDialogFragment.show(getSupportFragmentManager(), "dialogTime");
                timeSelectDialogFragment.setUp(new ReInviteVisitorTimeSelectDirect(ReInviteExpectedVisitorActivity.this));
            }
        });


        // Chooses between two callbacks depending on whether the date text is longer than four
        // characters. The default date set earlier is long enough, so normally the first callback
        // is used.
        addExpectedVisitorDialogEt_visitor_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                InputMethodManager imm = (InputMethodManager) addExpectedVisitorDialogLin_roort.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addExpectedVisitorDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                if (addExpectedVisitorDialogEt_visitor_date.length() > 4) {
                    DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment("", false, true, new ReInviteVisitorDateSelectFirst(new ReInviteExpectedVisitorActivity$2(ReInviteExpectedVisitorActivity.this)));
                    dateSelectDialogFragment.show(getSupportFragmentManager(), "Select Date");

                } else {
                    DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment("", false, true, new ReInviteVisitorDateSelectSecond(new ReInviteExpectedVisitorActivity$2(ReInviteExpectedVisitorActivity.this)));
                    dateSelectDialogFragment.show(getSupportFragmentManager(), "Select Date");
                }
            }
        });


        // A captured photo is passed on to the crop screen; the cropped path comes back through waitResultForCrop
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled capture, missing data, or a result flagged "isVideo" is ignored.
            // Otherwise the "image" path goes to the crop screen with type "user".
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                    && !result.getData().hasExtra("isVideo")) {
                waitResultForCrop.launch(new Intent(this, CropResultActivity.class).putExtra("urlPic", result.getData().getStringExtra("image")).putExtra("type", "user"));
            }
        });

        // Replaces any earlier path with the cropped "img" path and shows it in the profile view,
        // which becomes the photo that is submitted.
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {

                filePathstemp.clear();
                filePathstemp.add(result.getData().getStringExtra("img"));
                if (filePathstemp.size() > 0) {
                    Tools.displayImageBanner(ReInviteExpectedVisitorActivity.this, addExpectedVisitorDialogVisitor_profile, filePathstemp.get(0));
                }
            }
        });

        // Reads the display name, id and has-number flag from the first row of the picked contact.
        // Only when the flag is "1" is the phone table queried by contact id, and the first number
        // found is taken.
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    Uri contactData = data.getData();
                    Cursor c = getContentResolver().query(contactData, null, null, null, null);
                    if (c.moveToFirst()) {
                        @SuppressLint("Range") String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        @SuppressLint("Range") String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        @SuppressLint("Range") String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        ContactNumber = null;
                        if (hasNumber.equals("1")) {
                            Cursor numbers = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            numbers.moveToFirst();
                            @SuppressLint("Range") String number = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            ContactNumber = number;
                            numbers.close();
                            Log.i("phoneNUmber", ("The phone number is " + ContactNumber));
                        }

                        // A contact without a name or a number shows the invalid-contact toast and
                        // leaves the name and mobile fields unchanged.
                        if (name == null || ContactNumber == null) {
                            Tools.toast(ReInviteExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("Please_select_valid_contact"), 1);
                        } else {
                            // getName drops non-letters, and trimming removes the spaces left at
                            // either end.
                            addExpectedVisitorDialogEt_visitor_name.setText(getName(name).trim());

                            // Removes the currently selected code, plus sign included, and then
                            // keeps only digits. For example, with +91 selected, "+91 12345 67890"
                            // becomes 1234567890. A number written in another format keeps every
                            // digit, including any country code inside it.
                            ContactNumber = ContactNumber.replace(addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus(), "");
                            addExpectedVisitorDialogEt_visitor_mobile.setText(Tools.getOnlyDigits(ContactNumber));
                        }
                    }
                    // The contact cursor is closed after reading, whether or not a first row was
                    // found.
                    c.close();
                }
            }
        });
    }
}
