/*
 * Lets a resident edit an expected visitor passed in through the launching intent and resubmit it
 * to the society server as a multipart request. onViewReady reads the visitor and the visitor-type
 * list from the extras, fills the form, and attaches the submit, photo, date and time handlers.
 * Three activity-result launchers bring the camera, crop and contact-picker results back into the
 * form. The cropped photo path waits in a one-entry list until submit, when
 * callNetworkForAddVisitor combines the form values with ids from the preference manager, posts
 * them off the main thread and returns to the UI thread to report the outcome.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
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

@SuppressLint({"NonConstantResourceId", "ResourceAsColor", "UseCompatLoadingForDrawables"})
public class EditExpectedVisitorActivity extends BaseActivityClass {


    // The views below are injected by ButterKnife from the layout named in getContentView, so
    // every id here must exist in that layout.
    @BindView(R.id.addExpectedVisitorDialogLlData)
    public LinearLayout addExpectedVisitorDialogLlData;
    @BindView(R.id.addExpectedVisitorDialogVisitor_profile)
    public CircularImageView addExpectedVisitorDialogVisitor_profile;
    // Supplies the "+code" prefix, which is used twice: it is sent as its own CountryCode part and
    // it is stripped from the mobile text before that is sent.
    @BindView(R.id.addEditExpectedVisitorActivityCcp)
    @SuppressLint("NonConstantResourceId")
    public CountryCodePicker addEditExpectedVisitorActivityCcp;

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
    @BindView(R.id.addExpectedVisitorDialogTvValidTill)
    public TextView addExpectedVisitorDialogTvValidTill;
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_name)
    public EditText addExpectedVisitorDialogEt_visitor_name;
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_mobile)
    public EditText addExpectedVisitorDialogEt_visitor_mobile;
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_count)
    public EditText addExpectedVisitorDialogEt_visitor_count;
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_date)
    public EditText addExpectedVisitorDialogEt_visitor_date;
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_time)
    public EditText addExpectedVisitorDialogEt_visitor_time;
    @BindView(R.id.addExpectedVisitorDialogEt_visitor_reason)
    public EditText addExpectedVisitorDialogEt_visitor_reason;
    // The selected item's text is sent unchanged as valid_time_pass. onViewReady preselects index
    // 2, and setSpinnerItem then moves the selection to the visitor's saved value if one matches.
    @BindView(R.id.addExpectedVisitorDialogSpinnerValidTill)
    public Spinner addExpectedVisitorDialogSpinnerValidTill;
    @BindView(R.id.addExpectedVisitorDialogBtn_ok)
    public Button addExpectedVisitorDialogBtn_ok;
    @BindView(R.id.addExpectedVisitorDialogLin_roort)
    public LinearLayout addExpectedVisitorDialogLin_roort;
    // Tapping this image opens the upload/cancel options dialog that leads into beginCrop.
    @BindView(R.id.addTenantActivityImgChangeProfile)
    public ImageView addTenantActivityImgChangeProfile;
    // Both launchers are registered in onViewReady. The first receives the captured image and
    // forwards it to cropping, and the second receives the cropped file path.
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForPhotoCrop;

    // The shown code clears this list before adding, so it holds at most one path, the latest
    // cropped image. When it is empty, submit passes "" and no photo part is sent.
    private final List<String> filePathstemp = new ArrayList<>();
    // The record being edited, read from the "visitor" extra. It stays null when there are no
    // extras, and in that case the submit listener is never attached.
    private ExVisitorResponse.Visitor visitor;
    // Main visitor types from the "visitorTypes" extra. At submit they are searched for the
    // NORMAL_VISITOR entry to pick a subtype id.
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes;
    // A scratch list that is cleared and refilled on every submit, so subtypes from an earlier
    // call never carry over.
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();
    // The last number read from the contact picker. It is reset to null on each pick, so a contact
    // without a phone number cannot reuse the previous contact's number.
    private String ContactNumber;
    // Requests camera and storage permissions together, then opens the capture screen for exactly
    // one picture with the gallery disabled. Only onGranted is overridden, so nothing is launched
    // unless the permissions are granted. The captured image comes back through
    // waitResultForPhoto.
    private void beginCrop() {
        Permissions.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(EditExpectedVisitorActivity.this, ClickImageActivity.class);
                intent.putExtra("picCount", 1);
                intent.putExtra("isGallery", false);
                waitResultForPhoto.launch(intent, null);
            }
        });
    }

    //Contact Picker
    public ActivityResultLauncher<Intent> waitResultForContact;

    // Bound to the contact icon. It only routes to contactPermission, which decides whether an
    // explanation dialog is needed first.
    @OnClick(R.id.addExpectedVisitorDialogIvContactPicker)
    public void ContactPicker() {
        contactPermission();
    }

    // If READ_CONTACTS is already granted, the system contact picker opens at once. Otherwise an
    // explanation dialog is shown first, and the picker is launched only after the permission is
    // granted.
    private void contactPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            waitResultForContact.launch(intent, null);
        } else {
            // The dialog is made non-cancelable, so neither a back press nor an outside tap closes
            // it. The user has to choose confirm or cancel.
            FincasysDialog fincasysDialog = new FincasysDialog(this, 0);
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            fincasysDialog.setCancelClickListener(androidx.appcompat.app.AppCompatDialog::dismiss);
            fincasysDialog.setCancelable(false);
            // Confirm starts the runtime permission request. The dialog is dismissed and the
            // picker launched only from onGranted.
            fincasysDialog.setConfirmClickListener(sweetAlertDialog -> Permissions.check(this, Manifest.permission.READ_CONTACTS, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    fincasysDialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    waitResultForContact.launch(intent, null);
                }
            }));
            fincasysDialog.show();
        }
    }

    // A trailing "*" in a hint marks a required field, and the purpose field has none. The button
    // label set to "add" here is overwritten with "update" in onViewReady, which depends on this
    // method running first.
    @SuppressLint("SetTextI18n")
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

    // Scans the spinner in order and selects the first item whose text matches valid_till_date,
    // ignoring case. If nothing matches, or the value is null (equalsIgnoreCase returns false for
    // null), the current selection is kept.
    private void setSpinnerItem(Spinner addExpectedVisitorDialogSpinnerValidTill, String valid_till_date) {
        for (int i = 0; i < addExpectedVisitorDialogSpinnerValidTill.getCount(); i++) {

            if (addExpectedVisitorDialogSpinnerValidTill.getItemAtPosition(i).toString().equalsIgnoreCase(valid_till_date)) {
                addExpectedVisitorDialogSpinnerValidTill.setSelection(i);
                break;
            }
        }
    }

    // Sends the whole form as one multipart call. s is the local image path or "", visitorId
    // identifies the record being edited, and validTime is the spinner's text. The api name
    // "addExVisitorNew" and approved "1" are fixed values sent with every call.
    public void callNetworkForAddVisitor(String visitorName, String visitDate, String visitTime, String visitorCount, String mobile, String reason, String visitorId, String s, String validTime) {
        RequestBody visitorSubType = null;
        // The subtype comes from the first main type whose name equals NORMAL_VISITOR, ignoring
        // case, and is that type's first subtype id. The part stays null when the types are
        // missing, no type matches, or the matching type has no subtypes.
        if (visitorTypes != null && visitorTypes.size() > 0) {
            visitorSubTypes.clear();
            for (int i = 0; i < visitorTypes.size(); i++) {
                if (visitorTypes.get(i).getVisitorType().equalsIgnoreCase(VariableBag.NORMAL_VISITOR)) {
                    visitorSubTypes.addAll(visitorTypes.get(i).getVisitorSubType());
                    break;
                }
            }
            if (!visitorSubTypes.isEmpty()) {
                visitorSubType = RequestBody.create(MediaType.parse("text/plain"), visitorSubTypes.get(0).getVisitorSubTypeId());
            }
        }

        // Every scalar field is wrapped as its own text/plain part. Society, floor, block, unit,
        // user and language ids are read from the stored session rather than from the form.
        RequestBody api = RequestBody.create(MediaType.parse("text/plain"), "addExVisitorNew");
        RequestBody societyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody floorId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getFloorId());
        RequestBody blockId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockId());
        RequestBody unitId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        RequestBody CountryCode = RequestBody.create(MediaType.parse("text/plain"), addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus());
        RequestBody visitor_name = RequestBody.create(MediaType.parse("text/plain"), visitorName);
        RequestBody visitor_mobile = RequestBody.create(MediaType.parse("text/plain"), mobile);
        RequestBody visitor_number = RequestBody.create(MediaType.parse("text/plain"), visitorCount);
        RequestBody Visiting_reason = RequestBody.create(MediaType.parse("text/plain"), reason);
        RequestBody visit_date = RequestBody.create(MediaType.parse("text/plain"), visitDate);
        RequestBody visit_time = RequestBody.create(MediaType.parse("text/plain"), visitTime);
        // Built as the user's name followed by the block-unit name in parentheses, for example a
        // block-unit of "A-101" gives "<name>(A-101)".
        RequestBody unit_name = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName() + "(" + preferenceManager.getBlockUnitName() + ")");
        RequestBody approved = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody visitor_id = RequestBody.create(MediaType.parse("text/plain"), visitorId);
        RequestBody valid_time_pass = RequestBody.create(MediaType.parse("text/plain"), validTime);
        RequestBody delete = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
        MultipartBody.Part visitor_profile_photo = null;
        // A path of five characters or fewer, including the "" that submit passes when there is no
        // photo, produces no photo part. Otherwise the image is compressed first, and the
        // compressed file's name becomes the form-data file name under visitor_profile_photo.
        if (s != null && s.length() > 5) {
            File sourceFile = new File(Tools.compressImage(EditExpectedVisitorActivity.this, s));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), sourceFile);
            visitor_profile_photo = MultipartBody.Part.createFormData("visitor_profile_photo", sourceFile.getName(), requestFile);
        }
        // The loading indicator shown here is hidden again in both onError and onNext, so every
        // outcome clears it.
        tools.showLoading();
        // The request runs on the io scheduler, but observeOn(newThread) delivers the callbacks
        // off the main thread. That is why every view and toast step below is wrapped in
        // runOnUiThread.
        getCallSociety().addExVisitor(api, societyId, floorId, blockId, unitId, userId, visitor_name, CountryCode, visitor_mobile, visitor_number, Visiting_reason, visit_date, visit_time, unit_name, approved, visitor_id, valid_time_pass, visitor_profile_photo, delete,visitorSubType, languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure hides the loading and shows a toast. The screen stays
                        // open with the entered data.
                        runOnUiThread(() -> {
                            tools.hideProgress();
                            tools.toast(preferenceManager.getJSONKeyStringObject("server_not_responding"), 0);
                        });
                    }

                    @Override
                    public void onNext(CommonResponse commonResponce) {

                        runOnUiThread(() -> {
                            tools.hideProgress();
                            // Outcomes are routed by HTTP-like status and then by code. Only
                            // status 200 with code 0 closes the screen. Code 1, other codes and
                            // 404 toast the server's message and leave the form open. Any other
                            // status shows the localized generic message instead.
                            switch (commonResponce.getResponseStatus()) {
                                case 200:
                                    switch (commonResponce.getCode()) {
                                        case 0:
                                            // Success path (status 200, code 0): the server
                                            // message is toasted, then the screen hands the
                                            // status back to the list and closes.
                                            if (commonResponce != null) {
                                                tools.toast(commonResponce.getMsg(), 0);
                                            }
                                            new EditVisitorFinishRunnable(new EditExpectedVisitorActivity$4(EditExpectedVisitorActivity.this), commonResponce).run();
                                            break;
                                        // Code 1 keeps the screen open after the server's message,
                                        // so the user can correct the entries and resubmit.
                                        case 1:
                                            if (commonResponce != null) {
                                                tools.toast(commonResponce.getMsg(), 0);
                                            }
                                            break;
                                        default:
                                            if (commonResponce != null) {
                                                tools.toast(commonResponce.getMsg(), 0);
                                            }
                                            break;
                                    }
                                    break;
                                case 404:
                                    if (commonResponce != null) {
                                        tools.toast(commonResponce.getMsg(), 0);
                                    }
                                    break;
                                // For any status other than 200 or 404, the server's message is
                                // not shown; the localized "server_not_responding" text is used
                                // instead.
                                default:
                                    tools.toast(preferenceManager.getJSONKeyStringObject("server_not_responding"), 0);
                                    break;
                            }

                        });
                    }
                });
    }


    // Keeps only letters and turns every Unicode space character into a plain space, dropping
    // digits and punctuation. For example "A.B Test 1" becomes "AB Test ", which the contact
    // handler then trims.
    public String getName(String string) {
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            if (Character.isSpaceChar(string.charAt(i))) {
                output.append(" ");
            } else if (Character.isLetter(string.charAt(i))) {
                output.append(string.charAt(i));
            }
        }
        return output.toString();
    }


    // The layout that BaseActivityClass inflates for this screen. The bound view ids above must
    // exist in it.
    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_expected_visitor;
    }


    // Matches the tapped entry against the localized option strings by text equality. Upload drops
    // any previously cropped path before starting a new capture. Cancel only closes the dialog.
    void onPhotoOptionSelected(CharSequence[] options, DialogInterface dialog, int item) {

        if (options[item].equals(preferenceManager.getJSONKeyStringObject("upload_photo"))) {
            dialog.dismiss();
            filePathstemp.clear();
            beginCrop();

        } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }

    }

    // Fills the form and wires every handler. The three result launchers are registered at the end
    // of this method, and the click handlers that use them run only after the user acts.
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("" + preferenceManager.getJSONKeyStringObject("expected_visitor"));

        // Both extras are optional here. With no bundle, visitor and visitorTypes stay null and
        // only the defaults below are shown.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            visitor = ((ExVisitorResponse.Visitor) data.getSerializable("visitor"));
            visitorTypes = ((List<VisitorTypeResponse.VisitorMainType>) data.getSerializable("visitorTypes"));
        }

        setData();
        // Index 2 is only the default. setSpinnerItem replaces it when the visitor's saved value
        // matches an item.
        addExpectedVisitorDialogSpinnerValidTill.setSelection(2);
        // The current time ("h:mm a") and date ("dd-MM-yyyy") are defaults that the visitor's
        // saved values overwrite when a visitor is present.
        String sec = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        addExpectedVisitorDialogEt_visitor_time.setText("" + sec);
        addExpectedVisitorDialogEt_visitor_date.setText("" + currentDate);

        // TYPE_NULL stops typing into the date field, so the date can change only through the date
        // dialog.
        addExpectedVisitorDialogEt_visitor_date.setInputType(InputType.TYPE_NULL);
        // The submit check requires both tags to equal "1". They are set here and again after the
        // visitor's values are loaded.
        addExpectedVisitorDialogEt_visitor_date.setTag("1");
        addExpectedVisitorDialogEt_visitor_time.setTag("1");
        // Overrides the "add" label from setData; this works because setData was called earlier.
        addExpectedVisitorDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("update"));

        if (visitor != null) {

            // The country code has "-", "+", ".", "^", ":" and "," stripped before parsing, so
            // "+91" becomes 91. When the visitor has no code, the stored default is used. A code
            // still holding other non-digits would make parseInt throw.
            if (visitor.getCountryCode() != null && visitor.getCountryCode().length() > 0) {
                String strCountryCode = visitor.getCountryCode().replaceAll("[-+.^:,]", "");
                addEditExpectedVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(strCountryCode));
            } else if (preferenceManager.getKeyValueString(VariableBag.Country_Code) != null && preferenceManager.getKeyValueString(VariableBag.Country_Code).trim().length() > 0) {
                String strCountryCode = preferenceManager.getKeyValueString(VariableBag.Country_Code).replaceAll("[-+.^:,]", "");
                addEditExpectedVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(strCountryCode));
            }

            // Glide shows user_default while loading and on error. The try only catches exceptions
            // thrown while the request is being set up.
            try {
                Glide.with(EditExpectedVisitorActivity.this).load(visitor.getVisitorProfile()).apply(new RequestOptions().placeholder(R.drawable.user_default).error(R.drawable.user_default)).into(addExpectedVisitorDialogVisitor_profile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            addExpectedVisitorDialogEt_visitor_name.setText(visitor.getVisitorName());
            // The saved mobile is filled in only if Tools.isNumeric accepts it; otherwise the
            // field is left blank for the user to re-enter.
            addExpectedVisitorDialogEt_visitor_mobile.setText(Tools.isNumeric(visitor.getVisitorMobile()) ? visitor.getVisitorMobile() : "");
            setSpinnerItem(addExpectedVisitorDialogSpinnerValidTill, visitor.getValid_till_date());
            addExpectedVisitorDialogEt_visitor_reason.setText(visitor.getVisiting_reason());
            addExpectedVisitorDialogEt_visitor_count.setText(visitor.getVistorNumber());
            addExpectedVisitorDialogEt_visitor_date.setText(visitor.getVisitDate());
            addExpectedVisitorDialogEt_visitor_time.setText(visitor.getVisitTime());
            addExpectedVisitorDialogEt_visitor_date.setTag("1");
            addExpectedVisitorDialogEt_visitor_time.setTag("1");

            // The submit listener is attached only when a visitor was passed in, because the
            // request needs that visitor's id.
            addExpectedVisitorDialogBtn_ok.setOnClickListener(view -> {
                // Checks run in this order: name of at least two characters after trimming, date
                // and time tags, mobile, visitor count present, then count not zero. The first
                // failure shows a toast and stops.
                if (addExpectedVisitorDialogEt_visitor_name.getText().toString().trim().length() > 1) {
                    if (addExpectedVisitorDialogEt_visitor_date.getTag().equals("1") && addExpectedVisitorDialogEt_visitor_time.getTag().equals("1")) {

                        if (!Tools.checkMobileNumber(addExpectedVisitorDialogEt_visitor_mobile.getText().toString())) {
                            Tools.toast(EditExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("invalid_mobile_number"), 0);
                        } else if (addExpectedVisitorDialogEt_visitor_count.getText().toString().trim().isEmpty()) {
                            Tools.toast(EditExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("add_number_of_visitor"), 0);
                        } else if (!(Integer.parseInt(addExpectedVisitorDialogEt_visitor_count.getText().toString()) == 0)) {
                            // The mobile is sent with the picker's "+code" removed, for example
                            // "+919876543210" becomes "9876543210" when +91 is selected. The photo
                            // argument is the cropped path, or "" when none exists.
                            callNetworkForAddVisitor(addExpectedVisitorDialogEt_visitor_name.getText().toString(), addExpectedVisitorDialogEt_visitor_date.getText().toString(), addExpectedVisitorDialogEt_visitor_time.getText().toString(), addExpectedVisitorDialogEt_visitor_count.getText().toString(),
                                    addExpectedVisitorDialogEt_visitor_mobile.getText().toString().replace(addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus(), ""), addExpectedVisitorDialogEt_visitor_reason.getText().toString(), visitor.getVisitorId(), filePathstemp.size() > 0 ? filePathstemp.get(0) : "", addExpectedVisitorDialogSpinnerValidTill.getSelectedItem().toString());
                        } else {
                            Tools.toast(EditExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_minimum_1_visitor"), 0);
                        }
                    } else {
                        Tools.toast(EditExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("select_visitor_date_time"), 0);
                    }
                } else {
                    Tools.toast(EditExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_visitor_name"), 0);
                }
            });
        }

        // The options dialog lists only upload and cancel, and the tapped entry is handled by
        // onPhotoOptionSelected.
        addTenantActivityImgChangeProfile.setOnClickListener(v -> {
            final CharSequence[] options = {preferenceManager.getJSONKeyStringObject("upload_photo"), preferenceManager.getJSONKeyStringObject("cancel")};
            new MaterialAlertDialogBuilder(this).setItems(options, (((dialog, item) -> onPhotoOptionSelected(options, dialog, item)))).show();
        });

        // Hides the keyboard, then opens the time dialog preselected from the visitor's saved
        // time, not from the field's current text. The chosen time replaces the field text.
        addExpectedVisitorDialogEt_visitor_time.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                InputMethodManager imm = (InputMethodManager) addExpectedVisitorDialogLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addExpectedVisitorDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // The saved time is converted to 24-hour form and split on ":". A result such as
                // "14:30" opens the dialog at hour 14 and minute 30.
                String hrs = Tools.timeConversion12to24(visitor.getVisitTime());
                String[] split = Objects.requireNonNull(hrs).split(":");
                int hr = Integer.parseInt(split[0]);
                int min = Integer.parseInt(split[1]);
                TimeSelectDialogFragment dialogFragment = new TimeSelectDialogFragment(addExpectedVisitorDialogEt_visitor_date.getText().toString(), hr, min, visitor.getVisitTime());
                dialogFragment.show(getSupportFragmentManager(), "dialogTime");
                dialogFragment.setUp((h, m, dateToActivity) -> addExpectedVisitorDialogEt_visitor_time.setText(dateToActivity));
            }
        });


        // Gaining focus opens the same time dialog as a click, but passes null as the last
        // argument instead of the saved time.
        addExpectedVisitorDialogEt_visitor_time.setOnFocusChangeListener((v, b) -> {
            if (b) {
                InputMethodManager imm = (InputMethodManager) addExpectedVisitorDialogLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addExpectedVisitorDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String hrs = Tools.timeConversion12to24(visitor.getVisitTime());
                String[] split = Objects.requireNonNull(hrs).split(":");
                int hr = Integer.parseInt(split[0]);
                int min = Integer.parseInt(split[1]);
                TimeSelectDialogFragment dialogFragment = new TimeSelectDialogFragment(addExpectedVisitorDialogEt_visitor_date.getText().toString(), hr, min, null);
                dialogFragment.show(getSupportFragmentManager(), "dialogTime");
                dialogFragment.setUp((h, m, dateToActivity) -> addExpectedVisitorDialogEt_visitor_time.setText(dateToActivity));
            }
        });

        // Hides the keyboard and opens the date dialog. Whatever date it returns replaces the
        // field text, and the tag stays "1".
        addExpectedVisitorDialogEt_visitor_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                InputMethodManager imm = (InputMethodManager) addExpectedVisitorDialogLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addExpectedVisitorDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                if (addExpectedVisitorDialogEt_visitor_date.getText().length() > 4) {
                    new DateSelectDialogFragment("", false, true, dateToActivity -> addExpectedVisitorDialogEt_visitor_date.setText(dateToActivity)).show(getSupportFragmentManager(), "Select Date");
                } else {
                    new DateSelectDialogFragment("", false, true, dateToActivity -> addExpectedVisitorDialogEt_visitor_date.setText(dateToActivity)).show(getSupportFragmentManager(), "Select Date");
                }
            }
        });


        // On RESULT_OK, the captured image path from the "img" extra is forwarded to
        // CropResultActivity as "urlPic". Any other result code is ignored.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent cropIntent = new Intent(EditExpectedVisitorActivity.this, CropResultActivity.class);
                        cropIntent.putExtra("urlPic", result.getData().getStringExtra("img"));
                        waitResultForPhotoCrop.launch(cropIntent, null);
                    }
                });

        // On RESULT_OK with data, the list is replaced by the single cropped path and that image
        // is shown in the profile view. Submit then uploads this path.
        waitResultForPhotoCrop = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent cropResult = result.getData();
                        if (cropResult != null) {
                            filePathstemp.clear();
                            filePathstemp.add(result.getData().getStringExtra("img"));
                            if (filePathstemp.size() > 0) {

                                Tools.displayImageBanner(EditExpectedVisitorActivity.this, addExpectedVisitorDialogVisitor_profile, filePathstemp.get(0));
                            }
                        }
                    }
                });

        //Contact Picker
        waitResultForContact = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent contactResult = result.getData();
                        if (contactResult != null) {
                            Uri contactData = contactResult.getData();
                            // Reads the picked contact's row. Only the first row is used, and
                            // nothing is filled in when the cursor is empty.
                            Cursor c = getContentResolver().query(contactData, null, null, null, null);
                            if (c.moveToFirst()) {
                                // id receives the contact's DISPLAY_NAME and hasPhone receives its
                                // _ID; the phone query below filters on that _ID.
                                String id = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                String hasPhone = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                                String hasPhoneNumber = ContactsContract.Contacts.HAS_PHONE_NUMBER;

                                ContactNumber = null;
                                // HAS_PHONE_NUMBER is compared as the string "1". Only then is the
                                // phone table queried for rows of this contact.
                                if (c.getString(c.getColumnIndex(hasPhoneNumber)).equalsIgnoreCase("1")) {
                                    // so somehow we know there is a number on this contact
                                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + hasPhone, null, null);

                                    // Only the first phone row is read, so a contact with several
                                    // numbers contributes just one.
                                    phones.moveToNext();
                                    ContactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    phones.close();
                                    Log.i("phoneNUmber", "The phone number is " + ContactNumber);
                                }

                                // The form is filled only when both a name and a number were
                                // found. The name passes through getName, and the number has the
                                // picker's "+code" removed before Tools.getOnlyDigits, so "+91
                                // 98765 43210" first becomes " 98765 43210".
                                if (!(id == null) && !(ContactNumber == null)) {
                                    addExpectedVisitorDialogEt_visitor_name.setText(getName(id).trim());
                                    ContactNumber = ContactNumber.replace(addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus(), "");
                                    addExpectedVisitorDialogEt_visitor_mobile.setText(Tools.getOnlyDigits(ContactNumber));
                                } else {
                                    Tools.toast(EditExpectedVisitorActivity.this, preferenceManager.getJSONKeyStringObject("Please_select_valid_contact"), 1);
                                }
                            }
                            // The contact cursor is closed whether or not a row was found.
                            c.close();
                        }
                    }
                });

    }

    // The toolbar's up arrow hides the keyboard and finishes without submitting. super is still
    // called for every menu item.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
