/*
 * Re-invites a cab visitor who was expected before. It pre-fills the driver's name, mobile,
 * country code, vehicle number and company from the passed visitor, sets the date and time to now,
 * and offers cab companies taken from the sub-types of visitor type "3". Three fields hold the
 * chosen company (companyName, companyImage, subTypeId): the picker dialog's callbacks write them
 * and the OK button reads them. The OK button checks the vehicle number and company, then
 * callApiAddNew checks the mobile number and sends the add request off the main thread, coming
 * back to the UI thread for results. onViewReady fills all this state and wires every listener, so
 * it must run before any tap is handled.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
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
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ReInviteCabTaxiVisitorActivity extends BaseActivityClass {
    @BindView(R.id.addCabDialogEt_visitor_date)
    public EditText addCabDialogEt_visitor_date;
    @BindView(R.id.addCabDialogEt_visitor_time)
    public EditText addCabDialogEt_visitor_time;
    @BindView(R.id.addCabDialogEt_vehicle_no)
    public EditText addCabDialogEt_vehicle_no;
    @BindView(R.id.addCabDialogEt_selectCompany)
    public EditText addCabDialogEt_selectCompany;
    @BindView(R.id.addCabDialogEtmanual_company)
    public EditText addCabDialogEtmanual_company;
    @BindView(R.id.addCabDialogEt_visitor_name)
    public EditText addCabDialogEt_visitor_name;
    @BindView(R.id.addCabDialogEt_visitor_mobile)
    public EditText addCabDialogEt_visitor_mobile;
    @BindView(R.id.addCabDialogTil_visitor_date)
    public TextInputLayout addCabDialogTil_visitor_date;
    @BindView(R.id.addCabDialogTil_visitor_time)
    public TextInputLayout addCabDialogTil_visitor_time;
    @BindView(R.id.addCabDialogTil_vehicle_no)
    public TextInputLayout addCabDialogTil_vehicle_no;
    @BindView(R.id.addCabDialogTil_selectCompany)
    public TextInputLayout addCabDialogTil_selectCompany;
    @BindView(R.id.addCabDialogTil_visitor_name)
    public TextInputLayout addCabDialogTil_visitor_name;
    @BindView(R.id.addCabDialogTil_visitor_mobile)
    public TextInputLayout addCabDialogTil_visitor_mobile;
    @BindView(R.id.addCabDialogTv_manual_company)
    public TextInputLayout addCabDialogTv_manual_company;

    @BindView(R.id.addCabDialogTvValidTill)
    public TextView addCabDialogTvValidTill;

    @BindView(R.id.addCabDialogBtn_ok)
    public Button addCabDialogBtn_ok;

    @BindView(R.id.addCabDialogVisitor_profile)
    public CircularImageView addCabDialogVisitor_profile;
    @BindView(R.id.addEditExpectedVisitorActivityCcp)
    public CountryCodePicker addEditExpectedVisitorActivityCcp;
    @BindView(R.id.addCabDialogCap_image)
    public CircularImageView addCabDialogCap_image;
    @BindView(R.id.addCabDialogLin_roort)
    public LinearLayout addCabDialogLin_roort;
    @BindView(R.id.lin_manual_company)
    public LinearLayout lin_manual_company;
    @BindView(R.id.addCabDialogFram)
    public FrameLayout addCabDialogFram;
    @BindView(R.id.addCabDialogSpinnerValidTill)
    public Spinner addCabDialogSpinnerValidTill;
    private final boolean isFirst = false;
    private String currentDate;
    /**
     * Main visitor types from the "visitorTypes" extra. onViewReady replaces this list and can
     * leave it null, which the sub-type loop guards against.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    /**
     * Visitor being re-invited, from the "visitor" extra. onViewReady reads its getters without a
     * null check, so the extra must be present.
     */
    private ExVisitorResponse.Visitor visitor;
    /**
     * Companies shown in the picker, copied from type "3"'s sub-types. The adapter receives this
     * same list, and a check marks its item clicked here.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();
    /**
     * Chosen company name. "Other" switches the form to the manual company field, and "" means no
     * choice, which the Done button refuses.
     */
    private String companyName = "";
    private String companyImage = "";
    /**
     * Sub-type id of the chosen company, sent with the add request. It is cleared whenever the
     * name and image are cleared.
     */
    private String subTypeId = "";

    @Override
    public int getContentView() {
        // Layout that must contain every view bound above, or binding them fails.
        return R.layout.activity_add_edit_cab_taxi_visitor;
    }

    /**
     * Sends the invite, with name as the company text to submit. The valid-till value is the
     * spinner's selected item text, and the literal "3" matches the cab type code used to pick
     * sub-types.
     */
    private void callApiAddNew(String name) {
        // The mobile number is optional: an empty field skips the format check. A non-empty one
        // that fails Tools.checkMobileNumber stops here with a toast, before the loading view
        // appears.
        if (Tools.edInputLength(addCabDialogEt_visitor_mobile) > 0) {
            if (!Tools.checkMobileNumber(addCabDialogEt_visitor_mobile.getText().toString().trim())) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("invalid_mobile_number"), 0);
                return;
            }
        }

        // Loading stays visible until a callback hides it. onError does this itself on the UI
        // thread, and on success the response runnable takes over.
        tools.showLoading();
        // Work is subscribed on IO and observed on a new thread, not the main one, so each
        // callback posts to the UI thread before touching views. Date and time go out as displayed
        // text, e.g. "07-03-2024" and "3:05 PM".
        getCallSociety().addCabVisitor("addExCabDelivery", preferenceManager.getUnitId(), preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), addCabDialogEt_visitor_name.getText().toString(), addCabDialogEt_visitor_date.getText().toString(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getUserName(), addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus(), addCabDialogEt_visitor_mobile.getText().toString(), addCabDialogEt_visitor_time.getText().toString(), addCabDialogEt_vehicle_no.getText().toString(), name, addCabDialogSpinnerValidTill.getSelectedItem().toString(), "3", "0", "0", subTypeId, "0", "", preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> {
                    tools.hideLoading();
                    tools.showAlertDialog(preferenceManager.getJSONKeyStringObject("Alert"), e.getMessage());
                });
            }

            @Override
            public void onNext(Object o) {
                // The cast requires every item emitted by addCabVisitor to be a CommonResponse.
                CommonResponse commentResponce = (CommonResponse) o;
                // The response is handled on the UI thread by ReInviteCabResponseRunnable,
                // together with a helper built from this activity.
                runOnUiThread(new ReInviteCabResponseRunnable(new ReInviteCabTaxiVisitorActivity$2(ReInviteCabTaxiVisitorActivity.this), commentResponce));
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar Up arrow is handled. It hides the keyboard so it does not stay open
        // after finish(), and every item still reaches super.
        switch (item.getItemId()) {
            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Both extras are read as Serializable. Without extras, visitorTypes stays an empty list
        // and visitor stays null.
        Bundle parameters = getIntent().getExtras();

        if (parameters != null) {
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>) parameters.getSerializable("visitorTypes");
            visitor = (ExVisitorResponse.Visitor) parameters.getSerializable("visitor");

        }

        // All labels come from preferenceManager's JSON strings. A trailing "*" marks the vehicle,
        // time, company, manual company and valid-till fields.
        addCabDialogTil_visitor_name.setHint(preferenceManager.getJSONKeyStringObject("cab_driver_name"));
        addCabDialogTil_visitor_mobile.setHint(preferenceManager.getJSONKeyStringObject("mobile_no"));

        addCabDialogTil_vehicle_no.setHint(preferenceManager.getJSONKeyStringObject("vehicle_no_cab_dialog") + "*");
        addCabDialogTil_visitor_date.setHint(preferenceManager.getJSONKeyStringObject("date"));
        addCabDialogTil_visitor_time.setHint(preferenceManager.getJSONKeyStringObject("time_cab_dialog") + "*");
        addCabDialogTil_selectCompany.setHint(preferenceManager.getJSONKeyStringObject("company_name_profe_detail") + "*");
        addCabDialogTv_manual_company.setHint(preferenceManager.getJSONKeyStringObject("add_company_name") + "*");
        addCabDialogTvValidTill.setText(preferenceManager.getJSONKeyStringObject("valid_till") + "*");
        addCabDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));

        // Preselects the third spinner entry (index 2), whose text is sent as the valid-till value
        // unless the user changes it.
        addCabDialogSpinnerValidTill.setSelection(2);
        // Formats such as "3:05 PM" and "07-03-2024"; the time picker refuses a past time when the
        // date is today's, in this same "dd-MM-yyyy" form.
        String currentTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(Calendar.getInstance().getTime());
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());

        addCabDialogEt_visitor_time.setText(currentTime);
        addCabDialogEt_visitor_date.setText(currentDate);
        // TYPE_NULL stops the keyboard from editing the date, so it changes only through the date
        // dialog.
        addCabDialogEt_visitor_date.setInputType(InputType.TYPE_NULL);
        // Tag "1" marks a value set by this screen rather than by the user.
        addCabDialogEt_visitor_date.setTag("1");
        addCabDialogEt_visitor_time.setTag("1");
        // Copies the sub-types of the first type whose code equals "3" (case-insensitive) and
        // stops there. If no type matches, the list stays empty and the picker shows
        // "company_not_found".
        if (visitorTypes != null && visitorTypes.size() > 0) {
            visitorSubTypes.clear();
            for (int i = 0; i < visitorTypes.size(); i++) {
                {
                    // "3" is the cab visitor type
                    if (visitorTypes.get(i).getVisitorType().equalsIgnoreCase("3")) {
                        if (visitorSubTypes != null) {
                            visitorSubTypes.addAll(visitorTypes.get(i).getVisitorSubType());
                        }
                        break;
                    }
                }
            }
        }

        // Replaces the "ok" label set above with "add".
        addCabDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));
        addCabDialogBtn_ok.setOnClickListener(v -> {
            // The vehicle number and company text each need edInputLength above 1. When
            // companyName is "Other", the manual field is sent instead: "Other" with "City Cabs"
            // typed in calls callApiAddNew("City Cabs").
            if (Tools.edInputLength(addCabDialogEt_vehicle_no) > 1) {
                if (Tools.edInputLength(addCabDialogEt_selectCompany) > 1) {
                    if (companyName.equalsIgnoreCase("Other")) {
                        if (Tools.edInputLength(addCabDialogEtmanual_company) > 1) {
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

        addCabDialogEt_visitor_name.setText(visitor.getVisitorName());
        // The mobile number is pre-filled only when it is longer than 3 characters and passes
        // Tools.isNumeric. Otherwise the field is left empty; for example, "abcd" gives "".
        if (visitor.getVisitorMobile() != null && visitor.getVisitorMobile().length() > 3)
            addCabDialogEt_visitor_mobile.setText(Tools.isNumeric(visitor.getVisitorMobile()) ? visitor.getVisitorMobile() : "");
        if (visitor.getCountryCode() != null && visitor.getCountryCode().length() > 0) {

            // The country code loses any of "-+.^:," before parseInt, so "+91" becomes 91. Without
            // one, the stored preference code is used, and if that is blank too the picker keeps
            // its default. Any other non-digit makes parseInt throw.
            addEditExpectedVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(visitor.getCountryCode().replaceAll("[-+.^:,]", "")));
        } else if (preferenceManager.getKeyValueString(VariableBag.Country_Code) != null && preferenceManager.getKeyValueString(VariableBag.Country_Code).trim().length() > 0) {

            addEditExpectedVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.Country_Code).replaceAll("[-+.^:,]", "")));
        }

        addCabDialogEt_vehicle_no.setText(visitor.getVehicleNo());

        addCabDialogEt_selectCompany.setText(visitor.getVisitFrom());
        // The logo frame starts visible because the visitor's company is pre-filled.
        addCabDialogFram.setVisibility(View.VISIBLE);
        Tools.displayImage(this, addCabDialogCap_image, visitor.getVisitLogo());
        addCabDialogEt_visitor_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hides the keyboard so it does not cover the date dialog.
                InputMethodManager inputManager = (InputMethodManager) addCabDialogLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(addCabDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Text longer than four characters is passed to the dialog as its starting date;
                // otherwise "" is passed. The picked date goes through Tools.getFormattedDate, and
                // the tag is set back to "1".
                if (Tools.edInputLength(addCabDialogEt_visitor_date) > 4) {
                    new DateSelectDialogFragment(Tools.edInputStringTrim(addCabDialogEt_visitor_date), false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                        @Override
                        public void onDateSelect(String date) {
                            addCabDialogEt_visitor_date.setText(Tools.getFormattedDate(date));
                            addCabDialogEt_visitor_date.setTag("1");
                        }
                    }).show(getSupportFragmentManager(), "Select Date");
                } else {
                    new DateSelectDialogFragment("", false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                        @Override
                        public void onDateSelect(String date) {
                            addCabDialogEt_visitor_date.setText(Tools.getFormattedDate(date));
                            addCabDialogEt_visitor_date.setTag("1");
                        }
                    }).show(getSupportFragmentManager(), "Select Date");
                }
            }
        });

        // Focus and tap open the app's time picker (as the add form's), which refuses a past time
        // on today's date.
        addCabDialogEt_visitor_time.setOnFocusChangeListener(new ReInviteCabFocusChangeListener(this));
        addCabDialogEt_visitor_time.setOnClickListener(new ReInviteCabClickListener(this));

        // The selection starts from the visitor's own company, logo and sub-type, each left at ""
        // when null. This lets OK succeed without opening the picker.
        companyName = visitor.getVisitFrom() != null ? visitor.getVisitFrom() : companyName;
        companyImage = visitor.getVisitLogo() != null ? visitor.getVisitLogo() : companyImage;
        subTypeId = visitor.getVisitorSubTypeId() != null ? visitor.getVisitorSubTypeId() : subTypeId;
        addCabDialogEt_selectCompany.setOnClickListener(v -> {
            // Each tap builds a new dialog that can't be cancelled. Only Done with a chosen
            // company, or Cancel, closes it.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.getWindow().setContentView(R.layout.select_company_dialog);
            RecyclerView company_list = dialog.findViewById(R.id.company_list);
            LinearLayout linLayNoDataLycCardTimeline = dialog.findViewById(R.id.linLayNoData);
            Button done_btn = dialog.findViewById(R.id.done_btn);
            Button cancel_bt = dialog.findViewById(R.id.cancel_bt);
            TextView TvSelectCompanyVisitor = dialog.findViewById(R.id.TvSelectCompanyVisitor);
            TextView tv_no_data = dialog.findViewById(R.id.tv_no_data);

            company_list.setHasFixedSize(true);
            // Companies are shown in a three-column grid.
            company_list.setLayoutManager(new GridLayoutManager(this, 3));
            done_btn.setText(preferenceManager.getJSONKeyStringObject("done"));
            cancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));
            TvSelectCompanyVisitor.setText(preferenceManager.getJSONKeyStringObject("select_company_for_visitor"));
            // An empty company list shows the no-data view instead of the grid.
            if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                linLayNoDataLycCardTimeline.setVisibility(View.GONE);
                company_list.setVisibility(View.VISIBLE);
            } else {
                linLayNoDataLycCardTimeline.setVisibility(View.VISIBLE);
                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("company_not_found"));
                company_list.setVisibility(View.GONE);
            }
            final SelectComapnyAdapter adapter = new SelectComapnyAdapter(this, visitorSubTypes, false, visitor, "isCabDelivery");
            adapter.set();
            company_list.setAdapter(adapter);
            // On a check, the callback stores the name, image and id, calls set(), marks that
            // position clicked in the shared list and refreshes it. Checking "Other" shows the
            // manual company input, and any other company hides it.
            adapter.SetUpInterface((position, subTypeName, isChecked, image, checkedSubTypeId) -> {

                if (isChecked) {
                    companyName = subTypeName;
                    companyImage = image;
                    subTypeId = checkedSubTypeId;
                    Tools.log("### subtypeId Cab", subTypeId);
                    adapter.set();
                    visitorSubTypes.get(position).setClicked(true);
                    adapter.update(position);
                    if (companyName.equalsIgnoreCase("Other")) {
                        addCabDialogTv_manual_company.setVisibility(View.VISIBLE);
                        lin_manual_company.setVisibility(View.VISIBLE);
                    } else {
                        addCabDialogTv_manual_company.setVisibility(View.GONE);
                        lin_manual_company.setVisibility(View.GONE);
                    }
                } else {

                    // Unchecking clears all three selection fields and the company text, and hides
                    // the logo frame, so Done then asks for a company.
                    addCabDialogFram.setVisibility(
                            View.GONE);
                    companyName = "";
                    companyImage = "";
                    subTypeId = "";
                    addCabDialogEt_selectCompany.setText("");
                    adapter.set();
                    adapter.update(position);
                }
            });

            done_btn.setOnClickListener(doneView -> {
                // With companies listed, Done needs a non-empty companyName, then copies the name
                // and logo into the form. With none listed it only shows a toast and leaves the
                // dialog open, so Cancel is the only way out.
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
            cancel_bt.setOnClickListener(cancelView -> {
                // Cancel throws the selection away, clearing all three fields and the company
                // text. OK's company check then fails until a company is picked again.
                addCabDialogTv_manual_company.setVisibility(View.GONE);
                dialog.dismiss();
                addCabDialogFram.setVisibility(
                        View.GONE);
                companyName = "";
                companyImage = "";
                subTypeId = "";
                addCabDialogEt_selectCompany.setText("");

            });
            dialog.show();
        });
        // requireNonNull throws if the activity has no action bar, so the theme must supply one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("" + preferenceManager.getJSONKeyStringObject("re_invite_cab_visitor"));

    }

}
