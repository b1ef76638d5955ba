/*
 * Screen for editing an existing parcel delivery visitor. It reads the visitor type list and the
 * parcel from intent extras, fills the form with the parcel's company, date, time, valid-till
 * choice, leave-at-gate flag and parcel count, and sends the edited values through callApiUpdate.
 * Date, time and company are picked through dialogs. The company dialog's callbacks share the
 * companyName, companyImage, subTypeId and isFirst fields with the update button, which reads them
 * when it validates and submits. A successful reply returns RESULT_OK with a status extra and
 * closes the screen.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SelectComapnyAdapter;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.fragment.TimeSelectDialogFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ParcelResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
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

public class EditParcelVisitorActivity extends BaseActivityClass {

    @BindView(R.id.et_visitor_date)
    public EditText et_visitor_date;

    @BindView(R.id.addParcelDeliveryDialogVisitor_date)
    public TextInputLayout addParcelDeliveryDialogVisitor_date;

    @BindView(R.id.visitor_profile)
    public CircularImageView visitor_profile;

    @BindView(R.id.delivery_image)
    public CircularImageView delivery_image;

    @BindView(R.id.et_visitor_time)
    public EditText et_visitor_time;

    @BindView(R.id.addParcelDeliveryDialogVisitor_time)
    public TextInputLayout addParcelDeliveryDialogVisitor_time;

    @BindView(R.id.addParcelDeliveryDialogTvValidTill)
    public TextView addParcelDeliveryDialogTvValidTill;

    @BindView(R.id.spinnerValidTill)
    public Spinner spinnerValidTill;

    @BindView(R.id.ck_leave_package)
    public CheckBox ck_leave_package;

    @BindView(R.id.ti_parcel_count)
    public TextInputLayout ti_parcel_count;

    @BindView(R.id.etNoOfParcel)
    public EditText etNoOfParcel;

    @BindView(R.id.fram)
    public FrameLayout fram;

    @BindView(R.id.btn_ok)
    public Button btn_ok;

    @BindView(R.id.addParcelDeliveryDialogSelectCompany)
    public TextInputLayout addParcelDeliveryDialogSelectCompany;

    @BindView(R.id.et_selectCompany)
    public EditText et_selectCompany;


    @BindView(R.id.lin_manual_company)
    public LinearLayout lin_manual_company;

    @BindView(R.id.lin_no_parcel)
    public LinearLayout lin_no_parcel;

    @BindView(R.id.text_manual_company)
    public TextInputLayout text_manual_company;

    @BindView(R.id.etmanual_company)
    public EditText etmanual_company;

    /**
     * Stays false until Done in the company dialog confirms a choice. While it is false, each
     * opening of that dialog reseeds the selection from the parcel, and any tap on a company sets
     * it back to false.
     */
    public boolean isFirst = false;

    /**
     * Leave-at-gate flag sent to the server: "1" while the checkbox is checked, and "0" only after
     * the user confirms unchecking it. onViewReady sets it again from the parcel.
     */
    String leavePackage = "1";

    /**
     * Current company choice, shared by the company dialog callbacks and the update button. A name
     * of "Other" (any case) makes the button send the manually typed name, and an empty name makes
     * Done refuse to close the dialog.
     */
    private String companyName = "";
    private String companyImage = "";
    private String subTypeId = "";

    /**
     * Replaced by the "visitorTypes" extra whenever the intent carries extras, so it is null if
     * that extra is absent; the null check before the subtype loop covers that case.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    /**
     * Companies offered in the picker. Filled once in onViewReady and handed to
     * SelectComapnyAdapter; the tap callback marks items as clicked through this same list.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();

    /**
     * Parcel being edited, taken from the "parcel" extra. When it is null, the form keeps its
     * defaults and the update button gets no click handler.
     */
    private ParcelResponse.Parcel parcel;

    /**
     * Today in dd-MM-yyyy, the starting value of the date field before any parcel date replaces
     * it.
     */
    private String currentDate;

    public String am_pm;

    public int hour, minute;

    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_parcel_visitor;
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Extras are read only when present; without them, visitorTypes keeps its empty list and
        // parcel stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>) bundle.getSerializable("visitorTypes");
            parcel = (ParcelResponse.Parcel) bundle.getSerializable("parcel");
        }

        // Each label is the keyed string from preferenceManager, with a trailing "*" on the fields
        // the form requires; the date hint gets none.
        StringBuilder dateHint = new StringBuilder();
        dateHint.append("");
        dateHint.append(preferenceManager.getJSONKeyStringObject("date"));
        addParcelDeliveryDialogVisitor_date.setHint(dateHint.toString());

        StringBuilder timeHint = new StringBuilder();
        timeHint.append("");
        timeHint.append(preferenceManager.getJSONKeyStringObject("time_cab_dialog"));
        timeHint.append("*");
        addParcelDeliveryDialogVisitor_time.setHint(timeHint.toString());
        StringBuilder validTillLabel = new StringBuilder();
        validTillLabel.append("");
        validTillLabel.append(preferenceManager.getJSONKeyStringObject("valid_till"));
        validTillLabel.append("*");
        addParcelDeliveryDialogTvValidTill.setText(validTillLabel.toString());

        StringBuilder leaveAtGateLabel = new StringBuilder();
        leaveAtGateLabel.append("");
        leaveAtGateLabel.append(preferenceManager.getJSONKeyStringObject("leave_parcel_at_gate"));
        ck_leave_package.setText(leaveAtGateLabel.toString());


        StringBuilder parcelCountHint = new StringBuilder();
        parcelCountHint.append("");
        parcelCountHint.append(preferenceManager.getJSONKeyStringObject("no_of_parcel"));
        parcelCountHint.append("*");
        ti_parcel_count.setHint(parcelCountHint.toString());

        StringBuilder companyHint = new StringBuilder();
        companyHint.append("");
        companyHint.append(preferenceManager.getJSONKeyStringObject("delivery_company_name"));
        companyHint.append("*");
        addParcelDeliveryDialogSelectCompany.setHint(companyHint.toString());


        // Index 2 is the default; setSpinnerItem below moves it only if the parcel's valid-till
        // text matches an entry.
        spinnerValidTill.setSelection(2);


        // The date and time fields start at the current moment in the device locale and are tagged
        // "1", so the update button accepts them even if the user never opens a picker.
        String currentTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());


        et_visitor_time.setText(currentTime);
        et_visitor_date.setText(currentDate);
        // TYPE_NULL keeps the keyboard from opening, so the date changes only through the picker
        // dialog.
        et_visitor_date.setInputType(InputType.TYPE_NULL);
        et_visitor_date.setTag("1");
        et_visitor_time.setTag("1");

        // Checking just sets the flag and shows the count row. Unchecking takes effect only after
        // the user confirms in a dialog, and cancelling turns the box back on.
        ck_leave_package.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ck_leave_package.setChecked(true);
                leavePackage = "1";
                lin_no_parcel.setVisibility(View.VISIBLE);
            } else {
                FincasysDialog dialog = new FincasysDialog(EditParcelVisitorActivity.this, 0);
                dialog.setContentText(preferenceManager.getJSONKeyStringObject("if_you_uncheck_this_parcel_will_be_converted_to"));
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                dialog.setCancelable(false);
                dialog.setCancelClickListener(new FincasysDialog.FincasysDialogListener() {
                    @Override
                    public void onClick(FincasysDialog fincasysDialog) {
                        // setChecked(true) fires this listener again with isChecked true, which
                        // repeats these same assignments.
                        ck_leave_package.setChecked(true);
                        leavePackage = "1";
                        fincasysDialog.dismiss();
                        lin_no_parcel.setVisibility(View.VISIBLE);

                    }
                });
                // Confirming hides the parcel-count row and forces the count to "1", so the count
                // check in the update button still passes.
                dialog.setConfirmClickListener(fincasysDialog -> {
                    ck_leave_package.setChecked(false);
                    leavePackage = "0";
                    dialog.dismiss();
                    lin_no_parcel.setVisibility(View.GONE);
                    etNoOfParcel.setText("1");
                });
                dialog.show();
            }
        });


        // Only the subtypes of the first main type whose visitor type equals "2" (ignoring case)
        // are copied. If none match, the company dialog shows its no-data view and Done reports
        // that no company was found.
        if (visitorTypes != null && visitorTypes.size() > 0) {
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

        btn_ok.setText(preferenceManager.getJSONKeyStringObject("update"));

        // Everything from here through the click handler runs only when a parcel was passed, and
        // it overwrites the defaults set above with the parcel's stored values.
        if (parcel != null) {

            fram.setVisibility(View.VISIBLE);

            try {
                // Shows the parcel's stored logo, using the transparent logo drawable as both
                // placeholder and error image; exceptions from the load are only printed.
                Glide.with(this)
                        .load(parcel.getVisitLogo())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.logo_trans)
                                .error(R.drawable.logo_trans))
                        .into(delivery_image);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The checkbox is changed only for "1"; any other value leaves the layout default and
            // sets leavePackage to "0".
            if (parcel.getLeaveParcelAtGate().equalsIgnoreCase("1")) {
                // If the box was unchecked, this fires the checkbox listener, which also shows the
                // count row.
                ck_leave_package.setChecked(true);
                leavePackage = "1";
            } else {
                leavePackage = "0";
            }

            // setSpinnerItem matches the stored valid-till text against the spinner entries,
            // ignoring case; with no match, the index-2 default stays.
            setSpinnerItem(spinnerValidTill, parcel.getValidTillDate());
            et_selectCompany.setText(parcel.getVisitFrom());
            et_visitor_date.setText(Tools.getFormattedDate(parcel.getVisitDate()));
            et_visitor_time.setText(parcel.getVisitTimeView());
            etNoOfParcel.setText(parcel.getNoOfParcel());
            // Keeping the parcel's subtype id means an update sent without reopening the company
            // picker still carries it.
            subTypeId = parcel.getVisitorSubTypeId();
            et_visitor_date.setTag("1");
            et_visitor_time.setTag("1");
            btn_ok.setOnClickListener(view -> {
                // Checks run in order and stop at the first failure. The count must be non-empty
                // and not "0" or "00" (so "000" passes). The company text must be longer than one
                // character after trimming. Both date and time must be tagged "1".
                if (etNoOfParcel.getText().toString().trim().length() <= 0 || etNoOfParcel.getText().toString().trim().equalsIgnoreCase("0") || etNoOfParcel.getText().toString().trim().equalsIgnoreCase("00")) {
                    Tools.toast(EditParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_no_of_parcel"), 0);

                } else if (et_selectCompany.getText().toString().trim().length() <= 1) {
                    Tools.toast(EditParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_select_company_name"), 0);

                } else if (!et_visitor_date.getTag().toString().equalsIgnoreCase("1") || !et_visitor_time.getTag().toString().equalsIgnoreCase("1")) {
                    Tools.toast(EditParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("select_parcel_date_time"), 0);

                } else {
                    // For "Other", the typed name must exceed one character after trimming and is
                    // then sent untrimmed; for any other company, the text of the company field is
                    // sent.
                    if (companyName.equalsIgnoreCase("Other")) {
                        if (etmanual_company.getText().toString().trim().length() > 1) {
                            callApiUpdate(etmanual_company.getText().toString());
                        } else {
                            etmanual_company.requestFocus();
                            Tools.toast(EditParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);

                        }
                    } else {
                        callApiUpdate(et_selectCompany.getText().toString());
                    }
                }
            });
        }

        et_visitor_date.setOnClickListener(view -> {
            // The picker opens on the date shown now. Its callback reformats the chosen date with
            // Tools.getFormattedDate and tags the field "1".
            DateSelectDialogFragment fragment = new DateSelectDialogFragment(et_visitor_date.getText().toString());
            fragment.show(getSupportFragmentManager(), "dialogDate");
            fragment.setUp(strDate -> {
                et_visitor_date.setText(Tools.getFormattedDate(strDate));
                et_visitor_date.setTag("1");
            });

        });


        et_visitor_time.setOnClickListener(view -> {

            // The starting hour and minute always come from the parcel's stored time, not from the
            // time shown in the field, so this handler needs the parcel extra. The converted
            // string must split on ':' into two integer parts, or parseInt throws; for example,
            // "14:30" gives hour 14 and minute 30.
            @SuppressLint("RestrictedApi") String getTime = Tools.timeConversion12to24(parcel.getVisitTimeView());
            Objects.requireNonNull(getTime);

            String[] arrSplit = getTime.split(":");
            int hour = Integer.parseInt(arrSplit[0]);
            int minute = Integer.parseInt(arrSplit[1]);

            TimeSelectDialogFragment fragment = new TimeSelectDialogFragment(et_visitor_time.getText().toString(), hour, minute, et_visitor_time.getText().toString());
            fragment.show(getSupportFragmentManager(), "dialogTime");
            // Only the text is updated from the picker's string; the tag stays "1" from
            // onViewReady.
            fragment.setUp((h, m, strDate) -> {
                et_visitor_time.setText(Tools.getFormattedTime(strDate));
            });
        });

        et_selectCompany.setOnClickListener(view -> {

            // A new dialog is built on each tap, with no title, a transparent background and
            // cancelling disabled, so it closes only through Done or Cancel.
            Dialog dialog = new Dialog(EditParcelVisitorActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.select_company_dialog);
            dialog.setCancelable(false);
            RecyclerView company_list = dialog.findViewById(R.id.company_list);
            LinearLayout linLayNoData = dialog.findViewById(R.id.linLayNoData);
            Button done_btn = dialog.findViewById(R.id.done_btn);
            Button cancel_bt = dialog.findViewById(R.id.cancel_bt);
            TextView TvSelectCompanyVisitor = dialog.findViewById(R.id.TvSelectCompanyVisitor);

            cancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));
            done_btn.setText(preferenceManager.getJSONKeyStringObject("done"));
            TvSelectCompanyVisitor.setText(preferenceManager.getJSONKeyStringObject("select_company_for_visitor"));

            company_list.setHasFixedSize(true);

            // Companies are laid out three per row.
            LinearLayoutManager llm = new GridLayoutManager(EditParcelVisitorActivity.this, 3);
            company_list.setLayoutManager(llm);


            // Shows the list if any subtypes were loaded, otherwise the no-data view.
            if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                linLayNoData.setVisibility(View.GONE);
                company_list.setVisibility(View.VISIBLE);
            } else {
                linLayNoData.setVisibility(View.VISIBLE);
                company_list.setVisibility(View.GONE);
            }

            // The adapter receives companyName as it stands before the reseeding below, so on a
            // fresh screen it gets "" rather than the parcel's company.
            SelectComapnyAdapter adapter = new SelectComapnyAdapter(EditParcelVisitorActivity.this, visitorSubTypes, isFirst, parcel, "isParcel", companyName);
            adapter.set();
            company_list.setAdapter(adapter);


            // While no choice has been confirmed with Done, the selection is reset to the parcel's
            // company, logo and subtype id; any of these the parcel holds as null keeps its
            // current value.
            if (!isFirst) {

                if (parcel != null) {
                    companyName = parcel.getVisitFrom() != null ? parcel.getVisitFrom() : companyName;
                    companyImage = parcel.getVisitLogo() != null ? parcel.getVisitLogo() : companyImage;
                    subTypeId = parcel.getVisitorSubTypeId() != null ? parcel.getVisitorSubTypeId() : subTypeId;
                }

            }

            // Handles a tap reported by the adapter. With value true, the tapped company becomes
            // the selection, is marked clicked in visitorSubTypes and redrawn, and "Other" reveals
            // the manual name row. With value false, the selection, the company text and the logo
            // frame are cleared.
            adapter.SetUpInterface((position, name, value, visitLogo, visitorSubTypeId) -> {
                if (value) {

                    companyName = name;
                    companyImage = visitLogo;
                    subTypeId = visitorSubTypeId;
                    Tools.log("### subtypeId Delivery", subTypeId);
                    adapter.set();
                    visitorSubTypes.get(position).setClicked(true);
                    adapter.update(position);
                    isFirst = false;
                    if (companyName.equalsIgnoreCase("Other")) {
                        lin_manual_company.setVisibility(View.VISIBLE);
                    } else {
                        lin_manual_company.setVisibility(View.GONE);

                    }
                } else {
                    fram.setVisibility(View.GONE);
                    companyName = "";
                    companyImage = "";
                    subTypeId = "";
                    et_selectCompany.setText("");
                    adapter.set();
                    adapter.update(position);
                }
            });
            // Done closes the dialog only when a company is selected. It then sets isFirst so
            // later openings keep this choice, and shows the name and logo on the form.
            done_btn.setOnClickListener(v -> {
                if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                    if (companyName.equalsIgnoreCase("")) {
                        Tools.toast(EditParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_select_any_company"), 0);
                    } else {
                        dialog.dismiss();
                        isFirst = true;
                        fram.setVisibility(View.VISIBLE);
                        et_selectCompany.setText(companyName);
                        Tools.displayImage(EditParcelVisitorActivity.this, delivery_image, companyImage);
                    }
                } else {
                    Tools.toast(EditParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("company_not_found"), 0);

                }
            });

            // Cancel discards any selection, including one loaded from the parcel, and hides the
            // manual-name row and the logo frame. isFirst is untouched, so the next opening
            // reseeds from the parcel unless a choice was confirmed with Done earlier.
            cancel_bt.setOnClickListener(v -> {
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

        // Enables the up arrow handled in onOptionsItemSelected and sets the localized title; a
        // missing action bar throws here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("" + preferenceManager.getJSONKeyStringObject("edit_delivery_visitor"));


    }


    /**
     * Sends the edited values for the parcel's visitor id; companyNameStr is either the picked
     * company or the manual name. The request runs on an IO thread and its callbacks on a new
     * thread, so each callback switches to the UI thread before touching views or the loading
     * indicator.
     */
    private void callApiUpdate(String companyNameStr) {
        try {

            tools.showLoading();
            // Date, time, valid-till text, subtype id, leave-at-gate flag and count are read from
            // the form and fields at call time. The remaining arguments come from
            // preferenceManager or are fixed literals.
            getCallSociety()
                    .addCabVisitor("addExCabDelivery", preferenceManager.getUnitId(),
                            preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                            "", et_visitor_date.getText().toString(), preferenceManager.getBlockId(),
                            preferenceManager.getFloorId(), preferenceManager.getUserName(),
                            "", "", et_visitor_time.getText().toString(), "",
                            companyNameStr, spinnerValidTill.getSelectedItem().toString(), "2", "1", parcel.getVisitorId(),
                            subTypeId, leavePackage, etNoOfParcel.getText().toString(), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failed request, whatever the cause, stops the loading indicator
                            // and shows the no-internet message.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        tools.stopLoading();
                                        Tools.toast(EditParcelVisitorActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                                        Tools.log("### error", "onError: " + e.getLocalizedMessage());

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onNext(Object value) {
                            // A status of "200" (ignoring case) toasts the message, returns
                            // RESULT_OK with the status in a "status" extra and closes the screen.
                            // Any other status shows the server's message and leaves the form open
                            // for another try.
                            CommonResponse response = (CommonResponse) value;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        tools.stopLoading();
                                        if (response.getStatus().equalsIgnoreCase("200")) {
                                            Tools.toast(EditParcelVisitorActivity.this, response.getMessage(), 2);
                                            Intent result = new Intent();
                                            result.putExtra("status", response.getStatus());
                                            setResult(RESULT_OK, result);
                                            finish();
                                        } else {
                                            Tools.log("### error---", response.getMessage());

                                            Tools.toast(EditParcelVisitorActivity.this, response.getMessage(), 1);

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    });

        } catch (Exception e) {
            // Only exceptions thrown while building and subscribing to the request reach here, and
            // they are only logged.
            Tools.log("### tre error ", e.getMessage());
        }
    }


    /**
     * Selects the first entry whose text equals valid_till_date, ignoring case. With no match, or
     * a null date, the current selection is left as it was.
     */
    private void setSpinnerItem(Spinner addDeliveryDialogSpinnerValidTill, String valid_till_date) {
        for (int i = 0; i < addDeliveryDialogSpinnerValidTill.getCount(); i++) {
            if (addDeliveryDialogSpinnerValidTill.getItemAtPosition(i).toString().equalsIgnoreCase(valid_till_date)) {
                addDeliveryDialogSpinnerValidTill.setSelection(i);
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home arrow hides the keyboard and finishes; the call then still falls through to the
        // superclass handler.
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    // Named by EditParcelVisitorActivityDateClickListener.
    static class ExistingDateSelectedListener extends EditParcelVisitorActivity$2 {
        ExistingDateSelectedListener(EditParcelVisitorActivity activity) {
            super(activity);
        }
    }

    /**
     * Adds nothing to EditParcelVisitorActivity$3, so it behaves the same as
     * ExistingDateSelectedListener.
     */
    static class NewDateSelectedListener extends EditParcelVisitorActivity$3 {
        NewDateSelectedListener(EditParcelVisitorActivity activity) {
            super(activity);
        }
    }
}
