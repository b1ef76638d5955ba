/*
 * Collects card details from the bound text fields, combines them with the gateway amount passed
 * in the launching intent into a Paystack charge, and reports the outcome by toast. onCreate sets
 * up the REST client, a CardForm that only shows validity toasts and card-type icons, the Paystack
 * SDK and the pay button. The button checks each field in turn and then calls startPayment, which
 * builds the Charge and hands a callback to PaystackSdk.chargeCard. The loader shown at the start
 * of startPayment is stopped by each callback branch or by the button's exception handler. Back
 * and the up arrow both go through a confirm dialog before finishing.
 */
package com.valderex.laspotech.newTheme.payment.paystack;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.paystack.android.Paystack;
import co.paystack.android.PaystackSdk;
import co.paystack.android.Transaction;
import co.paystack.android.exceptions.InvalidAmountException;
import co.paystack.android.exceptions.InvalidEmailException;
import co.paystack.android.model.Card;
import co.paystack.android.model.Charge;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.PaymentGatWayResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.braintreepayments.cardform.utils.CardType;
import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.SupportedCardTypesView;

import java.util.Objects;

public class PayWithPayStackActivity extends AppCompatActivity {

    @BindView(R.id.edtNameOnCard)
    public EditText edtNameOnCard;
    @BindView(R.id.edtCardNumber)
    public EditText edtCardNumber;
    @BindView(R.id.edtMonth)
    public EditText edtMonth;
    @BindView(R.id.edtYear)
    public EditText edtYear;
    @BindView(R.id.edtCVV)
    public EditText edtCVV;
    @BindView(R.id.btnPay)
    public Button btnPay;

    public Tools tools;
    public ProgressDialog progressDialog;
    /**
     * Assigned in onCreate; the charge built in startPayment does not read it.
     */
    public String txRef;
    public RestCall call;
    public CardForm mCardForm;
    private SupportedCardTypesView mSupportedCardTypesView;


    private PreferenceManager preferenceManager;
    /**
     * Both gateway fields come from intent extras in onCreate and stay null when the extras lack
     * them, which the pay button checks before any charge.
     */
    private PaymentGatWayResponse.Payload paymentPayload;
    private PaymentGatWayResponse.PaymentGateway payCurrentGateway;


    /**
     * Dialog texts are looked up by key through preferenceManager; only the confirm button
     * finishes the activity, while cancel just dismisses.
     */
    private void exitDialog() {
        FincasysDialog alert = new FincasysDialog(this, 5);
        alert.setContentText(preferenceManager.getJSONKeyStringObject("sure_to_exit_payment"));
        alert.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        alert.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        alert.showCancelButton(false);
        alert.setCancelClickListener(AppCompatDialog::dismiss);
        alert.setConfirmClickListener(sDialog -> {
            sDialog.dismiss();
            finish();
        });
        alert.show();
    }

    @Override
    public void onBackPressed() {
        exitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_pay_stack);
        ButterKnife.bind(this);
        // Seconds since the epoch with a prefix, e.g. 5000 ms gives "txn_5".
        txRef = "txn_" + Long.toString(System.currentTimeMillis() / 1000);

        // requireNonNull throws a NullPointerException if the activity's theme provides no action
        // bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Paystack");

        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);

        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        mSupportedCardTypesView = findViewById(R.id.supported_card_types);
        mSupportedCardTypesView.setSupportedCardTypes(SUPPORTED_CARD_TYPES);

        mCardForm = findViewById(R.id.card_form);

        mCardForm.cardRequired(true)
                .maskCardNumber(true)
                .maskCvv(true)
                .expirationRequired(true)
                .cvvRequired(true)
                .postalCodeRequired(false)
                .mobileNumberRequired(false)
                .saveCardCheckBoxVisible(true).saveCardCheckBoxChecked(true)
                .cardholderName(2) // 2: cardholder name required
                .mobileNumberExplanation("Make sure SMS is enabled for this mobile number")
                .actionLabel("Purchase")
                .setup(this);

        // The CardForm only reports validity by toast; the charge itself is built from the
        // separate EditText fields.
        mCardForm.setOnCardFormSubmitListener(() -> {
            if (mCardForm.isValid()) {
                Toast.makeText(this, "Valid", Toast.LENGTH_SHORT).show();
            } else {
                mCardForm.validate();
                Toast.makeText(this, "Invalid", Toast.LENGTH_SHORT).show();
            }
        });


        // An emptied card number restores the full list of brand icons, and any other detected
        // type highlights just that brand.
        mCardForm.setOnCardTypeChangedListener(cardType -> {
            if (cardType == CardType.EMPTY) {
                mSupportedCardTypesView.setSupportedCardTypes(SUPPORTED_CARD_TYPES);
            } else {
                mSupportedCardTypesView.setSelected(cardType);
            }
        });

        // The SDK must be initialised and given a public key before chargeCard runs in
        // startPayment.
        PaystackSdk.initialize(getApplicationContext());
        PaystackSdk.setPublicKey("pk_test_xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            paymentPayload = (PaymentGatWayResponse.Payload) extras.getSerializable("paymentPayload");
            payCurrentGateway = (PaymentGatWayResponse.PaymentGateway) extras.getSerializable("payCurrentGateway");
        } else {
            // finish() does not return from onCreate, so the click listener below is still
            // installed; that is why the pay button checks the payload again.
            finish();
            Tools.toast(this, "Payment data missing", VariableBag.ERROR);
        }

        btnPay.setOnClickListener(view -> {
            String nameOnCard = edtNameOnCard.getText().toString();
            String cardNumber = edtCardNumber.getText().toString();
            String month = edtMonth.getText().toString();
            String year = edtYear.getText().toString();
            String cvv = edtCVV.getText().toString();

            // Only emptiness is checked here, in field order; the first empty field gets the error
            // and focus and stops the chain, and format problems surface later as exceptions from
            // startPayment.
            if (nameOnCard.isEmpty()) {
                edtNameOnCard.setError("Required");
                edtNameOnCard.requestFocus();
            } else if (cardNumber.isEmpty()) {
                edtCardNumber.setError("Required");
                edtCardNumber.requestFocus();
            } else if (month.isEmpty()) {
                edtMonth.setError("Required");
                edtMonth.requestFocus();
            } else if (year.isEmpty()) {
                edtYear.setError("Required");
                edtYear.requestFocus();
            } else if (cvv.isEmpty()) {
                edtCVV.setError("Required");
                edtCVV.requestFocus();
            } else if (paymentPayload == null || payCurrentGateway == null) {
                finish();
                Tools.toast(PayWithPayStackActivity.this, "Payment data missing", VariableBag.ERROR);
            } else {
                // startPayment throws before charging on a non-numeric expiry or amount, a
                // non-positive amount or an invalid stored e-mail.
                try {
                    startPayment(cardNumber, cvv, year, month);
                } catch (NumberFormatException | InvalidAmountException | InvalidEmailException e) {
                    tools.stopLoading();
                    Tools.toast(PayWithPayStackActivity.this, e.getMessage(), VariableBag.ERROR);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case shows the exit dialog, and super's result is still returned for every
        // item.
        switch (item.getItemId()) {
            case android.R.id.home:
                exitDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Called from onSuccess with the Paystack reference; the toast shows e.g. "Payment Successful
     * - abc", then the screen closes.
     */
    private void parseResponse(String transactionReference) {
        Tools.toast(this, "Payment Successful" + " - " + transactionReference, 2);
        finish();
    }

    private void startPayment(String card_no, String cvv, String year, String month) {

        // The loader goes up before any parsing, so the caller's catch must stop it when a parse
        // or check below throws.
        tools.showLoading();
        // The amount string must be a whole number: "25" becomes 2500 in kobo, while "25.50"
        // throws NumberFormatException.
        int paystackAmount = (Integer.parseInt(payCurrentGateway.getAmount()) * 100);//Paystack amount charge by kobo, so multiply with 100
        Charge charge = new Charge();

        // Month and year are parsed as plain integers, so input such as "0a" throws
        // NumberFormatException to the pay button's handler.
        Card card = new Card(card_no, Integer.parseInt(month), Integer.parseInt(year), cvv);

        // A zero or negative amount aborts before the email is read or the card is charged.
        if (paystackAmount > 0) {
            charge.setAmount(paystackAmount);
        } else {
            throw new InvalidAmountException(paystackAmount);
        }
        String email = preferenceManager.getKeyValueString("email");
        // The stored e-mail must match Android's e-mail pattern; otherwise InvalidEmailException
        // stops the payment.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            charge.setEmail(email);
        } else {
            throw new InvalidEmailException(email);
        }
        charge.setCard(card);

        // Every branch stops the loader, but only onSuccess closes the screen; after an error the
        // user stays on the form and can retry.
        final Paystack.TransactionCallback transactionCallback = new Paystack.TransactionCallback() {
            @Override
            public void onSuccess(Transaction transaction) {
                tools.stopLoading();
                parseResponse(transaction.getReference());
            }

            @Override
            public void beforeValidate(Transaction transaction) {
                tools.stopLoading();
                Tools.toast(PayWithPayStackActivity.this, transaction.getReference(), 1);
                Log.d("Main Activity", "beforeValidate: " + transaction.getReference());
            }

            @Override
            public void onError(Throwable error, Transaction transaction) {
                tools.stopLoading();
                Tools.toast(PayWithPayStackActivity.this, error.getMessage(), 1);
                Log.d("Main Activity", "onError: " + error.getLocalizedMessage());
                Log.d("Main Activity", "onError: " + error);
            }
        };

        // The callback methods receive the result; this method returns right after handing over
        // the charge.
        PaystackSdk.chargeCard(this, charge, transactionCallback);
    }

    /**
     * Shared by the initial icon setup and the card-type listener that resets the icons when the
     * number is cleared.
     */
    private static final CardType[] SUPPORTED_CARD_TYPES = { CardType.VISA, CardType.MASTERCARD,
            CardType.AMEX, CardType.MAESTRO };

}
