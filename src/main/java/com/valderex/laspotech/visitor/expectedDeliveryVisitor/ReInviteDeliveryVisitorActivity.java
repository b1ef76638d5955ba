/*
 * Re-invites a delivery visitor. onViewReady reads the earlier visit and the visitor type list
 * from the intent extras, prefills the form with the company, logo, leave-at-gate flag and the
 * current date and time, and wires the pickers and the checks. The chosen company lives in
 * companyName, companyImage and subTypeId. These start from the earlier visit and change through
 * the company dialog's adapter callback and its done and cancel buttons. The ok button checks the
 * parcel count and the company, then addNetworkCall sends the form through
 * getCallSociety().addCabVisitor and posts the result back to the UI thread.
 */
package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.CheckBox;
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
import com.valderex.laspotech.fragment.TimeSelectDialogFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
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

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ReInviteDeliveryVisitorActivity extends BaseActivityClass {

    @BindView(R.id.addDeliveryDialogTil_visitor_time)
    public TextInputLayout addDeliveryDialogTil_visitor_time;
    @BindView(R.id.addDeliveryDialogEt_visitor_time)
    public EditText addDeliveryDialogEt_visitor_time;
    @BindView(R.id.addDeliveryDialogLin_roort)
    public LinearLayout addDeliveryDialogLin_roort;

    @BindView(R.id.addDeliveryDialogTil_visitor_date)
    public TextInputLayout addDeliveryDialogTil_visitor_date;
    @BindView(R.id.addDeliveryDialogEt_visitor_date)
    public EditText addDeliveryDialogEt_visitor_date;
    @BindView(R.id.addDeliveryDialogTvValidTill)
    public TextView addDeliveryDialogTvValidTill;
    @BindView(R.id.addDeliveryDialogSpinnerValidTill)
    public Spinner addDeliveryDialogSpinnerValidTill;
    @BindView(R.id.addDeliveryDialogBtn_ok)
    public Button addDeliveryDialogBtn_ok;
    @BindView(R.id.addDeliveryDialogEtNoOfParcel)
    public EditText addDeliveryDialogEtNoOfParcel;
    @BindView(R.id.addDeliveryDialogTInLayNoOfParcel)
    public TextInputLayout addDeliveryDialogTInLayNoOfParcel;
    @BindView(R.id.lin_no_parcel)
    public LinearLayout lin_no_parcel;

    private final boolean isFirst = false;
    private final boolean isReInvite = true;
    private final boolean isMyParcel = false;

    private ExVisitorResponse.Visitor visitor;

    @BindView(R.id.addDeliveryDialogFram)
    public FrameLayout addDeliveryDialogFram;
    @BindView(R.id.addDeliveryDialogDelivery_image)
    public CircularImageView addDeliveryDialogDelivery_image;
    @BindView(R.id.addDeliveryDialogVisitor_profile)
    public CircularImageView addDeliveryDialogVisitor_profile;
    @BindView(R.id.addDeliveryDialogTil_selectCompany)
    public TextInputLayout addDeliveryDialogTil_selectCompany;
    @BindView(R.id.addDeliveryDialogEt_selectCompany)
    public EditText addDeliveryDialogEt_selectCompany;
    @BindView(R.id.addDeliveryDialogCk_leave_package)
    public CheckBox addDeliveryDialogCk_leave_package;
    @BindView(R.id.addDeliveryDialogTip_manual_company)
    public TextInputLayout addDeliveryDialogTip_manual_company;
    @BindView(R.id.addDeliveryDialogEtmanual_company)
    public EditText addDeliveryDialogEtmanual_company;
    @BindView(R.id.lin_manual_company)
    public LinearLayout lin_manual_company;
    /**
     * Parcel count sent with the request: the typed value when the parcel field is visible, and ""
     * otherwise; the ok button resets it on each press.
     */
    public String strNoOfParcel = "";
    /**
     * "1" or "0", kept in step with the leave-at-gate checkbox by its listener and sent as the
     * leave-package argument.
     */
    private String leavePackage = "0";
    /**
     * Filled from the "visitorTypes" extra; it stays an empty list without extras and may become
     * null if the bundle lacks the key, which the null check below allows for.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    /**
     * Delivery companies shared with the dialog's adapter, which marks entries clicked in place;
     * it is filled once in onViewReady.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();

    /**
     * Selected company name; "Other" switches the request to the manually typed name, and "" means
     * nothing is selected.
     */
    private String companyName = "";
    private String companyImage = "";
    private String currentDate;
    /**
     * Sub type id of the selected company, read through this.subTypeId in addNetworkCall and sent
     * with the request.
     */
    private String subTypeId = "";

    /**
     * The layout is the add/edit delivery visitor form, reused here for re-invite.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_delivery_visitor;
    }

    /**
     * Builds the whole screen in one pass: reads the extras, sets the localized labels, prefills
     * values from the earlier visit, and installs the listeners for the checkbox, ok button, date,
     * time and company picker.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //noinspection unchecked
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>) bundle.getSerializable("visitorTypes");
            // The steps below read visitor without checks (logo, leave-at-gate flag, company,
            // time), so the "visitor" extra has to be present.
            visitor = (ExVisitorResponse.Visitor) bundle.getSerializable("visitor");

        }
        addDeliveryDialogTil_visitor_date.setHint(preferenceManager.getJSONKeyStringObject("date"));
        addDeliveryDialogTil_visitor_time.setHint(preferenceManager.getJSONKeyStringObject("time_cab_dialog") + "*");
        addDeliveryDialogTInLayNoOfParcel.setHint(preferenceManager.getJSONKeyStringObject("no_of_parcel") + "*");
        addDeliveryDialogTil_selectCompany.setHint(preferenceManager.getJSONKeyStringObject("delivery_company_name") + "*");
        addDeliveryDialogTip_manual_company.setHint(preferenceManager.getJSONKeyStringObject("add_company_name") + "*");
        addDeliveryDialogCk_leave_package.setText(preferenceManager.getJSONKeyStringObject("leave_parcel_at_gate"));

        addDeliveryDialogTvValidTill.setText(preferenceManager.getJSONKeyStringObject("valid_till") + "*");
        addDeliveryDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));
        // Starts the valid-till spinner on its third entry, whose text is sent as-is in the
        // request.
        addDeliveryDialogSpinnerValidTill.setSelection(2);
        // The time pattern gives text like "9:05 PM", and the date pattern gives day-month-year
        // with dashes; the field texts are sent unchanged.
        String currentTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        addDeliveryDialogEt_visitor_time.setText(currentTime);
        addDeliveryDialogEt_visitor_date.setText(currentDate);
        // The date is only picked through the dialog, never typed
        addDeliveryDialogEt_visitor_date.setInputType(InputType.TYPE_NULL);

        // Both fields start with tag "1", the same value the date and time picker callbacks set
        // after a pick.
        addDeliveryDialogEt_visitor_date.setTag("1");
        addDeliveryDialogEt_visitor_time.setTag("1");

        // Registered before the prefill at the leave-at-gate step below, so checking the box there
        // for a visitor whose flag is "1" runs this listener too, which shows the parcel field and
        // sets leavePackage to "1".
        addDeliveryDialogCk_leave_package.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                addDeliveryDialogCk_leave_package.setChecked(true);
                leavePackage = "1";
                addDeliveryDialogTInLayNoOfParcel.setVisibility(View.VISIBLE);
                lin_no_parcel.setVisibility(View.VISIBLE);
            } else {
                addDeliveryDialogCk_leave_package.setChecked(false);
                leavePackage = "0";
                addDeliveryDialogTInLayNoOfParcel.setVisibility(View.GONE);
                lin_no_parcel.setVisibility(View.GONE);
            }
        });
        // Collect the sub types (companies) of the delivery visitor type "2"
        if (visitorTypes != null) {
            if (visitorTypes.size() > 0) {
                visitorSubTypes.clear();
                for (int i = 0; i < visitorTypes.size(); i++) {
                    if (visitorTypes.get(i).getVisitorType().equalsIgnoreCase("2")) {
                        if (visitorSubTypes != null) {
                            visitorSubTypes.addAll(visitorTypes.get(i).getVisitorSubType());
                            break;
                        }
                    }
                }

            }
        }
        addDeliveryDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));
        // Checks run in a fixed order: parcel count (only while that field is visible), then a
        // company text longer than one character, then the manual name when "Other" is chosen. The
        // first failure toasts a message and no request is made.
        addDeliveryDialogBtn_ok.setOnClickListener(view -> {

            if (addDeliveryDialogTInLayNoOfParcel.getVisibility() == View.VISIBLE) {
                // Rejects an empty count and the exact texts "0" and "00", so "3" passes and is
                // stored untrimmed.
                if (addDeliveryDialogEtNoOfParcel.getText().toString().trim().length() > 0 && !addDeliveryDialogEtNoOfParcel.getText().toString().equalsIgnoreCase("0") && !addDeliveryDialogEtNoOfParcel.getText().toString().equalsIgnoreCase("00")) {

                    strNoOfParcel = addDeliveryDialogEtNoOfParcel.getText().toString();
                    // A one-letter company such as "A" fails this length check and shows the
                    // add-company toast.
                    if (addDeliveryDialogEt_selectCompany.getText().toString().trim().length() > 1) {


                        // With "Other" selected, the name typed in the manual field is sent
                        // instead of the company field text, and it also needs more than one
                        // character.
                        if (companyName.equalsIgnoreCase("Other")) {
                            if (addDeliveryDialogEtmanual_company.getText().toString().trim().length() > 1) {
                                addNetworkCall(strNoOfParcel, addDeliveryDialogEtmanual_company.getText().toString());
                            } else {
                                addDeliveryDialogEtmanual_company.requestFocus();
                                Tools.toast(ReInviteDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                            }
                        } else {

                            addNetworkCall(strNoOfParcel, addDeliveryDialogEt_selectCompany.getText().toString());
                        }
                    } else {
                        Tools.toast(ReInviteDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                    }
                } else {
                    Tools.toast(ReInviteDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_no_of_parcel"), 0);
                }

            } else {
                if (addDeliveryDialogEt_selectCompany.getText().toString().trim().length() > 1) {
                    // With the parcel field hidden, the parcel count is sent empty.
                    strNoOfParcel = "";

                    if (companyName.equalsIgnoreCase("Other")) {
                        if (addDeliveryDialogEtmanual_company.getText().toString().trim().length() > 1) {
                            addNetworkCall(strNoOfParcel, addDeliveryDialogEtmanual_company.getText().toString());
                        } else {
                            addDeliveryDialogEtmanual_company.requestFocus();
                            Tools.toast(ReInviteDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                        }
                    } else {
                        addNetworkCall(strNoOfParcel, addDeliveryDialogEt_selectCompany.getText().toString());
                    }
                } else {
                    Tools.toast(ReInviteDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                }
            }

        });

        // Any exception while loading the earlier visit's logo is printed and skipped, so the
        // screen still opens; the transparent logo stands in while loading and on load failure.
        try {
            Glide.with(ReInviteDeliveryVisitorActivity.this)
                    .load(visitor.getVisitLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.logo_trans)
                            .error(R.drawable.logo_trans))
                    .into(addDeliveryDialogDelivery_image);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (visitor.getLeaveParcelAtGate() != null) {
            if (visitor.getLeaveParcelAtGate().equalsIgnoreCase("1")) {
                addDeliveryDialogCk_leave_package.setChecked(true);

            }
        }

        // Prefills the company field with the earlier visit's company, so the ok button can pass
        // without opening the company dialog.
        addDeliveryDialogEt_selectCompany.setText(visitor.getVisitFrom());


        // A single-click listener keeps quick repeated taps from opening several date dialogs.
        addDeliveryDialogEt_visitor_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                InputMethodManager imm = (InputMethodManager) addDeliveryDialogLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addDeliveryDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // Text longer than four characters is passed as the dialog's start date; since the
                // field is prefilled with today, the empty-start branch runs only when the text is
                // that short.
                if (addDeliveryDialogEt_visitor_date.getText().toString().length() > 4) {

                    new DateSelectDialogFragment(addDeliveryDialogEt_visitor_date.getText().toString(), false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                        @Override
                        public void onDateSelect(String strDate) {
                            // The picked date is reformatted by Tools.getFormattedDate before it
                            // is shown and later sent.
                            addDeliveryDialogEt_visitor_date.setText(Tools.getFormattedDate(strDate));
                            addDeliveryDialogEt_visitor_date.setTag("1");
                        }
                    }).show(getSupportFragmentManager(), "Select Date");
                } else {
                    new DateSelectDialogFragment("", false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                        @Override
                        public void onDateSelect(String strDate) {
                            addDeliveryDialogEt_visitor_date.setText(Tools.getFormattedDate(strDate));
                            addDeliveryDialogEt_visitor_date.setTag("1");
                        }
                    }).show(getSupportFragmentManager(), "Select Date");
                }
            }
        });


        // Hides the keyboard first so it does not cover the time dialog.
        addDeliveryDialogEt_visitor_time.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) addDeliveryDialogLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(addDeliveryDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // Start the picker at the visitor's previous visit time
            String[] s = Objects.requireNonNull(Tools.timeConversion12to24(visitor.getVisitTime())).split(":");
            // The helper's result is split on ':', e.g. "14:30" gives hour 14 and minute 30.
            // requireNonNull throws if the helper returns null, and a non-numeric part makes
            // parseInt throw.
            int hour = Integer.parseInt(s[0]);
            int minute = Integer.parseInt(s[1]);

            // The current date text is passed in two argument positions.
            TimeSelectDialogFragment dialogTime = new TimeSelectDialogFragment(addDeliveryDialogEt_visitor_date.getText().toString(), hour, minute, addDeliveryDialogEt_visitor_date.getText().toString());
            dialogTime.show(getSupportFragmentManager(), "dialogTime");
            // The listener is attached after show(); only the formatted finalTime is kept, and the
            // hour and minute values are ignored.
            dialogTime.setUp((h, m, finalTime) -> {
                addDeliveryDialogEt_visitor_time.setText(finalTime);
                addDeliveryDialogEt_visitor_time.setTag("1");
            });

        });


        // Seeds the selection from the earlier visit, keeping the "" defaults for null values. A
        // re-invite left untouched therefore sends the previous company and sub type id, and the
        // done button accepts it without a tap.
        companyName = visitor.getVisitFrom() != null ? visitor.getVisitFrom() : companyName;
        companyImage = visitor.getVisitLogo() != null ? visitor.getVisitLogo() : companyImage;
        subTypeId = (visitor.getVisitorSubTypeId() != null) ? visitor.getVisitorSubTypeId() : subTypeId;

        // A new dialog and adapter are built on each tap, so the dialog always shows the current
        // visitorSubTypes and selection fields.
        addDeliveryDialogEt_selectCompany.setOnClickListener(view -> {
            final Dialog companyNameDialog = new Dialog(ReInviteDeliveryVisitorActivity.this);

            companyNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(companyNameDialog.getWindow()).setGravity(Gravity.CENTER);
            companyNameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            companyNameDialog.setContentView(R.layout.select_company_dialog);
            // The dialog cannot be dismissed by back or an outside tap; only done or cancel close
            // it.
            companyNameDialog.setCancelable(false);

            RecyclerView company_list = (RecyclerView) companyNameDialog.findViewById(R.id.company_list);
            LinearLayout linLayNoData = (LinearLayout) companyNameDialog.findViewById(R.id.linLayNoData);
            Button done_btn = companyNameDialog.findViewById(R.id.done_btn);
            Button cancel_bt = companyNameDialog.findViewById(R.id.cancel_bt);
            TextView TvSelectCompanyVisitor = companyNameDialog.findViewById(R.id.TvSelectCompanyVisitor);

            company_list.setHasFixedSize(true);
            // Companies are laid out three per row.
            company_list.setLayoutManager(new GridLayoutManager(ReInviteDeliveryVisitorActivity.this, 3));

            TvSelectCompanyVisitor.setText(preferenceManager.getJSONKeyStringObject("select_company_for_visitor"));
            done_btn.setText(preferenceManager.getJSONKeyStringObject("done"));
            cancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));


            if (visitorSubTypes != null) {
                if (visitorSubTypes.size() > 0) {
                    linLayNoData.setVisibility(View.GONE);
                    company_list.setVisibility(View.VISIBLE);
                } else {
                    linLayNoData.setVisibility(View.VISIBLE);
                    company_list.setVisibility(View.GONE);
                }
            } else {
                linLayNoData.setVisibility(View.VISIBLE);
                company_list.setVisibility(View.GONE);
            }
            // Receives the shared list and the earlier visit, plus the "isCabDelivery" mode
            // string.
            SelectComapnyAdapter adapter = new SelectComapnyAdapter(ReInviteDeliveryVisitorActivity.this, visitorSubTypes, false, visitor, "isCabDelivery");
            adapter.set();
            company_list.setAdapter(adapter);

            // flag true is a selection and false a deselection. Both paths write the three
            // selection fields that the done button and addNetworkCall later read.
            adapter.SetUpInterface((positionClick, strCompanyName, flag, image, subtypeId) -> {
                if (flag) {
                    companyName = strCompanyName;
                    companyImage = image;
                    subTypeId = subtypeId;
                    Tools.log("### subtypeId Delivery", subtypeId);
                    // adapter.set() runs before the tapped entry is marked clicked and refreshed
                    // at its position.
                    adapter.set();
                    visitorSubTypes.get(positionClick).setClicked(true);
                    adapter.update(positionClick);
                    // Picking "Other" shows the manual company field that the ok button then
                    // requires; any other company hides it again.
                    if (companyName.equalsIgnoreCase("Other")) {
                        addDeliveryDialogTip_manual_company.setVisibility(View.VISIBLE);
                        lin_manual_company.setVisibility(View.VISIBLE);
                    } else {
                        addDeliveryDialogTip_manual_company.setVisibility(View.GONE);
                        lin_manual_company.setVisibility(View.GONE);
                    }
                } else {
                    // Deselecting clears the selection and the company text, so the ok button's
                    // length check fails until a company is chosen again.
                    addDeliveryDialogFram.setVisibility(View.GONE);
                    companyName = "";
                    companyImage = "";
                    subTypeId = "";
                    addDeliveryDialogEt_selectCompany.setText("");
                    adapter.set();
                    adapter.update(positionClick);
                }


            });

            // Done needs a non-empty companyName. It then shows the logo frame, writes the name
            // into the company field and loads the company image. With no companies loaded, it
            // only toasts that none were found.
            done_btn.setOnClickListener(doneView -> {
                if (visitorSubTypes != null) {
                    if (visitorSubTypes.size() > 0) {
                        if (companyName.equalsIgnoreCase("")) {
                            Tools.toast(ReInviteDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_select_any_company"), 1);
                        } else {
                            companyNameDialog.dismiss();
                            addDeliveryDialogFram.setVisibility(View.VISIBLE);
                            addDeliveryDialogEt_selectCompany.setText(companyName);
                            Tools.displayImage(ReInviteDeliveryVisitorActivity.this, addDeliveryDialogDelivery_image, companyImage);
                        }
                    } else {
                        Tools.toast(ReInviteDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("company_not_found"), 0);
                    }
                }
            });
            // Cancel also clears the selection and hides the manual field, so leaving the dialog
            // this way drops any company seeded from the earlier visit.
            cancel_bt.setOnClickListener(cancelView -> {
                addDeliveryDialogTip_manual_company.setVisibility(View.GONE);
                lin_manual_company.setVisibility(View.GONE);
                companyNameDialog.dismiss();
                addDeliveryDialogFram.setVisibility(View.GONE);
                companyName = "";
                companyImage = "";
                subTypeId = "";
                addDeliveryDialogEt_selectCompany.setText("");
            });

            companyNameDialog.show();
        });

        // requireNonNull throws if the theme gives this activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("" + preferenceManager.getJSONKeyStringObject("add_delivery_visitor"));

    }

    /**
     * The home button hides the keyboard and finishes; every item, home included, is still passed
     * on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The companyName parameter shadows the field: it carries either the company field text or the
     * manual "Other" name. The sub type id comes from the field through this.subTypeId. Date, time
     * and valid-till are sent as their displayed texts, the visitor type as
     * VariableBag.DELIVERY_BOY, and the parcel count as "" when the leave-at-gate box is
     * unchecked.
     */
    private void addNetworkCall(String strNoOfParcel, String companyName) {
        try {
            // The loading view is shown before subscribing; an exception thrown while building the
            // call goes to the catch below, which only logs it.
            tools.showLoading();
            getCallSociety().addCabVisitor(
                    "addExCabDelivery",
                    preferenceManager.getUnitId(),
                    preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(),
                    "",
                    addDeliveryDialogEt_visitor_date.getText().toString(),
                    preferenceManager.getBlockId(),
                    preferenceManager.getFloorId(),
                    preferenceManager.getUserName(),
                    "",
                    "",
                    addDeliveryDialogEt_visitor_time.getText().toString(),
                    "",
                    companyName,
                    addDeliveryDialogSpinnerValidTill.getSelectedItem().toString(),
                    VariableBag.DELIVERY_BOY,
                    "0",
                    "0",
                    this.subTypeId,
                    leavePackage,
                    strNoOfParcel,
                    preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Off the main thread: posted back, it stops the loading and says no connection.
                            runOnUiThread(new _$$Lambda$ReInviteDeliveryVisitorActivity$2$ZMbgZvEtlhY_nUAsA0a_DIaYn2U(new ReInviteDeliveryVisitorActivity$2(ReInviteDeliveryVisitorActivity.this), e));
                        }

                        // Because results are observed on a new thread, the response is cast to
                        // CommonResponse here and its handling is posted to the UI thread.
                        @Override
                        public void onNext(Object commentResponce) {
                            CommonResponse response = (CommonResponse) commentResponce;
                            runOnUiThread(new _$$Lambda$ReInviteDeliveryVisitorActivity$2$ty8FPHXHRbMDdhJUmUQpW_dYZnQ(new ReInviteDeliveryVisitorActivity$2(ReInviteDeliveryVisitorActivity.this), response));
                        }
                    });
        } catch (Exception e) {
            Tools.log("### tre error ", e.getLocalizedMessage());
        }
    }
}
