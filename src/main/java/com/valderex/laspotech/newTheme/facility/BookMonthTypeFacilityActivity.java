/*
 * Lets a user book a facility by the month. The facility details arrive as a serializable intent
 * extra and fill the person spinner (1 up to the person limit), the month-count spinner and the
 * starting amounts. Picking a start date, and after that any change of person or month count,
 * calls CheckDate, which queries availability off the main thread and passes any returned slots to
 * setSpinner. setSpinner shows the slots in a multi-select dialog; confirming records the slot
 * start times in SelectedTimeSlot and sums their prices into payableAmount, while cancelling, an
 * empty choice or a failed check clears them. btnBook checks the date, slots and person count,
 * then passes everything in a PaymentPayload to the payment screen and closes this one.
 */
package com.valderex.laspotech.newTheme.facility;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.networkResponce.FacilityAvailabilityResponse;
import com.valderex.laspotech.networkResponce.FacilityFullDetailsResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.facility.customeSpinner.SpinnerAdapterMultiSelect;
import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.payment.PaymentPayload;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookMonthTypeFacilityActivity extends BaseActivityClass {

    /**
     * Set from the details extra and sent with every availability check and in the payment
     * payload.
     */
    public String facilityId;
    @BindView(R.id.spinnerMonth)
    public Spinner spinnerMonth;
    @BindView(R.id.et_date)
    public EditText et_date;

    @BindView(R.id.lytSpinnerNoPerson)
    public LinearLayout lytSpinnerNoPerson;
    @BindView(R.id.spinnerPerson)
    public Spinner spinnerPerson;
    @BindView(R.id.tv_select_time)
    public TextView tv_select_time;
    /**
     * Rebuilt by setSpinner after each successful availability check; stays null until the first
     * check returns slots.
     */
    public SpinnerAdapterMultiSelect spinnerAdapterMultiSelect;
    @BindView(R.id.tv_calculation)
    public TextView tv_calculation;

    @BindView(R.id.btnbook)
    public Button btnbook;
    @BindView(R.id.lin_facility_amount)
    public LinearLayout lin_facility_amount;
    @BindView(R.id.tv_facility_amount_without_gst)
    public TextView tv_facility_amount_without_gst;
    /**
     * Start times of the confirmed slots, in the adapter's selection order. It is sent as the
     * booking ids, and btnBook needs at least one entry.
     */
    public List<String> SelectedTimeSlot = new ArrayList<>();
    /**
     * Starts at "0" and is only set once a date has been picked, so btnBook rejects a booking made
     * before that.
     */
    public String SelectedPersonCount = "0";
    public int person_limit;
    private FacilityFullDetailsResponse facilityFullDetailsResponse;
    public String facility_name;
    /**
     * Facility type parsed from the details extra and sent as text to the availability query.
     */
    public int Type = 0;
    private FincasysDialog fincasysDialog;
    public String BalacesheetId;
    /**
     * Untaxed facility amount, used only for the amount label.
     */
    public float Amount;
    /**
     * Tax-inclusive amount from the details extra. It is the initial payable figure and is sent as
     * the payload's facility amount. The slot sum in the OK handler is a separate local variable
     * of the same name and never changes this field.
     */
    public float grandTotal;
    /**
     * Always a two-decimal string from getNumberFormats, such as "749.75". It is the amount passed
     * to payment, so every path that changes the slot selection sets it too.
     */
    public String payableAmount = "0";

    @BindView(R.id.facilityBookActivityTvNoOfPerson)
    public FincasysTextView facilityBookActivityTvNoOfPerson;
    @BindView(R.id.facilityBookActivityTvNoOfMonth)
    public FincasysTextView facilityBookActivityTvNoOfMonth;
    @BindView(R.id.facilityBookActivityTvBookingStartFrom)
    public FincasysTextView facilityBookActivityTvBookingStartFrom;
    @BindView(R.id.facilityBookActivityTvTimeSlot)
    public FincasysTextView facilityBookActivityTvTimeSlot;
    @BindView(R.id.facilityBookActivityTvFacilityAmount)
    public FincasysTextView facilityBookActivityTvFacilityAmount;
    @BindView(R.id.facilityBookActivityTvPayableAmount)
    public FincasysTextView facilityBookActivityTvPayableAmount;

    /**
     * Fills labels and hints with translated strings read from preferenceManager. Two labels get a
     * trailing "*" to mark required inputs.
     */
    private void setData() {
        facilityBookActivityTvNoOfPerson.setText(preferenceManager.getJSONKeyStringObject("no_of_persons") + "*");
        facilityBookActivityTvNoOfMonth.setText(preferenceManager.getJSONKeyStringObject("no_of_months"));
        facilityBookActivityTvBookingStartFrom.setText(preferenceManager.getJSONKeyStringObject("booking_start_from") + "*");
        et_date.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        facilityBookActivityTvTimeSlot.setText(preferenceManager.getJSONKeyStringObject("select_month"));
        facilityBookActivityTvFacilityAmount.setText(preferenceManager.getJSONKeyStringObject("facility_amount"));
        facilityBookActivityTvPayableAmount.setText(preferenceManager.getJSONKeyStringObject("payable_amount"));
        btnbook.setText(preferenceManager.getJSONKeyStringObject("book"));
    }

    /**
     * Called for each successful check that has slots. It drops the previous selection and builds
     * a fresh adapter, so slots from an earlier date or count cannot carry over. It also
     * re-enables the slot label that ResetSpinner disables.
     */
    private void setSpinner(FacilityAvailabilityResponse facilityAvailabilityResponse) {
        SelectedTimeSlot.clear();
        tv_select_time.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
        spinnerAdapterMultiSelect = new SpinnerAdapterMultiSelect(facilityAvailabilityResponse.getTimeSlot(), this);
        tv_select_time.setEnabled(true);

        tv_select_time.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each tap builds a new dialog around the same adapter, so the list shown is the
                // one from the latest check.
                if (spinnerAdapterMultiSelect != null) {
                    if (spinnerAdapterMultiSelect.getItemCount() > 0) {
                        final Dialog dialog = new Dialog(BookMonthTypeFacilityActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The dialog cannot be dismissed by tapping outside, so it ends only
                        // through OK or Cancel, and each of those sets the selection state.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_select_time_slot);
                        RecyclerView recy_slot = dialog.findViewById(R.id.recy_slot);
                        recy_slot.setHasFixedSize(true);
                        recy_slot.setLayoutManager(new LinearLayoutManager(BookMonthTypeFacilityActivity.this));
                        recy_slot.setAdapter(spinnerAdapterMultiSelect);
                        TextView tv_title = dialog.findViewById(R.id.tv_title);
                        Button btn_ok = dialog.findViewById(R.id.btn_ok);
                        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                        btn_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                        btn_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));
                        tv_title.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
                        btn_cancel.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                // Cancel discards any selection and zeroes the payable amount, the
                                // same way the availability check does.
                                dialog.dismiss();
                                btnbook.setEnabled(false);
                                SelectedTimeSlot.clear();
                                tv_select_time.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
                                tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + currencyFormatter(getNumberFormate(0)));
                                payableAmount = getNumberFormats(0f);

                            }
                        });

                        // Rebuilds SelectedTimeSlot, the label text and the total from whatever
                        // the adapter reports as selected now.
                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                                SelectedTimeSlot.clear();
                                StringBuilder stringBuilder = new StringBuilder();
                                String delimer = "";
                                float grandTotal = 0f;
                                for (FacilityAvailabilityResponse.TimeSlot i : spinnerAdapterMultiSelect.getSelectedItems()) {
                                    SelectedTimeSlot.add(i.getFacilityStartTime());
                                    // Each price is rounded to two decimals before it is added.
                                    // Example: prices "500" and "249.75" give 500.00 + 249.75 =
                                    // 749.75, so payableAmount becomes "749.75" and the label
                                    // shows the currency followed by "750".
                                    grandTotal = grandTotal + Float.parseFloat(getNumberFormats(Float.parseFloat(i.getBookPrice())));
                                    // The label text joins start times with commas and no spaces,
                                    // for example "06:00,07:00".
                                    stringBuilder.append(delimer).append(i.getFacilityStartTime());
                                    delimer = ",";
                                }
                                if (SelectedTimeSlot.size() > 0) {
                                    tv_select_time.setText(stringBuilder);

                                    btnbook.setEnabled(true);
                                    tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + currencyFormatter(getNumberFormats(grandTotal)));
                                    payableAmount = getNumberFormats(grandTotal);
                                } else {
                                    btnbook.setEnabled(false);
                                    SelectedTimeSlot.clear();
                                    tv_select_time.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
                                    tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + currencyFormatter(getNumberFormats(0)));
                                    payableAmount = getNumberFormats(0f);
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.activity_book_month_type_facility;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        // At this point facility_name has not been read from the extras; the title is set again
        // once it has.
        getSupportActionBar().setTitle(Tools.capitalize(facility_name));
        setData();
        Bundle intentExtras = getIntent().getExtras();
        fincasysDialog = new FincasysDialog(this, FincasysDialog.ERROR_TYPE);
        if (intentExtras != null) {
            facilityFullDetailsResponse = (FacilityFullDetailsResponse) intentExtras.getSerializable("facilityFullDetailsResponse");
            facilityId = facilityFullDetailsResponse.getFacilityId();
            facility_name = facilityFullDetailsResponse.getFacilityName();
            getSupportActionBar().setTitle(Tools.capitalize(facility_name));
            // Type, person limit and both amounts are parsed directly from the response strings,
            // so they must hold numbers.
            Type = Integer.parseInt(facilityFullDetailsResponse.getFacilityType());
            person_limit = Integer.parseInt(facilityFullDetailsResponse.getPersonLimit());
            grandTotal = Float.parseFloat(facilityFullDetailsResponse.getFacility_amount_included_tax());
            BalacesheetId = facilityFullDetailsResponse.getBalancesheetId();
            Amount = Float.parseFloat(facilityFullDetailsResponse.getFacilityAmount());
            tv_facility_amount_without_gst.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+""+currencyFormatter(getNumberFormats(Amount)));
            // Until the first availability check, the label and payableAmount show the
            // tax-inclusive amount.
            tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+""+currencyFormatter(getNumberFormats(grandTotal)));
            payableAmount = getNumberFormats(grandTotal);
            final List<String> personData = new ArrayList<>();
            // Builds the person choices "1" up to person_limit, for example "1","2","3" for a
            // limit of 3. With a limit of 0 or less the list is empty, and the adapters and
            // listeners below are not attached.
            for (int i = 1; i <= person_limit; i++) {
                personData.add(i + "");
            }
            if (personData.size() > 0) {

                ArrayAdapter<String> dataAdapterPerson = new ArrayAdapter<>(this, R.layout.spinner_item, personData);
                dataAdapterPerson.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerPerson.setAdapter(dataAdapterPerson);

                ArrayAdapter<CharSequence> dataAdapterMonth = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item, getResources().getTextArray(R.array.monthNumber));
                dataAdapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerMonth.setAdapter(dataAdapterMonth);

                et_date.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Opens the date picker with the current text as its starting value. The
                        // two flag arguments are passed to DateSelectDialogFragment as they are.
                        new DateSelectDialogFragment(et_date.getText().toString(), false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                            @Override
                            public void onDateSelect(String strDate) {
                                et_date.setText(Tools.getFormattedDate(strDate));
                                et_date.setTag("1");
                                // Reads the person count at the date pick, because the person
                                // listener below skips updates while no date is set.
                                SelectedPersonCount = personData.get(spinnerPerson.getSelectedItemPosition());
                                CheckDate(et_date.getText().toString(), spinnerPerson.getSelectedItem().toString(), spinnerMonth.getSelectedItem().toString());
                            }
                        }).show(getSupportFragmentManager(), "Select Booking Date");


                    }
                });

                spinnerPerson.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // A spinner reports its initial selection when it is first laid out.
                        // Checking for a date stops that callback, or any change made before a
                        // date is picked, from querying availability.
                        if (et_date.length() > 0) {
                            SelectedPersonCount = personData.get(position);
                            CheckDate(et_date.getText().toString(), spinnerPerson.getSelectedItem().toString(), spinnerMonth.getSelectedItem().toString());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (et_date.length() > 0) {
                            CheckDate(et_date.getText().toString(), spinnerPerson.getSelectedItem().toString(), spinnerMonth.getSelectedItem().toString());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }
        }
    }

    /**
     * The person and month arguments are the spinners' item texts, for example "2" persons and the
     * chosen entry of the monthNumber array.
     */
    public void CheckDate(String booking_date, String noPerson, String NoMonth) {
        tools.showLoading();
        // Every change of date, person count or month count re-queries availability with the
        // values currently shown. On error the loader stops and the slots, payable amount and
        // button are reset, so nothing from the previous check can be booked.
        getCallSociety().CheckFacilityAvailiity("checkAvailiity", preferenceManager.getUniversityId(), facilityId, "" + Type, booking_date, noPerson, NoMonth, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FacilityAvailabilityResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();
                ResetSpinner();
            }

            @Override
            public void onNext(FacilityAvailabilityResponse facilityAvailabilityResponse) {
                // A null response only stops the loader and leaves the current selection and
                // amount unchanged.
                tools.stopLoading();
                if (facilityAvailabilityResponse != null) {
                    if (facilityAvailabilityResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        if (facilityAvailabilityResponse.getTimeSlot().size() > 0) {
                            // Booking is enabled, but the amount is reset to zero and setSpinner
                            // clears the slot list. Pressing Book before choosing slots therefore
                            // shows the select-time-slot prompt.
                            btnbook.setEnabled(true);
                            tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+""+currencyFormatter(getNumberFormats(0f)));
                            payableAmount = getNumberFormats(0f);
                            setSpinner(facilityAvailabilityResponse);
                        } else {
                            btnbook.setEnabled(false);
                            ResetSpinner();
                        }
                    } else {
                        btnbook.setEnabled(false);
                        ResetSpinner();
                        // The server's own message is shown when the status is not success.
                        Tools.toast(BookMonthTypeFacilityActivity.this, facilityAvailabilityResponse.getMessage(), VariableBag.ERROR);
                    }
                }
            }
        });
    }

    /**
     * Puts the screen into the no-slots state. Disabling the slot label stops the selection dialog
     * from opening until a later check calls setSpinner again.
     */
    public void ResetSpinner() {
        tv_select_time.setText(preferenceManager.getJSONKeyStringObject("no_time_slot"));
        SelectedTimeSlot.clear();
        btnbook.setEnabled(false);
        tv_calculation.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+""+currencyFormatter(getNumberFormate(0f)));
        payableAmount = getNumberFormats(0f);
        // The adapter only exists once a check has returned time slots
        if (spinnerAdapterMultiSelect != null) {
            spinnerAdapterMultiSelect.upDate(new ArrayList<FacilityAvailabilityResponse.TimeSlot>());
        }
        tv_select_time.setEnabled(false);
    }

    /**
     * Checks are made in this order: date, then at least one slot, then the person count. Each
     * failure shows a single-button dialog and stops.
     */
    @OnClick(R.id.btnbook)
    public void btnBook() {
        if (et_date.getText().toString().trim().isEmpty()) {
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("select_booking_date"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.hideCancelButton(true);
            fincasysDialog.show();
            return;
        } else if (SelectedTimeSlot.size() < 1) {
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.hideCancelButton(true);
            fincasysDialog.show();
            return;
        }
        // SelectedPersonCount only ever comes from personData, so it parses as a number from 1 to
        // person_limit. The "0" case catches the state before any date is picked.
        if (SelectedPersonCount == null || SelectedPersonCount.equalsIgnoreCase("0") || Integer.parseInt(SelectedPersonCount) > person_limit) {
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("add_number_of_person_less_then_or_equal_to") + person_limit);
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.hideCancelButton(true);
            fincasysDialog.show();
        } else {
            Intent i = new Intent(this, PaymentFetchDataActivity.class);
            PaymentPayload paymentPayload = new PaymentPayload();
            paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_FACILITY);
            paymentPayload.setPaymentForName("" + facility_name);
            paymentPayload.setPaymentDesc(facility_name);
            paymentPayload.setPaymentAmount(payableAmount);
            paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("facility"));
            paymentPayload.setFacilityId(facilityId);
            paymentPayload.setFacilityAmount("" + grandTotal);
            paymentPayload.setPaymentBalanceSheetId(BalacesheetId);
            // The facility type is always sent as "0", and the day start and end are sent empty.
            // The booking is described by the date, the month count and the slot start times.
            paymentPayload.setFacilityType("0");
            paymentPayload.setBookingStartTimeDays("");
            paymentPayload.setBookingEndTimeDays("");
            paymentPayload.setBookingSelectedIds(SelectedTimeSlot);
            paymentPayload.setBookedDate(et_date.getText().toString());
            paymentPayload.setMonth(spinnerMonth.getSelectedItem().toString());
            paymentPayload.setPerson(SelectedPersonCount);
            Bundle mbundel = new Bundle();
            mbundel.putSerializable("paymentPayload", paymentPayload);
            // The amount is sent both inside the payload and as a separate "amount" extra.
            mbundel.putString("amount", payableAmount);
            i.putExtras(mbundel);
            startActivity(i);
            // Closing this screen after starting payment means Back from the payment screen does
            // not return to this form.
            finish();
        }
    }

    /**
     * Parses a two-decimal string and formats it with thousands grouping and no fraction digits.
     * DecimalFormat's default half-even rounding applies, so "1234.56" gives "1,235" and "749.50"
     * gives "750".
     */
    public String currencyFormatter(String myNumber) {
        double amount = Double.parseDouble(myNumber);
        DecimalFormat formatter = new DecimalFormat("#,###");
        String formatted = formatter.format(amount);
        return formatted;
    }

    /**
     * Gives the same result as getNumberFormats. Locale.US keeps the decimal point a dot, so the
     * result can be parsed back with Float.parseFloat and Double.parseDouble.
     */
    public String getNumberFormate(float myNumber) {
        return String.format(Locale.US, "%.2f", myNumber);
    }

    public String getNumberFormats(float myNumber) {
        return String.format(Locale.US, "%.2f", myNumber);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
