/*
 * Lets the user book a facility by picking a date, a number of persons and one or more time slots,
 * then hands the booking to the payment screen. onViewReady reads the serialized
 * FacilityFullDetailsResponse from the intent, fills the amount fields and builds the person
 * spinner. Choosing a date, or changing the person count once a date exists, calls CheckDate,
 * whose successful reply feeds setSpinner to build the slot picker dialog. Confirming that dialog
 * fills SelectedTimeSlot and payableAmount, which btnBook checks and packs into a PaymentPayload.
 * Every callback runs on the main thread and shares these public fields, so each path that clears
 * the slot list also resets the amount and the book button.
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
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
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

public class BookAllTypeFacilityActivity extends BaseActivityClass {
    @BindView(R.id.lin_facility_amount)
    public LinearLayout lin_facility_amount;
    /**
     * SelectedPersonCount keeps the spinner's text value and starts at "0", which btnBook rejects.
     * payableAmount holds a two-decimal string such as "150.00" once set, and that string is sent
     * as the payment amount.
     */
    public String facilityId, SelectedPersonCount = "0", facility_name, BalacesheetId, payableAmount = "0";
    /**
     * Type is parsed from the facility type and decides whether slot prices are summed.
     * person_limit is both the spinner's upper bound and the ceiling btnBook checks.
     */
    public int person_limit, Type = 0;
    /**
     * grandTotal is the tax-included facility amount, sent as the facility amount in the payload.
     * Amount is the amount without tax and is only displayed.
     */
    public float grandTotal, Amount;
    /**
     * Facility schedule ids of the slots confirmed in the dialog. It stays empty until OK is
     * pressed with at least one slot selected, and it is cleared by every reset path.
     */
    public List<String> SelectedTimeSlot = new ArrayList<>();

    @BindView(R.id.spinnerPerson)
    public Spinner spinnerPerson;
    @BindView(R.id.tv_select_time)
    public TextView tv_select_time;
    @BindView(R.id.lytSpinnerNoPerson)
    public LinearLayout lytSpinnerNoPerson;

    @BindView(R.id.tv_calculation)
    public TextView tv_calculation;
    @BindView(R.id.btnbook)
    public Button btnbook;
    @BindView(R.id.et_date)
    public EditText et_date;

    private FacilityFullDetailsResponse facilityFullDetailsResponse;
    private FincasysDialog fincasysDialog;
    public SpinnerAdapterMultiSelect spinnerAdapterMultiSelect;
    @BindView(R.id.facilityBookActivityTvNoOfPerson)
    public FincasysTextView facilityBookActivityTvNoOfPerson;
    @BindView(R.id.facilityBookActivityTvBookingStartFrom)
    public FincasysTextView facilityBookActivityTvBookingStartFrom;
    @BindView(R.id.facilityBookActivityTvTimeSlot)
    public FincasysTextView facilityBookActivityTvTimeSlot;
    @BindView(R.id.facilityBookActivityTvFacilityAmount)
    public FincasysTextView facilityBookActivityTvFacilityAmount;
    @BindView(R.id.facilityBookActivityTvPayableAmount)
    public FincasysTextView facilityBookActivityTvPayableAmount;

    @BindView(R.id.tv_facility_amount_without_gst)
    public TextView tv_facility_amount_without_gst;
    /**
     * Fills the static labels from localized strings in preferenceManager, and appends "*" to the
     * fields that btnBook requires.
     */
    private void setData() {
        facilityBookActivityTvNoOfPerson.setText(preferenceManager.getJSONKeyStringObject("no_of_persons")+"*");
        facilityBookActivityTvBookingStartFrom.setText(preferenceManager.getJSONKeyStringObject("booking_start_from")+"*");
        et_date.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        facilityBookActivityTvTimeSlot.setText(preferenceManager.getJSONKeyStringObject("start_time")+"*");
        facilityBookActivityTvFacilityAmount.setText(preferenceManager.getJSONKeyStringObject("facility_amount"));
        facilityBookActivityTvPayableAmount.setText(preferenceManager.getJSONKeyStringObject("payable_amount"));
        btnbook.setText(preferenceManager.getJSONKeyStringObject("book"));

    }

    /**
     * Replaces the slot adapter with a new one built from this availability reply, so slots from
     * an earlier date or person count are dropped. Each tap on the slot field opens a new dialog,
     * but only when the adapter has at least one slot.
     */
    private void setSpinner(FacilityAvailabilityResponse response) {

        tv_select_time.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
        spinnerAdapterMultiSelect = new SpinnerAdapterMultiSelect(
                response.getTimeSlot(), BookAllTypeFacilityActivity.this);
        tv_select_time.setEnabled(true);
        tv_select_time.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (spinnerAdapterMultiSelect != null) {
                    if (spinnerAdapterMultiSelect.getItemCount() > 0) {
                        Dialog dialog = new Dialog(BookAllTypeFacilityActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The dialog cannot be dismissed by back or an outside tap, so only OK or
                        // Cancel closes it, and each one sets the selection state.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_select_time_slot);
                        RecyclerView rView = (RecyclerView) dialog.findViewById(R.id.recy_slot);
                        rView.setHasFixedSize(true);
                        rView.setLayoutManager(new LinearLayoutManager(BookAllTypeFacilityActivity.this));
                        rView.setAdapter(spinnerAdapterMultiSelect);

                        TextView tv_title = dialog.findViewById(R.id.tv_title);
                        FincasysButton btn_ok = dialog.findViewById(R.id.btn_ok);
                        FincasysButton btn_cancel = dialog.findViewById(R.id.btn_cancel);
                        btn_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                        btn_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));
                        tv_title.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));

                        // Cancel throws away the confirmed selection in this activity, shows "0"
                        // as the amount and disables booking, while keeping the current adapter.
                        btn_cancel.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                dialog.dismiss();
                                btnbook.setEnabled(false);
                                SelectedTimeSlot.clear();
                                tv_select_time.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
                                tv_calculation.setText(preferenceManager.getStringValue(VariableBag.CURRENCY, "")+ currencyFormatter(getNumberFormate(0f)));
                                payableAmount = getNumberFormate(0f);
                            }
                        });
                        // OK rebuilds SelectedTimeSlot from the adapter's current selections, so
                        // slots that were unticked drop out and nothing is doubled.
                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                SelectedTimeSlot.clear();
                                float SelectedTimeSlotPrice = 0 ;
                                StringBuilder stringBuilder = new StringBuilder();
                                String prefix = "";
                                for (FacilityAvailabilityResponse.TimeSlot time : spinnerAdapterMultiSelect.getSelectedItems()) {
                                    SelectedTimeSlot.add(time.getFacilityScheduleId());
                                    // Type 0 takes the price of a single slot; other types add up every selected slot
                                    if (Type==0){
                                        // Each pass overwrites the value, so for slots priced 100
                                        // and 150 the result is 150, the price of the last
                                        // selected slot. Each price is rounded through
                                        // getNumberFormate first, so "99.999" becomes "100.00" and
                                        // then 100.0.
                                        SelectedTimeSlotPrice = Float.parseFloat(getNumberFormate(Float.parseFloat(time.getBookPrice())));
                                    }else {
                                       // Summing case: slots priced 100 and 150 give 250.0, shown
                                       // as "250" and stored as "250.00".
                                       SelectedTimeSlotPrice+=Float.parseFloat(getNumberFormate(Float.parseFloat(time.getBookPrice())));
                                    }
                                    // The prefix is empty on the first pass and "," after it, so
                                    // start times are joined with commas and no comma leads or
                                    // trails.
                                    stringBuilder.append(prefix);
                                    prefix = ",";
                                    stringBuilder.append(time.getFacilityStartTime());
                                }

                                // An OK with nothing ticked is treated exactly like Cancel.
                                if (SelectedTimeSlot.size() > 0) {
                                    tv_select_time.setText(stringBuilder);
                                    btnbook.setEnabled(true);
                                    // The text shows a whole-number amount, while payableAmount
                                    // keeps two decimals. For example, 1234.56 is shown as "1,235"
                                    // and stored as "1234.56".
                                    tv_calculation.setText(preferenceManager.getStringValue(VariableBag.CURRENCY,"")+ currencyFormatter(getNumberFormate(SelectedTimeSlotPrice)));
                                    payableAmount = getNumberFormate(SelectedTimeSlotPrice);
                                } else {
                                    btnbook.setEnabled(false);
                                    SelectedTimeSlot.clear();
                                    tv_select_time.setText(preferenceManager.getJSONKeyStringObject("select_time_slot"));
                                    tv_calculation.setText(preferenceManager.getStringValue(VariableBag.CURRENCY, "")+ currencyFormatter(getNumberFormate(0f)));
                                    payableAmount = getNumberFormate(0f);
                                }
                            }
                        });
                        dialog.show();

                    }
                }

            }
        });

    }

    /**
     * Queries availability for the date and person count, passing Type as a string and a fixed
     * "0". The request runs on the io scheduler and the result arrives on the main thread.
     * onCompleted does nothing, so the loader is stopped in onNext or onError.
     */
    public void CheckDate(String booking_date, String no_person) {
        tools.showLoading();

        getCallSociety().CheckFacilityAvailiity("checkAvailiity", preferenceManager.getUniversityId(), facilityId, "" + Type, booking_date, no_person, "0", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parsing error the slot picker is disabled and emptied.
                        // String.valueOf turns a null message into the text "null" rather than
                        // throwing.
                        tools.stopLoading();
                        ResetSpinner();
                        Tools.toast(BookAllTypeFacilityActivity.this, String.valueOf(e.getMessage()), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The subscriber is untyped, so the reply is cast here. A response of
                        // another type would throw ClassCastException.
                        FacilityAvailabilityResponse response = (FacilityAvailabilityResponse) o;
                        tools.stopLoading();
                        // A null reply only stops the loader and leaves the previous slot state on
                        // screen.
                        if (response != null) {
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // A new slot list clears any earlier selection and sets the amount
                                // to 0 before the adapter is replaced. The book button is enabled
                                // here even with no slot chosen, and btnBook then catches the
                                // missing slot.
                                if (response.getTimeSlot().size() > 0) {
                                    btnbook.setEnabled(true);
                                    SelectedTimeSlot.clear();
                                    tv_calculation.setText(preferenceManager.getStringValue(VariableBag.CURRENCY,"")+ currencyFormatter(getNumberFormate(0.0f)));
                                    payableAmount = getNumberFormate(0f);
                                    setSpinner(response);
                                } else {
                                    // A successful reply with no slots shows the "no time slot"
                                    // text through ResetSpinner.
                                    btnbook.setEnabled(false);
                                    ResetSpinner();
                                }
                            } else {
                                // A non-success status also shows the server's message.
                                btnbook.setEnabled(false);
                                ResetSpinner();
                                Tools.toast(BookAllTypeFacilityActivity.this, response.getMessage(), VariableBag.ERROR);
                            }

                        }
                    }
                });
    }

    /**
     * Returns the slot picker to the "no slots" state: no selection, a zero amount, booking
     * disabled and an empty adapter if one exists. The slot field stays disabled until setSpinner
     * enables it after the next successful CheckDate.
     */
    @SuppressLint("DefaultLocale")
    public void ResetSpinner() {
        tv_select_time.setText(preferenceManager.getJSONKeyStringObject("no_time_slot"));
        SelectedTimeSlot.clear();
        btnbook.setEnabled(false);
        tv_calculation.setText(preferenceManager.getStringValue(VariableBag.CURRENCY, "")+ currencyFormatter(getNumberFormate(0.0f)));
        payableAmount = getNumberFormate(0f);
        if (spinnerAdapterMultiSelect != null) {
            spinnerAdapterMultiSelect.upDate(new ArrayList<>());
        }
        tv_select_time.setEnabled(false);
    }


    /**
     * Checks in this order: a date is entered, at least one slot is confirmed, and the person
     * count is between 1 and person_limit. The first check that fails shows its own message in the
     * shared error dialog. With person_limit 4, a count of "0" reaches the last branch and shows
     * the limit 4.
     */
    @OnClick(R.id.btnbook)
    public void btnBook() {
        if (et_date.getText().toString().trim().isEmpty()) {
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("select_booking_date"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.hideCancelButton(true);
            fincasysDialog.show();
        } else if (SelectedTimeSlot.size() < 1) {
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("add_start_time_end_time"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.hideCancelButton(true);
            fincasysDialog.show();
        } else if (SelectedPersonCount != null && !SelectedPersonCount.equalsIgnoreCase("0") && Integer.parseInt(SelectedPersonCount) <= person_limit) {
            Intent intent = new Intent(this, PaymentFetchDataActivity.class);
            PaymentPayload paymentPayload = new PaymentPayload();
            paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_FACILITY);
            paymentPayload.setPaymentForName("" + facility_name);
            paymentPayload.setPaymentDesc(facility_name);
            // The payment amount is the slot-based payableAmount, while the facility amount below
            // is the tax-included total taken from the details.
            paymentPayload.setPaymentAmount(payableAmount);
            paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("facility"));
            paymentPayload.setFacilityId(facilityId);
            paymentPayload.setFacilityAmount(grandTotal+"");
            paymentPayload.setPaymentBalanceSheetId(BalacesheetId);
            // The facility type is sent as "0" whatever Type holds, and the day and month fields
            // are sent as empty strings for this kind of booking.
            paymentPayload.setFacilityType("0");
            paymentPayload.setBookingStartTimeDays("");
            paymentPayload.setBookingEndTimeDays("");

            paymentPayload.setBookingSelectedIds(SelectedTimeSlot);

            paymentPayload.setBookedDate(et_date.getText().toString());
            paymentPayload.setMonth("");
            paymentPayload.setPerson(SelectedPersonCount);
            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentPayload", paymentPayload);
            intent.putExtras(bundle);
            FacilityConnector.getInstance().changeState(true);
            startActivity(intent);
            // Closes the facility details screen kept in Delegate if it is still alive, then this
            // screen, so returning from payment does not land on either of them.
            if (Delegate.facilityDetails!=null && !Delegate.facilityDetails.isDestroyed()){
                Delegate.facilityDetails.finish();
            }
            finish();
        } else {
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("add_number_of_person_less_then_or_equal_to") + person_limit);
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.hideCancelButton(true);
            fincasysDialog.show();
        }
    }


    /**
     * Parses the two-decimal string and formats it with thousands grouping and no fraction digits.
     * For example, "1234.56" gives "1,235" and "0.00" gives "0". A non-numeric string throws
     * NumberFormatException.
     */
    public String currencyFormatter(String myNumber) {
        double m = Double.parseDouble(myNumber);
        DecimalFormat formatter = new DecimalFormat("#,###");
        return formatter.format(m);

    }

    public String getNumberFormate(float number) {
        // Locale.US forces "." as the decimal separator, so the result can be read back by
        // Float.parseFloat and Double.parseDouble even when the device locale uses ",". For
        // example, 7.5f gives "7.50".
        return String.format(Locale.US, "%.2f", number);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_book_all_type_facility;
    }

    /**
     * Localized labels and the error dialog are set up before the extras are read. Without extras,
     * no fields are filled and no listeners are attached, so the date field and the person spinner
     * do nothing.
     */
    @SuppressLint({"InlinedApi", "InflateParams", "SetTextI18n"})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(Tools.capitalize(facility_name));
        setData();
        Bundle bundle = getIntent().getExtras();
        fincasysDialog = new FincasysDialog(this, FincasysDialog.ERROR_TYPE);
        if (bundle != null) {
            facilityFullDetailsResponse = (FacilityFullDetailsResponse) bundle.getSerializable("facilityFullDetailsResponse");
            facilityId = facilityFullDetailsResponse.getFacilityId();
            facility_name = facilityFullDetailsResponse.getFacilityName();

            getSupportActionBar().setTitle(Tools.capitalize(facility_name));
            // These parses throw if the details hold a non-numeric type, limit or amount.
            Type = Integer.parseInt(facilityFullDetailsResponse.getFacilityType());
            person_limit = Integer.parseInt(facilityFullDetailsResponse.getPersonLimit());
            grandTotal = Float.parseFloat(facilityFullDetailsResponse.getFacility_amount_included_tax());
            BalacesheetId = facilityFullDetailsResponse.getBalancesheetId();
            Amount = Float.parseFloat(facilityFullDetailsResponse.getFacilityAmount());
            tv_facility_amount_without_gst.setText(preferenceManager.getStringValue(VariableBag.CURRENCY,"")+ currencyFormatter(getNumberFormate(Amount)));
            tv_calculation.setText(preferenceManager.getStringValue(VariableBag.CURRENCY,"")+ currencyFormatter(getNumberFormate(grandTotal)));
            // Until a slot is confirmed, the payable amount and its label show the tax-included
            // total.
            payableAmount = getNumberFormate(grandTotal);

            List<String> personData = new ArrayList<>();
            // Builds the choices "1" to person_limit. If person_limit is 0 or less the list is
            // empty and no listeners are attached, so the date field cannot be used.
            for (int i = 1; i <= person_limit; i++) {
                personData.add("" + i);
            }
            if (personData.size() > 0) {

                ArrayAdapter<String> arrayAdapterPersion = new ArrayAdapter<>(BookAllTypeFacilityActivity.this, R.layout.spinner_item, personData);
                arrayAdapterPersion.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerPerson.setAdapter(arrayAdapterPersion);
                // Opens the date picker with the current text. Choosing a date formats it into the
                // field, records the selected person count and runs an availability check.
                et_date.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        DateSelectDialogFragment dateSelectDialogFragment =
                                new DateSelectDialogFragment(et_date.getText().toString(), false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                                    @Override
                                    public void onDateSelect(String strDate) {
                                        et_date.setText(Tools.getFormattedDate(strDate));
                                        et_date.setTag("1");
                                        if (personData != null) {
                                            if (personData.size() > 0) {
                                                if (spinnerPerson.getAdapter().getCount() > 0) {
                                                    // The count is taken by spinner position from the
                                                    // same list that backs the adapter, so it matches
                                                    // the displayed item.
                                                    SelectedPersonCount = personData.get(spinnerPerson.getSelectedItemPosition());
                                                    CheckDate(et_date.getText().toString(), spinnerPerson.getSelectedItem().toString());
                                                }
                                            }
                                        }

                                    }
                                });
                        dateSelectDialogFragment.show(getSupportFragmentManager(), "Select Booking Date");
                    }
                });
                // Re-checks availability whenever the person count changes after a date has been
                // chosen. This includes the first selection callback that Android sends when the
                // spinner is first laid out, which does nothing here because the date is still
                // empty at that point.
                spinnerPerson.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (et_date.getText().toString().trim().length() > 0) {
                            SelectedPersonCount = personData.get(position);
                            CheckDate(et_date.getText().toString(), spinnerPerson.getSelectedItem().toString());
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }
}
