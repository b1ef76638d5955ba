/*
 * Shows the full detail of one bill and lets the user pay it, report it as already paid, cancel
 * such a report, or open its invoice. Each onResume runs initCode, which reads the serialized bill
 * from the intent extras, shows the progress bar and calls callApi with the bill's master and
 * receive-bill ids; setData fills the fixed labels from localized strings. callApi fetches on an
 * IO thread and, on success, swaps in the first returned bill and runs setUpData, which copies
 * values into fields and sets every row's text and visibility. The click handlers read state that
 * only setUpData fills: billData, isPay, lateFee, discount_amount and billUrl. onCreate must build
 * the REST client before the first onResume uses it, and onPause cancels any pending bill request.
 */
package com.valderex.laspotech.bill;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.InvoiceFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.BillResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.payment.AlreadyPaymentDoneActivity;
import com.valderex.laspotech.payment.AlreadyPaymentDonePayload;
import com.valderex.laspotech.payment.PaymentPayload;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Objects;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillInvoice extends AppCompatActivity {


    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.llGST)
    public LinearLayout llGST;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvCGSTAmount)
    public TextView tvCGSTAmount;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvSGSTAmount)
    public TextView tvSGSTAmount;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvCGST)
    public TextView tvCGST;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvSGST)
    public TextView tvSGST;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rlAmountWithOutGst)
    public LinearLayout rlAmountWithOutGst;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvAmountWithOutGst)
    public TextView tvAmountWithOutGst;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rlIGST)
    public LinearLayout rlIGST;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvIGST)
    public TextView tvIGST;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvIGSTAmount)
    public TextView tvIGSTAmount;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.user_pic)
    public CircularImageView user_pic;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_minimumCharge)
    public TextView tv_minimumCharge;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btn_download_bill)
    public Button btnDownloadBill;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btnAlreadyPaid)
    public Button btnAlreadyPaid;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_bill_name)
    public TextView tvBillName;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_bill_amount)
    public TextView tvBillAmount;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_bill_date)
    public TextView tvBillDate;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_bill_due_date)
    public TextView tvBillDueDate;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_bill_payment_date)
    public TextView tvBillPaymentDate;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_bill_payment_late)
    public TextView tvBillPaymentLate;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_bill_desc)
    public TextView tvBillDesc;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btn_pay_now)
    public Button btnPayNow;
    /**
     * Bound as a TextView despite its prefix; setUpData shows it only for unpaid bills.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btn_unpaid)
    public TextView btnUnpaid;
    /**
     * Hidden while the bill request is pending and shown once a successful response is applied.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.scroll)
    public ScrollView scroll;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_prevUnitDate)
    public TextView tv_prevUnitDate;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_unitReadDate)
    public TextView tv_unitReadDate;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvCurrentUnit)
    public FincasysTextView tvCurrentUnit;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvPreviousUnit)
    public FincasysTextView tvPreviousUnit;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvUsedUnit)
    public FincasysTextView tvUsedUnit;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvPricePerUnit)
    public FincasysTextView tvPricePerUnit;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvFixFee)
    public TextView tvFixFee;
    /**
     * Intent extras read in initCode; null extras close the screen.
     */
    public Bundle bundle;
    /**
     * Starts as the summary passed in the intent and is replaced by the first bill of the detail
     * response; every click handler reads it.
     */
    public BillResponse.Bill billData;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.relViewLateFee)
    public LinearLayout relViewLateFee;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.relViewFixFee)
    public LinearLayout relViewFixFee;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.txt_user_email)
    public TextView tvUserEmail;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.txt_user_name)
    public TextView tvUserUnitName;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvMonth)
    public TextView tvMonth;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvUnits)
    public TextView tvUnits;


    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.relViewDisCount)
    public LinearLayout relViewDisCount;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvDisscount)
    public TextView tvDisscount;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvLateFee)
    public TextView tvLateFee;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvFixedCharge)
    public TextView tvFixedChargeText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvDiscount)
    public TextView tvDiscountText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvSubAmountText)
    public TextView tvSubAmountText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvTotalAmountText)
    public TextView tvTotalAmountText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvBillAmount)
    public TextView tvBillAmountText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvBillAmountLast)
    public TextView tvBillAmountLast;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvlate_fee_applied)
    public TextView tvlate_fee_applied;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicetvBilledtoTitle)
    public TextView BillInvoicetvBilledtoTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoiceSummaryOfTitle)
    public TextView BillInvoiceSummaryOfTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicetvCategoryTitle)
    public TextView BillInvoicetvCategoryTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicetvBilldueDateTitle)
    public TextView BillInvoicetvBilldueDateTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicetvPayDateTitle)
    public TextView BillInvoicetvPayDateTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoiceUnitReadingDateTitle)
    public TextView BillInvoiceUnitReadingDateTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicetvCurrentUnitTitle)
    public TextView BillInvoicetvCurrentUnitTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicetvLatefeeTitle)
    public TextView BillInvoicetvLatefeeTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicetvDescription)
    public TextView BillInvoicetvDescription;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicetvCurrentReadingTitle)
    public TextView BillInvoicetvCurrentReadingTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicePreviousReadingTitle)
    public TextView BillInvoicePreviousReadingTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicetvUnitComsumedTitle)
    public TextView BillInvoicetvUnitComsumedTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicetvPricePerUnitTitle)
    public TextView BillInvoicetvPricePerUnitTitle;
    /**
     * Paid badge, shown only when the bill status is "3".
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.BillInvoicebtn_paid)
    public TextView BillInvoicebtn_paid;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvSubAmount)
    public TextView tvSubAmount;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvTotalAmount)
    public TextView tvTotalAmount;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_list_size)
    public TextView tv_list_size;
    /**
     * Container for the previous-bills list; hidden when the response carries no entries.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.lin_last_bill)
    public LinearLayout lin_last_bill;
    /**
     * Visible from initCode until a successful response arrives.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recy_last_bill)
    public RecyclerView recy_last_bill;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvamount_without_gst)
    public TextView tvamount_without_gst;


    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rlSubAmount)
    public LinearLayout rlSubAmount;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_note)
    public TextView tv_note;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvBillDateTitle)
    public TextView tvBillDateTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.lin_late)
    public LinearLayout linLate;

    /**
     * discount_amount starts at "0" and is reset to "0" on every setUpData run before a discount
     * can replace it; btn_pay_now sends it as the payload's discount.
     */
    public String discount_amount = "0", payDate, payType, noOfUnit;
    /**
     * Plain copies of bill values taken in setUpData; they stay null until the first successful
     * response.
     */
    public String billStatus, billEDate, billGDate, billName, billType, gstType, IGSTAmount, CGSTAmount, SGSTAmount, amountWithoutGST, billAmount, unitPrice, currentUnit, previousUnit, rvBillPhoto, unitPhoto, balanceSheetId, billNo, billUrl, rbId, billDesc;
    public PreferenceManager preferenceManager;
    /**
     * Retrofit-style service built in onCreate; callApi and deleteRequest both go through it.
     */
    private RestCall call;
    /**
     * Held so a new request or onPause can cancel the pending bill fetch.
     */
    private Subscription billSubscription;
    /**
     * Default text colors of the payment-date view, captured before any code recolors it.
     */
    private ColorStateList payDateColors;
    public Tools tools;
    /**
     * Filled from getUser_late_fee in setUpData; shown as the late-fee amount and sent in the
     * payment payload.
     */
    public String lateFee;
    /**
     * isPay mirrors billData.isPay() once data loads; while false, the pay button only shows a
     * warning.
     */
    public boolean isLateFeeApplied=false, isPay = false;

    /**
     * When a payment request already exists, asks for confirmation and cancels it through
     * deleteRequest. Otherwise opens the already-paid screen with a payload serialized under
     * "paymentPayload".
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnAlreadyPaid)
    public void btnAlreadyPaid() {
        // The same flag sets this button's label in setUpData, so the label and the action stay in
        // step.
        if (billData.isAlready_request()) {
            String confirmText = preferenceManager.getJSONKeyStringObject("cancel_payment");
            String cancelText = preferenceManager.getJSONKeyStringObject("close");
            String titleText = preferenceManager.getJSONKeyStringObject("sure_to_cancel_payment_request");

            // The dialog texts are localized strings looked up by key, and the cancel button only
            // dismisses.
            FincasysDialog cpDialog = new FincasysDialog(this, 4);
            cpDialog.setTitleText(titleText);
            cpDialog.setConfirmText(confirmText);
            cpDialog.setCancelText(cancelText);
            cpDialog.setCancelClickListener(FincasysDialog::dismiss);
            cpDialog.setCancelable(false);
            // deleteRequest runs before dismiss; on success it finishes this activity itself.
            cpDialog.setConfirmClickListener(dialog -> {
                deleteRequest();
                dialog.dismiss();
            });
            cpDialog.show();
        } else {

            // The three ids tie the report to this bill and its balance sheet on the receiving
            // screen.
            Intent req = new Intent(BillInvoice.this, AlreadyPaymentDoneActivity.class);
            AlreadyPaymentDonePayload payload = new AlreadyPaymentDonePayload();
            payload.setBillMasterId(billData.getBillMasterId());
            payload.setReceivedBillId(billData.getReceiveBillId());
            payload.setBalanceSheetId(billData.getBalanceSheetId());
            payload.setPaidFor(billData.getBillName());
            // Both the transaction amount and the minimum amount start from the same
            // minimum-paid-request value.
            payload.setTransactionAmount(billData.getMinimumPaidRequestAmount());
            payload.setMinimumAmount(billData.getMinimumPaidRequestAmount());
            payload.setMaintenance(false);
            payload.setRequestType("1");
            Bundle b = new Bundle();
            b.putSerializable("paymentPayload", payload);
            req.putExtras(b);
            startActivity(req);
        }
    }


    /**
     * Does nothing until setUpData has set billUrl, or when Tools.isValidUrl rejects it.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btn_download_bill)
    public void btn_download_bill() {
        if (billUrl != null) {
            if (Tools.isValidUrl(billUrl)) {
                // Appends the language as an extra query parameter joined with "&", so billUrl is
                // expected to already hold a query string; a value ending "?id=5" with language 2
                // becomes "?id=5&language_id=2".
                new InvoiceFragment(billUrl + "&language_id=" + preferenceManager.getLanguageId()).show(getSupportFragmentManager(), "invoiceDialog");
            }
        }
    }


    /**
     * Starts the payment flow with a payload built from the loaded bill, or warns that online
     * payment is off when isPay is false.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btn_pay_now)
    public void btn_pay_now() {
        // isPay stays false until the response is applied, so a tap before then shows the warning
        // dialog.
        if (isPay) {
            Intent req = new Intent(BillInvoice.this, PaymentFetchDataActivity.class);
            PaymentPayload paymentPayload = new PaymentPayload();

            String paymentTypeFor = VariableBag.PAYMENTFORTYPE_BILL;
            String paymentForName = "" + billData.getBillName();
            String paymentDesc = Tools.capitalize(billData.getBillDescription());
            // The raw payable amount is sent here, while the screen displays the separately
            // formatted _view value.
            String paymentAmount = billData.getPaybale_amount();
            // lateFee and discount_amount are the values setUpData left behind; the discount is
            // "0" whenever a late fee applies or no positive discount came back.
            String paymentLateFee = lateFee;

            String paymentDiscountAmount = discount_amount;
            String paymentFor = "Bill";
            String paymentBillId = billData.getBillMasterId();
            String paymentReceivedBillId = billData.getReceiveBillId();
            String paymentBalanceSheetId = billData.getBalanceSheetId();

            paymentPayload.setPaymentTypeFor(paymentTypeFor);
            paymentPayload.setPaymentForName(paymentForName);
            paymentPayload.setPaymentDesc(paymentDesc);
            paymentPayload.setPaymentAmount(paymentAmount);
            paymentPayload.setPaymentLateFee(paymentLateFee);
            paymentPayload.setPaymentDiscountAmount(paymentDiscountAmount);
            paymentPayload.setPaymentFor(paymentFor);
            paymentPayload.setPaymentBillId(paymentBillId);
            paymentPayload.setPaymentReceivedBillId(paymentReceivedBillId);
            paymentPayload.setPaymentBalanceSheetId(paymentBalanceSheetId);

            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentPayload", paymentPayload);
            req.putExtras(bundle);
            startActivity(req);
            // The activity closes after launching payment, so leaving the payment screen does not
            // come back to this bill.
            finish();
        } else {
            // Warning dialog whose only action is to dismiss itself.
            FincasysDialog cpDialog = new FincasysDialog(BillInvoice.this, FincasysDialog.WARNING_TYPE);
            cpDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
            cpDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            cpDialog.hideConfirmButton(false);

            cpDialog.setConfirmClickListener(dialog -> {
                cpDialog.dismiss();

            });
            cpDialog.show();


        }


    }


    /**
     * Sets up the view bindings, preferences and the REST client; loading waits for onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bill_invoice);
        // Binding must follow setContentView, since ButterKnife looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Taken before any recoloring so a paid bill can get the default colors back after an
        // unpaid render set them grey.
        payDateColors = tvBillPaymentDate.getTextColors();
        preferenceManager = new PreferenceManager(BillInvoice.this);


        // The client carries the base URL, app key, user id and a password that Tools derives from
        // university id, user id and stored mobile number. It has to exist before onResume calls
        // callApi.
        call = RestClient.createService(RestCall.class,
                VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        // Provides the loading indicator that deleteRequest shows and hides.
        tools = new Tools(BillInvoice.this);

    }





    /**
     * Fetches full bill details and, on a success status, renders them. Any earlier subscription
     * is cancelled first, so repeated resumes leave only the newest request live. The action name
     * is "getBillDetailsNew", and the receive-bill id is passed before the master id.
     */
    private void callApi(String billMasterId, String receivebillId) {
        if (billSubscription != null) {
            billSubscription.unsubscribe();
        }
        billSubscription = call.getBillListDetails(
                "getBillDetailsNew",
                preferenceManager.getUnitId(),
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                receivebillId,
                billMasterId,
                preferenceManager.getCountryID(),
                preferenceManager.getLanguageId())

                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, not just a lost connection, shows the no-internet message;
                        // the progress bar stays and the content stays hidden.
                        Log.e("retrofitCall", "onError: " + e.getMessage());
                        Tools.toast(BillInvoice.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                    }

                    @Override
                    public void onNext(Object o) {
                        // The stream is untyped, so the response is cast to BillResponse here.
                        BillResponse billResponse = (BillResponse) o;
                        Gson gson = new Gson();
                        gson.toJson(billResponse);

                        // The status is compared to the success code case-insensitively.
                        if (billResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            // Swaps the progress bar for the content before rendering.
                            ps_bar.setVisibility(View.GONE);
                            scroll.setVisibility(View.VISIBLE);
                            // Only the first bill of the list is used, and it replaces the summary
                            // that came in the intent.
                            billData = billResponse.getBill().get(0);
                            setUpData();
                        } else {

                            // On a non-success status the server message is shown and the screen
                            // closes.
                            Tools.toast(BillInvoice.this,
                                    "" + billResponse.getMessage(), Toast.LENGTH_LONG);
                            finish();
                        }
                    }

                });

    }

    /**
     * Cancels the existing payment request named by billData's payment_request_id, behind a
     * loading indicator.
     */
    @SuppressLint("CheckResult")
    public void deleteRequest() {
        tools.showLoading();
        call.deletePaymentRequest("deleteRequest",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                billData.getPayment_request_id(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator is hidden on both the error path and the response
                        // path.
                        tools.hideLoading();
                        Log.e("retrofitCall", "onError: " + e.getMessage());
                        Tools.toast(BillInvoice.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(Object o) {
                        tools.hideLoading();
                        CommonResponse list = (CommonResponse) o;
                        // On success the screen is finished and a success toast is shown;
                        // otherwise it stays open with the server's message as an error toast.
                        if (list.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            finish();
                            Tools.toast(BillInvoice.this,
                                    list.getMessage(),
                                    VariableBag.SUCCESS);

                        } else {
                            Tools.toast(BillInvoice.this,
                                    list.getMessage(),
                                    VariableBag.ERROR);
                        }
                    }
                });
    }

    /**
     * Fills every static title and button label with localized text looked up by key; it does not
     * depend on bill data, so initCode runs it on each resume.
     */
    @SuppressLint("SetTextI18n")
    private void setData() {

        btnPayNow.setText(preferenceManager.getJSONKeyStringObject("pay_now"));
        BillInvoicetvBilledtoTitle.setText(preferenceManager.getJSONKeyStringObject("billed_to"));
        BillInvoiceSummaryOfTitle.setText(preferenceManager.getJSONKeyStringObject("summary_of_bill"));
        BillInvoicetvCategoryTitle.setText(preferenceManager.getJSONKeyStringObject("category"));
        // The three date titles get " : " appended because the value views follow them on the same
        // line.
        tvBillDateTitle.setText(preferenceManager.getJSONKeyStringObject("bill_date") + " : ");
        BillInvoicetvBilldueDateTitle.setText(preferenceManager.getJSONKeyStringObject("due_date") + " : ");
        BillInvoicetvPayDateTitle.setText(preferenceManager.getJSONKeyStringObject("pay_date") + " : ");
        BillInvoiceUnitReadingDateTitle.setText(preferenceManager.getJSONKeyStringObject("previous_unit_reading_date"));
        BillInvoicetvCurrentUnitTitle.setText(preferenceManager.getJSONKeyStringObject("current_unit_reading_date"));
        BillInvoicetvLatefeeTitle.setText(preferenceManager.getJSONKeyStringObject("late_fees"));
        BillInvoicetvDescription.setText(preferenceManager.getJSONKeyStringObject("description"));
        BillInvoicetvCurrentReadingTitle.setText(preferenceManager.getJSONKeyStringObject("current_reading"));
        BillInvoicePreviousReadingTitle.setText(preferenceManager.getJSONKeyStringObject("previous_reading"));
        BillInvoicetvUnitComsumedTitle.setText(preferenceManager.getJSONKeyStringObject("unit_nconsumed"));
        BillInvoicetvPricePerUnitTitle.setText(preferenceManager.getJSONKeyStringObject("price_nper_unit"));
        BillInvoicebtn_paid.setText(preferenceManager.getJSONKeyStringObject("paid"));
        tvBillAmountText.setText(preferenceManager.getJSONKeyStringObject("bill_amount"));
        tvDiscountText.setText(preferenceManager.getJSONKeyStringObject("discount"));
        tvFixedChargeText.setText(preferenceManager.getJSONKeyStringObject("fixed_charge"));
        tvSubAmountText.setText(preferenceManager.getJSONKeyStringObject("sub_amount"));
        tvTotalAmountText.setText(preferenceManager.getJSONKeyStringObject("total_amount"));
        tvamount_without_gst.setText(preferenceManager.getJSONKeyStringObject("amount_without_gst"));
        tvlate_fee_applied.setText(preferenceManager.getJSONKeyStringObject("late_fee_applied"));
        btnDownloadBill.setText(preferenceManager.getJSONKeyStringObject("download_receipt"));
        tvMonth.setText(preferenceManager.getJSONKeyStringObject("month"));
        tvUnits.setText(preferenceManager.getJSONKeyStringObject("units"));
        // The previous-bills column header reuses the "bill_amount" key.
        tvBillAmountLast.setText(preferenceManager.getJSONKeyStringObject("bill_amount"));
        tvStatus.setText(preferenceManager.getJSONKeyStringObject("status"));

    }

    /**
     * Copies the loaded bill into fields and sets text and visibility for every row. It splits on
     * status "3" into paid and unpaid layouts, then adds reading dates, the discount and the
     * adjustment note for both. A null billData leaves the views untouched.
     */
    @SuppressLint({"SetTextI18n"})
    private void setUpData() {
        if (billData != null) {
            // The history list appears only when it is non-null and non-empty.
            if (billData.getLastBill() != null && billData.getLastBill().size() > 0) {
                LastBillAdapter lastBillAdapter = new LastBillAdapter(BillInvoice.this, billData.getLastBill());
                lin_last_bill.setVisibility(View.VISIBLE);
                recy_last_bill.setLayoutManager(new LinearLayoutManager(BillInvoice.this));
                recy_last_bill.setAdapter(lastBillAdapter);
                // The header counts the entries, for example three entries give "Last 3 Months
                // Units".
                tv_list_size.setText("Last " + billData.getLastBill().size() + " Months Units");
                // The click listener is attached to the adapter after it has been set on the list.
                lastBillAdapter.setUp(new BillInvoiceBillClickListener(BillInvoice.this));
            } else {
                lin_last_bill.setVisibility(View.GONE);
            }

            isLateFeeApplied = billData.isLateFeeApplied();

            billStatus = billData.getReceiveBillStatus();
            rbId = billData.getReceiveBillId();
            billUrl = billData.getInvoice_url();
            amountWithoutGST = billData.getAmount_without_gst_view();
            billAmount = billData.getPaybale_amount_view();
            unitPrice = billData.getUnitPrice();
            rvBillPhoto = billData.getReceiveBillReceiptPhoto();
            unitPhoto = billData.getUnitPhoto();
            payType = billData.getBillPaymentType();
            payDate = billData.getBillPaymentDate();
            noOfUnit = billData.getNoOfUnit();
            balanceSheetId = billData.getBalanceSheetId();
            billName = billData.getBillCategoryName();
            billDesc = billData.getBillDescription();
            billGDate = billData.getBillGenrateDate();
            billEDate = billData.getBillEndDate();
            billNo = billData.getBillNo();
            isPay = billData.isPay();
            // The title is the camel-cased bill name; requireNonNull throws if the activity has no
            // action bar.
            Objects.requireNonNull(getSupportActionBar()).setTitle("" + Tools.toCamelCase(billData.getBillName()));
            // Both branches take getUser_late_fee, so lateFee does not depend on whether
            // getBillLateFees has text.
            if (billData.getBillLateFees() != null && billData.getBillLateFees().length() > 0) {
                lateFee = billData.getUser_late_fee();
            } else {
                lateFee = billData.getUser_late_fee();
            }
            // The fixed-charge row needs non-empty text whose float value is above zero; "0" hides
            // it and "25.5" shows it with the formatted _view amount.
            if (billData.getFixed_charge() != null && billData.getFixed_charge().length() > 0 && Float.parseFloat(billData.getFixed_charge()) > 0) {
                relViewFixFee.setVisibility(View.VISIBLE);
                tvFixFee.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billData.getFixed_charge_view());
            } else {
                relViewFixFee.setVisibility(View.GONE);
            }
            // The minimum-charge message shows only when the server flags that the minimum charge
            // was applied.
            if (billData.isMinimum_charge_applied()) {
                tv_minimumCharge.setVisibility(View.VISIBLE);
                tv_minimumCharge.setText("" + billData.getMinimum_charge_message());
            } else {
                tv_minimumCharge.setVisibility(View.GONE);
            }


            // Meter readings, units used and unit price go into marquee-capable text views, so
            // long values scroll instead of being cut.
            currentUnit = billData.getCurrentUnitRead();
            previousUnit = billData.getPreviousUnit();
            tvCurrentUnit.setTextWithMarquee(billData.getCurrentUnitRead());
            tvPreviousUnit.setTextWithMarquee(billData.getPreviousUnit());

            tvUsedUnit.setTextWithMarquee(billData.getNoOfUnit());

            tvPricePerUnit.setTextWithMarquee(billData.getUnitPrice());

            // billType "1" selects the taxed layout below, and gstType "1" then picks the single
            // IGST row over the CGST and SGST pair.
            billType = billData.getIsTaxble();
            gstType = billData.getTaxbleType();
            IGSTAmount = billData.getIgstAmount();
            CGSTAmount = billData.getCgstAmount();
            SGSTAmount = billData.getSgstAmount();


            // Profile picture, name and email come from stored preferences, not from the bill
            // response.
            Tools.displayImageProfileCir(BillInvoice.this, user_pic, preferenceManager.getKeyValueString("userProfile"));

            tvUserUnitName.setText(preferenceManager.getKeyValueString("firstName") + " " + preferenceManager.getKeyValueString("lastName"));

            tvBillDate.setText("" + billGDate);
            tvBillDueDate.setText("" + billEDate);
            tvBillDesc.setText("" + billDesc);
            tvBillName.setText("" + billName);
            tvUserEmail.setText("" + preferenceManager.getKeyValueString("email"));
            tvBillAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billData.getBill_amount_view());
            tvTotalAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billAmount);

            // status "3" marks a paid bill
            if (billStatus.equalsIgnoreCase("3")) {
                // The payment-type label is appended straight onto the pay date with no separator,
                // so date D paid by type "0" shows D followed by the by_cash text.
                Tools.log("&&", "onCreate: " + getPaymentType(payType));
                tvBillPaymentDate.setText(payDate + getPaymentType(payType));
                // Restores the colors saved in onCreate, undoing the grey an earlier unpaid render
                // may have set.
                tvBillPaymentDate.setTextColor(payDateColors);

                // A paid bill shows the paid badge and hides the unpaid marker and both payment
                // buttons.
                BillInvoicebtn_paid.setVisibility(View.VISIBLE);
                btnUnpaid.setVisibility(View.GONE);
                btnPayNow.setVisibility(View.GONE);
                btnAlreadyPaid.setVisibility(View.GONE);

                // The download button appears only for a non-null URL that Tools.isValidUrl
                // accepts.
                if (billUrl != null) {
                    if (Tools.isValidUrl(billUrl)) {
                        btnDownloadBill.setVisibility(View.VISIBLE);
                    } else {
                        btnDownloadBill.setVisibility(View.GONE);
                    }

                } else {
                    btnDownloadBill.setVisibility(View.GONE);
                }

                rlSubAmount.setVisibility(View.VISIBLE);
                tvSubAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billData.getSub_amount_view());
                // With a late fee applied, both late rows show: tvBillPaymentLate gets
                // getBillLateFees and tvLateFee gets lateFee. Without it, only the late line
                // shows, and only when getBillLateFees has text.
                if (billData.isLateFeeApplied()) {
                    linLate.setVisibility(View.VISIBLE);
                    relViewLateFee.setVisibility(View.VISIBLE);
                    tvBillPaymentLate.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billData.getBillLateFees());
                    tvLateFee.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + lateFee);
                } else {
                    if (billData.getBillLateFees() != null && billData.getBillLateFees().length() > 0) {
                        linLate.setVisibility(View.VISIBLE);
                        tvBillPaymentLate.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billData.getBillLateFees());
                    } else {
                        linLate.setVisibility(View.GONE);
                    }
                    relViewLateFee.setVisibility(View.GONE);
                }

                // A null billType hides all three tax rows, as does any value other than "1".
                if (billType != null) {
                    if (billType.equalsIgnoreCase("1")) {
                        rlAmountWithOutGst.setVisibility(View.VISIBLE);
                        tvAmountWithOutGst.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + amountWithoutGST);

                        // gstType is compared without a null check, so it is expected to be
                        // present whenever billType is "1".
                        if (gstType.equalsIgnoreCase("1")) {

                            rlIGST.setVisibility(View.VISIBLE);
                            llGST.setVisibility(View.GONE);

                            tvIGST.setText(billData.getIgst_lbl_view());
                            tvIGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + IGSTAmount);
                        } else {
                            rlIGST.setVisibility(View.GONE);
                            llGST.setVisibility(View.VISIBLE);

                            tvCGST.setText(billData.getCgst_lbl_view());
                            tvSGST.setText(billData.getSgst_lbl_view());

                            tvCGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + CGSTAmount);
                            tvSGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + SGSTAmount);
                        }

                    } else {
                        rlAmountWithOutGst.setVisibility(View.GONE);
                        rlIGST.setVisibility(View.GONE);
                        llGST.setVisibility(View.GONE);
                    }
                } else {
                    rlAmountWithOutGst.setVisibility(View.GONE);
                    rlIGST.setVisibility(View.GONE);
                    llGST.setVisibility(View.GONE);
                }

            } else {
                // An unpaid bill shows the localized "not yet paid" text in grey in the
                // payment-date slot.
                tvBillPaymentDate.setText(preferenceManager.getJSONKeyStringObject("not_yet_paid"));
                tvBillPaymentDate.setTextColor(ContextCompat.getColor(BillInvoice.this, R.color.grey_20));

                BillInvoicebtn_paid.setVisibility(View.GONE);
                btnUnpaid.setVisibility(View.VISIBLE);
                btnPayNow.setVisibility(View.VISIBLE);
                btnAlreadyPaid.setVisibility(View.VISIBLE);
                // The label matches what btnAlreadyPaid will do: cancel an existing request, or
                // report a payment.
                if (billData.isAlready_request()) {
                    btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("cancel_payment_request"));
                } else {
                    btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("already_paid"));
                }
                rlSubAmount.setVisibility(View.VISIBLE);
                tvSubAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billData.getSub_amount_view());
                // The late rows show when lateFee has text and the flag is set; otherwise they are
                // reset to hidden and the late line comes back if getBillLateFees has text.
                if (lateFee != null && lateFee.length() > 0 && billData.isLateFeeApplied()) {
                    linLate.setVisibility(View.VISIBLE);
                    relViewLateFee.setVisibility(View.VISIBLE);
                    tvBillPaymentLate.setText("" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billData.getBillLateFees());
                } else {
                    relViewLateFee.setVisibility(View.GONE);
                    linLate.setVisibility(View.GONE);
                    if (billData.getBillLateFees() != null && billData.getBillLateFees().length() > 0) {
                        linLate.setVisibility(View.VISIBLE);
                        tvBillPaymentLate.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billData.getBillLateFees());
                    } else {
                        linLate.setVisibility(View.GONE);
                    }
                }

                // This block runs after the one above and its relViewLateFee visibility wins, so
                // with the flag set the row shows even when lateFee is empty. The total is
                // billAmount in every branch.
                if (billData.isLateFeeApplied()) {
                    if (lateFee != null && lateFee.length() > 0) {
                        tvLateFee.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + lateFee);
                        tvTotalAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billAmount);
                    } else {
                        tvTotalAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billAmount);
                    }
                    relViewLateFee.setVisibility(View.VISIBLE);
                } else {
                    relViewLateFee.setVisibility(View.GONE);
                    tvTotalAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billAmount);
                }

                // Same tax-row selection as in the paid branch.
                if (billType != null) {
                    if (billType.equalsIgnoreCase("1")) {
                        rlAmountWithOutGst.setVisibility(View.VISIBLE);
                        tvAmountWithOutGst.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + amountWithoutGST);

                        if (gstType.equalsIgnoreCase("1")) {
                            rlIGST.setVisibility(View.VISIBLE);
                            llGST.setVisibility(View.GONE);

                            tvIGST.setText(billData.getIgst_lbl_view());
                            tvIGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + IGSTAmount);
                        } else {
                            rlIGST.setVisibility(View.GONE);
                            llGST.setVisibility(View.VISIBLE);

                            tvCGST.setText(billData.getCgst_lbl_view());
                            tvSGST.setText(billData.getSgst_lbl_view());

                            tvCGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + CGSTAmount);
                            tvSGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + SGSTAmount);
                        }

                    } else {
                        rlAmountWithOutGst.setVisibility(View.GONE);
                        rlIGST.setVisibility(View.GONE);
                        llGST.setVisibility(View.GONE);
                    }
                } else {
                    rlAmountWithOutGst.setVisibility(View.GONE);
                    rlIGST.setVisibility(View.GONE);
                    llGST.setVisibility(View.GONE);
                }
            }
            // Reading dates are shown for both paid and unpaid bills.
            tv_prevUnitDate.setText("" + billData.getPreviousReadingDate());
            tv_unitReadDate.setText("" + billData.getUnit_reading_date());

            // The reset runs on every render, so a discount from an earlier response cannot carry
            // over into btn_pay_now.
            discount_amount = "0";
            relViewDisCount.setVisibility(View.GONE);
            // A discount is shown only when no late fee applies, discount_per is non-null and the
            // amount parses above zero. For example, amount "50" at "5" percent shows the currency
            // then "-50", labelled with the discount text plus " (5%)".
            if (!billData.isLateFeeApplied()) {
                if (billData.getDiscount_per() != null && Float.parseFloat(billData.getDiscount_amount()) > 0) {
                    relViewDisCount.setVisibility(View.VISIBLE);
                    tvDisscount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + "-" + billData.getDiscount_amount());
                    tvDiscountText.setText(preferenceManager.getJSONKeyStringObject("discount") + " (" + billData.getDiscount_per() + "%)");
                    // This becomes the discount sent in the payment payload.
                    discount_amount = billData.getDiscount_amount();
                } else {
                    relViewDisCount.setVisibility(View.GONE);
                }
            }

            // The adjustment note shows only when it has non-blank text.
            if (billData.getAdjustment_note() != null && billData.getAdjustment_note().trim().length() > 0) {
                tv_note.setVisibility(View.VISIBLE);
                tv_note.setText("" + billData.getAdjustment_note());
            } else {
                tv_note.setVisibility(View.GONE);
            }

        }

    }




    /**
     * Maps payment type "0", "1" and "2" to the localized cash, cheque and online labels; null or
     * any other value gives an empty string, so the pay date shows alone.
     */
    private String getPaymentType(String payment_type) {
        if (payment_type != null && payment_type.equalsIgnoreCase("0")) {
            return preferenceManager.getJSONKeyStringObject("by_cash");
        } else if (payment_type != null && payment_type.equalsIgnoreCase("1")) {
            return preferenceManager.getJSONKeyStringObject("by_cheque");
        } else if (payment_type != null && payment_type.equalsIgnoreCase("2")) {
            return preferenceManager.getJSONKeyStringObject("by_online");
        } else {
            return "";
        }

    }

    /**
     * The toolbar's up arrow closes the screen, and the item is still handed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs on every resume and restarts loading from the intent's "billData" extra, so each return
     * to the screen fetches the bill again.
     */
    public void initCode() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller must have put a Serializable BillResponse.Bill under "billData".
            billData = (BillResponse.Bill) bundle.getSerializable("billData");
            // Progress is shown and content hidden until callApi's response arrives.
            ps_bar.setVisibility(View.VISIBLE);
            scroll.setVisibility(View.GONE);
            // With no bill in the extras, no request is made and the progress bar stays up.
            if (billData != null)
                callApi(billData.getBillMasterId(), billData.getReceiveBillId());
        } else {
            // finish() does not stop this method, so the action bar and labels below are still
            // set.
            finish();
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setData();
    }

    /**
     * Cancelling here stops callbacks from updating views while the activity is not in the
     * foreground; onResume starts a new fetch.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (billSubscription != null) {
            billSubscription.unsubscribe();
        }
    }

    /**
     * Reloading here, rather than in onCreate, refreshes the bill after returning from the payment
     * or already-paid screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        initCode();
    }

}
