/*
 * Shows the payment gateways that can be used to pay an amount handed over in the launching
 * intent. onCreate reads the preferences, builds the REST client and reads the amount, then
 * initCode asks the server for the gateway list. The reply is shown on the main thread as a
 * two-column grid whose PaymentGatewayAdapter opens the chosen gateway screen. Pressing back or
 * the up arrow asks for confirmation before the screen closes, and a RESULT_OK coming back from a
 * launched screen also closes it.
 */
package com.valderex.laspotech.newTheme.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.PaymentGatWayResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Objects;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class PaymentFetchDataActivity extends AppCompatActivity {

    @BindView(R.id.rvPaymentGateWays)
    public RecyclerView rvPaymentGateWays;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    // REST client built in onCreate; initCode depends on it, so it must exist before that call.
    public RestCall call;

    public PreferenceManager preferenceManager;
    public Tools tools;
    // Keeps at most two decimals and drops trailing zeros, so 12.0 formats as "12" and 3.14159 as
    // "3.14".
    public DecimalFormat formatter;

    // Stays null when the intent has no extras, no "amount" string and no payload of the expected
    // type.
    public String amount;


    public ActivityResultLauncher<Intent> waitResultForFlutterWave;


    @Override
    @SuppressLint({})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_fetch_data);

        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(this);
        // Throws if the theme supplies no action bar, since the up arrow needs one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Needs preferenceManager from the line above, because the user id and the password
        // derived from university id, user id and stored mobile number all come from it.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);

        formatter = new DecimalFormat("#.##");

        // Must be registered during onCreate, because registering after the activity has started
        // throws IllegalStateException.
        waitResultForFlutterWave = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onResultFlutterWave);

        Bundle bundle = getIntent().getExtras();

        // An explicit "amount" string wins; the payload amount is used only when that key is
        // missing or null. The default expression is evaluated either way, so a non-payload
        // "paymentPayload" simply yields null.
        if (bundle != null) {
            // Bills, maintenance, penalties and events send their amount inside the PaymentPayload.
            amount = bundle.getString("amount", bundle.getSerializable("paymentPayload") instanceof com.valderex.laspotech.payment.PaymentPayload payload
                    ? payload.getPaymentAmount() : null);
        }


        // Runs last so that the client, tools and amount are ready; amount is read only when the
        // response arrives.
        this.initCode();
    }

    // Closes this screen only when the launched screen reports success; a cancel leaves the
    // gateway list open.
    private void onResultFlutterWave(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK)
            finish();
    }

    private void initCode() {

        // Sends the stored university, year, college, branch, semester, class, user and language
        // ids with a fixed "0". The work runs on the io scheduler and the callbacks arrive on a
        // new thread, so every view change below is posted back with runOnUiThread.
        call.getPaymentGateWays("getPaymentGateWays", preferenceManager.getUniversityId(), preferenceManager.getYearId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), "0", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    // Nothing to do here, because onNext already updates the screen.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hides the loader even on failure so the screen is not left
                                // spinning, then shows the localized no-connection text.
                                rvPaymentGateWays.setVisibility(View.VISIBLE);
                                llLoading.setVisibility(View.GONE);

                                Tools.toast(PaymentFetchDataActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observer is untyped, so each emission is cast to the gateway
                        // response.
                        PaymentGatWayResponse response = (PaymentGatWayResponse) o;

                        runOnUiThread(new Runnable() {
                            @SuppressLint({})
                            @Override
                            public void run() {
                                try {
                                    new Gson().toJson(response);

                                    // The status is a string compared with "200" ignoring case;
                                    // any other status, or a null response, takes the error
                                    // branch.
                                    if (response != null && response.getStatus().equalsIgnoreCase("200")) {
                                        PaymentGatewayAdapter adapter = new PaymentGatewayAdapter(PaymentFetchDataActivity.this
                                                , amount, response.getPaymentGateway());

                                        rvPaymentGateWays.setVisibility(View.VISIBLE);
                                        llLoading.setVisibility(View.GONE);
                                        rvPaymentGateWays.setHasFixedSize(true);
                                        // Lays the gateways out two per row.
                                        rvPaymentGateWays.setLayoutManager(new GridLayoutManager(PaymentFetchDataActivity.this, 2));
                                        rvPaymentGateWays.setAdapter(adapter);

                                    } else {
                                        rvPaymentGateWays.setVisibility(View.VISIBLE);
                                        llLoading.setVisibility(View.GONE);
                                        Tools.toast(PaymentFetchDataActivity.this, "Payment data missing", VariableBag.ERROR);
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            }
                        });

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 254 with RESULT_OK closes the screen; every other result just goes to
        // super.
        if (requestCode == 254) {
            if (RESULT_OK == resultCode) {
                finish();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow shows the same confirmation as back; the super result is still returned.
        if (item.getItemId() == android.R.id.home) {
            exitDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    // Builds a type-5 FincasysDialog with localized texts. It is not cancelable, so the user must
    // tap yes or no. Yes dismisses it with animation and then finishes the activity, and no only
    // dismisses it.
    private void exitDialog() {
        FincasysDialog pDialog = new FincasysDialog(this, 5);
        pDialog.setContentText(preferenceManager.getJSONKeyStringObject("sure_to_exit_payment"));
        pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        pDialog.setCancelable(false);
        pDialog.setCancelClickListener(AppCompatDialog::dismiss);
        pDialog.setConfirmClickListener(sDialog -> {
            sDialog.dismissWithAnimation();
            finish();
        });

        pDialog.show();
    }

    // Replaces the default back behaviour without calling super, so back alone never closes the
    // screen.
    @Override
    public void onBackPressed() {
        exitDialog();
    }
}
