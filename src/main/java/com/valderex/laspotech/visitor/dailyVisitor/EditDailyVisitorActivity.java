/*
 * Edits an existing daily visitor: the visitor and the visitor types come from the launching
 * intent's extras, the form is filled from them, and the submit button checks the fields in a
 * fixed order before sending a multipart edit request. The company dialog writes companyName,
 * companyImage and subTypeId, which the request reads later. Weekday chips edit
 * finalSelectedDaysUpdate, which is copied into selectedDays just before sending. Three result
 * launchers bring photo, crop and contact results back into the form, and only the crop result
 * fills filePathstemp, whose first path is uploaded. A "200" status returns RESULT_OK and closes
 * the screen.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.adapter.SelectComapnyAdapter;
import com.valderex.laspotech.fragment.TimeSelectDialogFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.DailyVisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class EditDailyVisitorActivity extends BaseActivityClass {
    @BindView(R.id.et_visitor_name)
    public EditText et_visitor_name;
    @BindView(R.id.et_vehicle_no)
    public EditText et_vehicle_no;
    @BindView(R.id.et_visitor_mobile)
    public EditText et_visitor_mobile;
    @BindView(R.id.et_start_time)
    public EditText et_start_time;
    @BindView(R.id.et_end_time)
    public EditText et_end_time;
    @BindView(R.id.cap_image)
    public CircularImageView cap_image;
    @BindView(R.id.et_selectCompany)
    public EditText et_selectCompany;
    @BindView(R.id.et_visitor_date)
    public EditText et_visitor_date;
    @BindView(R.id.etmanual_company)
    public EditText etmanual_company;
    @BindView(R.id.addDailyVisitorDialogTilselectCompany)
    public TextInputLayout addDailyVisitorDialogTilselectCompany;
    @BindView(R.id.addDailyVisitorDialogTilDailyVisitorName)
    public TextInputLayout addDailyVisitorDialogTilDailyVisitorName;
    @BindView(R.id.addDailyVisitorDialogTilvisitor_mobile)
    public TextInputLayout addDailyVisitorDialogTilvisitor_mobile;
    @BindView(R.id.addDailyVisitorDialogTilvisitor_date)
    public TextInputLayout addDailyVisitorDialogTilvisitor_date;
    @BindView(R.id.addDailyVisitorDialogTilvehicle_no)
    public TextInputLayout addDailyVisitorDialogTilvehicle_no;
    @BindView(R.id.addDailyVisitorDialogTilstart_time)
    public TextInputLayout addDailyVisitorDialogTilstart_time;
    @BindView(R.id.addDailyVisitorDialogTilend_time)
    public TextInputLayout addDailyVisitorDialogTilend_time;
    @BindView(R.id.text_manual_company)
    public TextInputLayout text_manual_company;
    @BindView(R.id.btn_ok)
    public Button btn_ok;
    @BindView(R.id.lin_manual_company)
    public LinearLayout lin_manual_company;
    @BindView(R.id.lin_roort)
    public LinearLayout lin_roort;
    @BindView(R.id.visitor_profile)
    public CircularImageView visitor_profile;
    @BindView(R.id.addDailyVisitorDialogChipMon)
    public Chip addDailyVisitorDialogChipMon;
    @BindView(R.id.addDailyVisitorDialogChipTue)
    public Chip addDailyVisitorDialogChipTue;
    @BindView(R.id.addDailyVisitorDialogChipWed)
    public Chip addDailyVisitorDialogChipWed;
    @BindView(R.id.addDailyVisitorDialogChipThu)
    public Chip addDailyVisitorDialogChipThu;
    @BindView(R.id.addDailyVisitorDialogChipFri)
    public Chip addDailyVisitorDialogChipFri;
    @BindView(R.id.addDailyVisitorDialogChipSat)
    public Chip addDailyVisitorDialogChipSat;
    @BindView(R.id.addDailyVisitorDialogChipSun)
    public Chip addDailyVisitorDialogChipSun;
    @BindView(R.id.weekdays)
    public ChipGroup weekdays;
    @BindView(R.id.addDailyVisitorDialogTvSelectWeekDays)
    public TextView addDailyVisitorDialogTvSelectWeekDays;
    @BindView(R.id.imgContact)
    public ImageView imgContact;
    @BindView(R.id.fram)
    public FrameLayout fram;
    @BindView(R.id.addEditDailyVisitorActivityCcp)
    public CountryCodePicker addEditDailyVisitorActivityCcp;
    /**
     * Weekday labels sent to the server. The list stays empty until the submit handler points it
     * at finalSelectedDaysUpdate, and from then on both names refer to the same list.
     */
    private List<String> selectedDays = new ArrayList<>();
    /**
     * Holds the current company choice. It is seeded from the visitor, replaced when a company is
     * ticked in the dialog, and reset to empty strings when that company is unticked or the dialog
     * is cancelled. An empty subTypeId makes the request fall back to the visitor's stored id.
     */
    private String companyName = "", companyImage = "", subTypeId = "";
    /**
     * Built from the visitor's comma separated week days and then kept in step with the chips: a
     * check adds the chip label and an uncheck removes one matching entry. It stays null when no
     * visitor was passed.
     */
    private List<String> finalSelectedDaysUpdate;
    /**
     * Main visitor types from the intent extras. They are used only to pick out the sub types of
     * the matching main type in onViewReady.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    /**
     * Phone number of the contact being read. When a contact has several numbers, the last one the
     * phone query returns is kept.
     */
    private String ContactNumber;
    /**
     * Sub types offered as companies in the select company dialog. The list is filled once in
     * onViewReady and marked as clicked by the dialog's callback, and it keeps that state between
     * openings of the dialog.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();
    /**
     * The visitor being edited. The edit request reads its id, and also its stored sub type id
     * when no new one is chosen.
     */
    private DailyVisitorResponse.Visitor visitor;
    /**
     * Holds at most one cropped photo path. Each crop result replaces it, and it is cleared when a
     * new upload starts. When the list is empty the request carries no photo part.
     */
    private final List<String> filePathstemp = new ArrayList<>();

    /**
     * Builds every form value as a text/plain part and sends the edit request for the given
     * company name. The submit handler picks that name from either the manual company field or the
     * selected company field. The loading view shown here is hidden again in both the error
     * callback and the next callback.
     */
    private void addDailyVisitorUpdateCall(String compName) {
        tools.showLoading();
        RequestBody RequestAction_type = RequestBody.create(MediaType.parse("text/plain"), "editDailyVisitor");
        RequestBody RequestSociety_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody RequestFloor_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getFloorId());
        RequestBody RequestBlock_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockId());
        RequestBody RequestUnit_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody RequestRegister_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        RequestBody RequestVisitor_name = GeneratedOutlineSupport.createRequestBodyFromEditText(et_visitor_name, MediaType.parse("text/plain"));
        RequestBody RequestVisitor_mobile = GeneratedOutlineSupport.createRequestBodyFromEditText(et_visitor_mobile, MediaType.parse("text/plain"));
        RequestBody RequestComapny_name = RequestBody.create(MediaType.parse("text/plain"), compName);
        RequestBody RequestVisitor_date = GeneratedOutlineSupport.createRequestBodyFromEditText(et_visitor_date, MediaType.parse("text/plain"));
        RequestBody RequestVehicle_no = GeneratedOutlineSupport.createRequestBodyFromEditText(et_vehicle_no, MediaType.parse("text/plain"));
        RequestBody RequestIn_time = GeneratedOutlineSupport.createRequestBodyFromEditText(et_start_time, MediaType.parse("text/plain"));
        // The in and out times are sent as the field text, in whatever form the time dialog or the
        // stored visitor wrote them.
        RequestBody RequestOut_time = GeneratedOutlineSupport.createRequestBodyFromEditText(et_end_time, MediaType.parse("text/plain"));

        // visitor must be set at this point, because the request identifies the record by its id.
        RequestBody RequestVisitorId = RequestBody.create(MediaType.parse("text/plain"), visitor.getVisitorId());
        RequestBody RequestLanguage_Id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
        // The country code is sent with its plus sign as chosen in the picker, separately from the
        // mobile field.
        RequestBody RequestCountry_Code = RequestBody.create(MediaType.parse("text/plain"), addEditDailyVisitorActivityCcp.getSelectedCountryCodeWithPlus());

        // The list's text form for two days is "[Mon, Tue]". Cutting off the first and last
        // characters leaves "Mon, Tue". An empty list gives "[]" and so an empty string.
        String Week_days = selectedDays.toString().trim(); // [Mon,Tue,...]
        Week_days = Week_days.substring(1, Week_days.length() - 1);
        RequestBody RequestWeek_days = RequestBody.create(MediaType.parse("text/plain"), Week_days);
        RequestBody Request_visitor_sub_type_id;
        // A blank subTypeId means the company was cleared in the picker without choosing another,
        // so the visitor's stored sub type id, if any, is sent instead.
        if (subTypeId.trim().length() > 0) {
            Request_visitor_sub_type_id = RequestBody.create(MediaType.parse("text/plain"), subTypeId);
        } else {
            // When neither the chosen id nor the stored id is available, the sub type part is
            // null.
            Request_visitor_sub_type_id = visitor.getVisitorSubTypeId() == null ? null : RequestBody.create(MediaType.parse("text/plain"), visitor.getVisitorSubTypeId());
        }

        // Only the first stored path is uploaded. It is passed through Tools.compressImage, and
        // the returned path goes into the visitor_profile_photo field under its own file name.
        // With no new photo the part stays null.
        MultipartBody.Part multiImage = null;
        if (filePathstemp.size() > 0) {
            String fileImagePath = Tools.compressImage(this, filePathstemp.get(0));
            File files = new File(fileImagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), files);
            multiImage = MultipartBody.Part.createFormData("visitor_profile_photo", files.getName(), requestFile);
        }
        getCallSociety().editDailyVisitor(RequestAction_type, RequestSociety_id, RequestFloor_id, RequestBlock_id, RequestUnit_id, RequestRegister_id,
                RequestVisitor_name, RequestCountry_Code, RequestVisitor_mobile, RequestComapny_name, RequestVisitor_date,
                RequestVehicle_no, RequestIn_time, RequestOut_time, RequestWeek_days, multiImage, Request_visitor_sub_type_id,
                RequestVisitorId, RequestLanguage_Id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only hides the loading view and shows the error message. The
                        // form stays open with its values for another try.
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            Tools.toast(EditDailyVisitorActivity.this, e.getMessage(), 0);
                        });
                    }

                    @Override
                    public void onNext(CommonResponse responseCommon) {
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            // The server message is shown whatever the status is.
                            Tools.toast(EditDailyVisitorActivity.this, responseCommon.getMessage(), 0);

                            // Objects.equals keeps a null status from throwing. Any status other
                            // than "200" leaves the screen open with the entered values.
                            if (Objects.equals(responseCommon.getStatus(), "200")) {
                                // The caller receives RESULT_OK with the server status in the
                                // "status" extra.
                                setResult(RESULT_OK, new Intent().putExtra("status", responseCommon.getStatus()));
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * These result launchers are assigned at the end of onViewReady. Starting one before that
     * point would meet a null field.
     */
    public ActivityResultLauncher<Intent> waitResultForCrop;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    /**
     * Public so that ContactPickHandler can start the picker once the permission arrives.
     */
    public ActivityResultLauncher<Intent> waitResultForContact;

    /**
     * Needs camera and storage permissions before opening ClickImageActivity. The result lands in
     * waitResultForPhoto, which hands it to the crop screen; waitResultForCrop replaces filePathstemp.
     */
    private void beginCrop() {
        // The camera screen is started from onGranted of the handler given to Permissions.check,
        // together with the three permissions it asks for.
        Permissions.check(this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per),
                null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Intent intentCam = new Intent(EditDailyVisitorActivity.this, ClickImageActivity.class);
                        // The extras ask for one picture with the gallery flag off.
                        intentCam.putExtra("picCount", 1);
                        intentCam.putExtra("isGallery", false);
                        waitResultForPhoto.launch(intentCam);
                    }
                });
    }

    /**
     * Opens the picker at once when READ_CONTACTS is already granted. Otherwise it first shows a
     * localized explanation dialog that back and outside touches cannot close. Only its confirm
     * button asks for the permission, and on grant ContactPickHandler launches the same picker.
     */
    private void contactPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            //Method which will return the picked contact
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            waitResultForContact.launch(contactPickerIntent);
        } else {
            final FincasysDialog dialog = new FincasysDialog(this, 0);
            dialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            // Cancel only closes the dialog, so no contact is picked and the form is unchanged.
            dialog.setCancelClickListener(AppCompatDialog::dismiss);
            dialog.setCancelable(false);
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                dialog.dismiss();
                //Permission for contacts
                Permissions.check(this, new String[]{Manifest.permission.READ_CONTACTS}, null, null, new ContactPickHandler(EditDailyVisitorActivity.this));
            });
            dialog.show();
        }
    }

    @OnClick(R.id.imgContact)
    public void ContactPicker() {
        //Call permission method
        contactPermission();
    }

    /**
     * Keeps letters, turns each Unicode space character into a plain space and drops everything
     * else. For "Ann-Marie 2" it returns "AnnMarie ", and the caller trims the trailing space. A
     * null input throws.
     */
    public String getName(String inputString) {
        StringBuilder str = new StringBuilder();
        for (int i = 0, len = inputString.length(); i < len; i++) {
            if (Character.isSpaceChar(inputString.charAt(i))) {
                str.append(" ");
            } else if (Character.isLetter(inputString.charAt(i))) {
                str.append(inputString.charAt(i));
            }
        }
        return str.toString();
    }

    /**
     * The toolbar's up arrow hides the keyboard and closes the screen without saving. The call
     * still goes on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) // Handle menu item selected
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Localized day labels read from the "daily_days" key. Chip i gets element i, so the array
     * needs at least as many entries as the weekday group has chips.
     */
    public String[] spinnerArray;

    /**
     * Reads the extras, localizes the labels, wires the date, time and company pickers, fills the
     * form from the visitor and registers the three result launchers. Several handlers here read
     * visitor without a null check, so the screen relies on a "visitor" extra being present.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Both extras are Serializable and cast unchecked. A missing key leaves that field
            // null.
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>) extras.getSerializable("visitorTypes");
            visitor = (DailyVisitorResponse.Visitor) extras.getSerializable("visitor");
        }
        //region Bind And Set Language
        addDailyVisitorDialogTilDailyVisitorName.setHint(preferenceManager.getJSONKeyStringObject("daily_visitor_name") + "*");
        addDailyVisitorDialogTilvisitor_mobile.setHint(preferenceManager.getJSONKeyStringObject("mobile_no_visitor_dialog") + "*");

        addDailyVisitorDialogTilvisitor_date.setHint(preferenceManager.getJSONKeyStringObject("valid_till_date") + "*");
        // The vehicle hint drops the last character of its localized text and gets no "*". That
        // text must not be empty.
        addDailyVisitorDialogTilvehicle_no.setHint(preferenceManager.getJSONKeyStringObject("vehicle_no_cab_dialog").substring(0, preferenceManager.getJSONKeyStringObject("vehicle_no_cab_dialog").length() - 1));
        addDailyVisitorDialogTilstart_time.setHint(preferenceManager.getJSONKeyStringObject("select_in_time") + "*");
        addDailyVisitorDialogTilend_time.setHint(preferenceManager.getJSONKeyStringObject("select_out_time") + "*");
        addDailyVisitorDialogTilselectCompany.setHint(preferenceManager.getJSONKeyStringObject("company_name_profe_detail") + "*");
        text_manual_company.setHint(preferenceManager.getJSONKeyStringObject("add_company_name") + "*");

        addDailyVisitorDialogChipMon.setText(preferenceManager.getJSONKeyStringObject("mon"));
        addDailyVisitorDialogChipTue.setText(preferenceManager.getJSONKeyStringObject("tue"));
        addDailyVisitorDialogChipWed.setText(preferenceManager.getJSONKeyStringObject("wed"));
        addDailyVisitorDialogChipThu.setText(preferenceManager.getJSONKeyStringObject("thu"));
        addDailyVisitorDialogChipFri.setText(preferenceManager.getJSONKeyStringObject("fri"));
        addDailyVisitorDialogChipSat.setText(preferenceManager.getJSONKeyStringObject("sat"));
        addDailyVisitorDialogChipSun.setText(preferenceManager.getJSONKeyStringObject("sun"));

        // The button is labelled "add" here and relabelled "update" further down when a visitor is
        // present.
        btn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));
        addDailyVisitorDialogTvSelectWeekDays.setHint(preferenceManager.getJSONKeyStringObject("select_week_days") + "*");
        //endregion
        spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("daily_days"));
        // Only the first main type whose type equals "4", ignoring case, supplies sub types; break
        // stops the scan there. With no match the company list stays empty, and the dialog shows
        // its no data view.
        if (visitorTypes != null && visitorTypes.size() > 0) {
            visitorSubTypes.clear();

            for (int a = 0; a < visitorTypes.size(); a++) {
                if (visitorTypes.get(a).getVisitorType().equalsIgnoreCase("4")) {
                    visitorSubTypes.addAll(visitorTypes.get(a).getVisitorSubType());
                    break;
                }
            }
        }

        // Today's date is shown first in dd-MM-yyyy form. A date picked later is written as
        // dd-MMM-yyyy with the short month name. The visitor's valid till date replaces both
        // further down.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String strDate = dateFormat.format(new Date());
        // TYPE_NULL keeps the keyboard from opening, so the date changes only through the picker.
        et_visitor_date.setInputType(InputType.TYPE_NULL);
        // The tags start at "1" and become "2" once the user picks a value in the matching dialog.
        et_visitor_date.setTag("1");
        et_start_time.setTag("1");
        et_end_time.setTag("1");
        et_visitor_date.setText(strDate);

        // The picker opens on today and cannot go back before the current moment.
        et_visitor_date.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, R.style.DialogTheme, (datePicker, year, month, day) -> {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, day);
                SimpleDateFormat selectdate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                String pickedDate = selectdate.format(newDate.getTime());
                et_visitor_date.setText(pickedDate);
                et_visitor_date.setTag("2");
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());

            Calendar c = Calendar.getInstance();
            c.setTime(new Date()); // Now use today date.
            c.add(Calendar.DATE, 1);
            dialog.getDatePicker().setMaxDate(c.getTime().getTime() * 10000);

            dialog.show();
        });

        // The time dialog opens on the visitor's stored time, not on the field's current text.
        // timeConversion12to24 must return hours and minutes separated by ":", and the first two
        // pieces are parsed as integers. "14:30" opens at 14 and 30, while a value without a colon
        // or with non-digits throws.
        et_start_time.setOnClickListener(view -> {
            View rootView = this.lin_roort;
            InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            String time = Tools.timeConversion12to24(visitor.getInTime());
            String[] separated = time.split(":");
            int hour = Integer.parseInt(separated[0]);
            int minute = Integer.parseInt(separated[1]);
            // The dialog hands back a display string s, which is written into the field unchanged.
            TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment(null, hour, minute, null);
            timeSelectDialogFragment.show(getSupportFragmentManager(), "dialogTime");
            timeSelectDialogFragment.setUp((h, m, s) -> {
                et_start_time.setText(s);
                et_start_time.setTag("2");
            });
        });

        // Same flow as the start time, seeded from the visitor's out time.
        et_end_time.setOnClickListener(view -> {
            View rootView = this.lin_roort;
            InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


            String time = Tools.timeConversion12to24(visitor.getOutTime());
            String[] separated = time.split(":");
            int hour = Integer.parseInt(separated[0]);
            int minute = Integer.parseInt(separated[1]);

            TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment(null, hour, minute, null);
            timeSelectDialogFragment.show(getSupportFragmentManager(), "dialogTime");
            timeSelectDialogFragment.setUp((h, m, s) -> {
                et_end_time.setText(s);
                et_end_time.setTag("2");
            });
        });

        // The same dialog also opens on focus gain. This covers the first tap on a focusable
        // field, which gives focus rather than a click; a later tap while focused goes through the
        // click listener.
        et_end_time.setOnFocusChangeListener((view, b) -> {
            if (b) {
                View rootView = this.lin_roort;
                InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                String time = Tools.timeConversion12to24(visitor.getOutTime());
                String[] separated = time.split(":");
                int hour = Integer.parseInt(separated[0]);
                int minute = Integer.parseInt(separated[1]);

                TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment(null, hour, minute, null);
                timeSelectDialogFragment.show(getSupportFragmentManager(), "dialogTime");
                timeSelectDialogFragment.setUp((h, m, s) -> {
                    et_end_time.setText(s);
                    et_end_time.setTag("2");
                });
            }
        });

        // Focus counterpart of the start time click listener, for the same reason as the end time
        // one.
        et_start_time.setOnFocusChangeListener((view, b) -> {
            if (b) {
                View rootView = this.lin_roort;
                InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String time = Tools.timeConversion12to24(visitor.getInTime());
                String[] separated = time.split(":");
                int hour = Integer.parseInt(separated[0]);
                int minute = Integer.parseInt(separated[1]);

                TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment(null, hour, minute, null);
                timeSelectDialogFragment.show(getSupportFragmentManager(), "dialogTime");
                timeSelectDialogFragment.setUp((h, m, s) -> {
                    et_start_time.setText(s);
                    et_start_time.setTag("2");
                });
            }
        });

        Tools.displayImageProfile(this, visitor_profile, visitor.getVisitorProfile());

        et_selectCompany.setText("" + visitor.getVisitFrom());

        // When the visitor's company is "Other", ignoring case, the manual company row is shown
        // and filled from the visitor's visiting reason. Any other company hides the row.
        if (visitor != null && visitor.getVisitFrom() != null && visitor.getVisitFrom().equalsIgnoreCase("Other")) {
            text_manual_company.setVisibility(View.VISIBLE);
            lin_manual_company.setVisibility(View.VISIBLE);
            etmanual_company.setText(visitor.getVisitingReason());
        } else {
            text_manual_company.setVisibility(View.GONE);
            lin_manual_company.setVisibility(View.GONE);
        }

        //Default Checked
        if (visitor != null) {
            // Seeding the current choice from the visitor means a submit without opening the
            // company dialog keeps the stored company, logo and sub type.
            if (visitor.getVisitFrom() != null) {
                companyName = visitor.getVisitFrom();
            }
            if (visitor.getVisitLogo() != null) {
                companyImage = visitor.getVisitLogo();
            }
            if (visitor.getVisitorSubTypeId() != null) {
                subTypeId = visitor.getVisitorSubTypeId();
            }
        }

        // Opens a dialog listing the sub types as a three column grid of companies. The choice is
        // kept in the shared company fields, and only Done copies it into the form.
        et_selectCompany.setOnClickListener(view -> {
            View rootView = this.lin_roort;
            InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
            GeneratedOutlineSupport.setUpDialogContentThenCancelable(0, dialog.getWindow(), dialog, R.layout.select_company_dialog, false);
            RecyclerView company_list = dialog.findViewById(R.id.company_list);
            LinearLayout linLayNoData = dialog.findViewById(R.id.linLayNoData);
            Button done_btn = dialog.findViewById(R.id.done_btn);
            Button cancel_bt = dialog.findViewById(R.id.cancel_bt);

            TextView TvSelectCompanyVisitor = dialog.findViewById(R.id.TvSelectCompanyVisitor);
            TvSelectCompanyVisitor.setText(preferenceManager.getJSONKeyStringObject("select_company_for_visitor"));
            done_btn.setText(preferenceManager.getJSONKeyStringObject("done"));
            cancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));

            company_list.setHasFixedSize(true);
            company_list.setLayoutManager(new GridLayoutManager(this, 3));

            // With no sub types only the no data view shows, and Done then answers with a company
            // not found toast.
            if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                linLayNoData.setVisibility(View.GONE);
                company_list.setVisibility(View.VISIBLE);
            } else {
                linLayNoData.setVisibility(View.VISIBLE);
                company_list.setVisibility(View.GONE);
            }
            // The adapter receives the visitor and the "isDailyVisitor" flag along with the list.
            // set() is called before the adapter is attached and again after every tick change.
            SelectComapnyAdapter mAdapter = new SelectComapnyAdapter(this, visitorSubTypes, true, visitor, "isDailyVisitor");
            mAdapter.set();
            company_list.setAdapter(mAdapter);

            // Ticking stores that company's name, image and sub type id, and shows the manual row
            // only for "Other", ignoring case. Unticking clears all three, blanks the field and
            // hides the logo frame, so a later submit needs a company again.
            mAdapter.SetUpInterface((position, name, checked, companyImg, Sub_Type_Id) -> {
                if (checked) {
                    companyName = name;
                    companyImage = companyImg;
                    subTypeId = Sub_Type_Id;
                    Tools.log("### subtypeId Cab", Sub_Type_Id);
                    mAdapter.set();
                    if (visitorSubTypes != null) {
                        // The ticked sub type is marked clicked in the shared list.
                        visitorSubTypes.get(position).setClicked(true);
                    }
                    if (companyName.equalsIgnoreCase("Other")) {
                        text_manual_company.setVisibility(View.VISIBLE);
                        lin_manual_company.setVisibility(View.VISIBLE);
                    } else {
                        text_manual_company.setVisibility(View.GONE);
                        lin_manual_company.setVisibility(View.GONE);
                    }
                } else {
                    fram.setVisibility(View.GONE);
                    companyName = "";
                    companyImage = "";
                    subTypeId = "";
                    et_selectCompany.setText("");
                    mAdapter.set();
                }
            });
            // Done needs a non-blank company name. It then closes the dialog, shows the logo frame
            // with the chosen image and writes the name into the field. With nothing chosen the
            // dialog stays open and a toast asks for a company.
            done_btn.setOnClickListener(doneView -> {
                if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                    if (companyName != null && companyName.trim().length() >= 1) {
                        dialog.dismiss();
                        fram.setVisibility(View.VISIBLE);
                        et_selectCompany.setText(companyName);
                        Tools.displayImage(this, cap_image, companyImage);
                    } else {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_any_company"), 1);
                    }
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("company_not_found"), 0);
                }
            });


            // Cancel discards the choice completely, including the one seeded from the visitor,
            // and hides the manual company row.
            cancel_bt.setOnClickListener(cancelView -> {
                text_manual_company.setVisibility(View.GONE);
                lin_manual_company.setVisibility(View.GONE);
                dialog.dismiss();
                fram.setVisibility(View.GONE);
                companyName = "";
                companyImage = "";
                subTypeId = "";
                et_selectCompany.setText("");
            });

            dialog.show();
        });

        // Everything from here to the end of this block is set up only when a visitor was passed,
        // including the weekday chip listeners and the submit handler.
        if (visitor != null) {
            btn_ok.setText(preferenceManager.getJSONKeyStringObject("update"));
            fram.setVisibility(View.VISIBLE);
            // Glide shows the bundled logo and user images while loading and on failure. Any
            // exception from the load setup is printed, and the rest of the form is still filled.
            try {
                Glide.with(this)
                        .load(visitor.getVisitLogo())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.logo_trans)
                                .error(R.drawable.logo_trans))
                        .into(cap_image);

                Glide.with(this)
                        .load(visitor.getVisitorProfile())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.user_default)
                                .error(R.drawable.user_default))
                        .into(visitor_profile);

            } catch (Exception e) {
                e.printStackTrace();
            }

            et_visitor_name.setText(visitor.getVisitorName());
            // A mobile number of three characters or fewer leaves the field untouched. One that
            // Tools.isNumeric rejects is shown as empty.
            if (visitor.getVisitorMobile() != null) {
                if (visitor.getVisitorMobile() != null && visitor.getVisitorMobile().length() > 3) {
                    String No = visitor.getVisitorMobile();
                    if (!Tools.isNumeric(No)) {
                        No = "";
                    }
                    et_visitor_mobile.setText(No);
                }
            }
            et_vehicle_no.setText(visitor.getVehicleNo());
            et_selectCompany.setText(visitor.getVisitFrom());
            // The valid till date, passed through Tools.getFormattedDate, overwrites today's
            // default.
            et_visitor_date.setText(Tools.getFormattedDate(visitor.getValidTill()));
            et_start_time.setText(visitor.getInTime());
            et_end_time.setText(visitor.getOutTime());
            et_selectCompany.setText(visitor.getVisitFrom());
            // The stored code is stripped of "-", "+", ".", "^", ":" and "," before parsing, so
            // "+1" selects the country with phone code 1. Without a stored code, the saved
            // preference code is used the same way. With neither, the picker keeps its current
            // country.
            if (visitor.getCountryCode() != null && visitor.getCountryCode().length() > 0) {
                addEditDailyVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(visitor.getCountryCode().replaceAll("[-+.^:,]", "")));
            } else {
                if (preferenceManager.getKeyValueString(VariableBag.Country_Code) != null && preferenceManager.getKeyValueString(VariableBag.Country_Code).trim().length() > 0) {
                    addEditDailyVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.Country_Code).replaceAll("[-+.^:,]", "")));
                }
            }
            if (visitor.getVisitFrom() != null) {
                companyName = visitor.getVisitFrom();
            }
            // Unlike the earlier seeding, the logo is copied here even when it is null.
            companyImage = visitor.getVisitLogo();
            if (visitor.getVisitorSubTypeId() != null) {
                subTypeId = visitor.getVisitorSubTypeId();
            }

            // The tags are reset to "1" after the stored values have been written.
            et_visitor_date.setTag("1");
            et_start_time.setTag("1");
            et_end_time.setTag("1");
            // Week days are stored comma separated, so "Mon, Tue" becomes the trimmed entries Mon
            // and Tue. A null getWeekDays throws here.
            String weekdayslist = visitor.getWeekDays();
            List<String> items = Arrays.asList(weekdayslist.split(","));
            finalSelectedDaysUpdate = new ArrayList<>();
            for (int a = 0; a < items.size(); a++) {
                finalSelectedDaysUpdate.add(items.get(a).trim());
            }

            // Each chip is relabelled from spinnerArray and checked when its label matches a
            // stored day, ignoring case. The listener is attached only afterwards, so these
            // initial checks do not add the stored days to finalSelectedDaysUpdate a second time.
            int count = weekdays.getChildCount();
            for (int i = 0; i < count; i++) {
                Chip chip = (Chip) weekdays.getChildAt(i);
                chip.setText(spinnerArray[i]);

                if (items.size() > 0) {
                    for (int a = 0; a < items.size(); a++) {
                        if (chip.getText().toString().equalsIgnoreCase(items.get(a).trim())) {
                            chip.setChecked(true);
                        }
                    }
                }
                chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // A check adds the chip's trimmed label. An uncheck uses remove(Object),
                        // which takes out only the first entry equal to that label, case
                        // sensitive.
                        finalSelectedDaysUpdate.add(buttonView.getText().toString().trim());
                    } else {
                        finalSelectedDaysUpdate.remove(buttonView.getText().toString().trim());
                    }
                    Tools.log("**** Selected Day - ", selectedDays.toString());
                });
            }

            // The checks run in this order and stop at the first failure with its own toast. They
            // require a name of at least two trimmed characters, a mobile number accepted by
            // Tools.checkMobileNumber, start and end times longer than one character,
            // Tools.CompareTime(end, start) returning true, at least one day, and then a company.
            btn_ok.setOnClickListener(view -> {
                if (GeneratedOutlineSupport.getEditTextTrimmedLength(et_visitor_name) > 1) {
                    if (Tools.checkMobileNumber(et_visitor_mobile.getText().toString())) {
                        if (GeneratedOutlineSupport.getEditTextLength(et_start_time) > 1) {
                            if (GeneratedOutlineSupport.getEditTextLength(et_end_time) > 1) {
                                if (Tools.CompareTime(GeneratedOutlineSupport.getEditTextTrimmed(et_end_time), et_start_time.getText().toString().trim())) {

                                    if (finalSelectedDaysUpdate != null && finalSelectedDaysUpdate.size() > 0) {
                                        // From here on selectedDays and finalSelectedDaysUpdate
                                        // are the same list, which the request turns into the week
                                        // days text.
                                        selectedDays = finalSelectedDaysUpdate;
                                        // For "Other" the typed company must have at least two
                                        // trimmed characters and is sent as typed. Otherwise the
                                        // selected company field must be non-blank, and its
                                        // untrimmed text is sent.
                                        if (companyName.equalsIgnoreCase("Other")) {
                                            if (GeneratedOutlineSupport.getEditTextTrimmedLength(etmanual_company) > 1) {
                                                addDailyVisitorUpdateCall(etmanual_company.getText().toString());
                                            } else {
                                                etmanual_company.requestFocus();
                                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                                            }
                                        } else {
                                            if (GeneratedOutlineSupport.getEditTextTrimmedLength(et_selectCompany) > 0) {
                                                addDailyVisitorUpdateCall(et_selectCompany.getText().toString());
                                            } else {
                                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                                            }
                                        }
                                    } else {
                                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_at_list_one_day"), 0);
                                    }
                                } else {
                                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_end_time_greater_then_start_time"), 0);
                                }
                            } else {
                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_end_time"), 0);
                            }
                        } else {
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_start_time"), 0);
                        }
                    } else {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("invalid_mobile_number"), 0);
                    }
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_visitor_name"), 0);
                }
            });
        }

        // The up arrow is enabled here and handled in onOptionsItemSelected. requireNonNull throws
        // if the activity has no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + preferenceManager.getJSONKeyStringObject("edit_daily_visitor"));

        // The camera's photo goes to the crop screen (EditDailyVisitorPhotoResultCallback), whose square comes back below.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditDailyVisitorPhotoResultCallback(this));

        // registerForActivityResult must run before the activity reaches STARTED, so these
        // registrations have to stay in a setup path that runs before that point.
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            // Only a RESULT_OK with data replaces the stored path. The single
                            // "img" extra becomes the one entry and is previewed on the profile
                            // image.
                            filePathstemp.clear();
                            ArrayList<String> filePaths = new ArrayList<>();
                            filePaths.add(result.getData().getStringExtra("img"));
                            filePathstemp.addAll(filePaths);
                            if (filePathstemp.size() > 0) {
                                Tools.displayImageBanner(this, visitor_profile, filePathstemp.get(0));
                            }
                        }
                    }
                });

        // Reads the picked contact: its display name, id and has phone flag from the contact row,
        // then its numbers from the phone table filtered by that id. Name and number are written
        // into the form only when both are present. Otherwise a toast asks for a valid contact.
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            //the address book intent returns a content Uri pointing
                            // to the selected contact
                            Uri contactUri = result.getData().getData();
                            //We query for the ID of the current contact
                            Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                            if (cursor.moveToFirst()) {
                                // Forget the number of a previously picked contact
                                ContactNumber = null;
                                //We retrieve the name of the current contact
                                String contactDisplayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                                String hasPhone = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                                // HAS_PHONE_NUMBER is read as text here, so it is compared with
                                // the string "1".
                                if ("1".equals(hasPhone)) {
                                    //You know it has a number so now query it like this
                                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                                    // Every row overwrites ContactNumber, which leaves the last
                                    // number returned.
                                    while (phones.moveToNext()) {
                                        ContactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    }
                                    phones.close();
                                    String phoneNumber = "The phone number is " + ContactNumber;
                                    Log.e("phoneNUmber", phoneNumber);
                                }

                                if ((contactDisplayName != null) && (ContactNumber != null)) {
                                    // getName reduces the name to letters and spaces, and
                                    // Tools.getOnlyDigits reduces the number to digits.
                                    et_visitor_name.setText(getName(contactDisplayName).trim());
                                    et_visitor_mobile.setText(Tools.getOnlyDigits(ContactNumber));
                                } else {
                                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("Please_select_valid_contact"), 1);
                                }
                            }
                            // The contact cursor is closed whether or not a row was found.
                            cursor.close();


                        }
                    }
                });
    }

    /**
     * Offers upload or cancel, matching the tapped label against the localized strings. Upload
     * empties filePathstemp before the camera starts, so if the crop is abandoned there is no
     * photo left to send.
     */
    @OnClick(R.id.visitor_profile)
    public void visitor_profile() {
        GeneratedOutlineSupport.resetStrictModeVmPolicy();
        final CharSequence[] options = {preferenceManager.getJSONKeyStringObject("upload_photo"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(preferenceManager.getJSONKeyStringObject("upload_photo"))) {
                dialog.dismiss();
                filePathstemp.clear();
                beginCrop();
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_daily_visitor;
    }

    /**
     * The edit request: the answer goes to EditDailyVisitorResponseRunnable, a failure to
     * EditDailyVisitorErrorRunnable, both on the UI thread.
     */
    public static class EditVisitorObserver extends Subscriber {
        /**
         * Activity whose UI thread receives both callbacks.
         */
        public final EditDailyVisitorActivity activity;

        public EditVisitorObserver(EditDailyVisitorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            activity.runOnUiThread(new EditDailyVisitorErrorRunnable(this, e));
        }

        @Override
        public void onNext(Object o) {
            // Each emitted value is cast to CommonResponse, so the source must emit only that
            // type; any other value throws ClassCastException.
            activity.runOnUiThread(new EditDailyVisitorResponseRunnable(this, (CommonResponse) o));
        }
    }
}
