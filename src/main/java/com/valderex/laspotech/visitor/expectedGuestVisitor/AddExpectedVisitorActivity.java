/*
 * Collects an expected visitor's name, mobile, head count, date, time, purpose, valid-till choice
 * and an optional photo, then sends them to the society API as a multipart request. onViewReady
 * fills in defaults, wires the click handlers and registers three result launchers. The contact
 * path (contactPermission, onContactResult) fills in the name and mobile fields. The photo path
 * (beginCrop, the crop callback, onPhotoCropResult) leaves one image path in filePathstemp. The
 * submit handler checks the fields in a fixed order and calls callNetworkForAddVisitor, which on
 * success hands the server status back to the caller and closes the screen.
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
import android.text.Html;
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
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.fragment.TimeSelectDialogFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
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

@SuppressLint({"non-constant_resource_id"})
public class AddExpectedVisitorActivity extends BaseActivityClass {

    // Becomes true once a cropped photo is shown, and is passed to callNetworkForAddVisitor along
    // with the other form values.
    private boolean isImageChange = false;
    // Holds at most one path, the last cropped photo. Its first entry becomes the upload path on
    // submit, and an empty list means no photo is sent.
    private final List<String> filePathstemp = new ArrayList<>();
    // Scratch list that is cleared and refilled from the normal visitor type's sub types on each
    // submit. Only its first element is sent.
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addTenantActivityImgChangeProfile)
    public ImageView addTenantActivityImgChangeProfile;

    @BindView(R.id.addEditExpectedVisitorActivityCcp)
    @SuppressLint({"non-constant_resource_id"})
    public CountryCodePicker addEditExpectedVisitorActivityCcp;


    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogVisitor_profile)
    public CircularImageView addExpectedVisitorDialogVisitor_profile;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_name)
    public EditText addExpectedVisitorDialogEt_visitor_name;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_mobile)
    public EditText addExpectedVisitorDialogEt_visitor_mobile;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_count)
    public EditText addExpectedVisitorDialogEt_visitor_count;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_reason)
    public EditText addExpectedVisitorDialogEt_visitor_reason;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_date)
    public EditText addExpectedVisitorDialogEt_visitor_date;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_time)
    public EditText addExpectedVisitorDialogEt_visitor_time;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogBtn_ok)
    public Button addExpectedVisitorDialogBtn_ok;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogLin_roort)
    public LinearLayout addExpectedVisitorDialogLin_roort;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogLlData)
    public LinearLayout addExpectedVisitorDialogLlData;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogSpinnerValidTill)
    public Spinner addExpectedVisitorDialogSpinnerValidTill;

    @SuppressLint("non-constant_resource_id")
    @BindView(R.id.addExpectedVisitorDialogTvValidTill)
    public TextView addExpectedVisitorDialogTvValidTill;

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
    // All three launchers are assigned at the end of onViewReady. beginCrop, contactPermission and
    // ContactPickerPermissionHandler launch through them, so they must be set before any of those
    // run.
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForPhotoCrop;
    public ActivityResultLauncher<Intent> waitResultForContact;
    // Reset to null at the start of each contact pick, so a number from an earlier contact is not
    // reused when the new contact has none.
    private String ContactNumber;
    // Read from the "visitorTypes" intent extra. It stays null when the extra is missing, and the
    // request then goes out without a sub type id.
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes;

    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_expected_visitor;
    }

    // Bound to the selectContact view. The picker opens at once when READ_CONTACTS is already
    // held, otherwise only after an explanation dialog.
    @OnClick(R.id.selectContact)
    public void ContactPicker() {
        contactPermission();
    }

    private void beginCrop() {
        // Asks for camera and both storage permissions together, with the camera_storege_per text
        // as rationale. Only once they are granted does it open ClickImageActivity for a single
        // camera shot (picCount 1, isGallery false).
        Permissions.check(this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.camera_storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(AddExpectedVisitorActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 1);
                        intent.putExtra("isGallery", false);
                        waitResultForPhoto.launch(intent, null);
                    }
                });
    }

    private void contactPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // Permission already held: the system contact list opens directly and the pick returns
            // through waitResultForContact.
            Intent intent =
                    new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            waitResultForContact.launch(intent, null);

        } else {
            // Without the permission, an explanation comes first. The dialog can only be closed by
            // its buttons, and only confirming requests READ_CONTACTS; the grant handler then
            // launches the same picker.
            FincasysDialog dialog = new FincasysDialog(this, 0);
            dialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            dialog.setCancelClickListener(AppCompatDialog::dismiss);
            dialog.setCancelable(false);
            dialog.setConfirmClickListener(confirmDialog -> {
                dialog.dismiss();
                Permissions.check(this, new String[]{Manifest.permission.READ_CONTACTS}, null, null,
                        new ContactPickerPermissionHandler(this));
            });
            dialog.show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        // Trailing asterisks mark required fields. The visiting purpose hint has none, matching
        // the submit checks, which never look at the reason.
        addExpectedVisitorDialogTilVisitorName.setHint(preferenceManager.getJSONKeyStringObject("visitor_name") + "*");
        addExpectedVisitorDialogTilVisitorMobileNo.setHint(preferenceManager.getJSONKeyStringObject("mobile_no_visitor_dialog") + "*");
        addExpectedVisitorDialogTilVisitorNoOfVisitor.setHint(preferenceManager.getJSONKeyStringObject("no_of_visitor") + "*");
        addExpectedVisitorDialogTilVisitorVisitingDate.setHint(preferenceManager.getJSONKeyStringObject("visiting_date") + "*");
        addExpectedVisitorDialogTilVisitorTime.setHint(preferenceManager.getJSONKeyStringObject("visiting_time") + " *");
        addExpectedVisitorDialogTifVisitingReason.setHint(preferenceManager.getJSONKeyStringObject("visiting_purpose"));
        addExpectedVisitorDialogTvValidTill.setText(preferenceManager.getJSONKeyStringObject("valid_till") + "*");
        addExpectedVisitorDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));
    }

    public void callNetworkForAddVisitor(String vanme, String vdate, String vtime, String vcount, String vmoblie, String vreason
            , String sUpdate, String vId, boolean isImgeChange, String urlPick, String validTime, String oldPhoto) {
        // Stays null unless a main type equal to VariableBag.NORMAL_VISITOR (case ignored) exists
        // and has at least one sub type; in that case the first sub type's id is sent. The loop
        // stops at the first matching main type.
        RequestBody visitorSubId = null;
        if (visitorTypes != null && visitorTypes.size() > 0) {
            visitorSubTypes.clear();
            for (int i = 0; i < visitorTypes.size(); i++) {
                if (visitorTypes.get(i).getVisitorType().equalsIgnoreCase(VariableBag.NORMAL_VISITOR)) {
                    visitorSubTypes.addAll(visitorTypes.get(i).getVisitorSubType());
                    break;
                }
            }
            if (!visitorSubTypes.isEmpty()) {
                visitorSubId = RequestBody.create(MediaType.parse("text/plain"), visitorSubTypes.get(0).getVisitorSubTypeId());
            }
        }
        // The first part carries the fixed text "addExVisitorNew" rather than an id. Parts are
        // passed to addExVisitor strictly by position, so their order in the call below must be
        // kept.
        RequestBody societyID = RequestBody.create(MediaType.parse("text/plain"), "addExVisitorNew");
        RequestBody societyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody floorID = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getFloorId());
        RequestBody blockID = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockId());
        RequestBody unitID = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody resistredUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        RequestBody visitorName = RequestBody.create(MediaType.parse("text/plain"), vanme);
        // The country code is read from the picker at send time, for example "+44", while the
        // mobile number arrives with that prefix already removed by the caller.
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus());
        RequestBody lastMobileNo = RequestBody.create(MediaType.parse("text/plain"), vmoblie);

        RequestBody noOfVisitor = RequestBody.create(MediaType.parse("text/plain"), vcount);
        RequestBody visitingReason = RequestBody.create(MediaType.parse("text/plain"), vreason);
        RequestBody visitingDate = RequestBody.create(MediaType.parse("text/plain"), vdate);
        RequestBody visitingTime = RequestBody.create(MediaType.parse("text/plain"), vtime);
        RequestBody societyUnitName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName() + "(" + preferenceManager.getBlockUnitName() + ")");
        // The submit handler passes "0" for both sUpdate and vId and an empty string for oldPhoto.
        RequestBody isUpdate = RequestBody.create(MediaType.parse("text/plain"), sUpdate);
        RequestBody visitors_id = RequestBody.create(MediaType.parse("text/plain"), vId);
        RequestBody validTil = RequestBody.create(MediaType.parse("text/plain"), validTime);
        RequestBody oldImgeUrl = RequestBody.create(MediaType.parse("text/plain"), oldPhoto);
        RequestBody cl_photo = null;
        RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
        MultipartBody.Part image = null;
        // A photo is attached only when urlPick is longer than 5 characters, so the empty string
        // passed when no photo was taken leaves image null. The path is first run through
        // Tools.compressImage, and the resulting file is sent under the part name
        // visitor_profile_photo.
        if (urlPick != null && urlPick.length() > 5) {
            File file = new File(Tools.compressImage(this, urlPick));
            cl_photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            image = MultipartBody.Part.createFormData("visitor_profile_photo", file.getName(), cl_photo);
        }
        // The loading view shown here is dismissed in onError or onNext; onCompleted does nothing.
        tools.showLoading();
        // Work runs on an IO thread and results arrive on a new thread, not the main one, which is
        // why each callback posts its UI work through runOnUiThread.
        getCallSociety().addExVisitor(societyID, societyId, floorID, blockID, unitID, resistredUserId, visitorName, countryCode,
                lastMobileNo, noOfVisitor, visitingReason, visitingDate,
                visitingTime, societyUnitName, isUpdate, visitors_id, validTil, image, oldImgeUrl, visitorSubId, languageId)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Shows the throwable's message as a toast and removes the loading view, leaving
                // the form open for another try.
                runOnUiThread(() -> {
                    Tools.toast(AddExpectedVisitorActivity.this, e.getMessage(), 1);
                    tools.dismiss();
                });
            }

            @Override
            public void onNext(final Object commonResponce) {
                // Each emitted item is cast to CommonResponse before any field is checked.
                CommonResponse responce = (CommonResponse) commonResponce;
                runOnUiThread(() -> {
                    tools.dismiss();
                    // error 0 means the visitor was saved, and the form closes, handing the reply's
                    // status back (the visitors list reloads on "200"). Any other value uses the
                    // server message as a key into the localized strings.
                    if (responce.error == 0) {
                        setResult(RESULT_OK, new Intent().putExtra("status", responce.getStatus()));
                        finish();
                    } else
                        Tools.toast(AddExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject(responce.message), 1);
                });
            }
        });
    }

    // Keeps letters and turns each space character into a plain space, dropping everything else.
    // For example "Ann-Marie 2" gives "AnnMarie ", which the caller trims to "AnnMarie"; an empty
    // input gives an empty string.
    public String getName(String inputString) {
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < inputString.length(); i++) {
            if (Character.isSpaceChar(inputString.charAt(i))) {
                string.append(" ");
            } else if (Character.isLetter(inputString.charAt(i))) {
                string.append(inputString.charAt(i));
            }
        }
        return string.toString();
    }

    // Matches the tapped entry by comparing its text with the same localized strings used to build
    // the dialog, so both must use the same keys. Choosing upload clears any earlier path before
    // the capture starts.
    final void onUploadOptionSelected(CharSequence[] items, DialogInterface dialog, int which) {
        if (items[which].equals(preferenceManager.getJSONKeyStringObject("upload_photo"))) {
            dialog.dismiss();
            filePathstemp.clear();
            beginCrop();
        } else if (items[which].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }

    public void onPhotoCropResult(ActivityResult result) {
        // Only RESULT_OK with data counts. The "img" extra replaces the list contents, so at most
        // one path is kept and it is shown in the profile view.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            filePathstemp.clear();
            filePathstemp.add(result.getData().getStringExtra("img"));
            if (filePathstemp.size() > 0) {
                Tools.displayImageBanner(AddExpectedVisitorActivity.this, addExpectedVisitorDialogVisitor_profile, filePathstemp.get(0));
                isImageChange = true;
            }
        }
    }

    @SuppressLint("Range")
    public void onContactResult(ActivityResult result) {
        // Only a successful pick is handled. The chosen contact row is read for its display name
        // and its _ID, which is held in hasNumber.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Uri contactData = result.getData().getData();
            @SuppressLint("Recycle") Cursor c = getContentResolver().query(contactData, null, null, null, null);
            if (c.moveToFirst()) {
                String name = c.getString(c.getColumnIndex
                        (ContactsContract.Contacts.DISPLAY_NAME));
                String hasNumber = c.getString(c.getColumnIndexOrThrow
                        (ContactsContract.Contacts._ID));
                ContactNumber = null;
                // HAS_PHONE_NUMBER is read as text, and only "1" leads to a second query over
                // phone rows whose CONTACT_ID equals that _ID. The first such row's NUMBER is
                // used.
                if (c.getString(c.getColumnIndex
                        (ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) {
                    @SuppressLint("Recycle") Cursor numbers = getContentResolver().query
                            (ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                            + " = " + hasNumber, null, null);
                    numbers.moveToFirst();
                    ContactNumber = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds
                            .Phone.NUMBER));
                    numbers.close();
                    Log.e("phoneNUmber", "The phone number is " + ContactNumber);
                }
                // Both a name and a number are needed to fill the form. The picker's current
                // country code is cut out of the number before Tools.getOnlyDigits runs, so with
                // "+44" selected, "+44123" becomes "123".
                if (name != null && ContactNumber != null) {
                    addExpectedVisitorDialogEt_visitor_name.setText(getName(name).trim());
                    ContactNumber = ContactNumber.replace(addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus(), "");
                    addExpectedVisitorDialogEt_visitor_mobile.setText(Tools.getOnlyDigits(ContactNumber));

                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("Please_select_valid_contact"), 1);
                }
            }
            c.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up button hides the keyboard and closes the screen with no result set.
        // The item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // requireNonNull makes a missing action bar fail here with a NullPointerException rather
        // than later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("expected_visitor") + "");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>) bundle.getSerializable("visitorTypes");
        }
        setData();
        // A stored code such as "+44" has characters like + - . ^ : , stripped and is parsed to 44
        // to preselect the picker's country. A missing or blank value leaves the picker's own
        // default.
        if (preferenceManager.getKeyValueString(VariableBag.Country_Code) != null && preferenceManager.getKeyValueString(VariableBag.Country_Code).trim().length() > 0) {
            addEditExpectedVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.Country_Code).
                    replaceAll("[-+.^:,]", "")));
        }
        // Preselects the third entry of the valid-till spinner, whose text is sent as the valid
        // time.
        addExpectedVisitorDialogSpinnerValidTill.setSelection(2);
        // Date and time start at the current moment, in "dd-MM-yyyy" and "h:mm a" form for the
        // default locale.
        String currentTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        addExpectedVisitorDialogEt_visitor_time.setText(currentTime);
        addExpectedVisitorDialogEt_visitor_date.setText(currentDate);
        // TYPE_NULL keeps the soft keyboard from typing into the date field, so dates only arrive
        // from the picker.
        addExpectedVisitorDialogEt_visitor_date.setInputType(InputType.TYPE_NULL);
        // Tag "1" marks a field as holding a usable value. The submit check needs both tags to be
        // "1", and each picker sets the tag again when a value is chosen.
        addExpectedVisitorDialogEt_visitor_date.setTag("1");
        addExpectedVisitorDialogEt_visitor_time.setTag("1");

        addExpectedVisitorDialogBtn_ok.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checks run in this order and only the first failure is reported: a name of at
                // least 2 characters, both date and time tagged "1", a number accepted by
                // Tools.checkMobileNumber, a non-empty count, then a count other than 0.
                if (addExpectedVisitorDialogEt_visitor_name.length() > 1) {
                    if (addExpectedVisitorDialogEt_visitor_date.getTag().equals("1") && addExpectedVisitorDialogEt_visitor_time.getTag().equals("1")) {
                        if (!Tools.checkMobileNumber(addExpectedVisitorDialogEt_visitor_mobile.getText().toString())) {
                            Tools.toast(AddExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("invalid_mobile_number"), Toast.LENGTH_SHORT);

                        } else if (!addExpectedVisitorDialogEt_visitor_count.getText().toString().trim().isEmpty()) {
                            if (Integer.parseInt(addExpectedVisitorDialogEt_visitor_count.getText().toString()) != 0) {
                                // Exceptions thrown while building or starting the request are
                                // logged and shown instead of ending the activity.
                                try {
                                    callNetworkForAddVisitor(addExpectedVisitorDialogEt_visitor_name.getText().toString(),
                                            addExpectedVisitorDialogEt_visitor_date.getText().toString(),
                                            addExpectedVisitorDialogEt_visitor_time.getText().toString(),
                                            addExpectedVisitorDialogEt_visitor_count.getText().toString(),
                                            addExpectedVisitorDialogEt_visitor_mobile.getText().toString().replace(addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus(), ""),
                                            addExpectedVisitorDialogEt_visitor_reason.getText().toString(), "0", "0", isImageChange,
                                            filePathstemp.size() > 0 ? filePathstemp.get(0) : ""
                                            , addExpectedVisitorDialogSpinnerValidTill.getSelectedItem().toString(), "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("##", e.getLocalizedMessage());
                                    Tools.toast(AddExpectedVisitorActivity.this, e.getMessage(), 1);
                                }
                            } else {
                                Tools.toast(AddExpectedVisitorActivity.this,
                                        preferenceManager.getJSONKeyStringObject("please_add_minimum_1_visitor"), Toast.LENGTH_SHORT);

                            }
                        } else {
                            Tools.toast(AddExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("add_number_of_visitor"), Toast.LENGTH_SHORT);

                        }
                    } else {
                        Tools.toast(AddExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("select_visitor_date_time"), Toast.LENGTH_SHORT);

                    }
                } else {
                    Tools.toast(AddExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_visitor_name"), Toast.LENGTH_SHORT);

                }
            }
        });

        // Offers upload and cancel in a non-cancelable list. The tap goes to
        // onUploadOptionSelected along with the same options array, so the item texts can be
        // compared.
        addTenantActivityImgChangeProfile.setOnClickListener((v) -> {
            String[] options;
            options = new String[]{preferenceManager.getJSONKeyStringObject("upload_photo"), preferenceManager.getJSONKeyStringObject("cancel")};
            androidx.appcompat.app.AlertDialog.Builder builder =
                    new
                            androidx.appcompat.app.AlertDialog.Builder
                            (AddExpectedVisitorActivity.this);
            builder.setTitle(Html.fromHtml(preferenceManager.getJSONKeyStringObject("upload_member_photo")));
            builder.setCancelable(false);
            builder.setItems(options, (dialog, item) -> onUploadOptionSelected(options, dialog, item));
            builder.show();
        });

        addExpectedVisitorDialogEt_visitor_time.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hides the keyboard before the time picker opens; flag 2 is
                // InputMethodManager.HIDE_NOT_ALWAYS.
                InputMethodManager inputManager = (InputMethodManager) addExpectedVisitorDialogLin_roort.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(addExpectedVisitorDialogLin_roort.getWindowToken(), 2);

                // The picker is given the date text currently in the form. Its callback writes the
                // chosen time text s, marks the field valid and moves the cursor to the end.
                TimeSelectDialogFragment dialog = new TimeSelectDialogFragment(addExpectedVisitorDialogEt_visitor_date.getText().toString());
                dialog.show(getSupportFragmentManager(), "dialogTime");
                dialog.setUp((h, m, s) -> {
                    addExpectedVisitorDialogEt_visitor_time.setTag("1");
                    addExpectedVisitorDialogEt_visitor_time.setText(s);
                    addExpectedVisitorDialogEt_visitor_time.setSelection(addExpectedVisitorDialogEt_visitor_time.getText().length());
                });
            }

        });
        // Gaining focus opens the time picker just as a click does. Losing focus sets the tag to
        // "0", which fails the submit check until a time is chosen again.
        addExpectedVisitorDialogEt_visitor_time.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                addExpectedVisitorDialogEt_visitor_time.performClick();
            } else {
                addExpectedVisitorDialogEt_visitor_time.setTag("0");
            }

        });

        addExpectedVisitorDialogEt_visitor_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                InputMethodManager inputManager = (InputMethodManager) addExpectedVisitorDialogLin_roort.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(addExpectedVisitorDialogLin_roort.getWindowToken(), 2);
                DateSelectDialogFragment dialog;
                // In both branches the chosen date replaces the field text and marks it valid with
                // tag "1".
                if (addExpectedVisitorDialogEt_visitor_date.length() > 4) {
                    dialog = new DateSelectDialogFragment("", false, true, date -> {
                        addExpectedVisitorDialogEt_visitor_date.setTag("1");
                        addExpectedVisitorDialogEt_visitor_date.setText(date);
                    });
                } else {
                    dialog = new DateSelectDialogFragment("", false, true, date -> {
                        addExpectedVisitorDialogEt_visitor_date.setTag("1");
                        addExpectedVisitorDialogEt_visitor_date.setText(date);
                    });
                }
                dialog.show(getSupportFragmentManager(), "Select Date");
            }
        });
        // beginCrop's photo goes to the crop screen (AddVisitorPhotoResultCallback); the cropped one to onPhotoCropResult.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddVisitorPhotoResultCallback(this));
        waitResultForPhotoCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoCropResult);
        // Both contact paths, the direct one and ContactPickerPermissionHandler, deliver their
        // pick to onContactResult.
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onContactResult);

    }
}
