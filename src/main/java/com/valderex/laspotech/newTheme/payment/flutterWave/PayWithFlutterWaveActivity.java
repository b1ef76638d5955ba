/*
 * Runs a Flutterwave payment for one fee and records a successful result with the school backend.
 * onCreate reads a payment payload and a gateway from the intent extras and either finishes or
 * calls startPayment, which configures RaveUiManager from them and opens the payment screen. The
 * outcome returns through onActivityResult. A success response is parsed in transactionDetail and
 * posted with addPaymentTransaction. An error opens PaymentInfoFragment in its "fail" state, and a
 * cancel finishes with RESULT_OK. The payload, gateway and txRef fields set in onCreate are read
 * later by startPayment, paymentDetailScreen and transactionDetail.
 */
package com.valderex.laspotech.newTheme.payment.flutterWave;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.newResponses.PaymentGatWayResponse;
import com.valderex.laspotech.newTheme.payment.PaymentInfoFragment;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.flutterwave.raveandroid.RavePayActivity;
import com.flutterwave.raveandroid.RaveUiManager;
import com.flutterwave.raveandroid.rave_core.models.SavedCard;
import com.flutterwave.raveandroid.rave_presentation.FeeCheckListener;
import com.flutterwave.raveandroid.rave_presentation.card.Card;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentCallback;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.card.SavedCardsListener;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements the fee, saved-card and card-payment listener interfaces of the Flutterwave
 * presentation library, so the SDK calls back into this activity; most of these callbacks only
 * show a toast or have an empty body.
 */
public class PayWithFlutterWaveActivity extends AppCompatActivity implements FeeCheckListener, SavedCardsListener, CardPaymentCallback {

    public RaveUiManager raveManager;
    private Card card;
    private CardPaymentManager cardPayManager;
    public String publicKeyEt;
    public String txRef;
    public ProgressDialog progressDialog;
    public RestCall call;
    public Tools tools;
    PreferenceManager preferenceManager;
    private PaymentGatWayResponse.Payload paymentPayload;
    private PaymentGatWayResponse.PaymentGateway payCurrentGateway;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_flutterwave);
        // The reference uses whole seconds since the epoch, so 1700000000123 ms gives
        // "txn_1700000000". The same value is passed to the SDK and to the failure dialog.
        txRef = "txn_" + Long.toString(System.currentTimeMillis() / 1000);
        preferenceManager = new PreferenceManager(this);
        tools=new Tools(this);
        // The client is built before the extras are checked because transactionDetail needs call
        // later. Its password comes from Tools.getCurrentPassword with the university id, user id
        // and stored mobile.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            paymentPayload = (PaymentGatWayResponse.Payload) extras.getSerializable("paymentPayload");
            payCurrentGateway = (PaymentGatWayResponse.PaymentGateway) extras.getSerializable("payCurrentGateway");

            // Both objects are required: startPayment reads amount, currency and gateway fields
            // from payCurrentGateway, and the keys, narration and test flag from paymentPayload.
            if (paymentPayload==null||payCurrentGateway==null){
                finish();
                Tools.toast(this, "Payment data missing", VariableBag.ERROR);
            }else{
                startPayment();
            }

        }else{
            finish();
            Tools.toast(this, "Payment data missing", VariableBag.ERROR);
        }

    }

    private void startPayment() {
        raveManager = new RaveUiManager(this)
                .acceptMpesaPayments(true)
                .acceptAccountPayments(true)
                .acceptCardPayments(true)
                .allowSaveCardFeature(true,true)
                .acceptAchPayments(true)
                .acceptGHMobileMoneyPayments(true)
                .acceptUgMobileMoneyPayments(true)
                .acceptZmMobileMoneyPayments(true)
                .acceptRwfMobileMoneyPayments(true)
                .acceptUkPayments(true)
                .acceptSaBankPayments(true)
                .acceptFrancMobileMoneyPayments(true)
                .acceptBankTransferPayments(true)
                .acceptUssdPayments(true)
                .acceptBarterPayments(false)
                .withTheme(R.style.MyCustomTheme)
                .showStagingLabel(true)
                .setAmount(Double.parseDouble(payCurrentGateway.getAmount()))
                .setCurrency(payCurrentGateway.getGetwayCurrency())
                // Fall back to a default contact address when the stored e-mail is too short
                .setEmail(preferenceManager.getKeyValueString("email").length()>4?
                        preferenceManager.getKeyValueString("email"):"contact@school.example")
                .setfName(preferenceManager.getUserName())
                .setlName("")
                .setPhoneNumber(preferenceManager.getKeyValueString(VariableBag.USER_Mobile), false)
                .setNarration(paymentPayload.getPaymentFor())
                .setPublicKey(paymentPayload.getMerchantId())
                .setEncryptionKey(paymentPayload.getSaltKey())
                .setTxRef(txRef)
                .onStagingEnv(paymentPayload.isTestMode())
                .isPreAuth(false)
                .shouldDisplayFee(true)
                .initialize();
    }

    /**
     * Only shows a toast; no address data is collected here.
     */
    @Override
    public void collectAddress() {
        Toast.makeText(this, "Submitting address details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void collectCardPin() {

    }

    /**
     * Forwards to collectOtp with a fixed message, so both OTP callbacks share one handler.
     */
    @Override
    public void collectOtpForSaveCardCharge() {
        collectOtp("Otp for saved card");
    }

    @Override
    public void collectOtp(String message) {

    }

    @Override
    public void onCardSaveFailed(String message) {

    }

    @Override
    public void onCardSaveSuccessful(String message) {

    }

    @Override
    public void onDeleteSavedCardRequestFailed(String message) {

    }

    @Override
    public void onDeleteSavedCardRequestSuccessful() {

    }

    @Override
    public void onFetchFeeError(String message) {

    }

    /**
     * Shows the SDK error text as a long toast; the Flutterwave reference is not used.
     */
    @Override
    public void onError(String message, @Nullable String flutterwaveReference) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSavedCardsLookupFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * When the lookup returns any cards, only the first is charged; with three cards, index 0 is
     * used and the rest are ignored.
     */
    @Override
    public void onSavedCardsLookupSuccessful(List<SavedCard> savedCardsList, String phoneNumber) {
        if (savedCardsList.size() != 0){
            cardPayManager.chargeSavedCard(savedCardsList.get(0));
        } else {
            Toast.makeText(this, "No saved cards found for "+phoneNumber, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onSuccessful(String flutterwaveReference) {
        Toast.makeText(this, "Transaction Successful", Toast.LENGTH_LONG).show();
    }

    /**
     * Only the fee is shown; chargeAmount is not displayed.
     */
    @Override
    public void onTransactionFeeFetched(String chargeAmount, String fee) {
        Toast.makeText(this, "The transaction fee is "+fee, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAuthenticationWebPage(String authUrl) {
        Toast.makeText(this, "Loading auth web page", Toast.LENGTH_SHORT).show();
    }

    /**
     * One ProgressDialog is created lazily and reused on later calls. Nothing is shown once the
     * activity is finishing, so no dialog opens on a closing window. A NullPointerException is
     * caught and printed rather than crashing the callback.
     */
    @Override
    public void showProgressIndicator(boolean active) {

        try {
            if (isFinishing()) {
                return;
            } else
                if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage("Please wait...");
            }
            if (active && !progressDialog.isShowing()) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 4199 is the request code of the Rave payment screen. Its extra "response" holds the JSON
        // text that transactionDetail parses. When data is null, no branch runs and the activity
        // stays open.
        if (requestCode == 4199 && data != null) {
            String message = data.getStringExtra("response");

            if (message != null) {
                Log.d("rave response", message);
            }
            // Only the success branch posts anything to the backend.
            if (resultCode == RavePayActivity.RESULT_SUCCESS) {
                Log.e("$$$$", "RESULT_SUCCESS: " + message);

                transactionDetail(message);

            }
            else if (resultCode == RavePayActivity.RESULT_ERROR) {
                Tools.toast(this, message, Toast.LENGTH_LONG);
                Log.e("$$$$", "RESULT_ERROR: " + message);
                // After the toast, the failure summary dialog is shown, and the activity closes
                // when that dialog is cancelled.
                paymentDetailScreen();
            }
            else if (resultCode == RavePayActivity.RESULT_CANCELLED) {
                Tools.toast(this, message, Toast.LENGTH_LONG);
                Intent returnIntent = new Intent();
                // The caller gets RESULT_OK with an empty intent, just as on the failure dialog's
                // cancel path.
                setResult(Activity.RESULT_OK, returnIntent);
                Log.e("$$$$", "RESULT_CANCELLED: " + message);
                finish();
            }
        } else if(requestCode == 5340){
            cardPayManager.onWebpageAuthenticationComplete();
        }

    }

    /**
     * Only checks isFinishing before posting. The dialog itself opens 300 ms later on the main
     * looper.
     */
    private void paymentDetailScreen() {
        if (!isFinishing()) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog receives the gateway amount, the local txRef, the gateway logo
                    // and name, and the fixed status "fail".
                    PaymentInfoFragment bookingFragment = new PaymentInfoFragment(PayWithFlutterWaveActivity.this.paymentPayload, payCurrentGateway.getAmount(),
                            PayWithFlutterWaveActivity.this.txRef, payCurrentGateway.getPaymentGetwayLogo(), "fail",payCurrentGateway.getPaymentGetwayName());
                    bookingFragment.show(PayWithFlutterWaveActivity.this.getSupportFragmentManager(), "payInfo");
                    // The cancel listener is set after show(); cancelling returns RESULT_OK and
                    // finishes.
                    bookingFragment.setUp(new PaymentInfoFragment.CancelFragmentDialog() {
                        @Override
                        public void onCancel() {
                            Intent returnIntent = new Intent();
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        }
                    });

                }
            }, 300);

        }
    }

    /**
     * Parses the SDK success JSON and sends its fields with addPaymentTransaction. Any missing key
     * throws JSONException, which lands in the catch block below.
     */
    private void transactionDetail(String message) {

        try {
            JSONObject jsonObject = new JSONObject(message);
            // data is read as a string and parsed again. Android's getString returns a nested
            // object's text form, so this works whether data arrives as an object or as a JSON
            // string.
            JSONObject dataObj = new JSONObject(jsonObject.getString("data"));
            // Loading starts before the argument list is built. Those getString calls can still
            // throw, which is why the catch block also calls stopLoading.
            tools.showLoading();
            // Arguments are positional. The amount comes from the gateway, not the response.
            // "customer.phone" and "customer.email" are read as literal flat keys, since org.json
            // does not follow dotted paths.
            rx.Observable<CommonResponse> callResult = call.addPaymentTransaction("addTransaction", preferenceManager.getUniversityId(),
                    preferenceManager.getYearId(), preferenceManager.getCollegeId(),
                    paymentPayload.getBranchId(), preferenceManager.getSemesterId(),
                    paymentPayload.getClassId(), preferenceManager.getRegisteredUserId(),
                    "0", preferenceManager.getKeyValueString("mobile"),
                    dataObj.getString("paymentType"), payCurrentGateway.getAmount(),
                    dataObj.getString("createdAt"), jsonObject.getString("status"),
                    dataObj.getString("txRef"), preferenceManager.getKeyValueString("firstName"),
                    preferenceManager.getKeyValueString("lastName"), dataObj.getString("customer.phone"),
                    dataObj.getString("customer.email"),"","","","","","","",dataObj.getString("orderRef"),"", preferenceManager.getLanguageId()).toObservable();

            // Callbacks run on a new background thread, so each one switches to the UI thread
            // before touching dialogs, toasts or the loader.
            callResult.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(
                    new Subscriber<CommonResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                e.printStackTrace();
                                tools.stopLoading();
                                // Every failure of the call, whatever its cause, shows the stored
                                // "no_internet_connection" text.
                                Tools.toast(PayWithFlutterWaveActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                            });
                        }

                        @Override
                        public void onNext(CommonResponse response) {
                            runOnUiThread(() -> {
                                Gson gson = new Gson();
                                gson.toJson(response);
                                tools.stopLoading();
                                // Success means a status equal to SUCCESS_CODE, ignoring case. The
                                // activity then finishes without setting a result. A null response
                                // only stops the loader and leaves the activity open.
                                if (response != null && response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    Tools.toast(PayWithFlutterWaveActivity.this, response.getMessage(), 2);
                                    finish();
                                } else if (response != null) {
                                    // The alert is not cancelable, so the activity only finishes
                                    // once the user presses ok.
                                    new AlertDialog.Builder(PayWithFlutterWaveActivity.this)
                                            .setTitle("Payment Alert").setMessage(response.getMessage()).setCancelable(false)
                                            .setPositiveButton("ok", (dialog, which) -> {
                                                dialog.dismiss();
                                                finish();
                                            }).show();
                                }
                            });
                        }
                    }
            );


        } catch (JSONException e) {
            e.printStackTrace();
            tools.stopLoading();
            // The payment succeeded at Flutterwave, but nothing is posted to the backend before
            // the activity finishes.
            Tools.toast(this, "Payment completed but details could not be read", VariableBag.ERROR);
            finish();
        }
    }


}
