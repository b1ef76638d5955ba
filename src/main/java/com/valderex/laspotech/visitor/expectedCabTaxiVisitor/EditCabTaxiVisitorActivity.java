/*
 * Lets the user edit an existing expected cab or taxi visitor and send the changes to the server.
 * onViewReady does all the setup: it reads the visitor record and the visitor-type list from
 * serialized intent extras, sets localized labels and default date and time, then fills the form
 * from the visitor record and wires up the listeners. The company picker dialog and the Update
 * handler share the companyName, companyImage and subTypeId fields. These start from the visitor
 * record and are replaced or cleared by the picker. callApiToAdd runs the request off the main
 * thread and returns to the UI thread for every screen change.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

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
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SelectComapnyAdapter;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.fragment.TimeSelectDialogFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.schedulers.Schedulers;

public class EditCabTaxiVisitorActivity extends BaseActivityClass {


    @BindView(R.id.addCabDialogCap_image)
    public CircularImageView addCabDialogCap_image;
    @BindView(R.id.addCabDialogVisitor_profile)
    public CircularImageView addCabDialogVisitor_profile;
    @BindView(R.id.addCabDialogEt_visitor_name)
    public EditText addCabDialogEt_visitor_name;
    @BindView(R.id.addCabDialogTil_visitor_name)
    public TextInputLayout addCabDialogTil_visitor_name;
    @BindView(R.id.addCabDialogEt_visitor_mobile)
    public EditText addCabDialogEt_visitor_mobile;
    @BindView(R.id.addEditExpectedVisitorActivityCcp)
    public CountryCodePicker addEditExpectedVisitorActivityCcp;
    @BindView(R.id.addCabDialogTil_visitor_mobile)
    public TextInputLayout addCabDialogTil_visitor_mobile;
    @BindView(R.id.addCabDialogEt_vehicle_no)
    public EditText addCabDialogEt_vehicle_no;
    @BindView(R.id.addCabDialogTil_vehicle_no)
    public TextInputLayout addCabDialogTil_vehicle_no;
    /**
     * Tapping this field opens the company picker. Its text holds the chosen name, and that text
     * is what the Update check measures.
     */
    @BindView(R.id.addCabDialogEt_selectCompany)
    public EditText addCabDialogEt_selectCompany;
    /**
     * Only read when companyName is "Other" (any case). Its row is shown or hidden by the picker.
     */
    @BindView(R.id.addCabDialogEtmanual_company)
    public EditText addCabDialogEtmanual_company;
    @BindView(R.id.addCabDialogTil_selectCompany)
    public TextInputLayout addCabDialogTil_selectCompany;
    @BindView(R.id.addCabDialogTv_manual_company)
    public TextInputLayout addCabDialogTv_manual_company;
    @BindView(R.id.lin_manual_company)
    public LinearLayout lin_manual_company;
    /**
     * Frame around the company logo. Done in the picker shows it, and Cancel or an unchecked
     * company hides it.
     */
    @BindView(R.id.addCabDialogFram)
    public FrameLayout addCabDialogFram;
    @BindView(R.id.addCabDialogEt_visitor_date)
    public EditText addCabDialogEt_visitor_date;
    @BindView(R.id.addCabDialogTil_visitor_date)
    public TextInputLayout addCabDialogTil_visitor_date;
    @BindView(R.id.addCabDialogEt_visitor_time)
    public EditText addCabDialogEt_visitor_time;
    @BindView(R.id.addCabDialogTil_visitor_time)
    public TextInputLayout addCabDialogTil_visitor_time;
    /**
     * Its selected item's text is sent to the server unchanged as the valid-till value.
     */
    @BindView(R.id.addCabDialogSpinnerValidTill)
    public Spinner addCabDialogSpinnerValidTill;
    @BindView(R.id.addCabDialogTvValidTill)
    public TextView addCabDialogTvValidTill;
    @BindView(R.id.addCabDialogBtn_ok)
    public Button addCabDialogBtn_ok;
    @BindView(R.id.addCabDialogLin_roort)
    public LinearLayout addCabDialogLin_roort;
    /**
     * Today's date as dd-MM-yyyy. It is only the first text of the date field, and the visitor's
     * own date then replaces it.
     */
    private String currentDate;
    /**
     * Record being edited, from the "visitor" extra. onViewReady and the time listeners read it
     * without a null check, so the extra must be present.
     */
    private ExVisitorResponse.Visitor visitor;
    /**
     * All main visitor types from the "visitorTypes" extra. Only the sub-types of the entry whose
     * type is "3" are used.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    /**
     * Final list that is cleared and refilled, never replaced. Each picker adapter is given this
     * same list, so a clicked flag set on an element stays set when the dialog is opened again.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();
    /**
     * Current company selection. It starts empty, is then seeded from the visitor, and is changed
     * by the picker. subTypeId is sent with the request.
     */
    private String companyName = "", companyImage = "", subTypeId = "";
    private final  boolean isFirst = false;

    /**
     * Up hides the keyboard before finishing. The item is still passed to super in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Extras are read from getIntent(), not from the intent parameter.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>) bundle.getSerializable("visitorTypes");
            visitor = (ExVisitorResponse.Visitor) bundle.getSerializable("visitor");
        }

        // Each label is localized text looked up by key. An asterisk is appended to the labels of
        // fields the form treats as required.
        addCabDialogTil_visitor_name.setHint(preferenceManager.getJSONKeyStringObject("cab_driver_name"));
        addCabDialogTil_visitor_mobile.setHint(preferenceManager.getJSONKeyStringObject("mobile_no"));
        addCabDialogTil_vehicle_no.setHint(preferenceManager.getJSONKeyStringObject("vehicle_no_cab_dialog") + "*");
        addCabDialogTil_visitor_date.setHint(preferenceManager.getJSONKeyStringObject("date"));
        addCabDialogTil_visitor_time.setHint(preferenceManager.getJSONKeyStringObject("time_cab_dialog") + "*");
        addCabDialogTil_selectCompany.setHint(preferenceManager.getJSONKeyStringObject("company_name_profe_detail") + "*");
        addCabDialogTv_manual_company.setHint(preferenceManager.getJSONKeyStringObject("add_company_name") + "*");
        addCabDialogTvValidTill.setText(preferenceManager.getJSONKeyStringObject("valid_till") + "*");
        addCabDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));
        // Default validity is index 2. setSpinnerItem later moves it only if the visitor's
        // valid-till value matches an entry.
        addCabDialogSpinnerValidTill.setSelection(2);
        // The "h:mm a" pattern gives text such as "3:05 PM". Both defaults are overwritten further
        // down by the visitor's stored date and time.
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.getDefault());
        String time = sdf.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        currentDate = dateFormat.format(new Date());

        addCabDialogEt_visitor_time.setText(time);
        addCabDialogEt_visitor_date.setText(currentDate);
        // TYPE_NULL stops the keyboard from editing the date, so it changes only through the date
        // dialog.
        addCabDialogEt_visitor_date.setInputType(InputType.TYPE_NULL);
        // A tag of "1" marks date and time as set. The Update handler requires both tags to equal
        // "1".
        addCabDialogEt_visitor_date.setTag("1");
        addCabDialogEt_visitor_time.setTag("1");

        // The visitor's own code is tried first, then the stored preference. The listed symbols
        // are stripped before parsing, so "+91" becomes 91. If both are empty, the picker keeps
        // its own default.
        if (visitor.getCountryCode() != null && visitor.getCountryCode().length() > 0) {
            addEditExpectedVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(visitor.getCountryCode()
                    .replaceAll("[-+.^:,]", "")));
        } else if (preferenceManager.getKeyValueString(VariableBag.Country_Code) != null && preferenceManager.getKeyValueString(VariableBag.Country_Code).trim().length() > 0) {
            addEditExpectedVisitorActivityCcp.setCountryForPhoneCode(Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.Country_Code)
                    .replaceAll("[-+.^:,]", "")));
        }
        // Only the first main type whose getVisitorType is "3" contributes, because break stops
        // the scan. If none matches, the list stays empty and the picker shows company_not_found.
        if (visitorTypes != null && visitorTypes.size() > 0) {
            visitorSubTypes.clear();
            for (int i = 0; i < visitorTypes.size(); i++) {
                if (visitorTypes.get(i).getVisitorType().equalsIgnoreCase("3")) {
                    if (visitorSubTypes != null) {
                        visitorSubTypes.addAll(visitorTypes.get(i).getVisitorSubType());
                    }
                    break;
                }
            }
        }
        // Replaces the "ok" text set above, since this screen updates an existing visitor.
        addCabDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("update"));
        addCabDialogFram.setVisibility(View.VISIBLE);
        // Glide shows logo_trans while the visitor logo loads and also if the load fails. The try
        // keeps a thrown exception from stopping the rest of setup.
        try {
            Glide.with(this)
                    .load(visitor.getVisitLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.logo_trans)
                            .error(R.drawable.logo_trans))
                    .into(addCabDialogCap_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSpinnerItem(addCabDialogSpinnerValidTill, visitor.getValid_till_date());
        addCabDialogEt_visitor_name.setText(visitor.getVisitorName());

        // The stored mobile is shown only if it has more than 7 characters and Tools.isNumeric
        // accepts it. For example, "9876543210" is shown, "12345" leaves the field untouched, and
        // "98765abc12" sets it to "".
        if (visitor.getVisitorMobile() != null && visitor.getVisitorMobile().length() > 7) {
            addCabDialogEt_visitor_mobile.setText(Tools.isNumeric(visitor.getVisitorMobile()) ? visitor.getVisitorMobile() : "");
        }
        addCabDialogEt_vehicle_no.setText(visitor.getVehicleNo());
        addCabDialogEt_selectCompany.setText(visitor.getVisitFrom());
        // The visitor's stored date and time replace the defaults from above, and the tags are
        // re-marked as set.
        addCabDialogEt_visitor_date.setText(visitor.getVisitDate());
        addCabDialogEt_visitor_time.setText(visitor.getVisitTime());
        addCabDialogEt_visitor_date.setTag("1");
        addCabDialogEt_visitor_time.setTag("1");


        // Checks run in order: date/time tags, vehicle number, company text, then the manual
        // company when companyName is "Other". The first failure shows its toast and stops. Text
        // must be longer than one character after trimming, so a vehicle number "A" fails with
        // please_add_vehicle_no. Only a full pass calls callApiToAdd.
        addCabDialogBtn_ok.setOnClickListener(view -> {

            if (addCabDialogEt_visitor_date.getTag().toString().equals("1") && addCabDialogEt_visitor_time.getTag().toString().equals("1")) {
                if (addCabDialogEt_vehicle_no.getText().toString().trim().length() > 1) {
                    if (addCabDialogEt_selectCompany.getText().toString().trim().length() > 1) {
                        // The decision rests on the companyName field, not on the field text.
                        if (companyName.equalsIgnoreCase("Other")) {
                            if (addCabDialogEtmanual_company.getText().toString().trim().length() > 1) {
                                callApiToAdd(addCabDialogEtmanual_company.getText().toString());
                            } else {
                                addCabDialogEtmanual_company.requestFocus();
                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), Toast.LENGTH_SHORT);
                            }
                        } else {
                            // After Done this text equals companyName. Otherwise it is still the
                            // visitor's original company.
                            callApiToAdd(addCabDialogEt_selectCompany.getText().toString());
                        }
                    } else {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), Toast.LENGTH_SHORT);
                    }
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_vehicle_no"), Toast.LENGTH_SHORT);
                }
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_visitor_date_time"), Toast.LENGTH_SHORT);
            }
        });

        // Hides the keyboard first so it does not cover the date dialog.
        addCabDialogEt_visitor_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                InputMethodManager inputManager = (InputMethodManager) addCabDialogLin_roort.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(addCabDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // More than 4 characters is taken as a date already in the field, and that text
                // seeds the dialog. Otherwise the dialog starts from "". Either way the picked
                // date is reformatted by Tools.getFormattedDate and re-marked as set.
                if (addCabDialogEt_visitor_date.length() > 4) {
                    DateSelectDialogFragment cdf = new DateSelectDialogFragment(addCabDialogEt_visitor_date.getText().toString(), false,
                            true, new DateSelectDialogFragment.OnDateSelectListener() {
                        @Override
                        public void onDateSelect(String strDate) {
                            addCabDialogEt_visitor_date.setText(Tools.getFormattedDate(strDate));
                            addCabDialogEt_visitor_date.setTag("1");
                        }
                    });
                    cdf.show(getSupportFragmentManager(), "Select Date");
                } else {
                    DateSelectDialogFragment cdf = new DateSelectDialogFragment("", false,
                            true, new DateSelectDialogFragment.OnDateSelectListener() {
                        @Override
                        public void onDateSelect(String strDate) {
                            addCabDialogEt_visitor_date.setText(Tools.getFormattedDate(strDate));
                            addCabDialogEt_visitor_date.setTag("1");
                        }
                    });
                    cdf.show(getSupportFragmentManager(), "Select Date");
                }
            }
        });

        // Focus and click both open the time dialog. On Android the first tap on an unfocused
        // EditText only gives it focus, so this listener covers that tap and the click listener
        // covers later taps.
        addCabDialogEt_visitor_time.setOnFocusChangeListener((view, hasfocus) -> {
            if (hasfocus) {
                InputMethodManager inputManager = (InputMethodManager) addCabDialogLin_roort.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(addCabDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // The dialog starts from the visitor's stored time, not the field text. The
                // converted string is split on ":", so a result of "15:05" gives hour 15 and
                // minute 5. A null result makes requireNonNull throw.
                String time_visitor = Tools.timeConversion12to24(visitor.getVisitTime());
                String[] visitor_time_ = Objects.requireNonNull(time_visitor).split(":");
                int hour_ = Integer.parseInt(visitor_time_[0]);
                int minute_ = Integer.parseInt(visitor_time_[1]);
                TimeSelectDialogFragment dialog = new TimeSelectDialogFragment(addCabDialogEt_visitor_date.getText().toString(), hour_, minute_, addCabDialogEt_visitor_date.getText().toString());
                dialog.show(getSupportFragmentManager(), "dialogTime");
                // The callback object is attached after show and receives this activity. The click
                // path attaches EditCabTimeSelectedSecond instead.
                dialog.setUp(new EditCabTimeSelectedFirst(EditCabTaxiVisitorActivity.this));
            }
        });

        addCabDialogEt_visitor_time.setOnClickListener(view -> {
            InputMethodManager inputManager = (InputMethodManager) addCabDialogLin_roort.getContext().getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(addCabDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            String time_visitor = Tools.timeConversion12to24(visitor.getVisitTime());
            String[] visitor_time_ = Objects.requireNonNull(time_visitor).split(":");
            int hour_ = Integer.parseInt(visitor_time_[0]);
            int minute_ = Integer.parseInt(visitor_time_[1]);
            TimeSelectDialogFragment dialog = new TimeSelectDialogFragment(addCabDialogEt_visitor_date.getText().toString(), hour_, minute_, addCabDialogEt_visitor_date.getText().toString());
            dialog.show(getSupportFragmentManager(), "dialogTime");
            dialog.setUp(new EditCabTimeSelectedSecond(EditCabTaxiVisitorActivity.this));
        });

        // Seeding from the visitor means Update sends the existing company and subTypeId when the
        // picker is never opened. Null visitor fields leave "".
        companyName = visitor.getVisitFrom() != null ? visitor.getVisitFrom() : companyName;
        companyImage = visitor.getVisitLogo() != null ? visitor.getVisitLogo() : companyImage;
        subTypeId = visitor.getVisitorSubTypeId() != null ? visitor.getVisitorSubTypeId() : subTypeId;

        // Each tap builds a new non-cancelable dialog, so it closes only through Done with a
        // selection or through Cancel.
        addCabDialogEt_selectCompany.setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.select_company_dialog);
            dialog.setCancelable(false);
            RecyclerView recyclerView = dialog.findViewById(R.id.company_list);
            LinearLayout linLayNoData = dialog.findViewById(R.id.linLayNoData);
            Button done = dialog.findViewById(R.id.done_btn);
            Button cancel_bt = dialog.findViewById(R.id.cancel_bt);
            TextView TvSelectCompanyVisitor = dialog.findViewById(R.id.TvSelectCompanyVisitor);
            TextView tv_no_data = dialog.findViewById(R.id.tv_no_data);

            recyclerView.setHasFixedSize(true);
            // Companies are laid out three per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            done.setText(preferenceManager.getJSONKeyStringObject("done"));
            cancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));
            TvSelectCompanyVisitor.setText(preferenceManager.getJSONKeyStringObject("select_company_for_visitor"));
            // With no sub-types, the dialog shows the company_not_found message in place of the
            // list.
            if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                linLayNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                linLayNoData.setVisibility(View.VISIBLE);
                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("company_not_found"));
                recyclerView.setVisibility(View.GONE);
            }
            // The adapter gets the shared sub-type list and the visitor record. set() is called
            // before the adapter is attached and again before each update(pos).
            SelectComapnyAdapter visitorTypeAdapter = new SelectComapnyAdapter(this, visitorSubTypes, false, visitor, "isCabDelivery");
            visitorTypeAdapter.set();
            recyclerView.setAdapter(visitorTypeAdapter);

            // A checked company becomes the selection, and the manual name row appears only for
            // "Other". Unchecking clears all three fields, the field text and the logo frame. The
            // lambda's subTypeId parameter shadows the field, hence this.subTypeId.
            visitorTypeAdapter.SetUpInterface((pos, name, isCheck, image, subTypeId) -> {
                if (isCheck) {
                    this.companyName = name;
                    this.companyImage = image;
                    this.subTypeId = subTypeId;
                    Tools.log("### subtypeId Cab", subTypeId);
                    visitorTypeAdapter.set();
                    // The flag is set on the shared list element after set() and before
                    // update(pos), so only this position is redrawn with the mark.
                    visitorSubTypes.get(pos).setClicked(true);
                    visitorTypeAdapter.update(pos);
                    if (companyName.equalsIgnoreCase("Other")) {
                        addCabDialogTv_manual_company.setVisibility(View.VISIBLE);
                        lin_manual_company.setVisibility(View.VISIBLE);
                    } else {
                        addCabDialogTv_manual_company.setVisibility(View.GONE);
                        lin_manual_company.setVisibility(View.GONE);
                    }
                } else {
                    addCabDialogFram.setVisibility(View.GONE);
                    this.companyName = "";
                    this.companyImage = "";
                    this.subTypeId = "";
                    addCabDialogEt_selectCompany.setText("");
                    visitorTypeAdapter.set();
                    visitorTypeAdapter.update(pos);
                }
            });

            // Done needs a non-empty list and a non-empty companyName. Only then does it close the
            // dialog, copy the name into the field and show the chosen logo through
            // Tools.displayImage.
            done.setOnClickListener(view -> {
                if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                    if (companyName.equalsIgnoreCase("")) {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_any_company"), Toast.LENGTH_LONG);
                    } else {
                        dialog.dismiss();
                        addCabDialogFram.setVisibility(View.VISIBLE);
                        addCabDialogEt_selectCompany.setText(companyName);
                        Tools.displayImage(this, addCabDialogCap_image, companyImage);
                    }
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("company_not_found"), Toast.LENGTH_SHORT);
                }
            });

            // Cancel drops the whole selection, including the one seeded from the visitor. The
            // company field becomes empty, so Update then fails its company check until a company
            // is picked again.
            cancel_bt.setOnClickListener(view -> {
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

        // requireNonNull throws if the activity has no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("" + preferenceManager.getJSONKeyStringObject("edit_cab_visitor"));
    }


    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_cab_taxi_visitor;
    }

    /**
     * Builds an "addExCabDelivery" request. It combines ids and the user name from
     * preferenceManager, the current form values, the company name passed in, the visitor id and
     * subTypeId. The remaining arguments are fixed values.
     */
    private void callApiToAdd(String compnyname) {
        // The loading state is cleared on the error path. A successful response is handed to
        // EditCabResponseRunnable instead.
        tools.showLoading();
        getCallSociety().addCabVisitor("addExCabDelivery",
                preferenceManager.getUnitId(),
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                addCabDialogEt_visitor_name.getText().toString(),
                addCabDialogEt_visitor_date.getText().toString(),
                preferenceManager.getBlockId(),
                preferenceManager.getFloorId(),
                preferenceManager.getUserName(),
                addEditExpectedVisitorActivityCcp.getSelectedCountryCodeWithPlus(),
                addCabDialogEt_visitor_mobile.getText().toString(),
                addCabDialogEt_visitor_time.getText().toString(),
                addCabDialogEt_vehicle_no.getText().toString(),
                compnyname,
                addCabDialogSpinnerValidTill.getSelectedItem().toString(),
                VariableBag.CAB_VISITOR,
                "1",
                visitor.getVisitorId(),
                subTypeId,
                "0",
                "",
                preferenceManager.getLanguageId()
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber() {
                    // Nothing to do on completion, since each outcome is handled in onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            onFailureError(e);
                        });

                    }

                    @Override
                    public void onNext(Object commentResponce) {
                        // The raw Subscriber delivers Object, so the response is cast to
                        // CommonResponse before it goes to the UI thread.
                        CommonResponse addExpectedResponse = (CommonResponse) commentResponce;
                        runOnUiThread(new EditCabResponseRunnable(new EditCabTaxiVisitorActivity$2(EditCabTaxiVisitorActivity.this), addExpectedResponse));

                    }
                });
    }


    /**
     * Scans the items in order and selects the first whose text matches valid_till_date, ignoring
     * case. If there is no match, including a null value, the current selection stays, which is
     * index 2 from setup.
     */
    private void setSpinnerItem(Spinner addCabDialogSpinnerValidTill, String valid_till_date) {
        for (int i = 0; i < addCabDialogSpinnerValidTill.getCount(); i++) {
            if (addCabDialogSpinnerValidTill.getItemAtPosition(i).toString().equalsIgnoreCase(valid_till_date)) {
                addCabDialogSpinnerValidTill.setSelection(i);
                break;
            }
        }
    }

}
