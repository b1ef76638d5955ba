/*
 * Runs one Razorpay payment for the request passed in the launching intent and reports a
 * successful payment to the app's backend. onCreate builds the REST client and reads the
 * serialized PaymentPayload and gateway from the extras, then calls startPayment. startPayment
 * creates an order on a background thread and opens Checkout with that order id. The SDK answers
 * through PaymentResultListener: onPaymentSuccess posts the transaction through transactionDetail
 * and sends a capture request, while onPaymentError shows the message and closes. The payload's
 * wallet flag decides, at every point where money is sent, whether the wallet amount or the plain
 * amount and charges are used.
 */
package com.valderex.laspotech.payment.razorPay;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.PaymentGatewayResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.payment.PaymentPayload;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.Order;
import com.razorpay.PaymentResultListener;
import com.razorpay.RazorpayClient;
import com.razorpay.RazorpayException;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PayWithRazorPayActivity extends AppCompatActivity implements PaymentResultListener {


    // region Variables
    public RazorpayClient razorpay = null;
    /**
     * These are set on the background thread in startPayment, where razorpay (declared just above)
     * is also created. onPaymentSuccess reuses razorpay for the capture call, so that callback
     * depends on startPayment having built the client.
     */
    public Order order = null;
    public JSONObject jsonObjectOrder;
    public String orderId;

    /**
     * Both are read from the intent extras in onCreate, and the activity finishes if either is
     * null, so every later method treats them as present.
     */
    private PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    PaymentPayload paymentPayload;


    /**
     * Created in onCreate before startPayment, so all callbacks can use them.
     */
    public PreferenceManager preferenceManager;
    public RestCall call;
    public Tools tools;

    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding class.
     */
    @BindView(R.id.PayWithRazorPayActivityLLoading)
    public LinearLayout PayWithRazorPayActivityLLoading;
    // endregion


    private void transactionDetail(String transactionNumber) {
        // Sends the gateway's payment id as the transaction number with status "success". Amount
        // and charges follow the wallet flag, and the wallet amount used is "0" when the wallet is
        // off. The request runs on io and results arrive on a new thread, so all UI work is posted
        // back with runOnUiThread.
        tools.showLoading();

        call.paymentTransactions("pay", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        paymentPayload.getPaymentFor(),
                        paymentPayload.getPaymentForName(),
                        paymentPayload.getPaymentTypeFor(),
                        transactionNumber,
                        paymentPayload.getPaymentDesc(),
                        preferenceManager.getKeyValueString("fullName"),
                        preferenceManager.getKeyValueString("mobile"),
                        preferenceManager.getKeyValueString("email"), "", "", "", "", "", "success", "", paymentPayload.getPaymentDiscount(),
                        paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(),
                        paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPaymentReceivedMaintenanceId(), paymentPayload.getPaymentBalanceSheetId(),
                        paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(),
                        preferenceManager.getBlockUnitName(), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPaymentMaintenanceId(),
                        paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(),
                        paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getBookingSelectedIds(), paymentPayload.getMaintenanceAmount(),
                        paymentPayload.getCustomAmount(), "RazorPay", paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges(), paymentPayload.getPaymentDiscountAmount(),
                        paymentPayload.isUseWalletBalance(), paymentPayload.getWalletAmount(), paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Any failure, not only a network one, stops the loader and shows the
                        // no-connection message; the activity stays open.
                        runOnUiThread(() -> {
                            e.printStackTrace();
                            tools.stopLoading();
                            Tools.toast(PayWithRazorPayActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        runOnUiThread(() -> {
                            new Gson().toJson(commonResponse);

                            tools.stopLoading();
                            // Success needs a non-null response whose status equals SUCCESS_CODE
                            // ignoring case. A payload with a non-empty event id also sets the
                            // isEventPayment flag; the activity is left open.
                            if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(PayWithRazorPayActivity.this, commonResponse.getMessage(), VariableBag.SUCCESS);

                                if (paymentPayload.getEventId() != null && paymentPayload.getEventId().length() > 0)
                                    preferenceManager.setKeyValueBoolean("isEventPayment", true);
                            } else {

                                // A non-success status shows a non-cancelable dialog whose OK
                                // button closes the activity; a null response only stops the
                                // loader.
                                if (commonResponse != null) {
                                    new AlertDialog.Builder(PayWithRazorPayActivity.this)
                                            .setTitle("Payment Alert")
                                            .setMessage(commonResponse.getMessage())
                                            .setCancelable(false)
                                            .setPositiveButton("ok", (dialog, which) -> {
                                                dialog.dismiss();
                                                finish();
                                            }).show();
                                }
                            }
                        });

                    }
                });
    }


    public int getRandomNumber(int min, int max) {
        // The result runs from min inclusive to max exclusive; for (1000, 9999) it is 1000 to
        // 9998. max must be greater than min, or nextInt throws IllegalArgumentException.
        return (new Random()).nextInt((max - min)) + min;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the returned data string, or an empty toast when no intent came back.
        Tools.toast(this, "" + (data != null ? data.getDataString() : ""), 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_razor_pay);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // Request credentials are built from the university id, the user id and the stored mobile
        // number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Preloading lets the SDK warm up before startPayment opens Checkout.
        Checkout.preload(getApplicationContext());


        Bundle bundle = getIntent().getExtras();


        // A missing bundle or a missing payload or gateway ends the same way: finish with a
        // "Payment data missing" toast.
        if (bundle != null) {
            paymentPayload = (PaymentPayload) bundle.getSerializable("paymentPayload");
            payCurrentGateway = (PaymentGatewayResponse.PaymentsGateway) bundle.getSerializable("payCurrentGateway");

            if (paymentPayload != null && payCurrentGateway != null) {
                startPayment();
            } else {
                finish();
                Tools.toast(PayWithRazorPayActivity.this, "Payment data missing", VariableBag.ERROR);
            }
        } else {
            finish();
            Tools.toast(PayWithRazorPayActivity.this, "Payment data missing", VariableBag.ERROR);

        }
    }

    @Override
    public void onPaymentError(int code, String s) {
        // s is expected to be JSON that maps to RazorPayResponse. If parsing throws or no error
        // object is present, the raw string is shown instead. The result is RESULT_OK with an
        // empty intent in every case.
        RazorPayResponse response = null;
        try {
            response = new Gson().fromJson(s, RazorPayResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Tools.toast(this, "" + (response != null && response.getError() != null ? response.getError().getDescription() : s), VariableBag.ERROR);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPaymentSuccess(String s) {

        // s is the payment id from the SDK. It is reported to the backend before the capture
        // request starts.
        transactionDetail(s);

        // The capture is a network call, so it runs on its own thread, and its exceptions are only
        // logged. The amount is the chosen value times 100 as a double, for example 150.5 becoming
        // 15050.0. The currency here is fixed to "INR", while the order uses the gateway's
        // currency.
        new Thread(() -> {
        try {
            JSONObject options = new JSONObject();
            // amount in the smallest currency unit
            options.put("amount", paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) * 100 : Double.parseDouble(payCurrentGateway.getTransactionAmount()) * 100);
            options.put("currency", "INR");
            Log.e("***", "Data - " + razorpay.Payments.capture(s, options).toJson().toString());
        } catch (RazorpayException e) {
            System.out.println(e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        }).start();
    }

    public void startPayment() {
        try {
            final PayWithRazorPayActivity activity = PayWithRazorPayActivity.this;

            // Checkout is set up on the calling thread, with the gateway's merchant id as its key
            // id.
            Checkout checkout = new Checkout();

            checkout.setKeyID(payCurrentGateway.getMerchantId());
            checkout.setImage(R.drawable.logo_finca);


            // Creating the order is a blocking network call, so it runs on a new thread, and
            // Checkout.open is called from that same thread.
            new Thread(() -> {
                try {
                    razorpay = new RazorpayClient(payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey());
                    JSONObject orderRequest = new JSONObject();

                    // A non-numeric amount throws NumberFormatException, which the catch below
                    // turns into finish plus a toast.
                    double transactionAmount = Double.parseDouble(paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount());


                    // Rounding avoids float truncation. For example, 199.99 × 100 is 19998.999…,
                    // which rounds to 19999, and the result is in the currency's smallest unit.
                    int amount = (int) Math.round(transactionAmount * 100);

                    orderRequest.put("amount", amount); // amount in the smallest currency unit
                    // The receipt is "txn_" followed by a number from 1000 to 9998, for example
                    // txn_4821.
                    orderRequest.put("receipt", "txn_" + getRandomNumber(1000, 9999));
                    orderRequest.put("currency", payCurrentGateway.getCurrency());
                    orderRequest.put("payment_capture", true);

                    order = razorpay.Orders.create(orderRequest);
                    // The order's string form is parsed back into JSON only to read its id.
                    jsonObjectOrder = new JSONObject(String.valueOf(order));

                    orderId = jsonObjectOrder.getString("id");

                    /**
                     * Pass your payment options to the Razorpay Checkout as a JSONObject
                     */

                    JSONObject options = new JSONObject();

                    options.put("name", paymentPayload.getUserName());
                    options.put("description", paymentPayload.getFacilityName());
                    options.put("currency", payCurrentGateway.getCurrency());
                    // The order id links this checkout to the order created above; the same
                    // integer amount is sent again.
                    options.put("order_id", orderId);
                    options.put("payment_capture", true);
                    options.put("send_sms_hash", true);
                    options.put("amount", amount);


                    // Theme options
                    JSONObject theme = new JSONObject();
                    JSONObject dash = new JSONObject();

                    // The same theme object is set directly and is also wrapped under
                    // DASH_OPTIONS.
                    theme.put("color", "@color/colorPrimary");
                    dash.put("theme", theme);
                    options.put("theme", theme);
                    options.put("DASH_OPTIONS", dash);

                    JSONObject preFill = new JSONObject();

                    // The stored email is used only when it is longer than 4 characters; otherwise
                    // a fixed fallback address is prefilled.
                    preFill.put("email", preferenceManager.getKeyValueString("email").length() > 4 ? preferenceManager.getKeyValueString("email") : "contact@payments.example");
                    preFill.put("contact", preferenceManager.getKeyValueString(VariableBag.USER_Mobile));


                    JSONObject retry = new JSONObject();
                    retry.put("enabled", true);
                    retry.put("max_count", 0);


                    options.put("retry", retry);
                    options.put("prefill", preFill);
                    checkout.open(activity, options);


                } catch (Exception e) {
                    // An error from the order call, the JSON building or opening Checkout closes
                    // the activity on the UI thread and shows the exception message.
                    runOnUiThread(() -> {
                        Log.e("TAG", "startPayment: " + e.getLocalizedMessage());
                        finish();
                        Tools.toast(PayWithRazorPayActivity.this, "Payment data missing " + e.getLocalizedMessage(), VariableBag.ERROR);
                    });

                }
            }).start();

        } catch (Exception e) {

            // This catches only failures in the Checkout setup before the thread starts.
            Log.e("TAG", "startPayment: " + e.getLocalizedMessage());
            finish();
            Tools.toast(this, "Payment data missing " + e.getLocalizedMessage(), VariableBag.ERROR);
        }

    }


}
