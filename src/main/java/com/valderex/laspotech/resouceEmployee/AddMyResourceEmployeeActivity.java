/*
 * Collects a resource record (name, mobile with country code, address, an ID proof file, a type
 * chosen from a server list, a private flag and an optional profile photo) and uploads it as one
 * multipart request with method name addNewEmp. onViewReady sets the localized labels, starts the
 * type request, pre-fills the form when an "employee" extra is passed, and registers four result
 * launchers. Photo, document and contact pickers are reached through permission checks and report
 * back through those launchers to the result methods, which store paths and parts in fields. The
 * add button validates the fields in order and only then calls addEmployee, which turns those
 * fields into request parts. Network replies arrive off the UI thread and are moved onto it with
 * runOnUiThread before any view is touched.
 */
package com.valderex.laspotech.resouceEmployee;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.adapter.SpinAdapter;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.EmployeeTypeResponse;
import com.valderex.laspotech.networkResponce.MyResourcesResponse;
import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.selectsociety.LocationHelper;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The activity's fields are the shared form state: picker callbacks write paths and parts into
 * them, the type dialog writes the selected id, and addEmployee reads all of them when the user
 * submits.
 */
@SuppressLint({"NewApi", "SetTextI18n"})
public class AddMyResourceEmployeeActivity extends BaseActivityClass {

    // Views are injected by ButterKnife from these ids, and the @OnClick methods below are wired
    // to the same ids, so a renamed layout id must be changed in both places.
    @BindView(R.id.addEditMyResourcesDialogFragIvProfile)
    public CircularImageView addEditMyResourcesDialogFragIvProfile;
    @BindView(R.id.addEditMyResourcesDialogFragEdtEmpName)
    public EditText addEditMyResourcesDialogFragEdtEmpName;
    @BindView(R.id.addEditMyResourcesDialogFragImgContact)
    public ImageView addEditMyResourcesDialogFragImgContact;
    @BindView(R.id.addEditMyResourcesDialogFragEdtEmpMobile)
    public EditText addEditMyResourcesDialogFragEdtEmpMobile;
    @BindView(R.id.addEditMyResourcesDialogFragEdtEmpAddress)
    public EditText addEditMyResourcesDialogFragEdtEmpAddress;
    // The user never types into this field. onViewReady sets its input type to TYPE_NULL and
    // routes taps to the attachment chooser, and the result methods write the chosen file path
    // into it, which is what the ID proof validation checks.
    @BindView(R.id.addEditMyResourcesDialogFragEedtEmpIdProof)
    public EditText addEditMyResourcesDialogFragEedtEmpIdProof;
    // Shows the "resource_type" placeholder until a type is picked or pre-filled. Validation goes
    // by selectedEmpTypeId, not by this text.
    @BindView(R.id.addEditMyResourcesDialogFragTvEmploymentType)
    public TextView addEditMyResourcesDialogFragTvEmploymentType;
    @BindView(R.id.addEditMyResourcesDialogFragRelEmpType)
    public RelativeLayout addEditMyResourcesDialogFragRelEmpType;
    // Its checked state is sent as "1" or "0" in the private-resource part.
    @BindView(R.id.addEditMyResourcesDialogFragChbPrivateUser)
    public CheckBox addEditMyResourcesDialogFragChbPrivateUser;
    @BindView(R.id.addEditMyResourcesDialogFragBtn_add)
    public Button addEditMyResourcesDialogFragBtn_add;
    // Preset from the stored country code in onViewReady, or from the record being edited.
    // addEmployee reads the code with its plus sign from here.
    @BindView(R.id.addEditActivityCcp)
    public CountryCodePicker addEditActivityCcp;
    // Stays null until getEmpChart gets a non-empty list. The type dialog opens only when this is
    // non-empty, and its search filters this list without changing it.
    List<LocationHelper> employeeType;
    // The multipart part for the ID proof. It is reused across submits unless a new photo or
    // document result replaces it.
    public MultipartBody.Part parts;
    // Explanation dialog shown before asking for the contacts permission. It is replaced each time
    // the dialog is needed.
    FincasysDialog fincasysDialog;
    // filePath is the ID proof path from a photo or document result and is uploaded as given.
    // filePath1 is the profile photo path and is compressed before upload.
    private String filePath, filePath1;
    // Name of the confirmed type. It is copied from tempEmpTypeName only when Done is pressed with
    // a pending pick.
    private String empTypeName = "";
    // All four are null until onViewReady registers them. waitResultForPhoto feeds
    // onIdProofPhotoResult, waitResultForPhotoPro feeds onProfilePhotoResult, waitResultForFile
    // feeds onIdProofFileResult and waitResultForPicContact feeds onContactPicked.
    public ActivityResultLauncher<Intent> waitResultForFile,waitResultForPhoto,waitResultForPhotoPro,waitResultForPicContact;
    // -1 means no type chosen, and validation blocks submit in that case. A pre-filled record or
    // the Done button sets a real id, which is sent as its decimal text.
    public int selectedEmpTypeId = -1;
    // Stays null unless a profile photo was chosen and compressed. Once built it is kept and
    // re-sent on later submits.
    private MultipartBody.Part emp_profile = null;
    // Holds the number read from the last picked contact, reduced to digits before it goes into
    // the mobile field.
    private String ContactNumber;
    // Pending pick inside the type dialog, kept as the adapter's id string. "-1" means nothing
    // pending. It is parsed to an int only when Done is pressed.
    private String tempSelectedEmpTypeID = "-1";
    private SpinAdapter adapterEmpType;
    // Points at the "no data" view of the dialog opened most recently. It is reassigned on each
    // open and shown or hidden by the search watcher.
    private LinearLayout linNoDataFound;
    // Name that goes with tempSelectedEmpTypeID. It is set on each row tap and read only by Done.
    private String tempEmpTypeName;
    /*Calling EmployeeType API*/
    private void getEmpChart() {
        tools.showLoading();
        // The subscriber is raw, so onNext receives Object and casts it to EmployeeTypeResponse. A
        // reply of any other type would throw ClassCastException there.
        getCallSociety().getEmpType("getEmployeeType", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the loading indicator and shows the
                        // no-connection toast. employeeType keeps its earlier value, so tapping
                        // the type field retries.
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            Tools.toast(AddMyResourceEmployeeActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });
                    }

                    @Override
                    public void onNext(final Object responce) {
                        EmployeeTypeResponse transfersResponse = (EmployeeTypeResponse) responce;
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            // employeeType is only assigned on a successful, non-empty reply.
                            // Otherwise it stays null and the type selector shows the "loading"
                            // toast and asks again instead of opening.
                            if (transfersResponse != null && transfersResponse.success &&
                                    transfersResponse.employeeType != null
                                    && transfersResponse.employeeType.size() > 0) {
                                // Replaces any earlier list. Later searches and dialog opens use
                                // this new list.
                                employeeType = transfersResponse.getSpinnerData();
                            }
                        });
                    }
                });
    }
    // Builds every text field as a text/plain part, adds the optional profile and ID proof file
    // parts, and sends them in one call. The validation in the add button handler is expected to
    // run first; this method does not check the fields itself.
    private void addEmployee() {
        RequestBody methodNameString = RequestBody.create(MediaType.parse("text/plain"), ("addNewEmp"));
        RequestBody society_id = RequestBody.create(MediaType.parse("text/plain"), (preferenceManager.getSocietyId()));
        RequestBody empName = RequestBody.create(MediaType.parse("text/plain"), (addEditMyResourcesDialogFragEdtEmpName.getText().toString()));
        RequestBody cCode = RequestBody.create(MediaType.parse("text/plain"), addEditActivityCcp.getSelectedCountryCodeWithPlus());
        RequestBody mob = RequestBody.create(MediaType.parse("text/plain"), (addEditMyResourcesDialogFragEdtEmpMobile.getText().toString()));
        RequestBody address = RequestBody.create(MediaType.parse("text/plain"), (addEditMyResourcesDialogFragEdtEmpAddress.getText().toString()));
        RequestBody unitId = RequestBody.create(MediaType.parse("text/plain"), (preferenceManager.getUnitId()));
        // Sent as text. For example, a selectedEmpTypeId of 7 becomes "7", and -1 would become
        // "-1" if validation were skipped.
        RequestBody empTypeId = RequestBody.create(MediaType.parse("text/plain"), ("" + selectedEmpTypeId));
        RequestBody uId = RequestBody.create(MediaType.parse("text/plain"), (preferenceManager.getRegisteredUserId()));
        RequestBody LanguageId = RequestBody.create(MediaType.parse("text/plain"), (preferenceManager.getLanguageId()));

        // A checked box gives "1" and an unchecked box gives "0".
        RequestBody privateResource = addEditMyResourcesDialogFragChbPrivateUser.isChecked() ?
                RequestBody.create(MediaType.parse("text/plain"), ("1"))
                : RequestBody.create(MediaType.parse("text/plain"), ("0"));


        // A path of two characters or fewer is treated as no photo. If compression or reading
        // fails, the exception is only printed, emp_profile keeps its previous value (possibly
        // null), and the request is still sent.
        if (filePath1 != null && filePath1.length() > 2) {

            try {
                File filesFile = new File(Tools.compressImage(AddMyResourceEmployeeActivity.this, filePath1));
                RequestBody propertyImageLateRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filesFile);
                emp_profile = MultipartBody.Part.createFormData("emp_profile", filesFile.getName(), propertyImageLateRequestFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The ID proof part is built here only when no result method supplied one. After a
        // document pick parts is null, so the new path is wrapped under the form name emp_id_proof
        // without compression. A photo result that left VariableBag.partsFilePick set skips this
        // step.
        if (parts == null && filePath != null && filePath.length() > 2) {
            File filesFile = new File(filePath);
            RequestBody propertyImageLateRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filesFile);
            parts = MultipartBody.Part.createFormData("emp_id_proof", filesFile.getName(), propertyImageLateRequestFile);
        }
        // The loading indicator stays up until the subscriber's runnables handle the reply or the
        // error.
        tools.showLoading();
        // Both file parts may be null: parts when there is no ID proof file path, and emp_profile
        // when no profile photo was chosen. The same addNewEmp method name is sent whether or not
        // the form was pre-filled.
        getCallSociety().addNewEmp(methodNameString, unitId, uId, society_id, empTypeId, empName, cCode,
                        mob, address, privateResource, parts,
                        emp_profile, LanguageId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new AddEmployeeSubscriber(this));


    }
    /*Set selected MyResource Details*/
    private void fillMyResorceDetails(MyResourcesResponse.Employee resouceResponce) {
        if (resouceResponce != null) {
            // A profile URL containing "user.png" shows the bundled default drawable instead of
            // loading the remote image.
            if (resouceResponce.getEmp_profile().contains("user.png")) {
                addEditMyResourcesDialogFragIvProfile.setImageResource(R.drawable.user_default);
            }
            else {
                Tools.displayImage(AddMyResourceEmployeeActivity.this,addEditMyResourcesDialogFragIvProfile,resouceResponce.getEmp_profile());
            }
            // The record's type id must be numeric text, or parseInt throws NumberFormatException
            // and the screen setup stops here.
            selectedEmpTypeId = Integer.parseInt(resouceResponce.getEmpTypeId());
            addEditMyResourcesDialogFragTvEmploymentType.setText(resouceResponce.getEmp_type_name());
            addEditMyResourcesDialogFragEdtEmpName.setText(resouceResponce.getEmpName());
            addEditMyResourcesDialogFragEdtEmpMobile.setEnabled(false);
            addEditMyResourcesDialogFragImgContact.setVisibility(View.GONE);
            addEditMyResourcesDialogFragEdtEmpMobile.setText(resouceResponce.getEmpMobile());
            addEditMyResourcesDialogFragEdtEmpAddress.setText(resouceResponce.getEmpAddress());
            addEditMyResourcesDialogFragEedtEmpIdProof.setText(resouceResponce.getEmpIdProof());
            addEditMyResourcesDialogFragBtn_add.setText(preferenceManager.getJSONKeyStringObject("update"));
            // Only "1" in any letter case checks the box. Any other non-null value leaves it
            // unchecked.
            addEditMyResourcesDialogFragChbPrivateUser.setChecked(resouceResponce.getPrivateResource().equalsIgnoreCase("1"));
            // Strips the characters - + . ^ : and , before parsing. For example, "+91" becomes
            // "91" and then 91. A value with other non-digit characters would make parseInt throw.
            if (resouceResponce.getCountry_code() != null && resouceResponce.getCountry_code().trim().length() > 0) {
                addEditActivityCcp.setCountryForPhoneCode(
                        Integer.parseInt(resouceResponce.getCountry_code().replaceAll("[-+.^:,]", "")));
            }

        }
    }

    /*To get File and Photo from user*/
    final void openCameraIntent(boolean isGallery) {

        PermissionHandler cameraPermission = new PermissionHandler() {
            @Override
            public void onGranted() {

                Permissions.check(AddMyResourceEmployeeActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(AddMyResourceEmployeeActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 1);
                        intent.putExtra("isGallery", isGallery);
                        waitResultForPhoto.launch(intent, null);
                    }
                });
            }
        };
        Permissions.check(this, Manifest.permission.CAMERA, getString(R.string.camera_per), cameraPermission);
    }

    // With READ_CONTACTS already granted, the system contact picker opens at once. Otherwise a
    // non-cancelable explanation dialog comes first, and the permission is requested only from its
    // confirm button. Either way the pick returns through waitResultForPicContact to
    // onContactPicked.
    private void permissionDialog() {
        if (ContextCompat.checkSelfPermission(AddMyResourceEmployeeActivity.this,
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            waitResultForPicContact.launch(contactPickerIntent,null);
        } else {
            fincasysDialog = new FincasysDialog(this, 0);
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            // The cancel button only closes the explanation; no permission request is made.
            fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
            fincasysDialog.setCancelable(false);
            // The explanation is dismissed before the system permission prompt so the two dialogs
            // do not stack.
            fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                fincasysDialog.dismiss();
                PermissionHandler permissionHandler = new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                                ContactsContract.Contacts.CONTENT_URI);
                        waitResultForPicContact.launch(contactPickerIntent,null);
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                        Tools.toast(AddMyResourceEmployeeActivity.this, preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), VariableBag.ERROR);
                    }
                };
                Permissions.check(this, Manifest.permission.READ_CONTACTS, getString(R.string.access_contacts), permissionHandler);
            });
            fincasysDialog.show();
        }
    }
    /*On Camera PopUp Madel*/
    @OnClick(R.id.addEditMyResourcesDialogFragIvProfile)
    public void PickImage() {
        CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("cancel"),
        };
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                PermissionHandler cameraPermission = new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // The option dialog is closed only after permission is granted. If the
                        // user refuses, the dialog stays as it was.
                        dialog.dismiss();
                        Intent intent = new Intent(AddMyResourceEmployeeActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 1);
                        intent.putExtra("isGallery", false);
                        waitResultForPhotoPro.launch(intent, null);
                    }
                };
                Permissions.check(AddMyResourceEmployeeActivity.this, Manifest.permission.CAMERA, getString(R.string.camera_per), cameraPermission);
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                PermissionHandler cameraPermission = new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        Intent intent = new Intent(AddMyResourceEmployeeActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 1);
                        intent.putExtra("isGallery", true);
                        waitResultForPhotoPro.launch(intent,null);
                    }
                };
                Permissions.check(AddMyResourceEmployeeActivity.this, Manifest.permission.CAMERA, getString(R.string.camera_per), cameraPermission);
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /*Add Button Click*/
    @OnClick(R.id.addEditMyResourcesDialogFragBtn_add)
    public void addEditMyResourcesDialogFragBtn_add() {
        if (TextUtils.isEmpty(addEditMyResourcesDialogFragEdtEmpName.getText().toString()) || addEditMyResourcesDialogFragEdtEmpName.getText().toString().length() < 1) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_resource_name"), 1);
            addEditMyResourcesDialogFragEdtEmpName.requestFocus();
        } else if (TextUtils.isEmpty(addEditMyResourcesDialogFragEdtEmpMobile.getText().toString()) || addEditMyResourcesDialogFragEdtEmpMobile.getText().toString().length() < 8
                || addEditMyResourcesDialogFragEdtEmpMobile.getText().toString().startsWith("0")
                || !Tools.checkMobileNumber(addEditMyResourcesDialogFragEdtEmpMobile.getText().toString())) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), 1);
            addEditMyResourcesDialogFragEdtEmpMobile.requestFocus();
        } else if (TextUtils.isEmpty(addEditMyResourcesDialogFragEdtEmpAddress.getText().toString()) || addEditMyResourcesDialogFragEdtEmpAddress.getText().toString().length() < 1) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_address"), 1);
            addEditMyResourcesDialogFragEdtEmpAddress.requestFocus();
        } else if (TextUtils.isEmpty(addEditMyResourcesDialogFragEedtEmpIdProof.getText().toString()) || addEditMyResourcesDialogFragEedtEmpIdProof.getText().toString().length() < 1) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_id_proof"), 1);
            addEditMyResourcesDialogFragEedtEmpIdProof.requestFocus();
        } else if (selectedEmpTypeId == -1) {
            addEditMyResourcesDialogFragRelEmpType.requestFocus();
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_resource_type"), 1);
        } else {
            addEmployee();
        }
    }
    /*on employe IdProff click*/
    @OnClick(R.id.addEditMyResourcesDialogFragEedtEmpIdProof)
    public void addEditMyResourcesDialogFragEedtEmpIdProof() {
        PermissionHandler permissionHandler = new PermissionHandler() {
            @Override
            public void onGranted() {
                CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                        preferenceManager.getJSONKeyStringObject("choose_from_document"),
                        preferenceManager.getJSONKeyStringObject("cancel"),};
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(AddMyResourceEmployeeActivity.this);
                builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
                builder.setItems(options, (dialog, item) -> {
                    if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                        PermissionHandler cameraPermission = new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                openCameraIntent(false);
                            }
                        };
                        Permissions.check(AddMyResourceEmployeeActivity.this, Manifest.permission.CAMERA, getString(R.string.camera_per), cameraPermission);
                    } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                        PermissionHandler cameraPermission = new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                openCameraIntent(true);
                            }
                        };
                        Permissions.check(AddMyResourceEmployeeActivity.this, Manifest.permission.CAMERA, getString(R.string.camera_per), cameraPermission);
                    } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_document"))) {
                        PermissionHandler filePermission = new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                // The static VariableBag.partsFilePick is cleared before a
                                // document pick. A document result fills only filePath and sets
                                // parts to null, so addEmployee builds the part from that path.
                                VariableBag.partsFilePick = null;
                                Intent intent = new Intent(AddMyResourceEmployeeActivity.this, PickFileActivity.class);
                                // "doc_file" is passed to PickFileActivity under the key
                                // "partValue".
                                intent.putExtra("partValue", ("doc_file"));
                                waitResultForFile.launch(intent, null);
                            }
                        };
                        Permissions.check(AddMyResourceEmployeeActivity.this, Manifest.permission.CAMERA, getString(R.string.camera_per), filePermission);
                    } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        };
        Permissions.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, permissionHandler);
    }

    @OnClick(R.id.addEditMyResourcesDialogFragImgContact)
    public void ContactPicker() {
        // All contact-permission handling lives in permissionDialog.
        permissionDialog();
    }

    // Opens the searchable type dialog when the type list is loaded. Otherwise it shows a wait
    // toast and starts another fetch, so the user must tap again once the list has arrived.
    @SuppressLint("InflateParams")
    @OnClick(R.id.addEditMyResourcesDialogFragRelEmpType)
    public void addEditMyResourcesDialogFragRelEmpType() {
        if (employeeType != null && employeeType.size() > 0) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.select_employee_type_dialog);
            // requireNonNull fails fast if the dialog has no window. The transparent background
            // lets the layout's own shape show.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final EditText etSearch = dialog.findViewById(R.id.ParkingFragment_etSearch);
            final RecyclerView categoryRecyclerView = dialog.findViewById(R.id.ParkingFragment_area_list_rv);
            linNoDataFound = dialog.findViewById(R.id.ParkingFragment_linNodataFound);
            final TextView noDataTv = dialog.findViewById(R.id.ParkingFragment_tv_title_no_data);
            noDataTv.setText(preferenceManager.getJSONKeyStringObject("no_resource_found"));
            final ImageView noDataIv = dialog.findViewById(R.id.ParkingFragment_no_resource_found);
            noDataIv.setImageResource(R.drawable.ic_no_country_found_icon);
            final Button doneButton = dialog.findViewById(R.id.ParkingFragment_done_btn);
            final Button cancelButton = dialog.findViewById(R.id.ParkingFragment_cancel_bt);
            etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
            doneButton.setText(preferenceManager.getJSONKeyStringObject("done"));
            cancelButton.setText(preferenceManager.getJSONKeyStringObject("cancel"));
            categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // With cancelling turned off, only Done or Cancel can close the dialog.
            dialog.setCancelable(false);
            // After Done the pending id is not reset, so the next open passes it to SpinAdapter
            // again along with the confirmed id.
            doneButton.setOnClickListener(v -> {
                // "-1" means no row was tapped, so pressing Done keeps the current type. The
                // pending id and name are fields; Cancel drops the pending id.
                if (!tempSelectedEmpTypeID.equals("-1")) {
                    // The pending id is the adapter's string, so text that is not an integer would
                    // throw NumberFormatException here.
                    selectedEmpTypeId = Integer.parseInt(tempSelectedEmpTypeID);
                    empTypeName = tempEmpTypeName;
                    addEditMyResourcesDialogFragTvEmploymentType.setText("" + empTypeName);
                }
                dialog.dismiss();
            });
            cancelButton.setOnClickListener(v -> {
                // Only the pending id is reset; tempEmpTypeName keeps its value, and Done ignores
                // it while the id is "-1".
                tempSelectedEmpTypeID = "-1";
                dialog.dismiss();
            });
            dialog.show();
            // The adapter is created after dialog.show and receives the full list, the confirmed
            // id and the pending id.
            if (employeeType != null) {
                adapterEmpType = new SpinAdapter(this, employeeType, selectedEmpTypeId, tempSelectedEmpTypeID);
                // The sos_flag argument carries the row's id string. A tap only records the
                // pending pick and hides the keyboard; nothing is applied until Done.
                adapterEmpType.setOnItemClickListener((name, sos_flag, position, helper) -> {
                    adapterEmpType.selectedItem();
                    tempSelectedEmpTypeID = sos_flag;
                    tempEmpTypeName = name;
                    Tools.hideSoftKeyboard(AddMyResourceEmployeeActivity.this);
                });
                categoryRecyclerView.setAdapter(adapterEmpType);
            }
            // Filters by case-insensitive substring on each type's name after trimming the query.
            // For example, " DRI " becomes "dri" and matches a name "Driver". An empty query
            // restores the full list and hides the no-data view.
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String word = s.toString().trim();
                    if (employeeType != null) {
                        List<LocationHelper> tempList = new ArrayList<>();
                        if (word.length() > 0) {
                            for (int i = 0; i < employeeType.size(); i++) {
                                if (employeeType.get(i).name.toLowerCase().contains(word.toLowerCase()))
                                    tempList.add(employeeType.get(i));
                            }
                            // The no-data view shows only when a non-empty query matches nothing.
                            if (tempList.size() > 0) {
                                linNoDataFound.setVisibility(View.GONE);
                            } else {
                                linNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tempList = employeeType;
                            linNoDataFound.setVisibility(View.GONE);
                        }
                        // With an empty query the adapter receives the field's own list object
                        // rather than a filtered copy.
                        adapterEmpType.updateSearch(tempList);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("Please_wait_employee_category_loading"), 0);
            getEmpChart();
        }
    }
    // Handles the ID proof photo. Only RESULT_OK with data is used; the path comes from the
    // "onPhotoTaken" extra and is shown in the field, which satisfies the ID proof check. parts is
    // taken from the static VariableBag.partsFilePick; if that is null, addEmployee later builds
    // the part from filePath.
    public void onIdProofPhotoResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String numPhotos = data.getStringExtra("onPhotoTaken");
                parts=null;
                parts = VariableBag.partsFilePick;
                filePath = numPhotos;
                addEditMyResourcesDialogFragEedtEmpIdProof.setText(filePath);
            }
        }
    }

    // Handles the profile photo. The image is shown right away, but compression and the
    // emp_profile part are left to addEmployee at submit time. A cancelled or empty result leaves
    // the previous photo in place.
    public void onProfilePhotoResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The field filePath1 keeps the path for addEmployee.
                String photoPath=  data.getStringExtra("onPhotoTaken");
                AddMyResourceEmployeeActivity.this.filePath1 = photoPath;
                Tools.displayImageBanner(AddMyResourceEmployeeActivity.this, addEditMyResourcesDialogFragIvProfile, photoPath);
            }
        }
    }

    // Handles a picked document. The path comes from the "filePath" extra, and parts is cleared
    // because addEmployee only builds a part when parts is null, so this forces it to wrap the new
    // document.
    public void onIdProofFileResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String imgDecodableFilePath = data.getStringExtra("filePath");
                filePath = imgDecodableFilePath;
                parts = null;
                addEditMyResourcesDialogFragEedtEmpIdProof.setText(filePath);
            }
        }
    }

    // Reads the picked contact's first row for its display name, id and has-phone flag. When the
    // flag is "1" it queries the phone table for that contact id and takes the first row's "data1"
    // number. Both name and number must be present to fill the form; otherwise a toast asks for a
    // valid contact and the fields stay unchanged.
    public void onContactPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK){
            Intent data=result.getData();
            if (data!=null){
                Uri contactData = data.getData();
                Cursor c =  getContentResolver().query(contactData, null, null, null, null);
                if (c.moveToFirst()) {
                    // A contact without a phone number must not reuse the number of an earlier pick
                    ContactNumber = null;
                    String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    if (hasNumber.equals("1")) {
                        // The contact id is joined straight into the selection text. Only the
                        // first matching phone row is read.
                        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                        phones.moveToFirst();
                        ContactNumber = phones.getString(phones.getColumnIndex("data1"));
                        phones.close();
                        Log.d("phoneNUmber", "The phone number is " + ContactNumber);
                    }
                    if (name != null && ContactNumber != null) {
                        // Removes every character that is not a word character, whitespace or
                        // hyphen. For example, "A.B. Cook!" becomes "AB Cook".
                        addEditMyResourcesDialogFragEdtEmpName.setText(name.replaceAll("[^\\w\\s-]", ""));
                        ContactNumber = Tools.getOnlyDigits(ContactNumber);
                        addEditMyResourcesDialogFragEdtEmpMobile.setText(ContactNumber);
                    } else {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("Please_select_valid_contact"), 1);
                    }
                }
                // The contact cursor is closed whether or not a row was found.
                c.close();
            }
        }
    }
    @Override
    public int getContentView() {
        // Layout used for this screen, and the source of the ids bound above.
        return R.layout.activity_add_edit_my_resouce_employee;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow hides the keyboard and closes the screen without saving anything.
        // The item still goes on to super.
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    // Sets every localized label and the "add" button text, starts the type fetch, presets the
    // country picker from stored preferences, and then applies a passed record. Because the record
    // is applied afterwards, its country code and the "update" text override the defaults set just
    // before. It ends by registering the result launchers.
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        addEditMyResourcesDialogFragTvEmploymentType.setText(preferenceManager.getJSONKeyStringObject("resource_type"));
        addEditMyResourcesDialogFragEdtEmpName.setHint("" + preferenceManager.getJSONKeyStringObject("resource_name") + "*");
        addEditMyResourcesDialogFragEdtEmpMobile.setHint("" + preferenceManager.getJSONKeyStringObject("resource_mobile_no") + "*");
        addEditMyResourcesDialogFragEdtEmpAddress.setHint("" + preferenceManager.getJSONKeyStringObject("resource_address") + "*");
        addEditMyResourcesDialogFragEedtEmpIdProof.setHint("" + preferenceManager.getJSONKeyStringObject("resource_id_proof"));
        addEditMyResourcesDialogFragChbPrivateUser.setText(preferenceManager.getJSONKeyStringObject("private_resource"));
        addEditMyResourcesDialogFragBtn_add.setText(preferenceManager.getJSONKeyStringObject("add"));
        getEmpChart();
        // The stored code is cleaned with the same character strip as in fillMyResorceDetails. For
        // example, "+1" becomes 1.
        if (preferenceManager.getKeyValueString(VariableBag.Country_Code) != null && preferenceManager.getKeyValueString(VariableBag.Country_Code).trim().length() > 0) {
            addEditActivityCcp.setCountryForPhoneCode(
                    Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.Country_Code).replaceAll("[-+.^:,]", ""))
            );
        }
        Bundle extras = getIntent().getExtras();
        // Extras without an "employee" entry pass null, which fillMyResorceDetails ignores, so the
        // blank add form is kept.
        if (extras != null) {
            fillMyResorceDetails((MyResourcesResponse.Employee) extras.getSerializable("employee"));
        }
        // TYPE_NULL stops the keyboard from appearing, so a tap opens the attachment chooser
        // instead of editing the text.
        addEditMyResourcesDialogFragEedtEmpIdProof.setInputType(InputType.TYPE_NULL);
        addEditMyResourcesDialogFragEedtEmpIdProof.setOnClickListener(v -> addEditMyResourcesDialogFragEedtEmpIdProof());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(""+ preferenceManager.getJSONKeyStringObject("add_my_resource"));
        // AndroidX requires registerForActivityResult before the activity reaches STARTED. Every
        // launch in this class reads these fields, so none may run before this point.
        waitResultForPhoto=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this::onIdProofPhotoResult);
        waitResultForPhotoPro=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this::onProfilePhotoResult);
        waitResultForFile=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this::onIdProofFileResult);
        waitResultForPicContact=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this::onContactPicked);
    }

    /**
     * The subscriber of the employee-type request; the answer and a failure go to their runnables on
     * the UI thread.
     */
    public static class EmployeeTypeSubscriber extends Subscriber<EmployeeTypeResponse> {
        /**
         * The activity is kept for the whole life of the subscription, and all UI work is posted
         * to it.
         */
        public final AddMyResourceEmployeeActivity activity;

        public EmployeeTypeSubscriber(AddMyResourceEmployeeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // The throwable is not passed on; the runnable receives only this subscriber.
            this.activity.runOnUiThread(new AddMyResourceEmployeeActivityNoInternetRunnable(this));
        }

        @Override
        public void onNext(EmployeeTypeResponse response) {
            // The reply is passed unchanged to the runnable, which runs on the UI thread.
            this.activity.runOnUiThread(new AddMyResourceEmployeeActivityEmployeeTypeRunnable(this, response));
        }
    }

    /**
     * The subscriber of the add-employee request; the answer and a failure go to their runnables on the
     * UI thread.
     */
    public static class AddEmployeeSubscriber extends Subscriber<CommonResponse> {
        /**
         * The activity is kept for the whole life of the request, and the save results are posted
         * to it.
         */
        public final AddMyResourceEmployeeActivity activity;

        public AddEmployeeSubscriber(AddMyResourceEmployeeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // The throwable is dropped; only this subscriber reaches the runnable.
            this.activity.runOnUiThread(new AddMyResourceEmployeeActivitySaveNoInternetRunnable(this));
        }

        @Override
        public void onNext(CommonResponse response) {
            // The server's CommonResponse goes unchanged to the runnable on the UI thread.
            this.activity.runOnUiThread(new AddMyResourceEmployeeActivitySaveResponseRunnable(this, response));
        }
    }

    /**
     * Read by AddMyResourceEmployeeActivityDismissClickListener.
     */
    public static int initFlag;

    /**
     * Camera permission for the profile photo: closes the option dialog and opens the camera.
     */
    public static class PhotoCameraPermissionHandler extends PermissionHandler {
        /**
         * The activity whose profile launcher is used, and the option dialog to close once
         * permission is granted.
         */
        public final AddMyResourceEmployeeActivity activity;
        public final DialogInterface dialog;

        public PhotoCameraPermissionHandler(AddMyResourceEmployeeActivity activity, DialogInterface dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onGranted() {
            // The dialog is closed before the launch, matching the camera branch inside PickImage.
            dialog.dismiss();
            Intent intent = new Intent(activity, ClickImageActivity.class);
            intent.putExtra("picCount", 1);
            intent.putExtra("isGallery", false);
            // The photo comes back through waitResultForPhotoPro to onProfilePhotoResult.
            activity.waitResultForPhotoPro.launch(intent, null);
        }
    }

    /**
     * Permission for the profile photo from the gallery: closes the option dialog and opens the
     * gallery.
     */
    public static class PhotoGalleryPermissionHandler extends PermissionHandler {
        /**
         * Same pair as the camera handler; only the gallery flag differs.
         */
        public final AddMyResourceEmployeeActivity activity;
        public final DialogInterface dialog;

        public PhotoGalleryPermissionHandler(AddMyResourceEmployeeActivity activity, DialogInterface dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onGranted() {
            dialog.dismiss();
            Intent intent = new Intent(activity, ClickImageActivity.class);
            intent.putExtra("picCount", 1);
            intent.putExtra("isGallery", true);
            // With isGallery set to true, ClickImageActivity is asked for one picture from the
            // gallery, and the result goes to onProfilePhotoResult.
            activity.waitResultForPhotoPro.launch(intent, null);
        }
    }

    /**
     * Contacts permission: opens the contact picker; a refusal is toasted.
     */
    public static class ContactsPermissionHandler extends PermissionHandler {
        /**
         * The activity whose contact launcher and preferences are used.
         */
        public final AddMyResourceEmployeeActivity activity;

        public ContactsPermissionHandler(AddMyResourceEmployeeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted() {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // The picked contact returns through waitResultForPicContact to onContactPicked.
            activity.waitResultForPicContact.launch(contactPickerIntent, null);
        }

        @Override
        public void onDenied(Context context, ArrayList<String> deniedPermissions) {
            super.onDenied(context, deniedPermissions);
            // The refusal toast uses the VariableBag.ERROR style.
            Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), VariableBag.ERROR);
        }
    }

    /**
     * Storage permission for the id proof: offers camera, gallery or document, each behind its own
     * permission.
     */
    public static class AttachmentPermissionHandler extends PermissionHandler {
        /**
         * Nested handlers reach the activity through this field.
         */
        public final AddMyResourceEmployeeActivity activity;

        public AttachmentPermissionHandler(AddMyResourceEmployeeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted() {
            CharSequence[] options = {activity.preferenceManager.getJSONKeyStringObject("take_photo"), activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                    activity.preferenceManager.getJSONKeyStringObject("choose_from_document"),
                    activity.preferenceManager.getJSONKeyStringObject("cancel"),};
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.preferenceManager.getJSONKeyStringObject("select_option"));
            // The options array is handed to the listener, so the tapped index can be mapped back
            // to its label.
            builder.setItems(options, new AddMyResourceEmployeeActivityAttachmentOptionListener(this, options));
            builder.show();
        }

        /**
         * Camera option of the ID proof chooser. It closes the chooser and takes one camera photo
         * through openCameraIntent.
         */
        public static class AttachmentCameraPermissionHandler extends PermissionHandler {
            public final AttachmentPermissionHandler handler;
            public final DialogInterface dialog;

            public AttachmentCameraPermissionHandler(AttachmentPermissionHandler handler, DialogInterface dialog) {
                this.handler = handler;
                this.dialog = dialog;
            }

            @Override
            public void onGranted() {
                dialog.dismiss();
                // openCameraIntent checks CAMERA and storage again before ClickImageActivity
                // opens.
                handler.activity.openCameraIntent(false);
            }
        }

        /**
         * Gallery option of the ID proof chooser. It closes the chooser and calls openCameraIntent
         * in gallery mode.
         */
        public static class AttachmentGalleryPermissionHandler extends PermissionHandler {
            public final AttachmentPermissionHandler handler;
            public final DialogInterface dialog;

            public AttachmentGalleryPermissionHandler(AttachmentPermissionHandler handler, DialogInterface dialog) {
                this.handler = handler;
                this.dialog = dialog;
            }

            @Override
            public void onGranted() {
                dialog.dismiss();
                handler.activity.openCameraIntent(true);
            }
        }

        /**
         * Document option of the ID proof chooser. It clears the static part and opens
         * PickFileActivity.
         */
        public static class AttachmentDocumentPermissionHandler extends PermissionHandler {
            public final AttachmentPermissionHandler handler;
            public final DialogInterface dialog;

            public AttachmentDocumentPermissionHandler(AttachmentPermissionHandler handler, DialogInterface dialog) {
                this.handler = handler;
                this.dialog = dialog;
            }

            @Override
            public void onGranted() {
                dialog.dismiss();
                // As in the chooser lambda, the static part is cleared, and onIdProofFileResult
                // later also sets parts to null so addEmployee rebuilds it from the picked path.
                VariableBag.partsFilePick = null;
                Intent intent = new Intent(handler.activity, PickFileActivity.class);
                intent.putExtra("partValue", ("doc_file"));
                handler.activity.waitResultForFile.launch(intent, null);
            }
        }
    }
}
