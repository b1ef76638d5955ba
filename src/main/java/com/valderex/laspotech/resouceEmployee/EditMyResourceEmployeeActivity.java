/*
 * Edits an existing resource employee. The screen is filled from the serialized employee in the
 * launch extras. The user can change the type, name, address, private flag, profile photo and ID
 * proof, and the save button validates the fields and sends them as one multipart request.
 * Employee types load in the background and are chosen in a searchable dialog, where a pending
 * choice is committed only by Done. Photo, file and contact results arrive through four
 * activity-result launchers registered in onViewReady, whose handlers leave paths and parts in
 * fields that editEmployee reads when it builds the request.
 */
package com.valderex.laspotech.resouceEmployee;

import rx.Subscriber;
import android.annotation.SuppressLint;
import android.app.Dialog;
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

import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId", "ValidFragment"})
public class EditMyResourceEmployeeActivity extends BaseActivityClass {

    // Profile picture; a click opens the camera/gallery choice in PickImage, and a new photo is
    // previewed here before it is uploaded at save time.
    @BindView(R.id.addEditMyResourcesDialogFragIvProfile)
    @SuppressLint("NonConstantResourceId")
    public CircularImageView addEditMyResourcesDialogFragIvProfile;
    // Shows the committed type name, set from the employee when the screen is filled and from the
    // type dialog when Done is pressed.
    @BindView(R.id.addEditMyResourcesDialogFragTvEmploymentType)
    @SuppressLint("NonConstantResourceId")
    public TextView addEditMyResourcesDialogFragTvEmploymentType;
    @BindView(R.id.addEditMyResourcesDialogFragEdtEmpName)
    @SuppressLint("NonConstantResourceId")
    public EditText addEditMyResourcesDialogFragEdtEmpName;
    @BindView(R.id.addEditMyResourcesDialogFragEdtEmpMobile)
    @SuppressLint("NonConstantResourceId")
    public EditText addEditMyResourcesDialogFragEdtEmpMobile;
    @BindView(R.id.addEditMyResourcesDialogFragEdtEmpAddress)
    @SuppressLint("NonConstantResourceId")
    public EditText addEditMyResourcesDialogFragEdtEmpAddress;
    // Not typeable, because onViewReady sets its input type to TYPE_NULL; it shows the path of the
    // chosen ID proof and opens the source chooser when clicked.
    @BindView(R.id.addEditMyResourcesDialogFragEedtEmpIdProof)
    @SuppressLint("NonConstantResourceId")
    public EditText addEditMyResourcesDialogFragEedtEmpIdProof;
    // Contact picker icon, hidden once an existing employee is filled in, since the mobile number
    // is then locked.
    @BindView(R.id.addEditMyResourcesDialogFragImgContact)
    @SuppressLint("NonConstantResourceId")
    public ImageView addEditMyResourcesDialogFragImgContact;
    // Sent as "1" when checked and "0" otherwise in the private resource part.
    @BindView(R.id.addEditMyResourcesDialogFragChbPrivateUser)
    @SuppressLint("NonConstantResourceId")
    public CheckBox addEditMyResourcesDialogFragChbPrivateUser;
    @BindView(R.id.addEditMyResourcesDialogFragBtn_add)
    public Button addEditMyResourcesDialogFragBtn_add;
    // Its selected code with a leading plus is sent with the mobile number; it is made unclickable
    // when the employee already has a country code.
    @BindView(R.id.addEditActivityCcp)
    public CountryCodePicker addEditActivityCcp;
    @BindView(R.id.addEditMyResourcesDialogFragRelEmpType)
    @SuppressLint({"NonConstantResourceId", "CutPasteId"})
    public RelativeLayout addEditMyResourcesDialogFragRelEmpType;
    // Employee types from the server; null until getEmpChart gets a non-"failed" answer, and the
    // type dialog opens only while it holds at least one entry.
    List<LocationHelper> employeeType;
    private SpinAdapter adapterEmpType;
    private String empTypeName ="";
    private String ContactNumber;
    // "-1" means no type is chosen, and save is refused while it stays so; it is also parsed with
    // Integer.parseInt for the adapter, so it must always hold a number.
    private String selectedEmpTypeId = "-1";
    // filePath is the new ID proof path from a photo or a file pick, and filePath1 is the new
    // profile photo path; null means the user picked nothing new in that slot.
    private String filePath, filePath1;
    // Multipart part for the new profile photo; it stays null when no new photo was picked, and is
    // passed as null to the request then.
    private MultipartBody.Part emp_profile=null;
    // ID proof part; after a photo it is taken from VariableBag.partsFilePick, after a file pick
    // it is cleared so editEmployee builds it from filePath.
    public  MultipartBody.Part parts;
    // Text parts carrying the employee's existing profile and ID proof values from
    // resourceResponce, sent alongside the file parts.
    private RequestBody emp_profile_old,emp_id_proof_old;
    private String empId;
    // Pending choice in the type dialog; "-1" means nothing was clicked since the last Cancel, and
    // Done commits only a value other than "-1".
    private String tempSelectedEmpTypeID="-1", tempEmpTypeName;
    // Kept as a field so the search watcher can show or hide the dialog's no-data view.
    private LinearLayout linNoDataFound;
    // Employee read from the "employee" extra; editEmployee reads its old profile and ID proof
    // values, so saving relies on it having been set.
    private MyResourcesResponse.Employee resourceResponce;
    FincasysDialog fincasysDialog;
    // Launchers for the ID proof photo, the profile photo, the picked file and the picked contact,
    // in that order; each is assigned in onViewReady.
    public ActivityResultLauncher<Intent> waitResultForPhoto,waitResultForPhotoPro,waitResultForFile,waitResultForPickContact;



    // Android creates the activity through this no-argument constructor.
    public EditMyResourceEmployeeActivity() {

    }

    @OnClick(R.id.addEditMyResourcesDialogFragIvProfile)
    public void PickImage() {
        // The chosen item is matched by its localized text, so these labels and the ones compared
        // in the click handler come from the same keys.
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"),preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // On camera permission, ClickImageActivity is opened for one picture with
                // isGallery false; the path comes back to onProfilePhotoResult through
                // waitResultForPhotoPro.
                Permissions.check(this, android.Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        Intent intent = new Intent(EditMyResourceEmployeeActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount",1);
                        intent.putExtra("isGallery",false);
                        waitResultForPhotoPro.launch(intent,null);
                    }
                });


            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {

                // Same launch as the camera branch with isGallery true, so the profile result
                // arrives in the same handler.
                Permissions.check(this, android.Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        Intent intent = new Intent(EditMyResourceEmployeeActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount",1);
                        intent.putExtra("isGallery",true);
                        waitResultForPhotoPro.launch(intent,null);
                    }
                });

            }else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // Checks the fields in a fixed order: name, mobile, address, ID proof, then type; the first
    // failing one gets a toast and the focus, and editEmployee runs only when all pass. The mobile
    // must be at least 8 characters after trimming, must not start with "0" in its untrimmed text
    // and must pass Tools.checkMobileNumber: "0712345678" fails on the leading zero, "98765" fails
    // on its length of 5.
    @OnClick(R.id.addEditMyResourcesDialogFragBtn_add)
    public void addEditMyResourcesDialogFragBtn_add() {
        if (!addEditMyResourcesDialogFragEdtEmpName.getText().toString().trim().isEmpty()
                && addEditMyResourcesDialogFragEdtEmpName.getText().toString().trim().length() >= 1) {
            if (!addEditMyResourcesDialogFragEdtEmpMobile.getText().toString().trim().isEmpty()
                    && addEditMyResourcesDialogFragEdtEmpMobile.getText().toString().trim().length() >= 8
                    && !addEditMyResourcesDialogFragEdtEmpMobile.getText().toString().startsWith("0") && Tools.checkMobileNumber(addEditMyResourcesDialogFragEdtEmpMobile.getText().toString())) {

                if (!addEditMyResourcesDialogFragEdtEmpAddress.getText().toString().trim().isEmpty()
                        && addEditMyResourcesDialogFragEdtEmpAddress.getText().toString().trim().length() >= 1) {
                    if (!addEditMyResourcesDialogFragEedtEmpIdProof.getText().toString().trim().isEmpty()
                            && addEditMyResourcesDialogFragEedtEmpIdProof.getText().toString().trim().length() >= 1) {
                        // The type is checked last, and the focus moves to the type row, which
                        // opens the type dialog when clicked.
                        if (selectedEmpTypeId.equalsIgnoreCase("-1")) {
                            addEditMyResourcesDialogFragRelEmpType.requestFocus();
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_resource_type"),1);
                        } else {
                            editEmployee();
                        }
                    } else {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_id_proof"),1);
                        addEditMyResourcesDialogFragEedtEmpIdProof.requestFocus();
                    }

                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_address"),1);
                    addEditMyResourcesDialogFragEdtEmpAddress.requestFocus();
                }
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"),1);
                addEditMyResourcesDialogFragEdtEmpMobile.requestFocus();
            }
        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_resource_name"),1);
            addEditMyResourcesDialogFragEdtEmpName.requestFocus();
        }
    }


    @OnClick(R.id.addEditMyResourcesDialogFragEedtEmpIdProof)
    public void addEditMyResourcesDialogFragEedtEmpIdProof() {
        // Camera and storage are asked for before the chooser is even shown; each option then
        // checks its own permissions again before launching.
        Permissions.check(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"),preferenceManager.getJSONKeyStringObject("choose_from_file"),preferenceManager.getJSONKeyStringObject("cancel")};
                AlertDialog.Builder builder = new AlertDialog.Builder(EditMyResourceEmployeeActivity.this);
                builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
                builder.setItems(items, (dialog, item) -> {
                    if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))){
                        Permissions.check(EditMyResourceEmployeeActivity.this, android.Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                // Both photo options go through openCameraIntent, whose result
                                // lands in onPhotoTakenResult.
                                openCameraIntent(false);
                            }
                        });
                    }else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))){
                        Permissions.check(EditMyResourceEmployeeActivity.this, android.Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                openCameraIntent(true);
                            }
                        });
                    }else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_file"))){

                        Permissions.check(EditMyResourceEmployeeActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE}, getString(R.string.filePer),null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                // The picker and onPhotoTakenResult share
                                // VariableBag.partsFilePick, so it is cleared first to keep a part
                                // from an earlier pick from being carried into this one.
                                VariableBag.partsFilePick=null;
                                Intent viewIntent = new Intent(EditMyResourceEmployeeActivity.this, PickFileActivity.class);
                                // The "doc_file" value is passed to PickFileActivity under
                                // "partValue", and the chosen path comes back to onFileResult
                                // under "filePath".
                                viewIntent.putExtra("partValue","doc_file");
                                waitResultForFile.launch(viewIntent,null);
                            }
                        });
                    }else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
    }

    @SuppressLint({"NonConstantResourceId","CutPasteId"})
    @OnClick(R.id.addEditMyResourcesDialogFragRelEmpType)
    public void addEditMyResourcesDialogFragRelEmpType() {

        // getEmpChart loads employeeType asynchronously. Until it arrives, or if the load failed,
        // the user gets a toast asking them to wait, and the types are asked for again.
        if (employeeType != null && employeeType.size() > 0) {

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.select_employee_type_dialog);
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default frame.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            EditText editText_search = dialog.findViewById(R.id.ParkingFragment_etSearch);
            RecyclerView recyclerView = dialog.findViewById(R.id.ParkingFragment_area_list_rv);
            linNoDataFound = dialog.findViewById(R.id.ParkingFragment_linNodataFound);
           TextView tv_title_no_data = dialog.findViewById(R.id.ParkingFragment_tv_title_no_data);
            tv_title_no_data.setText(preferenceManager.getJSONKeyStringObject("no_resource_found"));
            ImageView imgNoresourceNotFound = dialog.findViewById(R.id.ParkingFragment_no_resource_found);
            imgNoresourceNotFound.setImageResource(R.drawable.ic_no_country_found_icon);
            Button doneBtn = dialog.findViewById(R.id.ParkingFragment_done_btn);
            Button cancelBt = dialog.findViewById(R.id.ParkingFragment_cancel_bt);

            editText_search.setHint(preferenceManager.getJSONKeyStringObject("search"));
            doneBtn.setText(preferenceManager.getJSONKeyStringObject("done"));
            cancelBt.setText(preferenceManager.getJSONKeyStringObject("cancel"));

            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // Not cancelable, so it closes only through Done or Cancel, and each of them runs its
            // own handling of the pending choice.
            dialog.setCancelable(false);


            doneBtn.setOnClickListener(view -> {
                // With nothing pending the previous type, such as the one filled in from the
                // employee, stays in place.
                if (!tempSelectedEmpTypeID.equals("-1")) {
                    selectedEmpTypeId = tempSelectedEmpTypeID;
                    empTypeName = tempEmpTypeName;
                    addEditMyResourcesDialogFragTvEmploymentType.setText("" + empTypeName);
                }
                dialog.dismiss();
            });

            cancelBt.setOnClickListener(view -> {
                // Only the pending id is reset; the committed id and name are kept, and the stale
                // pending name is never read while the id is "-1".
                tempSelectedEmpTypeID = "-1";
                dialog.dismiss();
            });

            dialog.show();

            if (employeeType != null) {
                // The adapter gets the committed id as an int, -1 when no type is set, together
                // with the pending id as text.
                adapterEmpType = new SpinAdapter(this, employeeType, Integer.parseInt(selectedEmpTypeId),tempSelectedEmpTypeID);
                adapterEmpType.setOnItemClickListener((name, id, viewName, locationHelper) -> {
                    adapterEmpType.selectedItem();

                        // Only the pending fields change here; selectedEmpTypeId, which save
                        // checks and sends, changes only on Done.
                        tempSelectedEmpTypeID = id;
                        tempEmpTypeName = name;

                    Tools.hideSoftKeyboard(EditMyResourceEmployeeActivity.this);
                });
                recyclerView.setAdapter(adapterEmpType);
            }

            editText_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The search is a case-insensitive substring match on the type name: "  Elec "
                    // is trimmed to "Elec" and matches "Electrician", since "electrician" contains
                    // "elec".
                    String content = s.toString().trim();
                    if(employeeType!=null) {
                        List<LocationHelper> queriedEmployeeTypeList = new ArrayList<>();
                        if (content.length() > 0) {
                            for (int i = 0; i < employeeType.size(); i++) {
                                if (employeeType.get(i).name.toLowerCase().contains(content.toLowerCase())) {
                                    queriedEmployeeTypeList.add(employeeType.get(i));
                                }
                            }

                            // The no-data view appears only when a non-empty query matches
                            // nothing.
                            if (queriedEmployeeTypeList.size() > 0) {
                                linNoDataFound.setVisibility(View.GONE);
                            } else {
                                linNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty query hands back the full list itself, not a copy, and
                            // hides the no-data view.
                            queriedEmployeeTypeList = employeeType;
                            linNoDataFound.setVisibility(View.GONE);
                        }
                        // adapterEmpType is always set at this point, because the dialog is only
                        // built when employeeType holds entries.
                        adapterEmpType.updateSearch(queriedEmployeeTypeList);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            Tools.toast(EditMyResourceEmployeeActivity.this, preferenceManager.getJSONKeyStringObject("Please_wait_employee_category_loading"),0);
            getEmpChart();
        }
    }

    @OnClick(R.id.addEditMyResourcesDialogFragImgContact)
    public void ContactPicker() {
        permissionDialog();
    }




    // A profile value containing "user.png" shows the bundled default picture instead of loading
    // the value as an image. The mobile field is disabled and the contact icon hidden, so the
    // number stays as stored, and the save button is relabelled with the "update" text. The
    // private box is checked only when the stored value equals "1", ignoring case. A non-empty
    // country code, such as "+91", has the characters - + . ^ : and comma removed, giving 91 for
    // the picker; it must then be plain digits for parseInt.
    private void fillMyResorceDetails(MyResourcesResponse.Employee resourceResponce) {
        if(resourceResponce!=null){

           if(resourceResponce.getEmp_profile().contains("user.png")){
                addEditMyResourcesDialogFragIvProfile.setImageResource(R.drawable.user_default);
            }else {
               Tools.displayImage(this, addEditMyResourcesDialogFragIvProfile, resourceResponce.getEmp_profile());
           }
            selectedEmpTypeId = resourceResponce.getEmpTypeId();
            addEditMyResourcesDialogFragTvEmploymentType.setText(resourceResponce.getEmp_type_name());
            addEditMyResourcesDialogFragEdtEmpName.setText(resourceResponce.getEmpName());
            addEditMyResourcesDialogFragEdtEmpMobile.setEnabled(false);
            addEditMyResourcesDialogFragImgContact.setVisibility(View.GONE);
            addEditMyResourcesDialogFragEdtEmpMobile.setText(resourceResponce.getEmpMobile());
            addEditMyResourcesDialogFragEdtEmpAddress.setText(resourceResponce.getEmpAddress());
            addEditMyResourcesDialogFragEedtEmpIdProof.setText(resourceResponce.getEmpIdProof());
            addEditMyResourcesDialogFragBtn_add.setText(preferenceManager.getJSONKeyStringObject("update"));
            addEditMyResourcesDialogFragChbPrivateUser.setChecked(resourceResponce.getPrivateResource().equalsIgnoreCase("1"));
            empId = resourceResponce.getEmpId();

            if(resourceResponce.getCountry_code()!=null && resourceResponce.getCountry_code().trim().length()>0) {
                addEditActivityCcp.setCountryForPhoneCode(Integer.parseInt(resourceResponce.getCountry_code().replaceAll("[-+.^:,]","")));
                // The picker is made unclickable so the country code stays with the stored number.
                addEditActivityCcp.setClickable(false);
            }
        }
    }

    // Every field is wrapped as a text/plain part under the operation "editMyEmp", together with
    // the society, unit, language and registered user ids from preferences and the employee id.
    // The ID proof and profile parts are then chosen from the picked paths, or replaced by the old
    // values. The call runs on the io scheduler, its callbacks run on a new thread, and
    // EmployeeSaveSubscriber receives them.
    private void editEmployee() {

        RequestBody requestOperation = RequestBody.create(MediaType.parse("text/plain"), "editMyEmp");
        RequestBody requestSocietyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody requestUnitId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());

        RequestBody requestEmpName = RequestBody.create(MediaType.parse("text/plain"), addEditMyResourcesDialogFragEdtEmpName.getText().toString());

        RequestBody requestCountryCode = RequestBody.create(MediaType.parse("text/plain"), addEditActivityCcp.getSelectedCountryCodeWithPlus());

        RequestBody requestEmpMobile = RequestBody.create(MediaType.parse("text/plain"), addEditMyResourcesDialogFragEdtEmpMobile.getText().toString());

        RequestBody requestEmpAddress = RequestBody.create(MediaType.parse("text/plain"), addEditMyResourcesDialogFragEdtEmpAddress.getText().toString());

        RequestBody language_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

        RequestBody requestempTypeId = RequestBody.create(MediaType.parse("text/plain"), selectedEmpTypeId);
        RequestBody requestRegUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());

        RequestBody requestPrivateResource = addEditMyResourcesDialogFragChbPrivateUser.isChecked() ? RequestBody.create(MediaType.parse("text/plain"), "1") : RequestBody.create(MediaType.parse("text/plain"), "0");


        // empId comes only from fillMyResorceDetails, so the request depends on the employee extra
        // having been read.
        RequestBody emp_id = RequestBody.create(MediaType.parse("text/plain"), empId);

        // The mobile field is disabled again, so the number sent cannot be changed while the
        // request is running.
        addEditMyResourcesDialogFragEdtEmpMobile.setEnabled(false);


        if (filePath != null) {
            try {
                // A part set by onPhotoTakenResult is sent as is, and one is built from filePath
                // only when parts is null, as after a file pick. The part is named "emp_id_proof"
                // and keeps the file's own name.
                if (parts == null) {
                    File file = new File(filePath);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    parts = MultipartBody.Part.createFormData("emp_id_proof", file.getName(), requestBody);
                    emp_id_proof_old = RequestBody.create(MediaType.parse("text/plain"), resourceResponce.getEmpIdProof());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            emp_profile_old = RequestBody.create(MediaType.parse("text/plain"), resourceResponce.getEmp_profile_old());
            emp_id_proof_old = RequestBody.create(MediaType.parse("text/plain"), resourceResponce.getEmpIdProof());
        }

        if (filePath1 != null) {
            try {
               // The profile photo is compressed first, and the compressed file, not the picked
               // one, is uploaded as "emp_profile".
               File file = new File(Tools.compressImage(EditMyResourceEmployeeActivity.this,filePath1));

                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                emp_profile = MultipartBody.Part.createFormData("emp_profile", file.getName(), requestBody);
                emp_profile_old = RequestBody.create(MediaType.parse("text/plain"), resourceResponce.getEmp_profile_old());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            emp_id_proof_old = RequestBody.create(MediaType.parse("text/plain"), resourceResponce.getEmpIdProof());
            emp_profile_old = RequestBody.create(MediaType.parse("text/plain"), resourceResponce.getEmp_profile_old());

        }

        // The loading view is shown before the call; the answer then comes back off the main
        // thread.
        tools.showLoading();
        getCallSociety().editMyEmp(requestOperation, requestSocietyId, requestUnitId,parts,emp_profile,requestempTypeId,
                requestEmpName,requestEmpAddress,requestCountryCode,requestEmpMobile,emp_profile_old,emp_id_proof_old,
                requestRegUserId, emp_id, requestPrivateResource,language_id)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new EmployeeSaveSubscriber(this));
    }



    // Loads the employee types into employeeType. On error or a "failed" response the list stays
    // unset, and the type dialog shows the wait toast and asks again.
    private void getEmpChart() {
        // Called from onViewReady and again from the type row while no types are loaded, and each
        // call shows the loading view. The raw Subscriber receives Object, so onNext casts the
        // answer to EmployeeTypeResponse.
        tools.showLoading();
        getCallSociety().getEmpType("getEmployeeType", preferenceManager.getSocietyId(),preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Callbacks come in on a new thread, so the loading view and the toast are
                        // handled through runOnUiThread.
                        runOnUiThread(() -> {
                            tools.dismissLoading();
                            Tools.toast(EditMyResourceEmployeeActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });
                    }

                    @Override
                    public void onNext(Object responce) {
                        final EmployeeTypeResponse responceEmpType = (EmployeeTypeResponse) responce;
                        runOnUiThread(() -> {
                            // Only the literal "failed" counts as failure; any other answer
                            // replaces employeeType with the response's spinner data.
                            if (responceEmpType.getResponce().equals("failed")) {
                                tools.dismissLoading();
                            } else {
                                employeeType = responceEmpType.getSpinnerData();
                                tools.dismissLoading();
                            }
                        });
                    }
                });
    }

    // Camera permission is asked first and the storage permissions only after it is granted, so
    // the picture screen opens only when both are granted. It uses waitResultForPhoto, which
    // returns to the ID proof handler, not the profile one; b selects the gallery when true.
    final void openCameraIntent(boolean b) {
        Permissions.check(this, android.Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
            @Override
            public void onGranted() {
                Permissions.check(EditMyResourceEmployeeActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(EditMyResourceEmployeeActivity.this, ClickImageActivity.class);
                        intent.putExtra("picCount", 1);
                        intent.putExtra("isGallery", b);
                        waitResultForPhoto.launch(intent, null);
                    }
                });
            }
        });
    }

    // If READ_CONTACTS is already granted, the picker opens at once. Otherwise an explanatory
    // dialog is shown first, and its confirm button checks the permission again, since it may have
    // been granted meanwhile. If it is still missing, the request goes through
    // ContactPermissionHandler, which opens the picker on a grant and shows a toast on a denial.
    // Cancel only closes the dialog.
    private void permissionDialog() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
             waitResultForPickContact.launch(intent,null);
        } else {
            fincasysDialog = new FincasysDialog(EditMyResourceEmployeeActivity.this, 0);
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
            // Not cancelable, so the user must press cancel or confirm.
            fincasysDialog.setCancelable(false);
            fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    waitResultForPickContact.launch(intent,null);
                    sweetAlertDialog.dismiss();
                } else {
                    Permissions.check(this, android.Manifest.permission.READ_CONTACTS, getString(R.string.contact_per),
                            new ContactPermissionHandler(EditMyResourceEmployeeActivity.this));
                    sweetAlertDialog.dismiss();
                }
            });
            fincasysDialog.show();
        }
    }

    // Runs only on RESULT_OK with data; the path comes from the "onPhotoTaken" extra. The part
    // left by the picture screen in VariableBag.partsFilePick becomes parts, so editEmployee sends
    // it as is, or builds one from filePath when it is null.
    public void onPhotoTakenResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String action =  result.getData().getStringExtra("onPhotoTaken");
            parts = null;
            parts = VariableBag.partsFilePick;
            filePath = action;
            // The path is shown in the ID proof field, so that field is non-empty and passes the
            // save check.
            addEditMyResourcesDialogFragEedtEmpIdProof.setText(action);


        }
    }
    // The path from "onPhotoTaken" is only stored in filePath1 and previewed; it is compressed and
    // uploaded when the user saves.
    public void onProfilePhotoResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String action =  result.getData().getStringExtra("onPhotoTaken");
            filePath1 = action;
            Tools.displayImageBanner(EditMyResourceEmployeeActivity.this,addEditMyResourcesDialogFragIvProfile,action);

        }
    }

    // Sets filePath and clears parts, so that editEmployee builds a part from filePath.
    public void onFileResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String action =  result.getData().getStringExtra("filePath");
            parts = null;
            filePath = action;
            addEditMyResourcesDialogFragEedtEmpIdProof.setText(action);
        }

    }

    // The picked contact's name, id and has-phone flag are read first. When the flag is "1", the
    // phone rows for that contact id are queried and the loop keeps overwriting ContactNumber, so
    // with two numbers the one later in cursor order wins. ContactNumber is reset to null before
    // the lookup, so a number from an earlier pick is not reused.
    public void onContactResult(ActivityResult result) {
        if(result.getResultCode()==RESULT_OK && result.getData()!=null) {

            Uri uri = result.getData().getData();
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                ContactNumber = null;
                if (hasPhone.equals("1")) {
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                            + " = " + id, null, null);
                    while (phones.moveToNext()) {
                        String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        ContactNumber = number;
                    }
                    phones.close();
                    Log.i("phoneNUmber", "The phone number is " + ContactNumber);
                }
                // Both a name and a number are needed, or only a toast is shown. The name loses
                // every character other than word characters, whitespace and hyphens, so "Plumber
                // (Day)" becomes "Plumber Day". The number passes through Tools.getOnlyDigits
                // before it is shown.
                if (name != null && ContactNumber != null) {
                    addEditMyResourcesDialogFragEdtEmpName.setText(name.replaceAll("[^\\w\\s-]", ""));
                    ContactNumber = Tools.getOnlyDigits(ContactNumber);

                    addEditMyResourcesDialogFragEdtEmpMobile.setText(ContactNumber);
                } else {
                    Tools.toast(EditMyResourceEmployeeActivity.this, preferenceManager.getJSONKeyStringObject("Please_select_valid_contact"),1);
                }
            }
            // The contact cursor is closed whether or not a row was found.
            cursor.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow hides the keyboard and finishes the screen; the superclass result is still
        // returned for every item.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Localized labels and hints are set first, with the required fields marked by "*". Type
    // loading starts right away, so the types are often ready before the type row is clicked. The
    // launchers are assigned at the end, and every picker started from this screen depends on this
    // method having run.
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent mIntent) {
        super.onViewReady(savedInstanceState, mIntent);
        addEditMyResourcesDialogFragTvEmploymentType.setText(preferenceManager.getJSONKeyStringObject("resource_type"));
        addEditMyResourcesDialogFragEdtEmpName.setHint(preferenceManager.getJSONKeyStringObject("resource_name")+"*");
        addEditMyResourcesDialogFragEdtEmpMobile.setHint(preferenceManager.getJSONKeyStringObject("resource_mobile_no")+"*");
        addEditMyResourcesDialogFragEdtEmpAddress.setHint(preferenceManager.getJSONKeyStringObject("resource_address")+"*");
        addEditMyResourcesDialogFragEedtEmpIdProof.setHint(preferenceManager.getJSONKeyStringObject("resource_id_proof"));
        addEditMyResourcesDialogFragChbPrivateUser.setText(preferenceManager.getJSONKeyStringObject("private_resource"));
        addEditMyResourcesDialogFragBtn_add.setText(preferenceManager.getJSONKeyStringObject("add"));
        getEmpChart();

        Bundle mBundle = getIntent().getExtras();
        if(mBundle!=null){
            resourceResponce = (MyResourcesResponse.Employee) mBundle.getSerializable("employee");
            // The stored country code is applied first, and fillMyResorceDetails then replaces it
            // with the employee's own code when that one is non-empty.
            if(preferenceManager.getKeyValueString(VariableBag.Country_Code)!=null && preferenceManager.getKeyValueString(VariableBag.Country_Code).trim().length()>0) {
                addEditActivityCcp.setCountryForPhoneCode(Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.Country_Code).replaceAll("[-+.^:,]","")));
            }
            fillMyResorceDetails(resourceResponce);
        }
        // TYPE_NULL keeps the keyboard from opening, so the field acts as a button for the ID
        // proof chooser.
        addEditMyResourcesDialogFragEedtEmpIdProof.setInputType(InputType.TYPE_NULL);
        addEditMyResourcesDialogFragEedtEmpIdProof.setOnClickListener(v -> addEditMyResourcesDialogFragEedtEmpIdProof());

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("edit_my_resource") + "");

        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this::onPhotoTakenResult);
        waitResultForPhotoPro = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this::onProfilePhotoResult);
        waitResultForFile=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this::onFileResult);
        waitResultForPickContact=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this::onContactResult);
    }


    @Override
    public int getContentView() {
        // Layout whose view ids the BindView fields are bound to.
        return R.layout.activity_add_edit_my_resouce_employee;
    }

    /**
     * The subscriber of the employee-type request; the answer and a failure go to their runnables on
     * the UI thread.
     */
    public static class EmployeeTypeSubscriber extends Subscriber<EmployeeTypeResponse> {
        /**
         * Set once in the constructor; both callbacks use it to post their runnables to the
         * activity's UI thread.
         */
        public final EditMyResourceEmployeeActivity activity;

        public EmployeeTypeSubscriber(EditMyResourceEmployeeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // The runnable is built with this subscriber, so the activity is reached through it.
            this.activity.runOnUiThread(new EditMyResourceEmployeeActivityNoInternetRunnable(this));
        }

        @Override
        public void onNext(EmployeeTypeResponse response) {
            // The typed response is passed on with the subscriber to the runnable posted to the UI
            // thread.
            this.activity.runOnUiThread(new EditMyResourceEmployeeActivityEmployeeTypeRunnable(this, response));
        }
    }
}
