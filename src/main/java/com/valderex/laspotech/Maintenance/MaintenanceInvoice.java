/*
 * Shows one maintenance bill and lets the resident pay it or report that it was already paid. The
 * launch extras carry a list entry whose ids drive a details request each time the screen resumes.
 * A successful reply is kept in maintenanceDetailsResponseNew, copied into the bill fields and
 * drawn by setDataNew. The pay button either opens a bottom sheet offering the full, minimum or a
 * typed amount, or goes straight to full payment; each of these routes hands a PaymentPayload to
 * PaymentFetchDataActivity and closes this screen. The already-paid button opens a form screen or,
 * when a request already exists, cancels that request with a second call.
 */
package com.valderex.laspotech.Maintenance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.MaintenanceDetailsResponse;
import com.valderex.laspotech.networkResponce.MaintenanceResponse;
import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.payment.AlreadyPaymentDoneActivity;
import com.valderex.laspotech.payment.AlreadyPaymentDonePayload;
import com.valderex.laspotech.payment.PaymentPayload;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Bill state lives in fields shared by the click handlers and the network callbacks. Both
 * subscriptions observe on the Android main thread, so every write to these fields happens on the
 * UI thread.
 */
public class MaintenanceInvoice extends AppCompatActivity {
    /**
     * String copies of the bill. billNo, balanceSheetId and billName are first set from the launch
     * extras in initCode. Each successful details reply overwrites all of them, in
     * GetNewVersionMaintenanceData and again in setDataNew.
     */
    public String billNo;
    public String billName;
    public String billDesc;
    public String billDate;
    public String billGDate;
    public String billAmount;
    public String amountWithoutGST;
    public String receiveId;
    public String maintenancePayDate;
    public String paymentType;
    public String billType;
    public String gstType;
    public String gst;
    public String billStatus;
    public String balanceSheetId;
    public String lateFee;
    public String maintenanceLateFee;
    /**
     * Mirrors the reply's online-payment flag. The pay handlers read getIsPay() from
     * maintenanceDetailsResponseNew directly, not from this field.
     */
    public boolean isPay = false;
    /**
     * Intent extras captured in onCreate. initCode reads the "maintenanceData" entry from it and
     * closes the screen when there are no extras at all.
     */
    public Bundle bundle;
    /**
     * REST service built in onCreate with the user's credentials. Both the details fetch and the
     * request cancellation go through it.
     */
    private RestCall call;
    public Tools tools;
    /**
     * List entry passed in by the caller. GetNewVersionMaintenanceData takes its maintenance and
     * received-maintenance ids from it, so initCode has to fill it before the first onResume.
     */
    private MaintenanceResponse.Maintenance maintenanceData;
    @BindView(R.id.tvYouArePayingFor)
    public TextView tvYouArePayingFor;
    @BindView(R.id.tv_user_email)
    public TextView tvUserEmail;
    @BindView(R.id.tv_user_unit_name)
    public TextView tvUserUnitName;
    @BindView(R.id.tv_bill_desc)
    public TextView tvBillDesc;
    @BindView(R.id.tv_bill_date)
    public TextView tvBillDate;
    @BindView(R.id.tv_bill_due_date)
    public TextView tvBillDueDate;
    @BindView(R.id.user_pic)
    public CircularImageView user_pic;
    @BindView(R.id.tv_bill_payment_date)
    public TextView tvBillPaymentDate;
    @BindView(R.id.tv_bill_payment_late)
    public TextView tvBillPaymentLate;
    @BindView(R.id.btn_unpaid)
    public TextView btnUnpaid;
    @BindView(R.id.btn_paid)
    public TextView btnPaid;
    @BindView(R.id.new_btn_pay_now)
    public Button new_btn_pay_now;
    @BindView(R.id.new_tv_bill_amount)
    public FincasysTextView new_tv_bill_amount;
    @BindView(R.id.new_rlSubAmount)
    public RelativeLayout new_rlSubAmount;
    @BindView(R.id.new_rlIGST)
    public RelativeLayout new_rlIGST;
    @BindView(R.id.new_viewSubAmount)
    public View new_viewSubAmount;
    @BindView(R.id.new_tvDisAmount)
    public FincasysTextView new_tvDisAmount;
    @BindView(R.id.new_tvSubAmount)
    public FincasysTextView new_tvSubAmount;
    @BindView(R.id.new_tvLateFee)
    public FincasysTextView new_tvLateFee;
    @BindView(R.id.new_tvTotalAmount)
    public FincasysTextView new_tvTotalAmount;
    @BindView(R.id.new_tvPaybaleAmount)
    public FincasysTextView new_tvPaybaleAmount;
    @BindView(R.id.loading)
    public RelativeLayout loading;
    @BindView(R.id.new_version_lyt_paymentDetails)
    public LinearLayout new_version_lyt_paymentDetails;
    @BindView(R.id.new_calculation)
    public LinearLayout new_calculation;
    @BindView(R.id.rlPayableAmount)
    public RelativeLayout rlPayableAmount;
    @BindView(R.id.lyt_bill_pay_date)
    public LinearLayout lyt_bill_pay_date;
    @BindView(R.id.payInfoBottomSheet)
    public RelativeLayout payInfoBottomSheet;
    @BindView(R.id.card_full_pay)
    public LinearLayout card_full_pay;
    @BindView(R.id.txt_full_pay_amount)
    public FincasysTextView txt_full_pay_amount;
    @BindView(R.id.card_min_pay)
    public LinearLayout card_min_pay;
    @BindView(R.id.txt_min_amount)
    public FincasysTextView txt_min_amount;
    @BindView(R.id.txt_maintenanceName)
    public FincasysTextView txt_maintenanceName;
    @BindView(R.id.payment_recipt)
    public RecyclerView payment_recipt;
    @BindView(R.id.tv_currency)
    public TextView tv_currency;
    @BindView(R.id.btnAlreadyPaid)
    public FincasysButton btnAlreadyPaid;
    @BindView(R.id.MaintenanceInvoiceBillDateTitle)
    public TextView MaintenanceInvoiceBillDateTitle;
    @BindView(R.id.MaintenanceInvoiceDueDateTitle)
    public TextView MaintenanceInvoiceDueDateTitle;
    @BindView(R.id.MaintenanceInvoicePayDateTitle)
    public TextView MaintenanceInvoicePayDateTitle;
    @BindView(R.id.MaintenanceInvoiceLateFeeTitle)
    public TextView MaintenanceInvoiceLateFeeTitle;
    @BindView(R.id.MaintenanceInvoiceDescriptionTitle)
    public TextView MaintenanceInvoiceDescriptionTitle;
    @BindView(R.id.MaintenanceInvoiceAmountTitle)
    public TextView MaintenanceInvoiceAmountTitle;
    @BindView(R.id.MaintenanceInvoicenew_tvDis)
    public TextView MaintenanceInvoicenew_tvDis;
    @BindView(R.id.MaintenanceInvoiceSubAmountTitle)
    public TextView MaintenanceInvoiceSubAmountTitle;
    @BindView(R.id.MaintenanceInvoiceReceivedAmountTitle)
    public TextView MaintenanceInvoiceReceivedAmountTitle;
    @BindView(R.id.MaintenanceInvoicePayableAmountTitle)
    public TextView MaintenanceInvoicePayableAmountTitle;
    @BindView(R.id.MaintenanceInvoiceLateFeesTitle)
    public TextView MaintenanceInvoiceLateFeesTitle;
    @BindView(R.id.MaintenanceInvoiceSummaryToTitle)
    public TextView MaintenanceInvoiceSummaryToTitle;
    @BindView(R.id.MaintenanceInvoiceBilledToTitle)
    public TextView MaintenanceInvoiceBilledToTitle;
    @BindView(R.id.MaintenanceInvoicePaidDetailsTitle)
    public TextView MaintenanceInvoicePaidDetailsTitle;

    /**
     * Behaviours for the payment-options sheet and the custom-amount sheet. Each handler looks
     * them up again with BottomSheetBehavior.from on the view before changing state, so the fields
     * hold whichever lookup ran last.
     */
    public BottomSheetBehavior bottomSheetBehavior, bottomSheetBehavior2;

    @BindView(R.id.new_relViewLateFee)
    public RelativeLayout new_relViewLateFee;

    @BindView(R.id.choose_amount)
    public TextView choose_amount;
    @BindView(R.id.pay_total_amount)
    public TextView pay_total_amount;
    @BindView(R.id.pay_min_amount)
    public TextView pay_min_amount;
    @BindView(R.id.pay_custom)
    public TextView pay_custom;
    @BindView(R.id.enter_amount)
    public TextView enter_amount;
    @BindView(R.id.btn_pay_custom)
    public FincasysButton btn_pay_custom;
    @BindView(R.id.etv_custom_pay)
    public FincasysEditText etv_custom_pay;
    @BindView(R.id.CustompayBottomSheet)
    public RelativeLayout CustompayBottomSheet;
    @BindView(R.id.lin_late)
    public LinearLayout linLate;
    @BindView(R.id.customPay)
    public LinearLayout customPay;
    public PreferenceManager preferenceManager;
    /**
     * Tax amounts copied as strings from the details reply in setDataNew.
     */
    public String IGSTAmount, CGSTAmount, SGSTAmount;
    /**
     * Latest details reply with a success status. It stays null until the first fetch succeeds.
     * Each click handler that reads it checks for null first, so taps made before data arrives do
     * nothing or only show a toast.
     */
    public MaintenanceDetailsResponse maintenanceDetailsResponseNew;

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Hides the payment-options sheet and collapses its behaviour, so the next tap on the pay
        // button opens it from a known state.
        payInfoBottomSheet.setVisibility(View.GONE);
        bottomSheetBehavior = BottomSheetBehavior.from(payInfoBottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }

    @OnClick(R.id.imgClose2)
    public void imgClose2() {
        // Clears the typed amount so the custom sheet opens empty next time. The keyboard is
        // dismissed before both sheets are hidden, because it could otherwise stay up over the
        // invoice.
        etv_custom_pay.setText("");
        Tools.hideSoftKeyboard(this, etv_custom_pay);
        payInfoBottomSheet.setVisibility(View.GONE);
        CustompayBottomSheet.setVisibility(View.GONE);
        bottomSheetBehavior = BottomSheetBehavior.from(payInfoBottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnClick(R.id.customPay)
    public void customPay() {
        // Needs loaded details, since the amount checks compare against the reply's total and
        // minimum.
        if (maintenanceDetailsResponseNew != null) {
            // Swaps the options sheet for the custom-amount sheet, expanded and not draggable. The
            // only way out is the close icon or the proceed button.
            payInfoBottomSheet.setVisibility(View.GONE);
            CustompayBottomSheet.setVisibility(View.VISIBLE);
            bottomSheetBehavior2 = BottomSheetBehavior.from(CustompayBottomSheet);
            bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior2.setDraggable(false);
            // The listener is replaced on every open. It reads maintenanceDetailsResponseNew when
            // tapped, so it always checks against the most recent reply.
            btn_pay_custom.setOnClickListener(view -> {
                // A typed amount is accepted only when minimum ≤ amount ≤ total, both ends
                // inclusive. For example, with a total of 1500 and a minimum of 500, 1500 and 500
                // both go through, 1600 gets the maximum-amount toast and 400 gets the
                // below-minimum toast. An empty amount, a lone "." or "0" (nothing to pay), or
                // any with online payment off, goes to MaintenanceInvoicePayClickListener, which
                // refuses it with the minimum or says that payment is off.
                if (etv_custom_pay.getText().toString().trim().matches("|\\.|0") || !maintenanceDetailsResponseNew.getIsPay()) {
                    new MaintenanceInvoicePayClickListener(this).onClick(view);
                    return;
                }
                if (Float.parseFloat(etv_custom_pay.getText().toString()) <= maintenanceDetailsResponseNew.getTotalPayAmount()) {
                    if (Float.parseFloat(etv_custom_pay.getText().toString()) < maintenanceDetailsResponseNew.getMinimuPayAmount()) {
                        Tools.toast(this,preferenceManager.getJSONKeyStringObject("amount_less_than_min_amount"),VariableBag.ERROR);
                    } else {
                        // Reached only for an accepted amount. The payload mirrors the one built
                        // for the full and minimum cards, except that the amount comes from the
                        // text field.
                        Intent intent = new Intent(this, PaymentFetchDataActivity.class);
                        PaymentPayload paymentPayload = new PaymentPayload();
                        paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_MAINTENANCE);
                        paymentPayload.setPaymentForName(maintenanceDetailsResponseNew.getMaintenanceName() + "");
                        paymentPayload.setPaymentDesc(Tools.capitalize(maintenanceDetailsResponseNew.getMaintenanceDescription()));
                        // The amount is passed on exactly as typed, as text; for example "750.5"
                        // stays "750.5" and is not reformatted to two decimals.
                        paymentPayload.setPaymentAmount(etv_custom_pay.getText().toString());
                        paymentPayload.setPaymentLateFee(maintenanceDetailsResponseNew.getLate_fees_amount());
                        paymentPayload.setPaymentDiscountAmount(maintenanceDetailsResponseNew.getYour_discount_on_full_amount());
                        paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("maintenance"));
                        // "1" marks a payment of less than or equal to the total chosen by the
                        // user; the minimum card also sends "1", and only full-amount payments
                        // send "0".
                        paymentPayload.setCustomAmount("1");
                        paymentPayload.setPaymentMaintenanceId(maintenanceDetailsResponseNew.getMaintenanceId());
                        paymentPayload.setPaymentReceivedMaintenanceId(maintenanceDetailsResponseNew.getReceiveMaintenanceId());
                        paymentPayload.setPaymentBalanceSheetId(maintenanceDetailsResponseNew.getBalancesheetId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("paymentPayload", paymentPayload);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        tools.activity_anim(this);
                        // Closing after the launch removes the invoice from the back stack, so
                        // returning from payment does not show this bill's old figures.
                        finish();
                    }
                } else {
                    String minAmount = getResources().getString(R.string.maximum_amount);
                    // The maximum-amount message is a format string filled with the reply's
                    // display total, e.g. "1,500.00", rather than the raw number.
                    String finalMinAmount = String.format(minAmount, maintenanceDetailsResponseNew.getTotal_payble_amount_view() + "");
                    Tools.toast(this,finalMinAmount,VariableBag.ERROR);
                }
            });
        }

    }

    @OnClick(R.id.btnAlreadyPaid)
    @SuppressLint("SetTextI18n")
    public void btnAlreadyPaid() {
        // Does nothing until details have loaded, because both branches need ids from the reply.
        if (maintenanceDetailsResponseNew == null) {
            return;
        }
        // An open payment request exists, so this tap offers to cancel that request instead of
        // filing a new one.
        if (maintenanceDetailsResponseNew.isAlready_request()) {
            FincasysDialog fincasysDialog = new FincasysDialog(this, 4);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_cancel_payment_request"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("cancel_payment"));
            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("close"));
            fincasysDialog.setCancelClickListener(dialog -> fincasysDialog.dismiss());
            fincasysDialog.setCancelable(false);
            // Confirming starts the cancellation call and then dismisses the dialog. The call's
            // result closes the screen or shows the server's message.
            fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                deleteRequest();
                fincasysDialog.dismiss();
            });

            fincasysDialog.show();

        } else {
            // No open request: the form screen receives the bill's ids, the total payable, whether
            // custom amounts are accepted and the minimum request amount. This screen stays open,
            // so onResume fetches the bill again when the user returns.
            Intent intent = new Intent(this, AlreadyPaymentDoneActivity.class);
            AlreadyPaymentDonePayload alreadyPaymentDonePayload = new AlreadyPaymentDonePayload();
            alreadyPaymentDonePayload.setMaintenanceId(maintenanceDetailsResponseNew.getMaintenanceId());
            alreadyPaymentDonePayload.setReceivedMaintenanceId(maintenanceDetailsResponseNew.getReceiveMaintenanceId());
            alreadyPaymentDonePayload.setBalanceSheetId(maintenanceDetailsResponseNew.getBalancesheetId());
            alreadyPaymentDonePayload.setPaidFor(maintenanceDetailsResponseNew.getMaintenanceName());
            alreadyPaymentDonePayload.setTransactionAmount(maintenanceDetailsResponseNew.getTotal_payble_amount());
            alreadyPaymentDonePayload.setMaintenance(true);
            alreadyPaymentDonePayload.setCustomAmount(maintenanceDetailsResponseNew.getAccept_custom_amount());
            alreadyPaymentDonePayload.setMinimumAmount(maintenanceDetailsResponseNew.getMinimumPaidRequestAmount());
            alreadyPaymentDonePayload.setRequestType("0");
            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentPayload", alreadyPaymentDonePayload);
            intent.putExtras(bundle);
            tools.activity_anim(this);
            startActivity(intent);
        }

    }

    /**
     * Cancels the open payment request named by the reply's payment_request_id. It is reached only
     * from the confirm button, after btnAlreadyPaid has checked that the reply is loaded.
     */
    public void deleteRequest() {
        tools.showLoading();
        call.deletePaymentRequest("deleteRequest", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                maintenanceDetailsResponseNew.getPayment_request_id(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(MaintenanceInvoice.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observable's items are cast to CommonResponse. On a success status
                        // the screen closes and the server's message is shown; otherwise the
                        // message is shown as an error and the invoice stays open.
                        CommonResponse commonResponse = (CommonResponse) o;
                        tools.stopLoading();
                        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            finish();
                            Tools.toast(MaintenanceInvoice.this, commonResponse.getMessage(), VariableBag.SUCCESS);
                        } else {
                            Tools.toast(MaintenanceInvoice.this, commonResponse.getMessage(), VariableBag.ERROR);
                        }

                    }
                });
    }

    /**
     * Maps the payment-type code to a localised label: "0" cash, "1" cheque, "2" online; null or
     * any other code yields an empty string. For example, "1" returns the text stored under
     * "by_cheque".
     */
    private String getPaymentType(String paymentType) {
        String payment_type;
        if (paymentType != null && paymentType.equalsIgnoreCase("0")) {
            payment_type = preferenceManager.getJSONKeyStringObject("by_cash");
        } else if (paymentType != null && paymentType.equalsIgnoreCase("1")) {
            payment_type = preferenceManager.getJSONKeyStringObject("by_cheque");
        } else if (paymentType != null && paymentType.equalsIgnoreCase("2")) {
            payment_type = preferenceManager.getJSONKeyStringObject("by_online");
        } else {
            payment_type = "";
        }
        return payment_type;
    }

    @SuppressLint("SetTextI18n")
    public void initCode() {
        // Fills every static label before data arrives, so the screen shows localised titles while
        // loading.
        setData();
        Tools.displayImageProfileCir(this, user_pic, preferenceManager.getKeyValueString("userProfile"));
        tvUserEmail.setText("" + preferenceManager.getKeyValueString("email"));
        tvUserUnitName.setText("" + preferenceManager.getKeyValueString("firstName") + " " + preferenceManager.getKeyValueString("lastName"));
        tv_currency.setText("" + preferenceManager.getKeyValueString(VariableBag.CURRENCY));

        // Pulls the list entry from the extras. The bill number, balance-sheet id and name shown
        // in the title come from here until the details reply replaces them.
        if (bundle != null) {
            maintenanceData = (MaintenanceResponse.Maintenance) bundle.getSerializable("maintenanceData");
            billNo = maintenanceData.getBillNo();
            balanceSheetId = maintenanceData.getBalanceSheetId();
            billName = maintenanceData.getMaintenanceName();
        } else {
            finish();
        }

        // The theme must supply an action bar, or requireNonNull throws a NullPointerException
        // here. The up arrow it enables is handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + Tools.capitalize(billName));
        // The options sheet is made non-draggable, so it closes only through imgClose or a choice.
        bottomSheetBehavior = BottomSheetBehavior.from(payInfoBottomSheet);
        bottomSheetBehavior.setDraggable(false);
    }

    @OnClick(R.id.new_btn_pay_now)
    @SuppressLint("SetTextI18n")
    public void new_btn_pay_now() {
        // Without loaded details only a toast is shown.
        if (maintenanceDetailsResponseNew != null) {
            // When custom amounts are accepted, the options sheet is filled and shown. Otherwise
            // the tap pays the full payable amount straight away.
            if (maintenanceDetailsResponseNew.getAccept_custom_amount()) {
                txt_maintenanceName.setText("" + maintenanceDetailsResponseNew.getMaintenanceName());
                txt_full_pay_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponseNew.getTotal_payble_amount_view());
                if (maintenanceDetailsResponseNew.getAccept_custom_amount()) {
                    customPay.setVisibility(View.VISIBLE);
                } else {
                    customPay.setVisibility(View.GONE);
                }
                // A minimum of exactly "0.00" hides both the minimum card and the custom-amount
                // entry, so only full payment remains. For example, minimum "500.00" shows both,
                // and "0.00" leaves the full card alone.
                if (maintenanceDetailsResponseNew.getMinimum_pay_amount().trim().equalsIgnoreCase("0.00")) {
                    card_min_pay.setVisibility(View.GONE);
                    customPay.setVisibility(View.GONE);
                } else {
                    card_min_pay.setVisibility(View.VISIBLE);
                    txt_min_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponseNew.getMinimum_pay_amount());
                }
                // Card listeners are reassigned on each tap and read the current reply when
                // clicked. With online payment off, each card only shows a warning dialog.
                card_full_pay.setOnClickListener(view -> {
                    if (maintenanceDetailsResponseNew.getIsPay()) {
                        Intent intent = new Intent(this, PaymentFetchDataActivity.class);
                        PaymentPayload paymentPayload = new PaymentPayload();
                        paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_MAINTENANCE);
                        paymentPayload.setPaymentForName(maintenanceDetailsResponseNew.getMaintenanceName() + "");
                        paymentPayload.setPaymentDesc(Tools.capitalize(maintenanceDetailsResponseNew.getMaintenanceDescription()));
                        // Full payment uses the total payable string and the custom flag "0".
                        paymentPayload.setPaymentAmount(maintenanceDetailsResponseNew.getTotal_payble_amount());
                        paymentPayload.setPaymentLateFee(maintenanceDetailsResponseNew.getLate_fees_amount());
                        paymentPayload.setPaymentDiscountAmount(maintenanceDetailsResponseNew.getYour_discount_on_full_amount());
                        paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("maintenance"));
                        paymentPayload.setPaymentMaintenanceId(maintenanceDetailsResponseNew.getMaintenanceId());
                        paymentPayload.setPaymentReceivedMaintenanceId(maintenanceDetailsResponseNew.getReceiveMaintenanceId());
                        paymentPayload.setPaymentBalanceSheetId(maintenanceDetailsResponseNew.getBalancesheetId());
                        paymentPayload.setCustomAmount("0");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("paymentPayload", paymentPayload);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        tools.activity_anim(this);
                        finish();
                    } else {
                        FincasysDialog fincasysDialog = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
                        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
                        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("ok"));
                        fincasysDialog.setCancelClickListener(dialog -> fincasysDialog.dismiss());
                        fincasysDialog.show();
                    }

                });
                card_min_pay.setOnClickListener(view -> {
                    if (maintenanceDetailsResponseNew.getIsPay()) {
                        Intent intent = new Intent(this, PaymentFetchDataActivity.class);
                        PaymentPayload paymentPayload = new PaymentPayload();
                        paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_MAINTENANCE);
                        paymentPayload.setPaymentForName(maintenanceDetailsResponseNew.getMaintenanceName() + "");
                        paymentPayload.setPaymentDesc(Tools.capitalize(maintenanceDetailsResponseNew.getMaintenanceDescription()));
                        // Minimum payment sends the reply's minimum amount with the custom flag
                        // "1".
                        paymentPayload.setPaymentAmount(maintenanceDetailsResponseNew.getMinimum_pay_amount());
                        paymentPayload.setPaymentLateFee(maintenanceDetailsResponseNew.getLate_fees_amount());
                        paymentPayload.setPaymentDiscountAmount(maintenanceDetailsResponseNew.getYour_discount_on_full_amount());
                        paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("maintenance"));
                        paymentPayload.setCustomAmount("1");
                        paymentPayload.setPaymentMaintenanceId(maintenanceDetailsResponseNew.getMaintenanceId());
                        paymentPayload.setPaymentReceivedMaintenanceId(maintenanceDetailsResponseNew.getReceiveMaintenanceId());
                        paymentPayload.setPaymentBalanceSheetId(maintenanceDetailsResponseNew.getBalancesheetId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("paymentPayload", paymentPayload);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        tools.activity_anim(this);
                        finish();
                    } else {
                        FincasysDialog fincasysDialog = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
                        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        fincasysDialog.setConfirmClickListener(dialog -> fincasysDialog.dismiss());
                        fincasysDialog.show();
                    }
                });
                // Shown only after both card listeners are set, so a card tapped as soon as the
                // sheet appears already has its handler.
                payInfoBottomSheet.setVisibility(View.VISIBLE);
                bottomSheetBehavior = BottomSheetBehavior.from(payInfoBottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehavior.setDraggable(false);
            } else {
                // The same full-payment payload as the full card, built without showing the sheet.
                if (maintenanceDetailsResponseNew.getIsPay()) {

                    Intent intent = new Intent(this, PaymentFetchDataActivity.class);
                    PaymentPayload paymentPayload = new PaymentPayload();
                    paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_MAINTENANCE);
                    paymentPayload.setPaymentForName(maintenanceDetailsResponseNew.getMaintenanceName() + "");
                    paymentPayload.setPaymentDesc(Tools.capitalize(maintenanceDetailsResponseNew.getMaintenanceDescription()));
                    paymentPayload.setPaymentAmount(maintenanceDetailsResponseNew.getTotal_payble_amount());
                    paymentPayload.setPaymentLateFee(maintenanceDetailsResponseNew.getLate_fees_amount());
                    paymentPayload.setPaymentDiscountAmount(maintenanceDetailsResponseNew.getYour_discount_on_full_amount());
                    paymentPayload.setCustomAmount("0");
                    paymentPayload.setPaymentFor(preferenceManager.getJSONKeyStringObject("maintenance"));
                    paymentPayload.setPaymentMaintenanceId(maintenanceDetailsResponseNew.getMaintenanceId());
                    paymentPayload.setPaymentReceivedMaintenanceId(maintenanceDetailsResponseNew.getReceiveMaintenanceId());
                    paymentPayload.setPaymentBalanceSheetId(maintenanceDetailsResponseNew.getBalancesheetId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("paymentPayload", paymentPayload);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    tools.activity_anim(this);
                    finish();

                } else {
                    FincasysDialog fincasysDialog = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
                    fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
                    fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    fincasysDialog.setConfirmClickListener(dialog -> fincasysDialog.dismiss());
                    fincasysDialog.show();

                }
            }
        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("else"), 1);
        }
    }


    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    private void setDataNew(MaintenanceDetailsResponse maintenanceData) {
        billStatus = maintenanceData.getReceiveMaintenanceStatus();
        billAmount = maintenanceData.getMaintenceAmount();
        amountWithoutGST = maintenanceData.getAmountWithoutGst();
        billName = maintenanceData.getMaintenanceName();
        billDesc = maintenanceData.getMaintenanceDescription();
        billGDate = maintenanceData.getCreatedDate();
        billDate = maintenanceData.getEndDate();
        receiveId = maintenanceData.getReceiveMaintenanceId();
        maintenancePayDate = maintenanceData.getReceiveMaintenanceDate();
        paymentType = maintenanceData.getPaymentType();
        isPay = maintenanceData.getIsPay();
        lateFee = maintenanceData.getLateFees();
        // The late-fee line uses the reply's display text, with a leading space after its title.
        tvBillPaymentLate.setText(" " + maintenanceData.getLateFeeView());
        billType = maintenanceData.getIsTaxble();
        gstType = maintenanceData.getTaxbleType();
        gst = maintenanceData.getGst();
        IGSTAmount = (maintenanceData.getIgstAmount() != null && maintenanceData.getIgstAmount().length() > 0) ? maintenanceData.getIgstAmount() : maintenanceData.getIgstAmount();
        CGSTAmount = (maintenanceData.getCgstAmount() != null && maintenanceData.getCgstAmount().length() > 0) ? maintenanceData.getCgstAmount() : maintenanceData.getCgstAmount();
        SGSTAmount = (maintenanceData.getSgstAmount() != null && maintenanceData.getSgstAmount().length() > 0) ? maintenanceData.getSgstAmount() : maintenanceData.getSgstAmount();
        tvBillDate.setText("" + billGDate);
        tvBillDueDate.setText("" + billDate);
        tvBillDesc.setText("" + billDesc);
        // The already-paid button is hidden on a paid bill. Otherwise its label depends on whether
        // a request is already pending.
        if (!maintenanceData.getReceiveMaintenanceStatus().equalsIgnoreCase("1")) {
            if (maintenanceData.isAlready_request()) {
                btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("cancel_payment_request"));
            } else {
                btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("already_paid"));
            }
        } else {
            btnAlreadyPaid.setVisibility(View.GONE);
        }
        // Paid bills show the pay date followed by the payment-type label from getPaymentType, and
        // hide the pay button.
        if (billStatus.equalsIgnoreCase("1")) {
            lyt_bill_pay_date.setVisibility(View.VISIBLE);
            tvBillPaymentDate.setText("" + maintenancePayDate + getPaymentType(paymentType));
            btnPaid.setVisibility(View.VISIBLE);
            btnUnpaid.setVisibility(View.GONE);
            new_btn_pay_now.setVisibility(View.GONE);
        } else {
            lyt_bill_pay_date.setVisibility(View.GONE);
            btnPaid.setVisibility(View.GONE);
            btnUnpaid.setVisibility(View.VISIBLE);
            // Status "2" relabels the unpaid badge as partial with a pink background; the pay
            // button stays visible so the rest can be paid.
            if (billStatus.equalsIgnoreCase("2")) {
                btnUnpaid.setText(preferenceManager.getJSONKeyStringObject("partial"));
                btnUnpaid.setBackground(getResources().getDrawable(R.drawable.bg_corner_pink_lite));
            }
            new_btn_pay_now.setVisibility(View.VISIBLE);
        }

        // Paid bill: the discount and received figures describe what was settled.
        if (maintenanceData.getReceiveMaintenanceStatus().equalsIgnoreCase("1")) {
            String discountPer = "0";
            // The percentage is shown only when the discount amount is not the exact string
            // "0.00"; with "0.00" the title reads "(0 %)".
            if (!maintenanceData.getDiscount_amount().equalsIgnoreCase("0.00")) {
                discountPer = maintenanceData.getDiscount_per();
            }
            MaintenanceInvoicenew_tvDis.setText(preferenceManager.getJSONKeyStringObject("discount") + " (" + discountPer + " %)");
            new_tvDisAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceData.getDiscount_amount_view());
            new_rlSubAmount.setVisibility(View.VISIBLE);
            new_viewSubAmount.setVisibility(View.VISIBLE);
            // Sub amount = original − discount, printed with two decimals. For example, original
            // "1200" and discount "120" give 1080.00. If either string does not parse, the
            // sub-amount text is left as it was.
            try {
                Float originalAmount = Float.parseFloat(maintenanceData.getOriginal_maintenance_amount());
                Float discountAmount = Float.parseFloat(maintenanceData.getDiscount_amount());
                Float newAmount = originalAmount - discountAmount;
                new_tvSubAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + String.format("%.02f", newAmount));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // maintenanceLateFee is filled by the fetch callback just before setDataNew is called,
            // so it reflects the same reply.
            if (maintenanceLateFee != null) {
                new_tvLateFee.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceLateFee);
                try {
                    // The late-fee row appears only for a positive number. "0.00", or text that
                    // does not parse, hides it.
                    Float lt = Float.parseFloat(maintenanceLateFee);
                    if (lt > 0) {
                        new_relViewLateFee.setVisibility(View.VISIBLE);
                    } else {
                        new_relViewLateFee.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    new_relViewLateFee.setVisibility(View.GONE);
                }
            } else {
                new_relViewLateFee.setVisibility(View.GONE);
            }

            new_tvTotalAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceData.getReceived_amount());
            // The payable row is hidden only when the total payable is exactly "0.00".
            if (maintenanceData.getTotal_payble_amount().equalsIgnoreCase("0.00")) {
                rlPayableAmount.setVisibility(View.GONE);
            } else {
                rlPayableAmount.setVisibility(View.VISIBLE);
                new_tvPaybaleAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceData.getTotal_payble_amount());
            }

            // The payment-details block appears only for a non-null, non-empty receipt list. This
            // overrides the VISIBLE set in the fetch callback.
            if (maintenanceData.getReceipt() != null && maintenanceData.getReceipt().size() > 0) {
                new_version_lyt_paymentDetails.setVisibility(View.VISIBLE);
                setPaidList(maintenanceData.getReceipt());
            } else {
                new_version_lyt_paymentDetails.setVisibility(View.GONE);
            }
        } else {
            // Unpaid or partial bill: the discount is the one granted for paying the full amount
            // now.
            String discountPer = "0";
            if (!maintenanceData.getYour_discount_on_full_amount().equalsIgnoreCase("0.00")) {
                discountPer = maintenanceData.getDiscount_per();
            }
            MaintenanceInvoicenew_tvDis.setText(preferenceManager.getJSONKeyStringObject("discount") + " (" + discountPer + " %)");
            new_tvDisAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceData.getYour_discount_on_full_amount());
            new_rlSubAmount.setVisibility(View.VISIBLE);
            new_viewSubAmount.setVisibility(View.VISIBLE);
            // The sub amount is taken as sent by the server (amount after discount), not computed
            // here.
            new_tvSubAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceData.getMaintence_amount_after_discount());

            // The late fee here comes from the reply's late_fees_amount and uses the same
            // positive-only rule as the paid branch.
            if (maintenanceData.getLate_fees_amount() != null) {
                new_tvLateFee.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceData.getLate_fees_amount());
                try {
                    Float lt = Float.parseFloat(maintenanceData.getLate_fees_amount());
                    if (lt > 0) {
                        new_relViewLateFee.setVisibility(View.VISIBLE);
                    } else {
                        new_relViewLateFee.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    new_relViewLateFee.setVisibility(View.GONE);
                }
            } else {
                new_relViewLateFee.setVisibility(View.GONE);
            }

            new_tvTotalAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceData.getReceived_amount());
            new_tvPaybaleAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceData.getTotal_payble_amount());
            // The row shows only when the total payable parses to more than zero, e.g. "250.00"
            // shows it and "0.00" hides it; the text is set either way.
            if (Float.parseFloat(maintenanceData.getTotal_payble_amount()) > 0) {
                rlPayableAmount.setVisibility(View.VISIBLE);
            } else {
                rlPayableAmount.setVisibility(View.GONE);
            }
            if (maintenanceData.getReceipt() != null && maintenanceData.getReceipt().size() > 0) {
                new_version_lyt_paymentDetails.setVisibility(View.VISIBLE);
                setPaidList(maintenanceData.getReceipt());
            } else {
                new_version_lyt_paymentDetails.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Fetches the bill's details using ids from the launch entry and the stored unit, society,
     * user and language. It runs on every onResume, so the screen refreshes after returning from
     * another screen.
     */
    public void GetNewVersionMaintenanceData() {
        call.getMaintenanceDetails("getMaintenanceDetailsNew", preferenceManager.getUnitId(), preferenceManager.getSocietyId(),
                maintenanceData.getMaintenance_id(), preferenceManager.getRegisteredUserId(),
                maintenanceData.getReceiveMaintenanceId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.setVisibility(View.GONE);
                        Tools.toast(MaintenanceInvoice.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        Log.e("##", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(Object o) {
                        // The item is cast to MaintenanceDetailsResponse. Only a success status
                        // stores it as the current reply and fills the screen.
                        MaintenanceDetailsResponse maintenanceDetailsResponse = (MaintenanceDetailsResponse) o;
                        if (maintenanceDetailsResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            // Stored before anything else so the pay and already-paid handlers see
                            // this reply as soon as the loader is gone.
                            maintenanceDetailsResponseNew = maintenanceDetailsResponse;
                            loading.setVisibility(View.GONE);
                            new_calculation.setVisibility(View.VISIBLE);
                            new_version_lyt_paymentDetails.setVisibility(View.VISIBLE);
                            billStatus = maintenanceDetailsResponse.getReceiveMaintenanceStatus();
                            // billNo is replaced with the maintenance id from the reply, not the
                            // bill number taken from the launch extras.
                            billNo = maintenanceDetailsResponse.getMaintenanceId();
                            billAmount = maintenanceDetailsResponse.getMaintenceAmount();
                            amountWithoutGST = maintenanceDetailsResponse.getAmountWithoutGst();
                            balanceSheetId = maintenanceDetailsResponse.getBalancesheetId();
                            billName = maintenanceDetailsResponse.getMaintenanceName();
                            billDesc = maintenanceDetailsResponse.getMaintenanceDescription();
                            billGDate = maintenanceDetailsResponse.getCreatedDate();
                            billDate = maintenanceDetailsResponse.getEndDate();
                            receiveId = maintenanceDetailsResponse.getReceiveMaintenanceId();
                            maintenancePayDate = maintenanceDetailsResponse.getReceiveMaintenanceDate();
                            paymentType = maintenanceDetailsResponse.getPaymentType();
                            isPay = maintenanceDetailsResponse.getIsPay();
                            lateFee = maintenanceDetailsResponse.getLateFees();
                            // Set only here. setDataNew's paid branch reads this field, so it must
                            // be assigned before the call below.
                            maintenanceLateFee = maintenanceDetailsResponse.getMaintenance_late_fees();
                            billType = maintenanceDetailsResponse.getIsTaxble();
                            gstType = maintenanceDetailsResponse.getTaxbleType();
                            gst = maintenanceDetailsResponse.getGst();
                            tvUserUnitName.setText("" + preferenceManager.getKeyValueString("firstName") + " " + preferenceManager.getKeyValueString("lastName"));
                            tvBillDate.setText("" + billGDate);
                            tvBillDueDate.setText("" + billDate);
                            tvBillDesc.setText("" + billDesc);
                            tvUserEmail.setText("" + preferenceManager.getKeyValueString("email"));
                            // The headline amount is the original amount before discount; the
                            // discounted and payable figures are filled in by setDataNew.
                            new_tv_bill_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + maintenanceDetailsResponse.getOriginal_maintenance_amount());
                            new_rlIGST.setVisibility(View.VISIBLE);
                            // Called last, so the fields above are already set; setDataNew then
                            // copies most of them again from the same reply.
                            setDataNew(maintenanceDetailsResponseNew);
                        } else {
                            Tools.toast(MaintenanceInvoice.this, maintenanceDetailsResponse.getMessage(), VariableBag.ERROR);
                        }
                    }
                });

    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        btnUnpaid.setText(preferenceManager.getJSONKeyStringObject("unpaid"));
        MaintenanceInvoiceBilledToTitle.setText(preferenceManager.getJSONKeyStringObject("billed_to"));
        MaintenanceInvoiceSummaryToTitle.setText(preferenceManager.getJSONKeyStringObject("summary_of_maintenance"));
        MaintenanceInvoiceBillDateTitle.setText(preferenceManager.getJSONKeyStringObject("bill_date")+" : ");
        MaintenanceInvoiceDueDateTitle.setText(preferenceManager.getJSONKeyStringObject("due_date")+" : ");
        MaintenanceInvoicePayDateTitle.setText(preferenceManager.getJSONKeyStringObject("pay_date")+" : ");
        MaintenanceInvoiceLateFeeTitle.setText(preferenceManager.getJSONKeyStringObject("late_fee")+" : ");
        MaintenanceInvoiceDescriptionTitle.setText(preferenceManager.getJSONKeyStringObject("description"));
        MaintenanceInvoiceAmountTitle.setText(preferenceManager.getJSONKeyStringObject("amount"));
        MaintenanceInvoicenew_tvDis.setText(preferenceManager.getJSONKeyStringObject("discount_10_00"));
        MaintenanceInvoiceSubAmountTitle.setText(preferenceManager.getJSONKeyStringObject("sub_amount"));
        MaintenanceInvoiceReceivedAmountTitle.setText(preferenceManager.getJSONKeyStringObject("received_amount"));
        MaintenanceInvoicePayableAmountTitle.setText(Tools.capitalize(preferenceManager.getJSONKeyStringObject("payable_amount")));
        new_btn_pay_now.setText(preferenceManager.getJSONKeyStringObject("pay_button"));
        MaintenanceInvoicePaidDetailsTitle.setText(preferenceManager.getJSONKeyStringObject("paid_details"));

        /*bottomsheet*/
        tvYouArePayingFor.setText(preferenceManager.getJSONKeyStringObject("you_are_paying_for"));
        choose_amount.setText(preferenceManager.getJSONKeyStringObject("choose_amount"));
        pay_total_amount.setText(preferenceManager.getJSONKeyStringObject("pay_total_amount"));
        pay_min_amount.setText(preferenceManager.getJSONKeyStringObject("pay_min_amount"));
        pay_custom.setText(preferenceManager.getJSONKeyStringObject("pay_custom"));
        enter_amount.setText(preferenceManager.getJSONKeyStringObject("enter_amount"));
        btn_pay_custom.setText(preferenceManager.getJSONKeyStringObject("proceed_to_pay"));
        MaintenanceInvoiceLateFeesTitle.setText(preferenceManager.getJSONKeyStringObject("late_fee"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_maintenance_invoice);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        bundle = getIntent().getExtras();
        // The service is created with the stored user id and a password that Tools derives from
        // the stored ids and mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        // The loader stays up until the first details reply arrives; the success callback and
        // onError hide it.
        loading.setVisibility(View.VISIBLE);
        initCode();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initCode simply closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate reloads the bill after every return to this screen,
        // such as after the already-paid form.
        GetNewVersionMaintenanceData();
    }


    /**
     * Each call attaches a new layout manager and adapter, so the list always shows the latest
     * reply's receipts.
     */
    public void setPaidList(List<MaintenanceDetailsResponse.Receipt> receiptList) {
        payment_recipt.setVisibility(View.VISIBLE);
        payment_recipt.setLayoutManager(new LinearLayoutManager(this));
        MaintenancePaidReciptAdapter maintenancePaidReciptAdapter = new MaintenancePaidReciptAdapter(this, receiptList);
        payment_recipt.setAdapter(maintenancePaidReciptAdapter);
    }

}
