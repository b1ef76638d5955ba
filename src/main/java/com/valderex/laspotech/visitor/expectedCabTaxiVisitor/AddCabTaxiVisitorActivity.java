/*
 * Provides a screen for adding an expected cab or taxi visitor: it takes the visitor types passed
 * in the launching intent, keeps the sub-types (companies) of type "3", and lets the user fill
 * driver, vehicle, mobile, date, time, validity and company fields. The company picker dialog
 * writes the chosen name, image and sub-type id into activity fields, and the add button reads
 * them back after validation. callApiAddNew then posts everything to the society service on a
 * background thread and switches back to the UI thread to report the outcome. On success it
 * returns RESULT_OK with the reply's status and closes.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SelectComapnyAdapter;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AddCabTaxiVisitorActivity extends BaseActivityClass {
    /**
     * Tag passed to tools.fetchError when the add request fails.
     */
    private static final String TAG = "AddCabTaxiVisitorActivity";

    @BindView(R.id.addEditExpectedVisitorActivityCcp)
    @SuppressLint("UnknownNullness")
    public CountryCodePicker addEditExpectedVisitorActivityCcp;
    @BindView(R.id.addCabDialogTil_visitor_name)
    @SuppressLint("UnknownNullness")
    public TextInputLayout addCabDialogTil_visitor_name;
    @BindView(R.id.addCabDialogEt_visitor_name)
    @SuppressLint("UnknownNullness")
    public EditText addCabDialogEt_visitor_name;
    @BindView(R.id.addCabDialogTil_vehicle_no)
    @SuppressLint("UnknownNullness")
    public TextInputLayout addCabDialogTil_vehicle_no;

    @BindView(R.id.addCabDialogEt_vehicle_no)
    @SuppressLint("UnknownNullness")
    public EditText addCabDialogEt_vehicle_no;

    @BindView(R.id.addCabDialogTil_visitor_mobile)
    @SuppressLint("UnknownNullness")
    public TextInputLayout addCabDialogTil_visitor_mobile;
    @BindView(R.id.addCabDialogEt_visitor_mobile)
    @SuppressLint("UnknownNullness")
    public EditText addCabDialogEt_visitor_mobile;
    @BindView(R.id.addCabDialogTil_visitor_time)
    @SuppressLint("UnknownNullness")
    public TextInputLayout addCabDialogTil_visitor_time;
    @BindView(R.id.addCabDialogEt_visitor_time)
    @SuppressLint("UnknownNullness")
    public EditText addCabDialogEt_visitor_time;
    @BindView(R.id.addCabDialogTil_visitor_date)
    @SuppressLint("UnknownNullness")
    public TextInputLayout addCabDialogTil_visitor_date;
    @BindView(R.id.addCabDialogEt_visitor_date)
    @SuppressLint("UnknownNullness")
    public EditText addCabDialogEt_visitor_date;
    @BindView(R.id.addCabDialogTil_selectCompany)
    @SuppressLint("UnknownNullness")
    public TextInputLayout addCabDialogTil_selectCompany;
    @BindView(R.id.addCabDialogEt_selectCompany)
    @SuppressLint("UnknownNullness")
    public EditText addCabDialogEt_selectCompany;
    @SuppressLint("UnknownNullness")
    @BindView(R.id.addCabDialogVisitor_profile)
    public CircularImageView addCabDialogVisitor_profile;
    @BindView(R.id.addCabDialogTvValidTill)
    @SuppressLint("UnknownNullness")
    public TextView addCabDialogTvValidTill;
    @SuppressLint({"UnknownNullness", "UnknownNullness"})
    @BindView(R.id.addCabDialogSpinnerValidTill)
    public Spinner addCabDialogSpinnerValidTill;
    @BindView(R.id.addCabDialogBtn_ok)
    @SuppressLint("UnknownNullness")
    public Button addCabDialogBtn_ok;
    /**
     * Shows the image of the company confirmed with Done in the picker dialog.
     */
    @BindView(R.id.addCabDialogCap_image)
    @SuppressLint("UnknownNullness")
    public CircularImageView addCabDialogCap_image;
    @SuppressLint({"UnknownNullness", "UnknownNullness"})
    @BindView(R.id.addCabDialogLin_roort)
    public LinearLayout addCabDialogLin_roort;
    /**
     * Holds the company image; hidden when no company is chosen and made visible only by the
     * picker's Done button.
     */
    @BindView(R.id.addCabDialogFram)
    @SuppressLint("UnknownNullness")
    public FrameLayout addCabDialogFram;
    @BindView(R.id.addCabDialogTv_manual_company)
    @SuppressLint("UnknownNullness")
    public TextInputLayout addCabDialogTv_manual_company;

    @BindView(R.id.addCabDialogEtmanual_company)
    @SuppressLint("UnknownNullness")
    public EditText addCabDialogEtmanual_company;


    /**
     * Shown together with addCabDialogTv_manual_company only while the picked company is "Other",
     * so a free-text company name can be typed.
     */
    @BindView(R.id.lin_manual_company)
    @SuppressLint("UnknownNullness")
    public LinearLayout lin_manual_company;


    /**
     * Every visitor type received from the launching intent; it becomes null if the extra holds no
     * list.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    /**
     * Companies of visitor type "3". The same list object is handed to every picker dialog, so a
     * clicked flag set on an item carries over to the next opening.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();

    /**
     * Selection state written by the picker callback and the Cancel button and read by the add
     * button and callApiAddNew; an empty string means nothing is picked.
     */
    private String subTypeId = "";
    private String currentDate;
    private String companyName = "";

    private String companyImage = "";
    private ExVisitorResponse.Visitor visitor;

    private final boolean isFirst = true;


    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_cab_taxi_visitor;
    }


    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // If the extra is missing, visitorTypes becomes null and the guard below leaves
            // visitorSubTypes empty, so the picker shows its no-data view.
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>) bundle.getSerializable("visitorTypes");
        }
        addCabDialogTil_visitor_name.setHint(preferenceManager.getJSONKeyStringObject("cab_driver_name"));
        addCabDialogTil_visitor_mobile.setHint(preferenceManager.getJSONKeyStringObject("mobile_no"));
        // A trailing "*" on a hint marks the field as required in the UI.
        addCabDialogTil_vehicle_no.setHint(preferenceManager.getJSONKeyStringObject("vehicle_no_cab_dialog") + "*");
        addCabDialogTil_visitor_date.setHint(preferenceManager.getJSONKeyStringObject("date"));
        addCabDialogTil_visitor_time.setHint(preferenceManager.getJSONKeyStringObject("time_cab_dialog") + "*");
        addCabDialogTil_selectCompany.setHint(preferenceManager.getJSONKeyStringObject("company_name_profe_detail") + "*");
        addCabDialogTv_manual_company.setHint(preferenceManager.getJSONKeyStringObject("add_company_name") + "*");

        addCabDialogTvValidTill.setText(preferenceManager.getJSONKeyStringObject("valid_till") + "*");
        addCabDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));

        // Preselects the third entry of the valid-till spinner; its text is what callApiAddNew
        // sends as the validity.
        addCabDialogSpinnerValidTill.setSelection(2);
        // Prefills the time and date with now, such as "3:05 PM" for the time, and a two-digit
        // day, a two-digit month and a four-digit year for the date.
        String currentTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        addCabDialogEt_visitor_time.setText(currentTime);
        addCabDialogEt_visitor_date.setText(currentDate);
        // TYPE_NULL keeps the soft keyboard from opening, so the date can only be changed through
        // the picker dialog.
        addCabDialogEt_visitor_date.setInputType(InputType.TYPE_NULL);
        addCabDialogEt_visitor_date.setTag("1");
        addCabDialogEt_visitor_time.setTag("1");


        if (preferenceManager.getKeyValueString(VariableBag.Country_Code) != null && preferenceManager.getKeyValueString(VariableBag.Country_Code).trim().length() > 0) {
            // Only the characters - + . ^ : and comma are removed before parsing, so "+91" becomes
            // 91. Any other non-digit left in the stored code would make parseInt throw.
            int ccpCode = Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.Country_Code).replaceAll("[-+.^:,]", ""));
            addEditExpectedVisitorActivityCcp.setCountryForPhoneCode(ccpCode);
        }

        // Collect the companies of the cab visitor type ("3")
        if (visitorTypes != null && visitorTypes.size() > 0) {
            // Clearing first keeps the list from gaining duplicates if this setup runs again. The
            // break means only the first type whose code equals "3", ignoring case, contributes
            // its sub-types.
            visitorSubTypes.clear();
            for (int i = 0; i < visitorTypes.size(); i++) {
                if (visitorTypes.get(i).getVisitorType().equalsIgnoreCase("3")) {
                    if (visitorSubTypes != null) {
                        visitorSubTypes.addAll(visitorTypes.get(i).getVisitorSubType());
                        break;
                    }
                }
            }
        }

        // Replaces the "ok" label set earlier, so the button finally shows the "add" text.
        addCabDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));

        // Checks run in this order: the vehicle number, then the company field, then the manual
        // name when "Other" is picked. Each needs at least two characters, so a one-letter vehicle
        // number like "A" only triggers the please_add_vehicle_no toast. Name and mobile are
        // optional here; the mobile is checked in callApiAddNew.
        addCabDialogBtn_ok.setOnClickListener(v -> {
            if (addCabDialogEt_vehicle_no.length() > 1) {
                if (addCabDialogEt_selectCompany.length() > 1) {

                    // For "Other" the typed manual name is sent as the company; otherwise the text
                    // shown in the company field is sent.
                    if (companyName.equalsIgnoreCase("Other")) {
                        if (addCabDialogEtmanual_company.length() > 1) {
                            callApiAddNew(addCabDialogEtmanual_company.getText().toString());
                        } else {
                            addCabDialogEtmanual_company.requestFocus();
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                        }
                    } else {
                        callApiAddNew(addCabDialogEt_selectCompany.getText().toString());
                    }

                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                }
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_vehicle_no"), 0);
            }
        });

        addCabDialogEt_visitor_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hides the keyboard through the root layout's window token before opening the
                // date dialog, so the dialog is not covered.
                InputMethodManager imm = (InputMethodManager) addCabDialogLin_roort.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addCabDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // A field longer than four characters is taken as a date and opens the dialog on
                // it; otherwise the dialog starts with an empty date. Either way the picked date
                // goes through Tools.getFormattedDate before it is written back.
                if (addCabDialogEt_visitor_date.length() > 4)

                    new DateSelectDialogFragment(addCabDialogEt_visitor_date.getText().toString(), false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                        @Override
                        public void onDateSelect(String strDate) {
                            addCabDialogEt_visitor_date.setText(Tools.getFormattedDate(strDate));
                            addCabDialogEt_visitor_date.setTag("1");
                        }
                    }).show(getSupportFragmentManager(), "Select Date");
                else
                    new DateSelectDialogFragment("", false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                        @Override
                        public void onDateSelect(String strDate) {
                            addCabDialogEt_visitor_date.setText(Tools.getFormattedDate(strDate));
                            addCabDialogEt_visitor_date.setTag("1");
                        }
                    }).show(getSupportFragmentManager(), "Select Date");
            }
        });

        // Both listeners receive this activity; the time field's picking behaviour is handled
        // inside those classes.
        addCabDialogEt_visitor_time.setOnFocusChangeListener(new AddCabFocusChangeListener(this));
        addCabDialogEt_visitor_time.setOnClickListener(new AddCabClickListener(this));


        // Builds a new, non-cancelable company picker on each click, so the dialog can only be
        // left through Done or Cancel. Companies are laid out in a three-column grid.
        addCabDialogEt_selectCompany.setOnClickListener(v -> {
            Dialog dialog = new Dialog(AddCabTaxiVisitorActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.select_company_dialog);
            dialog.setCancelable(false);
            RecyclerView rvCompanyList = (RecyclerView) dialog.findViewById(R.id.company_list);
            LinearLayout linLayNoData = (LinearLayout) dialog.findViewById(R.id.linLayNoData);
            Button bt_done = (Button) dialog.findViewById(R.id.done_btn);
            Button bt_cancel = (Button) dialog.findViewById(R.id.cancel_bt);
            TextView tvSelectCompany = (TextView) dialog.findViewById(R.id.TvSelectCompanyVisitor);
            TextView txt_tv_no_data_found = dialog.findViewById(R.id.tv_no_data);

            rvCompanyList.setHasFixedSize(true);
            rvCompanyList.setLayoutManager(new GridLayoutManager(this, 3));

            bt_done.setText(preferenceManager.getJSONKeyStringObject("done"));
            bt_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
            tvSelectCompany.setText(preferenceManager.getJSONKeyStringObject("select_company_for_visitor"));


            // With no companies the grid is hidden and the company_not_found message is shown
            // instead.
            if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                linLayNoData.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.VISIBLE);
            } else {
                linLayNoData.setVisibility(View.VISIBLE);
                txt_tv_no_data_found.setText(preferenceManager.getJSONKeyStringObject("company_not_found"));
                rvCompanyList.setVisibility(View.GONE);
            }
            SelectComapnyAdapter rvAdapterCompanyList = new SelectComapnyAdapter(this, visitorSubTypes, true, visitor, "isCabDelivery");
            rvAdapterCompanyList.set();
            rvCompanyList.setAdapter(rvAdapterCompanyList);

            // Picking an item stores its name, image and sub-type id at once, before Done is
            // pressed. It then calls set() on the adapter, marks that item clicked and refreshes
            // that position. Unpicking clears the stored values and the company field and hides
            // the image frame.
            rvAdapterCompanyList.SetUpInterface((index, name, is_selected, image, subtype_id) -> {
                if (is_selected) {
                    companyName = name;
                    companyImage = image;
                    subTypeId = subtype_id;
                    Tools.log("### subtypeId Cab", subTypeId);

                    rvAdapterCompanyList.set();
                    visitorSubTypes.get(index).setClicked(true);
                    rvAdapterCompanyList.update(index);

                    // Matching "Other" ignores case; it shows the manual company input, which the
                    // add button then requires.
                    if (companyName.equalsIgnoreCase("Other")) {
                        addCabDialogTv_manual_company.setVisibility(View.VISIBLE);
                        lin_manual_company.setVisibility(View.VISIBLE);
                    } else {
                        addCabDialogTv_manual_company.setVisibility(View.GONE);
                        lin_manual_company.setVisibility(View.GONE);
                    }

                } else {
                    addCabDialogFram.setVisibility(View.GONE);
                    companyName = "";
                    companyImage = "";
                    subTypeId = "";
                    addCabDialogEt_selectCompany.setText("");
                    rvAdapterCompanyList.set();
                    rvAdapterCompanyList.update(index);
                }
            });


            bt_done.setOnClickListener(view -> {
                // Done needs a picked company whenever the list has items. Only then is the dialog
                // dismissed and the name and image copied into the form.
                if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                    if (companyName.equalsIgnoreCase("")) {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_any_company"), 1);
                    } else {
                        dialog.dismiss();

                        addCabDialogFram.setVisibility(View.VISIBLE);
                        addCabDialogEt_selectCompany.setText(companyName);

                        Tools.displayImage(this, addCabDialogCap_image, companyImage);
                    }
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("company_not_found"), 0);
                }
            });

            // Cancel discards any pick made in the dialog, including one made earlier, and hides
            // the manual company input.
            bt_cancel.setOnClickListener(view -> {
                addCabDialogTv_manual_company.setVisibility(View.GONE);
                lin_manual_company.setVisibility(View.GONE);

                dialog.dismiss();
                addCabDialogFram.setVisibility(View.GONE);
                companyName = "";
                companyImage = "";
                subTypeId = "";
                addCabDialogEt_selectCompany.setText("");
            });

            dialog.show();

        });

        //################ Toolbar ###################//
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + preferenceManager.getJSONKeyStringObject("add_cab_visitor"));
    }

    /**
     * Only a non-empty mobile number is validated, so a blank mobile passes straight to the
     * request. An invalid one stops here with a toast, before any loading indicator is shown.
     */
    @SuppressLint("CheckResult")
    private void callApiAddNew(String strName) {
        if (addCabDialogEt_visitor_mobile.length() > 0 && !Tools.checkMobileNumber(addCabDialogEt_visitor_mobile.getText().toString().trim())) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("invalid_mobile_number"), 0);
        } else {
            tools.showLoading();

            // Sends action "addExCabDelivery" with the unit, society, user, block and floor ids
            // from preferences, the form values, strName as the company, the spinner text as
            // validity and visitor type "3". The fixed "0" and empty arguments and the language id
            // fill the remaining request fields.
            getCallSociety().addCabVisitor("addExCabDelivery", preferenceManager.getUnitId(), preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(), addCabDialogEt_visitor_name.getText().toString(), addCabDialogEt_visitor_date.getText().toString(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getUserName(), addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus(), addCabDialogEt_visitor_mobile.getText().toString(), addCabDialogEt_visitor_time.getText().toString(), addCabDialogEt_vehicle_no.getText().toString(), strName, addCabDialogSpinnerValidTill.getSelectedItem().toString(), "3"
                            , "0"
                            , "0"
                            , subTypeId, "0", "", preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                // Left empty because onNext already closes the screen after the single reply.
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> {
                        if (e != null) {
                            tools.dismissLoading();
                            // The exception is turned into a message by tools.fetchError, and the
                            // toast appears only if Tools.isError accepts that message; the screen
                            // stays open so the user can retry.
                            String errorString = tools.fetchError(TAG, (Exception) e);
                            if (Tools.isError(AddCabTaxiVisitorActivity.this, errorString)) {
                                Tools.showToast(AddCabTaxiVisitorActivity.this, errorString);
                            }
                        }
                    });
                }

                @Override
                public void onNext(Object commentResponce) {
                    // The response is cast to CommonResponse. Its message is shown and the screen
                    // is closed for any response reaching onNext, whatever the message says, handing
                    // the reply's status back (the visitors list reloads on "200").
                    final CommonResponse response = (CommonResponse) commentResponce;
                    runOnUiThread(() -> {
                        tools.dismissLoading();
                        Tools.toast(AddCabTaxiVisitorActivity.this, response.getMessage(), 1);
                        setResult(RESULT_OK, new Intent().putExtra("status", response.getStatus()));
                        finish();
                    });
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the screen without calling setResult, so the caller gets
        // Android's default RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
