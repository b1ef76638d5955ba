/*
 * Runs a PayUmoney checkout. onCreate reads the payment payload and the gateway from the launching
 * intent, builds the SDK payment parameters and asks the server for a payment hash.
 * GetHashesFromServerTask posts the parameter string on a background thread, takes payment_hash
 * from the JSON reply, stores it on the shared paymentParam and starts the PayUmoney flow. The
 * flow's result comes back through onActivityResult, which logs the transaction fields and closes
 * the screen. paymentParam must be set before the task finishes, because onPostExecute reads it
 * from the activity.
 */
package com.valderex.laspotech.payment.payUMoney;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.PaymentGatewayResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.payment.PaymentPayload;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class PayWithPayUMoneyActivity extends AppCompatActivity
{
    @BindView(R.id.PayWithPayUMoneyActivityLLoading)
    public LinearLayout PayWithPayUMoneyActivityLLoading;
    public RestCall call;
    private PaymentPayload paymentPayload;
    private PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    /**
     * Built in onCreate and completed with the merchant hash in onPostExecute; the PayUmoney flow
     * receives this same instance.
     */
    private PayUmoneySdkInitializer.PaymentParam paymentParam;
    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * Set from the txnid in the PayU result JSON inside onActivityResult.
     */
    public String payment_txnidStr;

    /**
     * Formats one form field with a trailing separator: key "amount" and value "100" give
     * "amount=100&". A null value becomes the text "null", and values are not URL-encoded.
     */
    public String concatParams(final String key, final String value) {
        return key + "=" + value + "&";
    }

    // Posts the payment fields to the server, which answers with the PayU payment hash.
    public void generateHashFromServer(final PayUmoneySdkInitializer.PaymentParam paymentParam) {
        try {
            // The SDK map is read with its own camelCase names (productInfo, firstName) but posted
            // under lowercase names. Fields go out in a fixed order: key, amount, txnid, email,
            // productinfo, firstname, then udf1 to udf5.
            final HashMap<String, String> params = paymentParam.getParams();
            final StringBuilder sb = new StringBuilder();
            sb.append(this.concatParams("key", params.get("key")));
            sb.append(this.concatParams("amount", params.get("amount")));
            sb.append(this.concatParams("txnid", params.get("txnid")));
            sb.append(this.concatParams("email", params.get("email")));
            sb.append(this.concatParams("productinfo", params.get("productInfo")));
            sb.append(this.concatParams("firstname", params.get("firstName")));
            sb.append(this.concatParams("udf1", params.get("udf1")));
            sb.append(this.concatParams("udf2", params.get("udf2")));
            sb.append(this.concatParams("udf3", params.get("udf3")));
            sb.append(this.concatParams("udf4", params.get("udf4")));
            sb.append(this.concatParams("udf5", params.get("udf5")));
            // The '&' after the last field is cut, so "key=k&amount=1&" becomes "key=k&amount=1".
            // The request runs on a background thread and reports back in onPostExecute.
            new GetHashesFromServerTask().execute(new String[] { (sb.charAt(sb.length() - 1) == '&') ? sb.substring(0, sb.length() - 1) : sb.toString() });
        }
        catch (Exception ex) {
            // A failure here only logs; no hash is requested and the screen stays open.
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            Log.d("AboutSelfActivity", "request code " + requestCode + " resultcode " + resultCode);
            // Only a successful return from the PayUmoney flow that carries data is handled. Any
            // other request code, a cancelled payment or a null intent returns without finishing
            // the activity.
            if (requestCode != PayUmoneyFlowManager.REQUEST_CODE_PAYMENT || resultCode != RESULT_OK || intent == null) {
                return;
            }
            final TransactionResponse transactionResponse = intent.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
            final ResultModel resultModel = intent.getParcelableExtra("result");
            // A transaction response that carries PayU data takes precedence; the result model's
            // error is checked only when that data is missing.
            if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
                transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL);
                final String payuResponse = transactionResponse.getPayuResponse();
                Tools.log("%%%%%", "Payu's Data : " + payuResponse + "\n\n\n Merchant's Data: " + transactionResponse.getTransactionDetails());
                try {
                    // The transaction fields sit under the "result" object of the PayU response
                    // JSON.
                    final JSONObject jsonObject = new JSONObject(payuResponse).getJSONObject("result");
                    Tools.log("*** Payment Response - ", jsonObject.toString());
                    // Fields that are read but not used still have to be present in the response.
                    jsonObject.getString("phone");
                    jsonObject.getString("mode");
                    jsonObject.getString("amount");
                    jsonObject.getString("addedon");
                    final String status = jsonObject.getString("status");
                    jsonObject.getString("paymentId");
                    final String txnId = jsonObject.getString("txnid");
                    // Stored before the status check, so it also holds the id of a failed
                    // transaction.
                    payment_txnidStr = jsonObject.getString("txnid");
                    jsonObject.getString("firstname");
                    jsonObject.getString("phone");
                    jsonObject.getString("email");
                    jsonObject.getString("bank_ref_num");
                    jsonObject.getString("bankcode");
                    jsonObject.getString("error_Message");
                    jsonObject.getString("name_on_card");
                    jsonObject.getString("cardnum");
                    jsonObject.getString("udf1");
                    // The comparison ignores case. A success only adds a log of the transaction
                    // id; nothing else differs.
                    if (status.equalsIgnoreCase("success")) {
                        Tools.log("***** Transaction Id - ", txnId);
                    }
                    // The payment is over either way: this screen closes, as on the other outcomes.
                    this.finish();
                    return;
                }
                catch (Exception ex) {
                    // A parse failure, including a missing field, still closes the screen.
                    ex.printStackTrace();
                    this.finish();
                    return;
                }
            }
            if (resultModel != null && resultModel.getError() != null) {
                Tools.log("Main", "Error response : " + resultModel.getError().getTransactionResponse());
                this.finish();
                return;
            }
            // Reached when the intent had neither usable PayU data nor an error result.
            Tools.log("Main", "Both objects are null!");
            this.finish();
        }
        catch (Exception ex) {
            // An unexpected exception logs its message (String.valueOf turns a null message into
            // "null") and leaves the activity open, unlike the branches above.
            Tools.log("@@", String.valueOf(ex.getMessage()));
            Tools.log("Main2", "Both objects are null!");
        }
    }


    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_pay_with_pay_u_money);
        ButterKnife.bind(this);
        final PreferenceManager preferenceManager = new PreferenceManager(this);
        this.preferenceManager = preferenceManager;
        // The REST client gets the registered user id and a password built from the university id,
        // the user id and the stored mobile number.
        this.call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(this.preferenceManager.getUniversityId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        this.tools = new Tools(this);
        final Bundle extras = this.getIntent().getExtras();
        // Without extras, or without either serialized object, the screen closes at once with a
        // "Payment data missing" toast.
        if (extras != null) {
            this.paymentPayload = (PaymentPayload)extras.getSerializable("paymentPayload");
            this.payCurrentGateway = (PaymentGatewayResponse.PaymentsGateway)extras.getSerializable("payCurrentGateway");
            final PaymentPayload paymentPayload = this.paymentPayload;
            if (paymentPayload != null && this.payCurrentGateway != null) {
                try {
                    // PayUmoneyConfig is reached through getInstance, so these title and button
                    // settings go to the SDK's shared config object.
                    final PayUmoneyConfig instance = PayUmoneyConfig.getInstance();
                    instance.setDoneButtonText("Done");
                    instance.setPayUmoneyActivityTitle(this.getString(R.string.app_name));
                    final PayUmoneySdkInitializer.PaymentParam.Builder builder = new PayUmoneySdkInitializer.PaymentParam.Builder();
                    // The transaction id is the current time in milliseconds, written as a decimal
                    // string.
                    final String txnId = "" + System.currentTimeMillis();
                    final String phone = this.preferenceManager.getKeyValueString("mobile");
                    final String userName = this.preferenceManager.getUserName();
                    String email;
                    // An email of four characters or fewer, including an empty one, is replaced by
                    // a fixed fallback address.
                    if (this.preferenceManager.getKeyValueString("email").length() > 4) {
                        email = this.preferenceManager.getKeyValueString("email");
                    }
                    else {
                        email = "contact@mail.example";
                    }
                    final String merchantKey = this.payCurrentGateway.getMerchantKey();
                    final String merchantId = this.payCurrentGateway.getMerchantId();
                    final String saltKey = this.payCurrentGateway.getSaltKey();
                    String transactionAmount;
                    // When the wallet is used, the gateway's wallet amount is charged in place of
                    // the full transaction amount.
                    if (this.paymentPayload.isUseWalletBalance()) {
                        transactionAmount = this.payCurrentGateway.getTransactionAmountUsingWallet();
                    }
                    else {
                        transactionAmount = this.payCurrentGateway.getTransactionAmount();
                    }
                    // udf1 to udf3 carry the merchant key, merchant id and salt key, so
                    // generateHashFromServer posts them with the other fields; udf4 and udf5 are
                    // empty. The gateway's test mode sets the SDK debug flag.
                    builder.setAmount(transactionAmount).setTxnId(txnId).setPhone(phone).setProductName("demoPayService").setFirstName(userName).setEmail(email).setsUrl("https://www.payumoney.com/mobileapp/payumoney/success.php").setfUrl("https://www.payumoney.com/mobileapp/payumoney/failure.php").setUdf1(merchantKey).setUdf2(merchantId).setUdf3(saltKey).setUdf4("").setUdf5("").setIsDebug(this.payCurrentGateway.getTestMode()).setKey(this.payCurrentGateway.getMerchantKey()).setMerchantId(this.payCurrentGateway.getMerchantId());
                    try {
                        // The built parameters are kept in paymentParam before the hash request,
                        // because onPostExecute later sets the hash on that same field.
                        this.generateHashFromServer(this.paymentParam = builder.build());
                    }
                    catch (Exception ex) {
                        // A build failure shows the exception message as an error toast and
                        // requests no hash.
                        Tools.toast(this, ex.getMessage(), VariableBag.ERROR);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else {
                this.finish();
                Tools.toast(this, "Payment data missing", VariableBag.ERROR);
            }
        }
        else {
            this.finish();
            Tools.toast(this, "Payment data missing", VariableBag.ERROR);
        }
    }
    
    /**
     * An inner, non-static AsyncTask, so it can reach the activity's preferences and paymentParam;
     * the lint warning about leaking the activity is suppressed.
     */
    @SuppressLint({ "StaticFieldLeak" })
    public class GetHashesFromServerTask extends AsyncTask<String, String, String>
    {
        public ProgressDialog progressDialog;
        
        @Override
        public String doInBackground(final String... params) {
            // Only the first argument is used: the form-encoded body from generateHashFromServer.
            final String postData = params[0];
            // Stays empty on any network or JSON error, and onPostExecute treats an empty value as
            // failure.
            String merchantHash = "";
            try {
                // The endpoint is hash_key.php under the base URL stored in preferences.
                final URL url = new URL(PayWithPayUMoneyActivity.this.preferenceManager.getBaseUrl() + "hash_key.php");
                final byte[] bytes = postData.getBytes(StandardCharsets.UTF_8);
                // The connection is wrapped by Firebase Performance monitoring before it is used.
                final HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The length is the UTF-8 byte count of the body, not its character count.
                httpURLConnection.setRequestProperty("Content-Length", String.valueOf(bytes.length));
                httpURLConnection.setDoOutput(true);
                httpURLConnection.getOutputStream().write(bytes);
                final InputStream inputStream = httpURLConnection.getInputStream();
                final StringBuffer sb = new StringBuffer();
                // Reads in 1024-byte chunks until end of stream; each chunk is decoded on its own
                // with the platform default charset.
                final byte[] chunk = new byte[1024];
                while (true) {
                    final int read = inputStream.read(chunk);
                    if (read == -1) {
                        break;
                    }
                    sb.append(new String(chunk, 0, read));
                }
                final JSONObject jsonObject = new JSONObject(sb.toString());
                final Iterator<String> keys = jsonObject.keys();
                // Scans every key instead of calling getString directly, so a reply without
                // payment_hash leaves merchantHash empty instead of throwing.
                while (keys.hasNext()) {
                    final String key = keys.next();
                    if ("payment_hash".equals(key)) {
                        merchantHash = jsonObject.getString(key);
                        Tools.log("**** Merchant Hash - ", merchantHash);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            return merchantHash;
        }
        
        @Override
        public void onPostExecute(final String s) {
            super.onPostExecute(s);
            try {
                // The dialog is dismissed first, so it closes whether or not a hash arrived.
                this.progressDialog.dismiss();
                if (!s.isEmpty()) {
                    PayWithPayUMoneyActivity.this.paymentParam.setMerchantHash(s);
                    // Starts the PayUmoney checkout with this activity as caller; its result
                    // returns to onActivityResult under REQUEST_CODE_PAYMENT.
                    PayUmoneyFlowManager.startPayUMoneyFlow(PayWithPayUMoneyActivity.this.paymentParam, PayWithPayUMoneyActivity.this, R.style.AppTheme_Green, true);
                }
                else {
                    // With an empty hash the user sees an error, and the activity stays open with
                    // no payment started.
                    Tools.toast(PayWithPayUMoneyActivity.this, "Could not generate hash", VariableBag.ERROR);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            (this.progressDialog = new ProgressDialog(PayWithPayUMoneyActivity.this)).setMessage("Please wait...");
            this.progressDialog.show();
        }
    }
}
