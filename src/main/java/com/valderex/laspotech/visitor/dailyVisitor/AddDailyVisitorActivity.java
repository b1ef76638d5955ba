/*
 * Collects a new daily visitor's details on one form and posts them, with an optional photo, as a
 * multipart request. onViewReady localises every label from the preference manager, fills the
 * company list from the passed visitor types, and wires the date and time pickers, the weekday
 * chips, the company dialog and the submit button. The company dialog, the weekday chips and the
 * photo and contact flows write into shared fields (companyName, companyImage, subTypeId,
 * selectedDays, filePathstemp, the text fields), which addDailyVisitorCall reads. The photo path
 * runs ClickImageActivity, then CropResultActivity, then onCropResult. The contact path runs the
 * permission check, then the system picker, then onContactResult.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.activity.result.ActivityResult;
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
import com.valderex.laspotech.newTheme.cropProfile.CropResultActivity;
import com.valderex.laspotech.adapter.SelectComapnyAdapter;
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AddDailyVisitorActivity extends BaseActivityClass {

    /**
     * Holds the trimmed text of every checked weekday chip, in the order the chips were checked;
     * unchecking removes the first equal string.
     */
    private final List<String> selectedDays = new ArrayList<>();
    /**
     * companyName, companyImage and subTypeId are empty until a company is picked in the dialog,
     * and are reset to empty when the pick is cancelled or undone.
     */
    private String companyName = "";
    private String companyImage = "";
    private String subTypeId = "";
    @BindView(R.id.weekdays)
    public ChipGroup weekdays;
    /**
     * Reset to null at the start of each contact result, so a contact without a number cannot
     * reuse the previous contact's number.
     */
    private String ContactNumber;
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
    @BindView(R.id.addDailyVisitorDialogTilselectCompany)
    public TextInputLayout addDailyVisitorDialogTilselectCompany;
    @BindView(R.id.btn_ok)
    public Button btn_ok;
    @BindView(R.id.et_visitor_name)
    public EditText et_visitor_name;
    @BindView(R.id.addDailyVisitorDialogTvSelectWeekDays)
    public TextView addDailyVisitorDialogTvSelectWeekDays;
    @BindView(R.id.et_visitor_mobile)
    public EditText et_visitor_mobile;
    @BindView(R.id.et_visitor_date)
    public EditText et_visitor_date;
    @BindView(R.id.et_vehicle_no)
    public EditText et_vehicle_no;
    @BindView(R.id.et_start_time)
    public EditText et_start_time;
    @BindView(R.id.et_end_time)
    public EditText et_end_time;
    @BindView(R.id.et_selectCompany)
    public EditText et_selectCompany;
    @BindView(R.id.addDailyVisitorDialogChipSat)
    public Chip addDailyVisitorDialogChipSat;
    @BindView(R.id.addDailyVisitorDialogChipFri)
    public Chip addDailyVisitorDialogChipFri;
    @BindView(R.id.addDailyVisitorDialogChipThu)
    public Chip addDailyVisitorDialogChipThu;
    @BindView(R.id.addDailyVisitorDialogChipWed)
    public Chip addDailyVisitorDialogChipWed;
    @BindView(R.id.addDailyVisitorDialogChipTue)
    public Chip addDailyVisitorDialogChipTue;
    @BindView(R.id.addDailyVisitorDialogChipMon)
    public Chip addDailyVisitorDialogChipMon;
    @BindView(R.id.addDailyVisitorDialogChipSun)
    public Chip addDailyVisitorDialogChipSun;
    @BindView(R.id.fram)
    public FrameLayout fram;
    @BindView(R.id.cap_image)
    public CircularImageView cap_image;
    /**
     * Localised day labels that replace the chip texts by position; it needs at least as many
     * entries as weekdays has children.
     */
    public String[] spinnerArray;

    @BindView(R.id.addEditDailyVisitorActivityCcp)
    public CountryCodePicker addEditDailyVisitorActivityCcp;
    private DailyVisitorResponse.Visitor visitor;
    /**
     * Replaced by the "visitorTypes" extra when the intent carries extras; it can become null if
     * that extra is missing, which the size check in onViewReady allows for.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    /**
     * Sub types of the single main type whose type code is "4". They are the items of the company
     * dialog and the target of its clicked flags.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();

    @BindView(R.id.etmanual_company)
    public EditText etmanual_company;
    @BindView(R.id.text_manual_company)
    public TextInputLayout text_manual_company;
    @BindView(R.id.lin_manual_company)
    public LinearLayout lin_manual_company;
    @BindView(R.id.lin_roort)
    public LinearLayout lin_roort;
    @BindView(R.id.visitor_profile)
    public CircularImageView visitor_profile;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForCrop;
    public ActivityResultLauncher<Intent> waitResultForContact;
    @BindView(R.id.imgContact)
    public ImageView imgContact;
    /**
     * Holds at most one image path, the latest cropped photo. It is cleared when a new photo is
     * started, and only its first entry is uploaded.
     */
    private final List<String> filePathstemp = new ArrayList<>();

    /**
     * Keeps letters only, and turns each space character into one plain space without collapsing
     * runs. For example, "Mr. X-Y 3" becomes "Mr XY " and the caller trims it. A null input throws
     * on length().
     */
    public String getName(String inputString) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < inputString.length(); i++) {
            if (Character.isSpaceChar(inputString.charAt(i))) {
                stringBuilder.append(" ");
            } else if (Character.isLetter(inputString.charAt(i))) {
                stringBuilder.append(inputString.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_daily_visitor;
    }

    @Override
    public void onViewReady(final Bundle savedInstanceState, final Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The raw cast is unchecked; it holds only if the sender put a list of VisitorMainType
            // under this key.
            visitorTypes = (List) bundle.getSerializable("visitorTypes");
        }
        this.addDailyVisitorDialogTilDailyVisitorName.setHint(this.preferenceManager.getJSONKeyStringObject("daily_visitor_name") + "*");
        this.addDailyVisitorDialogTilvisitor_mobile.setHint(this.preferenceManager.getJSONKeyStringObject("mobile_no_visitor_dialog") + "*");
        this.addDailyVisitorDialogTilvisitor_date.setHint(this.preferenceManager.getJSONKeyStringObject("valid_till_date") + "*");
        this.addDailyVisitorDialogTilvehicle_no.setHint(this.preferenceManager.getJSONKeyStringObject("vehicle_no_cab_dialog"));
        this.addDailyVisitorDialogTilstart_time.setHint(this.preferenceManager.getJSONKeyStringObject("select_in_time") + "*");
        this.addDailyVisitorDialogTilend_time.setHint(this.preferenceManager.getJSONKeyStringObject("select_out_time") + "*");
        this.addDailyVisitorDialogTilselectCompany.setHint(this.preferenceManager.getJSONKeyStringObject("company_name_profe_detail") + "*");
        text_manual_company.setHint(this.preferenceManager.getJSONKeyStringObject("add_company_name") + "*");
        this.addDailyVisitorDialogChipMon.setText(this.preferenceManager.getJSONKeyStringObject("mon"));
        this.addDailyVisitorDialogChipTue.setText(this.preferenceManager.getJSONKeyStringObject("tue"));
        this.addDailyVisitorDialogChipWed.setText(this.preferenceManager.getJSONKeyStringObject("wed"));
        this.addDailyVisitorDialogChipThu.setText(this.preferenceManager.getJSONKeyStringObject("thu"));
        this.addDailyVisitorDialogChipFri.setText(this.preferenceManager.getJSONKeyStringObject("fri"));
        this.addDailyVisitorDialogChipSat.setText(this.preferenceManager.getJSONKeyStringObject("sat"));
        this.addDailyVisitorDialogChipSun.setText(this.preferenceManager.getJSONKeyStringObject("sun"));
        btn_ok.setText(this.preferenceManager.getJSONKeyStringObject("add"));
        this.addDailyVisitorDialogTvSelectWeekDays.setText(this.preferenceManager.getJSONKeyStringObject("select_week_days") + "*");
        // Loaded before the chip loop below, which indexes into this array.
        spinnerArray = Tools.getStringArray(this.preferenceManager.getJSONKeyArrayObject("daily_days"));

        if (this.visitorTypes != null && this.visitorTypes.size() > 0) {
            this.visitorSubTypes.clear();
            for (int i = 0; i < this.visitorTypes.size(); i++) {
                // Only the first main type whose code is "4" (ignoring case) is used; the break
                // keeps other matching types from adding their sub types.
                if (this.visitorTypes.get(i).getVisitorType().equalsIgnoreCase("4")) {
                    this.visitorSubTypes.addAll(this.visitorTypes.get(i).getVisitorSubType());
                    break;
                }
            }
        }
        // The stored code is read three times. A blank or missing value leaves the picker on its
        // default country.
        if (this.preferenceManager.getKeyValueString(VariableBag.Country_Code) != null && this.preferenceManager.getKeyValueString(VariableBag.Country_Code).trim().length() > 0) {
            // Strips the characters - + . ^ : and , before parsing, so "+91" sets phone code 91.
            // Any other non-digit left over makes parseInt throw.
            this.addEditDailyVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(this.preferenceManager.getKeyValueString(VariableBag.Country_Code).replaceAll("[-+.^:,]", "")));
        }

        // With no input type the keyboard cannot edit the field, so the date changes only through
        // the click-opened picker.
        this.et_visitor_date.setInputType(InputType.TYPE_NULL);
        this.et_visitor_date.setTag("1");
        this.et_start_time.setTag("1");
        this.et_end_time.setTag("1");

        Calendar c = Calendar.getInstance();
        // The default valid-till date is one month ahead. Calendar clamps the day, so a 31st
        // followed by a 30-day month gives the 30th.
        c.add(Calendar.MONTH, 1);
        // Calendar.MONTH is zero-based, hence the + 1; no zero padding is applied, joined as
        // day-month-year with hyphens.
        @SuppressLint("DefaultLocale") String currentTime = c.get(Calendar.DATE) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR);
        this.et_visitor_date.setText(currentTime);
        this.et_visitor_date.setOnClickListener(v -> Tools.pickDateSinceToady(AddDailyVisitorActivity.this, et_visitor_date, null));
        this.et_start_time.setOnClickListener(v -> Tools.pickGetTime(AddDailyVisitorActivity.this, et_start_time, null));
        this.et_end_time.setOnClickListener(v -> Tools.pickGetTime(AddDailyVisitorActivity.this, et_end_time,null));
        // The focus listeners open the same time pickers as the click listeners, so moving focus
        // into the field also opens the picker instead of the keyboard.
        this.et_end_time.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Tools.hideSoftKeyboard(this);
                Tools.pickGetTime(AddDailyVisitorActivity.this, et_end_time,null);
            }
        });
        this.et_start_time.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Tools.hideSoftKeyboard(this);
                Tools.pickGetTime(AddDailyVisitorActivity.this, et_start_time,null);
            }
        });
        // Assumes the ChipGroup children are all Chips and that their order matches the order of
        // spinnerArray.
        for (int i = 0; i < this.weekdays.getChildCount(); i++) {
            Chip choice = (Chip) this.weekdays.getChildAt(i);
            // Overwrites the day texts set a few lines above. The selected values are therefore
            // the spinnerArray strings, and those are what gets sent as weeks.
            choice.setText(this.spinnerArray[i]);
            choice.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // Relies on the chip text, so two chips with the same label would share one
                    // entry when unchecked.
                    selectedDays.add(buttonView.getText().toString().trim());
                } else {
                    selectedDays.remove(buttonView.getText().toString().trim());
                }
                Tools.log("**** Selected Day - ", selectedDays.toString());
            });
        }
        this.et_selectCompany.setOnClickListener(v -> {
            // Hides any open keyboard before the modal company dialog appears.
            InputMethodManager imm = (InputMethodManager) lin_roort.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(lin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            final Dialog dialog = new Dialog(AddDailyVisitorActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.select_company_dialog);
            // The dialog cannot be dismissed by back or by touching outside, so Done and Cancel
            // are the only ways to close it.
            dialog.setCancelable(false);
            final RecyclerView company_list = dialog.findViewById(R.id.company_list);
            final LinearLayout linLayNoData = dialog.findViewById(R.id.linLayNoData);
            final Button done_btn = dialog.findViewById(R.id.done_btn);
            final Button button = dialog.findViewById(R.id.cancel_bt);
            final TextView textView = dialog.findViewById(R.id.TvSelectCompanyVisitor);
            textView.setText(this.preferenceManager.getJSONKeyStringObject("select_company_for_visitor"));
            done_btn.setText(this.preferenceManager.getJSONKeyStringObject("done"));
            button.setText(this.preferenceManager.getJSONKeyStringObject("cancel"));
            company_list.setHasFixedSize(true);
            // Shows the companies as a three-column grid.
            company_list.setLayoutManager(new GridLayoutManager(this, 3));

            // Shows the empty-state layout instead of the list when there are no sub types of type
            // "4".
            if (this.visitorSubTypes != null && this.visitorSubTypes.size() > 0) {
                linLayNoData.setVisibility(View.GONE);
                company_list.setVisibility(View.VISIBLE);
            } else {
                linLayNoData.setVisibility(View.VISIBLE);
                company_list.setVisibility(View.GONE);
            }
            final SelectComapnyAdapter adapter = new SelectComapnyAdapter(this, this.visitorSubTypes, true, this.visitor, "isDailyVisitor");
            adapter.set();
            company_list.setAdapter(adapter);
            // The adapter reports either a pick (isClick true) or an unpick. A pick stores name,
            // image and sub type id; an unpick clears them together with the field and the preview
            // frame.
            adapter.SetUpInterface((pos, mCompanyName, isClick, mCompanyImage, mSubTypeId) -> {
                if (isClick) {
                    companyName = mCompanyName;
                    companyImage = mCompanyImage;
                    subTypeId = mSubTypeId;
                    Tools.log("### subtypeId Cab", mSubTypeId);
                    // adapter.set() runs before the picked position's clicked flag is set, so the
                    // flag for pos is applied after whatever set() does.
                    adapter.set();
                    if (this.visitorSubTypes != null) {
                        this.visitorSubTypes.get(pos).setClicked(true);
                    }
                    // "Other" (ignoring case) reveals the manual company input; that input's text
                    // is sent instead of the picked name on submit.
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
                    adapter.set();
                }
            });
            // Done closes the dialog only when a company name of at least one non-blank character
            // is held. It then shows the preview frame, fills the field and loads the company
            // image.
            done_btn.setOnClickListener(doneView -> {
                if ((this.visitorSubTypes != null) && (this.visitorSubTypes.size() > 0)) {
                    if ((companyName != null) && companyName.trim().length() >= 1) {
                        dialog.dismiss();
                        fram.setVisibility(View.VISIBLE);
                        et_selectCompany.setText(companyName);
                        Tools.displayImage(this, cap_image, companyImage);
                    } else {
                        Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("please_select_any_company"), 1);
                    }
                } else {
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("company_not_found"), 0);
                }
            });
            // Cancel discards any pick made in this dialog session, including one confirmed
            // earlier, and hides the manual company input.
            button.setOnClickListener(cancelView -> {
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
        btn_ok.setText(this.preferenceManager.getJSONKeyStringObject("add"));
        // The checks run in a fixed order and stop at the first failure, showing its localised
        // toast. The order is: name of 2 or more trimmed characters, non-empty and valid mobile,
        // start and end times present, end after start, at least one day, a sub type picked, then
        // the company name.
        btn_ok.setOnClickListener(v -> {
            if (et_visitor_name.getText().toString().trim().length() > 1) {
                if (et_visitor_mobile.getText().toString().trim().length() > 0) {
                    if (Tools.checkMobileNumber(et_visitor_mobile.getText().toString())) {
                        if (et_start_time.getText().toString().length() > 1) {
                            if (et_end_time.getText().toString().length() > 1) {
                                // The end time is passed first; any true result accepts the pair.
                                if (Tools.CompareTime(et_end_time.getText().toString().trim(), et_start_time.getText().toString().trim())) {
                                    if ((selectedDays != null) && (selectedDays.size() > 0)) {
                                        if ((subTypeId != null) && (subTypeId.trim().length() > 0)) {
                                            // Decided by the name held from the dialog, not by the
                                            // field text. For "Other" the manual name must be 2 or
                                            // more trimmed characters and is sent as typed,
                                            // untrimmed.
                                            if (companyName.equalsIgnoreCase("Other")) {
                                                if (etmanual_company.getText().toString().trim().length() > 1) {
                                                    addDailyVisitorCall(etmanual_company.getText().toString());
                                                } else {
                                                    etmanual_company.requestFocus();
                                                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                                                }
                                            } else {
                                                // For any other company the field text, which Done
                                                // set to the picked name, is sent.
                                                if (this.et_selectCompany.getText().toString().trim().length() > 0) {
                                                    addDailyVisitorCall(this.et_selectCompany.getText().toString());
                                                } else {
                                                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("select_company_for_visitor"), 0);
                                                }
                                            }
                                        } else {
                                            Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("select_company_for_visitor"), 0);
                                        }
                                    } else {
                                        Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("select_at_list_one_day"), 0);
                                    }
                                } else {
                                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("please_select_end_time_greater_then_start_time"), 0);
                                }
                            } else {
                                Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("please_select_end_time"), 0);
                            }
                        } else {
                            Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("please_select_start_time"), 0);
                        }
                    } else {
                        Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("invalid_mobile_number"), 0);
                    }
                } else {
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), 0);
                }
            } else {
                Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("please_enter_visitor_name"), 0);
            }
        });

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("" + this.preferenceManager.getJSONKeyStringObject("add_daily_visitor"));
        // The three launchers are registered here, so onViewReady has to run before the activity
        // reaches STARTED, as registerForActivityResult requires.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            // A successful capture returns its path in the "img" extra. That path goes to the crop
            // screen as "urlPic", and the crop result lands in onCropResult.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    Intent intentd = new Intent(AddDailyVisitorActivity.this, CropResultActivity.class);
                    intentd.putExtra("data", "data");
                    intentd.putExtra("urlPic", result.getData().getStringExtra("img"));
                    // waitResultForCrop is assigned after this lambda is created but before it can
                    // run, so it is set by the time a capture returns.
                    waitResultForCrop.launch(intentd, null);
                }
            }
        });
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCropResult);
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onContactResult);
    }

    private void contactPermission() {
        // With the permission already granted the picker opens at once. Otherwise an explanation
        // dialog comes first, and only its confirm button starts the runtime request, whose grant
        // opens the same picker through ContactPermissionHandler.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            waitResultForContact.launch(intent, null);
        } else {
            final FincasysDialog alertDialog = new FincasysDialog(this, 0);
            alertDialog.setContentText(this.preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            alertDialog.setConfirmText(this.preferenceManager.getJSONKeyStringObject("ok"));
            alertDialog.setCancelText(this.preferenceManager.getJSONKeyStringObject("cancel"));
            alertDialog.setCancelClickListener(AppCompatDialog::dismiss);
            alertDialog.setCancelable(false);
            alertDialog.setConfirmClickListener(dialog -> {
                alertDialog.dismiss();
                Permissions.check(this, Manifest.permission.READ_CONTACTS, getString(R.string.contact_per), new ContactPermissionHandler(AddDailyVisitorActivity.this));
            });
            alertDialog.show();
        }
    }

    @OnClick(R.id.imgContact)
    public void ContactPicker() {
        contactPermission();
    }

    /**
     * Fills the name and mobile fields from the picked contact. It reads the display name, id and
     * has-number flag from the contact row, then takes the first phone row whose CONTACT_ID equals
     * that id.
     */
    public void onContactResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                Intent data = result.getData();
                // Get the URI and query the content provider for the contact
                Uri contactUri = data.getData();
                Cursor c = getContentResolver().query(contactUri, null, null, null, null);
                if (c.moveToFirst()) {
                    // Get the contact's display name and id
                    String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    ContactNumber = null;
                    // The flag comes back as the string "1" when the contact has at least one
                    // number; any other value leaves ContactNumber null.
                    if (hasNumber.equalsIgnoreCase("1")) {
                        Cursor numbers = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                        numbers.moveToFirst();
                        ContactNumber = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        numbers.close();
                        Log.v("phoneNUmber", "The phone number is " + ContactNumber);
                    }
                    // Update the UI elements with the contact's name and number
                    if (name != null && ContactNumber != null) {
                        et_visitor_name.setText(getName(name).trim());
                        et_visitor_mobile.setText(Tools.getOnlyDigits(ContactNumber));
                    } else {
                        Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("Please_select_valid_contact"), 1);
                    }
                }
                c.close();
            }
        }
    }


    /**
     * Replaces any earlier photo with the cropped image path and previews it. That path is later
     * compressed and uploaded by addDailyVisitorCall.
     */
    public void onCropResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                filePathstemp.clear();
                filePathstemp.add(result.getData().getStringExtra("img"));
                if (filePathstemp.size() > 0) {
                    Tools.displayImageBanner(AddDailyVisitorActivity.this, visitor_profile, filePathstemp.get(0));
                }
            }
        }
    }

    /**
     * Opens a two-item chooser. Items are matched by their localised text, so "upload photo"
     * clears the held photo and starts the capture, and "cancel" only closes the chooser.
     */
    @OnClick(R.id.visitor_profile)
    public void visitor_profile() {
        final CharSequence[] items = {this.preferenceManager.getJSONKeyStringObject("upload_photo"), this.preferenceManager.getJSONKeyStringObject("cancel")};
        final AlertDialog.Builder builder = new AlertDialog.Builder(AddDailyVisitorActivity.this);
        builder.setTitle(this.preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(this.preferenceManager.getJSONKeyStringObject("upload_photo"))) {
                dialog.dismiss();
                filePathstemp.clear();
                beginCrop();
            } else if (items[item].equals(this.preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Camera and both storage permissions are requested together. Only onGranted is handled, which
     * opens the capture screen for one picture with the gallery turned off.
     */
    private void beginCrop() {
        Permissions.check(AddDailyVisitorActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                Intent intentPhoto = new Intent(AddDailyVisitorActivity.this, ClickImageActivity.class);
                intentPhoto.putExtra("picCount", 1);
                intentPhoto.putExtra("isGallery", false);
                waitResultForPhoto.launch(intentPhoto, null);
            }
        });
    }

    /**
     * Builds one text/plain part per field and adds the optional photo part, then sends them. The
     * parameter is the company name chosen by the submit checks and hides the field of the same
     * name.
     */
    private void addDailyVisitorCall(final String companyName) {
        tools.showLoading();
        RequestBody actionBody = RequestBody.create(MediaType.parse("text/plain"), "addNewDailyVisitor");
        // Society, floor, block, unit and user ids come from the stored login data, not from the
        // form.
        RequestBody society_id = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getSocietyId());
        RequestBody floor_id = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getFloorId());
        RequestBody block_id = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getBlockId());
        RequestBody unit_id = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getUnitId());
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getRegisteredUserId());
        RequestBody visitor_name = RequestBody.create(MediaType.parse("text/plain"), this.et_visitor_name.getText().toString().trim());
        RequestBody visitor_mobile = RequestBody.create(MediaType.parse("text/plain"), this.et_visitor_mobile.getText().toString().trim());
        RequestBody company_name = RequestBody.create(MediaType.parse("text/plain"), companyName);
        RequestBody visitor_date = RequestBody.create(MediaType.parse("text/plain"), this.et_visitor_date.getText().toString().trim());
        RequestBody vehicle_no = RequestBody.create(MediaType.parse("text/plain"), this.et_vehicle_no.getText().toString().trim());
        RequestBody start_time = RequestBody.create(MediaType.parse("text/plain"), this.et_start_time.getText().toString().trim());
        RequestBody end_time = RequestBody.create(MediaType.parse("text/plain"), this.et_end_time.getText().toString().trim());
        RequestBody country_code = RequestBody.create(MediaType.parse("text/plain"), addEditDailyVisitorActivityCcp.getSelectedCountryCodeWithPlus());
        RequestBody language_id = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getLanguageId());
        // Selected days without the surrounding list brackets
        RequestBody weeks = RequestBody.create(MediaType.parse("text/plain"), selectedDays.toString().trim().replaceAll("^\\[|\\]$", ""));
        // The picked sub type id is sent in the part named note.
        RequestBody note = RequestBody.create(MediaType.parse("text/plain"), this.subTypeId);
        // Stays null when no photo was taken, so the request then has no photo part.
        MultipartBody.Part proofImageBody = null;

        if (this.filePathstemp.size() > 0) {
            // The photo is compressed first, and the file Tools.compressImage returns is uploaded
            // under the field name visitor_profile_photo.
            File proof = new File(Tools.compressImage(this, this.filePathstemp.get(0)));
            RequestBody reqProfileFile = RequestBody.create(MediaType.parse("multipart/form-data"), proof);
            proofImageBody = MultipartBody.Part.createFormData("visitor_profile_photo", proof.getName(), reqProfileFile);
        }

        // The request runs on an io thread and the results arrive on a new thread. Each callback
        // therefore hops to the UI thread before touching the loader, toasts or the activity
        // result.
        this.getCallSociety().addDailyVisitor(actionBody, society_id, floor_id, block_id, unit_id, user_id, visitor_name, country_code, visitor_mobile, company_name, visitor_date, vehicle_no, start_time, end_time, weeks, proofImageBody, note, language_id).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<CommonResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                AddDailyVisitorActivity.this.runOnUiThread(() -> {
                    tools.hideLoading();
                    tools.showError(e);
                });
            }

            @Override
            public void onNext(final CommonResponse myResponse) {
                AddDailyVisitorActivity.this.runOnUiThread(() -> {
                    tools.hideLoading();
                    // The second argument is whether the status differs from "200".
                    tools.showToast(myResponse.getMessage(), !myResponse.getStatus().equalsIgnoreCase("200"));
                    // Only status "200" closes the screen and returns RESULT_OK with a "status"
                    // extra. On another status the toast is still shown and the form keeps its
                    // input, so it can be resubmitted.
                    if (myResponse.getStatus().equalsIgnoreCase("200")) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("status", myResponse.getStatus());
                        setResult(Activity.RESULT_OK, returnIntent);
                        Tools.hideSoftKeyboard(AddDailyVisitorActivity.this);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow hides the keyboard and finishes the screen without setting a result. The
        // item is still passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The add request: the answer goes to AddDailyVisitorResponseRunnable, a failure to
     * AddDailyVisitorErrorRunnable, both on the UI thread.
     */
    public static class AddVisitorObserver extends Subscriber {
        /**
         * The screen whose UI thread receives both callbacks.
         */
        public final AddDailyVisitorActivity activity;

        public AddVisitorObserver(AddDailyVisitorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Hands the error and this observer to the error runnable, which runs on the screen's
            // UI thread.
            activity.runOnUiThread(new AddDailyVisitorErrorRunnable(this, e));
        }

        @Override
        public void onNext(Object o) {
            // The item is cast to CommonResponse, so any other type emitted here throws
            // ClassCastException on this non-UI call.
            activity.runOnUiThread(new AddDailyVisitorResponseRunnable(this, (CommonResponse) o));
        }
    }
}
