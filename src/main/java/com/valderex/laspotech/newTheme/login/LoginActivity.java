/*
 * Runs a phone-number login screen. It first shows a setup panel while the UI strings for the
 * stored language download, then reveals the login form, fills its labels and registers an SMS
 * receiver. The login button validates the number and the policy checkbox and asks the backend to
 * start a login. On success, either Firebase phone verification runs (when the launching intent
 * set isFirebase) or a server OTP dialog opens with the SMS Retriever listening. Both paths end in
 * callNetwork. Firebase verification state and the push token are kept in fields that these
 * asynchronous callbacks share.
 */
package com.valderex.laspotech.newTheme.login;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.TermAndConditions;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.LanguageBySocietyResponse;
import com.valderex.laspotech.networkResponce.SecurityAlertAppResponse;
import com.valderex.laspotech.networkResponce.newLoginResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.registration.RegistrationActivity;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.service.OtpReceivedInterface;
import com.valderex.laspotech.service.SmsBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fields used here but not declared here, such as preferenceManager, tools,
 * languagePreferenceManager and callCommonUrl, come from BaseActivityClass. Implementing
 * OtpReceivedInterface lets the SMS receiver hand message text back through onOtpReceived.
 */
@SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
public class LoginActivity extends BaseActivityClass implements OtpReceivedInterface {


    // Must be checked before the login button will request an OTP.
    @BindView(R.id.ch_policy)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public CheckBox ch_policy;
    // Holds the mobile number without its country code. Its text is read again at each request, so
    // edits between requests change the number that is sent.
    @BindView(R.id.loginActivityEtLoginMobile_Email)
    public AppCompatEditText loginActivityEtLoginMobile_Email;
    @BindView(R.id.loginActivityByCont)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public TextView loginActivityByCont;
    @BindView(R.id.loginActivityLlSelectLanguage)
    public LinearLayout loginActivityLlSelectLanguage;
    @BindView(R.id.loginActivityTvSelectOtherLanguage)
    public TextView loginActivityTvSelectOtherLanguage;
    // Supplies the country calling code with a leading plus. It is joined to the number for
    // Firebase and sent as a separate field to the backend.
    @BindView(R.id.loginActivityCcp)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public CountryCodePicker loginActivityCcp;
    @BindView(R.id.loginActivityBtnLogin)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public Button loginActivityBtnLogin;
    @BindView(R.id.loginActivityTvDontHaveAccount)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public TextView loginActivityTvDontHaveAccount;
    @BindView(R.id.loginActivityTxt_register)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public TextView loginActivityTxt_register;
    @BindView(R.id.loginActivityTvTerms1)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public TextView loginActivityTvTerms1;
    @BindView(R.id.loginActivityLlTermsAndConditions)
    public LinearLayout loginActivityLlTermsAndConditions;
    @BindView(R.id.loginActivityTv_society_name)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public TextView loginActivityTv_society_name;

    // lin_login and lin_setUp are toggled as a pair: setup stays visible while the strings
    // download, and login becomes visible after.
    @BindView(R.id.lin_login)
    public LinearLayout lin_login;
    @BindView(R.id.lin_setUp)
    public LinearLayout lin_setUp;
    @BindView(R.id.loginActivityTvSelectOtherBuilding)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public TextView loginActivityTvSelectOtherBuilding;

    @BindView(R.id.tv_initial_setup)
    public FincasysTextView tv_initial_setup;

    // Set by onCodeSent and needed for a forced resend. It is null until the first code is sent
    // and again after resetFirebase, which makes setUpFireBaseSMS start a fresh verification.
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private FirebaseAuth mAuth;
    // Id of the running Firebase verification, paired with the typed code in
    // verifyVerificationCode.
    private String mVerificationId;
    // Created and registered only after the language download succeeds; onDestroy unregisters it
    // when it is non-null.
    public SmsBroadcastReceiver mSmsBroadcastReceiver;

    // Server-OTP dialog; onBackPressed and onOtpReceived act on it only when it is non-null.
    public OTPDialogFragment payBillDialogFragment;
    public OTPDialogFirebaseFragment otpDialogFirebaseFragment;

    // Last message text delivered through onOtpReceived.
    public String otp;
    // Push token sent to otpVerify. It starts from the stored "token" preference when that value
    // is long enough, is later replaced by whatever FirebaseMessaging returns, and stays null if
    // neither supplies one.
    public String tokenStr;
    public boolean isVerifyClick = false;
    // Read from the launching intent. It chooses between the Firebase path and the server OTP path
    // and is also passed to both backend calls.
    public boolean isFirebase = false;
    public String societyAddress;
    public String countryId;
    // Calling code as digits from the intent; setData parses it to preset the picker.
    public String countryCode;


    @Override
    public int getContentView() {
        return R.layout.activity_main_login_new;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        // The download is asynchronous, and its result is posted to the main thread after this
        // method returns. So the extras read below are already in the fields when onNext calls
        // setData.
        downloadLanguage(preferenceManager.getLanguageId());


        mAuth = FirebaseAuth.getInstance();
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            societyAddress = bun.getString("societyAddress");
           countryId = bun.getString("countryId");
            countryCode = bun.getString("countryCode");
              isFirebase = bun.getBoolean("isFirebase");
        }

    }


    final void downloadLanguage(String language_id) {
        // The setup panel stays visible until the language strings arrive. On error the loader
        // stops and a dialog offers to retry the download.
        lin_setUp.setVisibility(View.VISIBLE);
        lin_login.setVisibility(View.GONE);

        // Runs on the IO scheduler and is observed on the main thread, so the callbacks below may
        // touch views directly.
        callCommonUrl.getLanguageValues("getLanguageValues", preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();
                // Avoids showing a dialog over an activity that is already closing.
                if (!isFinishing()) {
                    new AlertDialog.Builder(LoginActivity.this)
                            .setMessage(R.string.no_internet_connection)
                            .setCancelable(false)
                            .setPositiveButton("Retry", (dialog, id) -> downloadLanguage(language_id))
                            .show();
                }
            }

            @Override
            public void onNext(Object responce) {
                Gson gson = new Gson();
                String json = gson.toJson(responce);
                tools.stopLoading();
                preferenceManager.setLanguageId(language_id);

                // The raw response is stored as JSON under a key that ends with the university id,
                // so each university keeps its own string set. For example, with university id 7
                // the key is VariableBag.LANGUAGE followed by 7.
                languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getUniversityId(), new Gson().toJson(responce));
                languagePreferenceManager.setLanguageId(language_id, preferenceManager.getUniversityId());

                lin_setUp.setVisibility(View.GONE);
                lin_login.setVisibility(View.VISIBLE);
                // Order matters: labels are filled only after the downloaded strings have been
                // saved.
                initCode();
                setData();
                loginActivityLlTermsAndConditions.setVisibility(View.VISIBLE);

                loginActivityTv_society_name.setText(preferenceManager.getJSONKeyStringObject("welcome_to") + " " + preferenceManager.getSocietyName());

                mSmsBroadcastReceiver = new SmsBroadcastReceiver();

                mSmsBroadcastReceiver.setOnOtpListeners(LoginActivity.this);
                loginActivityCcp.setKeyboardAutoPopOnSearch(false);

                // SMS Retriever broadcasts that carry the received OTP message
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

                // Passing the SEND permission as broadcastPermission limits delivery to
                // broadcasters that hold that permission.
                registerReceiver(mSmsBroadcastReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
            }
        });
    }

    private void initCode() {
        loginActivityTxt_register.setPaintFlags(loginActivityTvTerms1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The stored token is used only if its trimmed length is greater than one. The
        // asynchronous fetch below may replace it at any time, before or after the user submits.
        if (preferenceManager.getKeyValueString("token").trim().length() > 1) {
            tokenStr = preferenceManager.getKeyValueString("token");
        }

        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        tokenStr = token;
                    }
                })
                .addOnFailureListener(e -> {
                })
                .addOnCanceledListener(() -> {

                })
                .addOnCompleteListener(task -> {
                    // A cancelled fetch clears the token to an empty string; a failure leaves
                    // whatever value was already there.
                    if (task.isCanceled()) {
                        tokenStr = "";
                    }
                });

    }


    // Shared by both send and resend requests, so every verification this screen starts reports
    // through these callbacks.
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks
            mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onCodeSent(String verificationId,
                               PhoneAuthProvider.ForceResendingToken token) {
            // Both values are kept for later: the id builds a credential from the typed code, and
            // the token allows a forced resend.
            mVerificationId = verificationId;
            mResendToken = token;
            super.onCodeSent(verificationId, token);
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // On auto-retrieval, the code only fills the Firebase OTP dialog, and sign-in waits
            // for the dialog to call verifyVerificationCode. Instant verification has no code, so
            // sign-in starts here with the credential.
            String code = phoneAuthCredential.getSmsCode();

            if (code != null) {
                otpDialogFirebaseFragment.setOtp(code);
            } else {
                tools.showLoading();
                signInWithPhoneAuthCredential(phoneAuthCredential, "");
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // Logs the cause and shows the localized wrong_otp message; the stored verification id
            // and token are left unchanged.
            Log.e("###@@", "onVerificationFailed: " + e.getMessage());
            Tools.toast(LoginActivity.this, "" + preferenceManager.getJSONKeyStringObject("wrong_otp"), VariableBag.ERROR);
        }

    };

    // Same request as sendVerificationCode plus the stored resend token, which lets Firebase send
    // another SMS for the same number. The number is the plus-prefixed code joined to the typed
    // digits, so +34 and 612345678 give +34612345678, and the timeout is 60 seconds.
    private void resendVerificationCode(String cCode, String number) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(cCode + number)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(this)
                        .setCallbacks(mCallbacks)
                        .setForceResendingToken(mResendToken)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    // Starts a new verification without a resend token; it is used for the first request and after
    // resetFirebase.
    private void sendVerificationCode(String cCode, String number) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(cCode + number)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(this)
                        .setCallbacks(mCallbacks)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private void setData() {

        tv_initial_setup.setText(preferenceManager.getJSONKeyStringObject("initial_setup"));
        loginActivityTvSelectOtherBuilding.setText(preferenceManager.getJSONKeyStringObject("select_other_society"));
        loginActivityTvSelectOtherLanguage.setText(preferenceManager.getJSONKeyStringObject("select_other_language"));
        loginActivityBtnLogin.setText(preferenceManager.getJSONKeyStringObject("Continue"));

        loginActivityTvDontHaveAccount.setText(preferenceManager.getJSONKeyStringObject("don_t_have_an_account"));
        loginActivityTxt_register.setText(preferenceManager.getJSONKeyStringObject("register_now"));

        loginActivityEtLoginMobile_Email.setHint(preferenceManager.getJSONKeyStringObject("enter_your_mobile_number"));
        loginActivityByCont.setText(preferenceManager.getJSONKeyStringObject("i_agree_to_fincasys"));
        loginActivityTvTerms1.setText(preferenceManager.getJSONKeyStringObject("terms_conditions_privacy"));

        // A non-numeric code is caught and logged, and the picker keeps its current country. For
        // example, "34" passes 34 to setCountryForPhoneCode, while "abc" changes nothing. A null
        // code skips the call entirely.
        try {
            if (countryCode != null) {
                loginActivityCcp.setCountryForPhoneCode(Integer.parseInt(countryCode));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    // Resends only when the caller asks for it and an earlier onCodeSent left a token; otherwise a
    // new verification starts. The login button arrives here with isSMS true, so its first press
    // sends and later presses resend. When isCallDialog is true, a new non-cancelable Firebase OTP
    // dialog is created and shown each time.
    private void setUpFireBaseSMS(boolean isCallDialog, boolean isSMS) {
        if (isSMS && mResendToken != null) {
            resendVerificationCode(loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobile_Email.getText().toString());
        } else {
            sendVerificationCode(loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobile_Email.getText().toString());
        }
        if (isCallDialog) {

            otpDialogFirebaseFragment = new OTPDialogFirebaseFragment(loginActivityEtLoginMobile_Email.getText().toString(), loginActivityCcp.getSelectedCountryCodeWithPlus());
            otpDialogFirebaseFragment.show(getSupportFragmentManager(), "otp_dialog");
            otpDialogFirebaseFragment.setCancelable(false);

        }
    }

    private void setUpLanguage() {

        // Asks the backend whether the society's language has changed. Results are observed on a
        // new thread, so every view or dialog update is posted with runOnUiThread.
        callCommonUrl.getLanguageBySociety("checkLangugeModify", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                            builder.setMessage(preferenceManager.getJSONKeyStringObject("no_internet_connection") + "\n" + preferenceManager.getJSONKeyStringObject("something_went_wrong_please_try_again_later"))
                                    .setCancelable(false)
                                    .setPositiveButton(preferenceManager.getJSONKeyStringObject("ok"), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // finishAffinity closes this activity and the
                                            // activities below it in the task that share its
                                            // affinity, so a failed check cannot be dismissed into
                                            // the login form.
                                            finishAffinity();
                                        }
                                    }).show();
                        }
                    }
                });
            }

            @Override
            public void onNext(Object responceLanguage) {
                LanguageBySocietyResponse commonResponce = (LanguageBySocietyResponse) responceLanguage;
                runOnUiThread(() -> {
                    if (commonResponce != null && commonResponce.getStatus() != null) {
                        // Only status "200" changes anything; any other status, or a null reply,
                        // leaves the current strings and labels in place.
                        if (commonResponce.getStatus().equals("200")) {
                            preferenceManager.setLanguageId(commonResponce.getLanguage_id());

                            languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getUniversityId(), commonResponce.getLangugevalues());
                            languagePreferenceManager.setLanguageId(preferenceManager.getLanguageId(), preferenceManager.getUniversityId());
                            setData();
                        }
                    }
                });

            }
        });
    }


    @OnClick(R.id.loginActivityBtnLogin)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public void loginActivityBtnLogin() {

        // Accepts 8 to 15 characters inclusive: "12345678" passes, while "1234567" or a
        // 16-character entry gets the error. The raw text length is counted, so spaces or other
        // characters count too.
        if (loginActivityEtLoginMobile_Email.getText() == null || loginActivityEtLoginMobile_Email.getText().length() < 8 || loginActivityEtLoginMobile_Email.getText().length() > 15) {
            loginActivityEtLoginMobile_Email.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
            loginActivityEtLoginMobile_Email.requestFocus();
        } else {
            if (ch_policy.isChecked()) {
                // "0" is the isSMS argument. callForOtp sends it to the backend, and on the
                // Firebase path it selects resend-when-possible.
                callForOtp(true, "0");
            } else {
                Tools.toast(LoginActivity.this, preferenceManager.getJSONKeyStringObject("please_agree_to_are_user_policy_to_continue"), 1);
                ch_policy.requestFocus();
            }
        }
    }

    @OnClick(R.id.loginActivityTxt_register)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public void loginActivityTxt_register() {
        startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));

    }

    @OnClick(R.id.loginActivityLlSelectSociety)
    @SuppressLint({"NonConstantResourceId", "ResourceAsColor"})
    public void loginActivityLlSelectSociety() {
        // Choosing another society starts from the society search (country, state, city).
        startActivity(new Intent(this, com.valderex.laspotech.selectsociety.FilterActivity.class));
    }

    // Requests a login OTP for the typed number from studentLogin, sending isSMS as given and
    // isFirebase to say which path follows. The loader shown here is stopped in both onError and
    // onNext.
    public void callForOtp(boolean isCallDialog, String isSMS) {
        tools.showLoading();
        getCallSociety().studentLogin("studentLogin", preferenceManager.getUniversityId(), loginActivityCcp.getSelectedCountryCodeWithPlus(), isSMS, Objects.requireNonNull(loginActivityEtLoginMobile_Email.getText()).toString(), isFirebase, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Tools.toast(LoginActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                tools.stopLoading();
            }

            @Override
            public void onNext(Object commonResponceObj) {
                CommonResponse commonResponce = (CommonResponse) commonResponceObj;
                tools.stopLoading();
                Gson gson = new Gson();
                String json = gson.toJson(commonResponce);
                if (commonResponce != null && commonResponce.getStatus() != null && commonResponce.getStatus().equalsIgnoreCase("200")) {
                    // The registered user id is trx_id with its first six characters dropped, so
                    // "ABCDEF1234" stores "1234". The rule needs trx_id to be at least six
                    // characters long.
                    preferenceManager.setRegisteredUserId(commonResponce.getTrx_id().substring(6));
                    // The number saved here is the raw text, without its country code.
                    preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginActivityEtLoginMobile_Email.getText().toString());
                    if (isFirebase) {
                        // On the Firebase path, the code is then requested from Firebase phone
                        // auth with the same plus-prefixed number.
                        setUpFireBaseSMS(isCallDialog, isSMS.equalsIgnoreCase("0"));
                    } else {

                        Tools.toast(LoginActivity.this, commonResponce.getMessage(), 2);
                        // With isCallDialog false, the request is only sent again, and no dialog
                        // or SMS listener is started.
                        if (isCallDialog) {
                            callDialog(commonResponce.isVoiceOtp(), commonResponce.isEmailOtp());
                            // Any SMS text that later reaches onOtpReceived is passed to the
                            // dialog created just above.
                            startSMSListener();
                        }
                    }
                } else if (commonResponce != null) {
                    // Non-200 replies show the server message; a null reply shows nothing.
                    Tools.toast(LoginActivity.this, commonResponce.getMessage(), 1);
                }
            }
        });
    }

    // The dialog receives the number, the plus-prefixed code, and the voice and email OTP flags
    // from the backend reply. Being non-cancelable, it is not closed by touching outside it.
    private void callDialog(boolean voiceOtp, boolean emailOtp) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        payBillDialogFragment = new OTPDialogFragment(Objects.requireNonNull(loginActivityEtLoginMobile_Email.getText()).toString(), loginActivityCcp.getSelectedCountryCodeWithPlus(), voiceOtp, emailOtp);
        payBillDialogFragment.setCancelable(false);
        payBillDialogFragment.show(mFragmentTransaction, "PayBillDialogFragment");

    }


    // Last step of both login paths. It sends the number, plus-prefixed code, push token, device
    // brand and entered OTP to otpVerify, and the OTP is an empty string after instant Firebase
    // verification. Results are observed on a new thread, which is why LoginSubscriber posts its
    // work to the UI thread.
    public void callNetwork(String otp) {
        tools.showLoading();
        getCallSociety().otpVerify(preferenceManager.getUniversityId(), "otp_verify", Objects.requireNonNull(loginActivityEtLoginMobile_Email.getText()).toString(), loginActivityCcp.getSelectedCountryCodeWithPlus(), tokenStr, "0", "" + Build.BRAND, "2", otp, isFirebase, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new LoginSubscriber(this));

        // The security app list is requested right away, in parallel with login, not after the
        // login result.
        callSecurelyAppList();

    }

    private void callSecurelyAppList() {
        // Builds its own RestCall on the common URL and key. Errors are ignored, and a 200 reply
        // with a non-null list stores that list as a JSON array string.
        RestCall restCall = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);

        Observable<SecurityAlertAppResponse> request = restCall.getSecurityAlertApp("getSecurityAlertApp", preferenceManager.getLanguageId()).toObservable();

        request.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object result) {

                SecurityAlertAppResponse response = (SecurityAlertAppResponse) result;

                runOnUiThread(() -> {

                    if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("200")) {
                        if (response.getSecurityAlertApps() != null) {

                            Gson gson = new Gson();
                            String jsonArray = gson.toJson(response.getSecurityAlertApps());
                            preferenceManager.setSecurelyAppList(jsonArray);

                        }
                    }

                });
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back first closes a visible server OTP dialog; only when none is visible does the
        // activity handle back normally.
        if (payBillDialogFragment != null && payBillDialogFragment.isVisible()) {
            payBillDialogFragment.dismiss();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        // The receiver exists only once the language download has succeeded. Any exception from
        // unregistering is logged, so super.onDestroy still runs.
        try {
            if (mSmsBroadcastReceiver != null) {
                unregisterReceiver(mSmsBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();


    }

    @Override
    public void onOtpReceived(String messageText) {
        // Keeps the text and fills the server OTP dialog if one exists. The Firebase dialog gets
        // its code from onVerificationCompleted instead.
        otp = messageText;
        if (payBillDialogFragment != null) {
            payBillDialogFragment.setOtp(messageText);
        }
    }

    // Nothing is done when the retriever times out.
    @Override
    public void onOtpTimeout() {

    }

    // The builder holds only the terms text, so the span runs from 0 to its full length and the
    // whole text becomes the link. A 30-character text gives a span of 0 to 30, and an empty text
    // gives an empty span. Because this runs from onResume, each resume resets the view to the
    // linked version.
    private void termsAndPrivacyPolicyTextView(TextView tv) {
        if (null != tv) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(preferenceManager.getJSONKeyStringObject("terms_conditions_privacy"));
            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void onClick(@androidx.annotation.NonNull View textView) {
                    startActivity(new Intent(LoginActivity.this, TermAndConditions.class));
                }

                @Override
                public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                    // set the color
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                    ds.setUnderlineText(true);
                    ds.setFakeBoldText(true);

                }
            };

            int termStartIndex = ssb.length() - preferenceManager.getJSONKeyStringObject("terms_conditions_privacy").length();
            int termEndIndex = ssb.length();
            ssb.setSpan(cs, termStartIndex, termEndIndex, 0);

            // LinkMovementMethod is what routes taps on the ClickableSpan to its onClick.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(ssb, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        termsAndPrivacyPolicyTextView(loginActivityTvTerms1);
    }

    public void startSMSListener() {
        // Starts the Play services SMS Retriever. Success needs no handling because the message
        // arrives as an SMS_RETRIEVED broadcast to the registered receiver, and a failure is only
        // logged.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(aVoid -> {
        });
        task.addOnFailureListener(e -> {
            e.printStackTrace();
        });
    }

    // Pairs the stored verification id with the typed otp and signs in. An exception while
    // building the credential or starting sign-in stops the loader and shows its message.
    public void verifyVerificationCode(String code, String otp) {
        tools.showLoading();
        try {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, otp);
            signInWithPhoneAuthCredential(credential, otp);
        } catch (Exception e) {
            e.printStackTrace();
            tools.stopLoading();
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential phoneAuthCredential, String otp) {
        // The loader stops on completion, and on success callNetwork starts it again and sends the
        // same otp to the backend. On failure, a snackbar appears on the view with id parent; it
        // reads as an invalid code only for FirebaseAuthInvalidCredentialsException. The listeners
        // are bound to this activity, so they are removed once it stops.
        mAuth.signInWithCredential(phoneAuthCredential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@androidx.annotation.NonNull Task<AuthResult> task) {
                tools.stopLoading();
                if (task.isSuccessful()) {
                    callNetwork(otp);
                } else {
                    String message = "Something is wrong, we will fix it soon...";
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        message = "Invalid code entered...";
                    }
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.parent), message, Snackbar.LENGTH_LONG);
                    snackbar.setAction("Dismiss", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    snackbar.show();
                }

            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@androidx.annotation.NonNull Exception e) {
                tools.stopLoading();
                Toast.makeText(LoginActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    // The Firebase OTP dialog was cancelled: the next request starts a new verification.
    public void resetFirebase() {
        // With the token cleared, the next setUpFireBaseSMS call takes the send branch rather than
        // resend.
        mVerificationId = null;
        mResendToken = null;
    }

    /**
     * The otpVerify subscriber: the answer goes to LoginActivityLoginResponseRunnable and a
     * failure to LoginActivityLoginErrorRunnable, both on the UI thread.
     */
    public static class LoginSubscriber extends Subscriber {
        /**
         * Reference to the activity, used only to post work onto its UI thread.
         */
        public final LoginActivity this$0;

        public LoginSubscriber(LoginActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Errors are posted to the UI thread too, because callNetwork observes on a new
            // thread.
            this$0.runOnUiThread(new LoginActivityLoginErrorRunnable(this, e));
        }

        @Override
        public void onNext(Object o) {
            this$0.runOnUiThread(new LoginActivityLoginResponseRunnable(this, (newLoginResponse) o));
        }
    }

    // Subscriber for the security app request that ignores errors and passes each response, cast
    // to SecurityAlertAppResponse, to LoginActivitySaveSecurityAlertRunnable on the UI thread.
    public static class SecurityAlertSubscriber extends Subscriber {
        public final LoginActivity this$0;

        public SecurityAlertSubscriber(LoginActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object o) {
            this$0.runOnUiThread(new LoginActivitySaveSecurityAlertRunnable(this, (SecurityAlertAppResponse) o));
        }
    }

    // Same shape for the language check: errors are ignored, and a LanguageBySocietyResponse is
    // handed to LoginActivityLanguageCheckRunnable on the UI thread.
    public static class LanguageBySocietySubscriber extends Subscriber {
        public final LoginActivity this$0;

        public LanguageBySocietySubscriber(LoginActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object o) {
            this$0.runOnUiThread(new LoginActivityLanguageCheckRunnable(this, (LanguageBySocietyResponse) o));
        }
    }
}
