/*
 * Logs a user into an additional society by mobile number, talking to that society's server
 * through the base URL and API key held by AddMorePreferenceManager. All setup happens only when
 * the starting intent carries extras. The login button checks the number's length, then callForOtp
 * asks the server for an OTP. On status "200" the flow splits: with isFirebase set, Firebase phone
 * auth sends the SMS, and mCallbacks store the verification id and resend token that
 * verifyVerificationCode later uses to build a credential; otherwise an OTP dialog opens and the
 * SMS Retriever receiver feeds codes into it through onOtpReceived. After a successful Firebase
 * sign-in, callNetwork sends the number, country code, messaging token and OTP to the server.
 */
package com.valderex.laspotech.addMoreSociety;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.TermAndConditions;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.registration.RegistrationChooseUserTypeActivity;
import com.valderex.laspotech.service.OtpReceivedInterface;
import com.valderex.laspotech.service.SmsBroadcastReceiver;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCanceledListener;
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

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This is login activity
 */
@SuppressLint({})
public class AddMoreLoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OtpReceivedInterface {

    @BindView(R.id.loginActivityByCont)
    @SuppressLint({})
    TextView loginActivityByCont;
    @BindView(R.id.loginActivityTxt_register)
    @SuppressLint({})
    TextView loginActivityTxt_register;
    @BindView(R.id.loginActivityTvTerms1)
    @SuppressLint({})
    TextView loginActivityTvTerms1;
    // Holds the mobile number. Its text is read again at every step (OTP request, Firebase send,
    // dialog creation, final login) rather than stored, so editing it mid-flow changes what later
    // calls send.
    @BindView(R.id.loginActivityEtLoginMobile_Email)
    EditText loginActivityEtLoginMobile_Email;
    @BindView(R.id.loginActivityBtnLogin)
    @SuppressLint({})
    Button loginActivityBtnLogin;
    @BindView(R.id.loginActivityLlTermsAndConditions)
    @SuppressLint({})
    LinearLayout loginActivityLlTermsAndConditions;
    @BindView(R.id.loginActivityTv_society_name)
    @SuppressLint({})
    TextView loginActivityTv_society_name;
    // Supplies the dialing code with a plus sign at each step. setData may preselect it from the
    // countryCode extra.
    @BindView(R.id.loginActivityCcp)
    @SuppressLint({})
    CountryCodePicker loginActivityCcp;
    // Hidden, and lin_login shown, in onCreate when extras are present.
    @BindView(R.id.lin_setUp)
    LinearLayout lin_setUp;
    @BindView(R.id.lin_login)
    LinearLayout lin_login;
    private FirebaseAuth mAuth;
    // Set by onCodeSent and null until Firebase has sent a first code. setUpFireBaseSMS falls back
    // to a fresh send while it is null.
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    // Set by onCodeSent. verifyVerificationCode pairs it with the typed code, so it must be filled
    // before a code can be checked.
    private String mVerificationId;

    @BindView(R.id.loginActivityTvSelectOtherBuilding)
    @SuppressLint({})
    TextView loginActivityTvSelectOtherBuilding;
    @BindView(R.id.loginActivityTvDontHaveAccount)
    @SuppressLint({})
    TextView loginActivityTvDontHaveAccount;

    LanguagePreferenceManager languagePreferenceManager;

    AddMorePreferenceManager addMorePreferenceManager;
    // Used for the cached messaging token read in initCode.
    PreferenceManager preferenceManager;
    // Registered in onCreate only when extras are present, which is why onDestroy checks it for
    // null.
    SmsBroadcastReceiver mSmsBroadcastReceiver;
    //firebase authentication
    public boolean isFirebase = false;
    // Shows and hides the loading indicator around every network and Firebase call.
    Tools tools;
    // Service bound to the society's own base URL and API key. It is created even when there are
    // no extras.
    RestCall call;
    GoogleApiClient mGoogleApiClient;
    // The most recent OTP dialog. Each callDialog, and each setUpFireBaseSMS call with isDialog,
    // replaces it. onOtpReceived, onVerificationCompleted and onBackPressed act on it.
    AddMoreOTPDialogFragment payBillDialogFragment;
    // tokenStr is the messaging token sent by callNetwork. It stays null if no token was cached
    // and the fetch in initCode has not succeeded.
    String otp, tokenStr;
    private boolean isSociety;
    // Dialing code from the extras as text. setData parses it, e.g. "91" becomes 91.
    private String countryCode;

    @Override
    @SuppressLint({})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the status bar color needs Lollipop, which is why the method carries
        // RequiresApi.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setContentView(R.layout.activity_main_login_new);
        ButterKnife.bind(this);
        tools = new Tools(AddMoreLoginActivity.this);
        addMorePreferenceManager = new AddMorePreferenceManager(AddMoreLoginActivity.this);
        preferenceManager = new PreferenceManager(AddMoreLoginActivity.this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        //base url setup with api key
        call = RestClient.createService(RestCall.class, addMorePreferenceManager.getBaseUrl(), addMorePreferenceManager.getApiKey());
        //phone auth setup
        mAuth = FirebaseAuth.getInstance();
        // Everything below runs only with extras. Without them the layout keeps its default state
        // and no SMS receiver is registered.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            loginActivityLlTermsAndConditions.setVisibility(View.GONE);
            // Missing keys give false for the booleans and null for countryCode.
            isSociety = bundle.getBoolean("isSociety");
            isFirebase = bundle.getBoolean("isFirebase");
            countryCode = bundle.getString("countryCode");
            lin_setUp.setVisibility(View.GONE);
            lin_login.setVisibility(View.VISIBLE);
            initCode();
            loginActivityCcp.setKeyboardAutoPopOnSearch(false);
            loginActivityTv_society_name.setText(addMorePreferenceManager.getJSONKeyStringObject("welcome_to") + " " + addMorePreferenceManager.getSocietyName());

            // enableAutoManage ties connecting and disconnecting the client to this activity's
            // lifecycle, with client id 0 and this activity handling connection failures.
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(AddMoreLoginActivity.this);
            builder.addConnectionCallbacks(this);
            builder.enableAutoManage(AddMoreLoginActivity.this, 0, AddMoreLoginActivity.this);
            builder.addApi(Auth.CREDENTIALS_API);
            mGoogleApiClient = builder.build();
            mSmsBroadcastReceiver = new SmsBroadcastReceiver();

            // The activity is the listener, so codes the receiver reads come back through
            // onOtpReceived.
            mSmsBroadcastReceiver.setOnOtpListeners(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // The receiver stays registered for the whole activity lifetime and is removed in
            // onDestroy.
            registerReceiver(mSmsBroadcastReceiver, intentFilter);

            //set data from json
            setData();
        }
    }

    private void initCode() {
        // Underlines the register link by adding the underline flag to the existing paint flags.
        loginActivityTxt_register.setPaintFlags(loginActivityTxt_register.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A cached token longer than one character (after trimming) is used at once, so
        // callNetwork has a value even before the fresh fetch below finishes.
        if (preferenceManager.getKeyValueString("token").trim().length() > 1) {
            tokenStr = preferenceManager.getKeyValueString("token");
        }
        // The asynchronous fetch overwrites tokenStr only on success. On failure or cancel the
        // cached value, or null, remains.
        FirebaseMessaging.getInstance().getToken().
                addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        tokenStr = s;
                    }
                }).
                addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                    }
                }).
                addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {

                    }
                }).
                addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {

                    }
                });


        // The slider request goes to the common URL with the main key, not to the society service
        // in call, though it passes this society's id and language.
        Observable<SliderResponse> slider = RestClient.createService(RestCall.class,
                VariableBag.COMMON_URL, VariableBag.MAIN_KEY).getSliderData("getSlider",
                addMorePreferenceManager.getSocietyId(),addMorePreferenceManager.getLanguageId()).toObservable();
        // Observing on a new thread means the subscriber's callbacks run off the main thread.
        slider.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new AddMoreLoginActivity$1(AddMoreLoginActivity.this));


    }


    /**
     * function for send verification code
     *
     * @param countryCode country code
     * @param number      phone
     */
    private void resendVerificationCode(String countryCode, String number) {

        // The number is the picker's code followed by the typed digits, e.g. "+91" + "9876543210"
        // gives "+919876543210". The stored resend token asks Firebase to send again for the
        // earlier verification. The timeout is 60 seconds.
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions
                .newBuilder(mAuth)
                .setPhoneNumber(countryCode + number)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(mCallbacks)
                .setForceResendingToken(mResendToken)
                .build());
    }

    /**
     * function for send verification code
     *
     * @param countryCode country code
     * @param number      phone
     */
    private void sendVerificationCode(String countryCode, String number) {

        // Same request without a resend token, so Firebase starts a fresh verification. Its
        // onCodeSent replaces mVerificationId.
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions
                .newBuilder(mAuth)
                .setPhoneNumber(countryCode + number)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(mCallbacks)
                .build());
    }

    /**
     * json data set
     */
    private void setData() {
        /*set json data from json file*/
        loginActivityTvSelectOtherBuilding.setText(addMorePreferenceManager.getJSONKeyStringObject("select_other_society"));
        // Labels come from the language JSON by key, so a missing key shows whatever
        // getJSONKeyStringObject returns for it.
        loginActivityBtnLogin.setText(addMorePreferenceManager.getJSONKeyStringObject("Continue"));

        loginActivityTvDontHaveAccount.setText(addMorePreferenceManager.getJSONKeyStringObject("don_t_have_an_account"));
        loginActivityTxt_register.setText(addMorePreferenceManager.getJSONKeyStringObject("register_now"));
        loginActivityEtLoginMobile_Email.setHint(addMorePreferenceManager.getJSONKeyStringObject("enter_your_mobile_number"));
        loginActivityTvTerms1.setText(addMorePreferenceManager.getJSONKeyStringObject("terms_conditions_privacy"));
        loginActivityByCont.setText(addMorePreferenceManager.getJSONKeyStringObject("i_agree_to_fincasys"));

        // A non-numeric countryCode fails parsing and leaves the picker on its default country. A
        // null value skips the preset.
        try {
            if (countryCode != null) {
                loginActivityCcp.setCountryForPhoneCode(Integer.parseInt(countryCode));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * firebase otp confirmation code on sms
     *
     * @param isDialog is showing dialog
     */
    private void setUpFireBaseSMS(boolean isDialog, boolean isResend) {
        // isResend is true when callForOtp got otpType "0", which the login button always passes.
        // So the first tap finds mResendToken null and sends fresh, and a later tap after a code
        // was sent resends with the token.
        if (isResend && mResendToken != null) {
            resendVerificationCode(loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobile_Email.getText().toString());
        } else {
            sendVerificationCode(loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobile_Email.getText().toString());
        }
        // The Firebase dialog always gets false for both the voice and the show-OTP flags.
        if (isDialog) {
            payBillDialogFragment = new AddMoreOTPDialogFragment(loginActivityEtLoginMobile_Email.getText().toString(),
                    loginActivityCcp.getSelectedCountryCodeWithPlus(), isFirebase, false, false);
            payBillDialogFragment.show(getSupportFragmentManager(), "otp_dialog");
            // The dialog cannot be cancelled by the user, so onBackPressed dismisses it
            // explicitly.
            payBillDialogFragment.setCancelable(false);
        }
    }

    /**
     * @param credential phone credential object
     * @param otp        click OTP
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential, String otp) {
        // On success the OTP is passed on to callNetwork, so the server receives it too. It is an
        // empty string after instant verification.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // Loading is stopped before branching, so both outcomes clear it.
                        tools.stopLoading();
                        if (task.isSuccessful()) {
                            // Sign in success,
                            callNetwork(otp);
                        } else {
                            // Sign in failed, display a message and update the UI
                            String message = "Something is wrong, we will fix it soon...";
                            // An invalid-credentials exception separates a wrongly typed code from
                            // every other failure.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                message = "Invalid code entered...";
                            }

                            // Needs a view with id parent in the current layout to anchor the
                            // Snackbar.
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
            public void onFailure(@NonNull Exception e) {
                tools.stopLoading();
                Toast.makeText(AddMoreLoginActivity.this, e.getLocalizedMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * call dialog for verify otp
     */
    private void callDialog(boolean isVoice, boolean isOtpShow) {
        // Unlike setUpFireBaseSMS, the dialog gets the server's voice and email flags and is shown
        // through a transaction under the tag "PayBillDialogFragment".
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        payBillDialogFragment = new AddMoreOTPDialogFragment(loginActivityEtLoginMobile_Email.getText().toString(),
                loginActivityCcp.getSelectedCountryCodeWithPlus(), isFirebase, isVoice, isOtpShow);
        payBillDialogFragment.setCancelable(false);
        payBillDialogFragment.show(transaction, "PayBillDialogFragment");

    }

    /**
     * TextView clickable listener
     *
     * @param loginActivityTvTerms1 TextView
     */
    private void termsAndPrivacyPolicyTextView(TextView
                                                       loginActivityTvTerms1) {
        // The label is put on a new line, and the whole label becomes one link that opens
        // TermAndConditions.
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        String textBody = "\n" + addMorePreferenceManager.getJSONKeyStringObject("terms_conditions_privacy");
        ssBuilder.append(textBody);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(AddMoreLoginActivity.this, TermAndConditions.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(true);
            }

        };
        // The span covers the last N characters, where N is the label's length, i.e. the label
        // after the newline. For "Terms" the text "\nTerms" has length 6, so the span runs from 1
        // to 6.
        ssBuilder.setSpan(clickableSpan, ssBuilder.length() - addMorePreferenceManager.getJSONKeyStringObject("terms_conditions_privacy").length(), ssBuilder.length(), 0);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        loginActivityTvTerms1.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs from onResume, so this linked text replaces the plain text setData put on the same
        // view.
        loginActivityTvTerms1.setText(ssBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * login button click
     */

    @OnClick(R.id.loginActivityBtnLogin)
    public void loginActivityBtnLogin() {
        // Counts characters of the raw text, 8 to 15 inclusive. A 10-digit number passes, while 7
        // digits or 16 fail with an error on the field.
        if (loginActivityEtLoginMobile_Email.getText().length() >= 8 && loginActivityEtLoginMobile_Email.getText().length() <= 15) {
            // "0" marks a normal send. In the Firebase path it also lets setUpFireBaseSMS resend
            // when a token exists.
            callForOtp(true, "0");
        } else {
            loginActivityEtLoginMobile_Email.setError(addMorePreferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
            loginActivityEtLoginMobile_Email.requestFocus();
        }


    }

    /**
     * for send otp call from retrofit
     *
     * @param isDialog is showing dialog
     * @param otpType  otp type
     */
    public void callForOtp(boolean isDialog, String otpType) {
        Tools.log("@@", "base url: " + addMorePreferenceManager.getBaseUrl());
        tools.showLoading();
        // Sends the society id, action "user_login_new", dialing code, otpType, number, Firebase
        // flag and language. The results are observed on the main thread, so the UI calls below
        // are allowed.
        call.getLoginOTP(addMorePreferenceManager.getSocietyId(), "user_login_new", loginActivityCcp.getSelectedCountryCodeWithPlus(), otpType, loginActivityEtLoginMobile_Email.getText().toString(), isFirebase,
                addMorePreferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(AddMoreLoginActivity.this, e.getMessage(), Toast.LENGTH_LONG);
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        // The response is cast to CommonResponse, and its status is compared as
                        // the text "200".
                        CommonResponse response = (CommonResponse) commonResponce;
                        tools.stopLoading();
                        if (response.getStatus().equalsIgnoreCase("200")) {

                            if (isFirebase) {
                                // With Firebase the server only gates the request here, and the
                                // SMS itself comes from Firebase.
                                setUpFireBaseSMS(isDialog, otpType.equalsIgnoreCase("0"));
                            } else {
                                Tools.toast(AddMoreLoginActivity.this, response.getMessage(), 2);
                                if (isDialog) {
                                    // The voice and email flags from the server shape the dialog,
                                    // and the SMS Retriever starts only in this non-Firebase
                                    // dialog path.
                                    callDialog(response.isVoiceOtp(), response.isEmailOtp());
                                    startSMSListener();
                                }


                            }

                        } else {
                            // Any other status leaves the screen as is and shows the server's
                            // message.
                            Tools.toast(AddMoreLoginActivity.this, response.getMessage(), Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    /**
     * intent on new activity
     */
    @OnClick(R.id.loginActivityTxt_register)
    public void loginActivityTxt_register() {
        // Passes the same society connection details, so registration talks to the same server.
        // isAddMore marks it as an added society.
        Intent intent = new Intent(AddMoreLoginActivity.this, RegistrationChooseUserTypeActivity.class);
        intent.putExtra("societyId", addMorePreferenceManager.getSocietyId());
        intent.putExtra("baseUrl", addMorePreferenceManager.getBaseUrl());
        intent.putExtra("apiKey", addMorePreferenceManager.getApiKey());
        intent.putExtra("isSociety", isSociety);
        intent.putExtra("sName", addMorePreferenceManager.getSocietyName());
        intent.putExtra("isAddMore", true);
        intent.putExtra("isAddMoreUnit", false);
        startActivity(intent);
    }

    /**
     * login user for system
     *
     * @param otpStr click otp
     */
    public void callNetwork(String otpStr) {
        tools.showLoading();
        // The country code sent here is read from the same picker used when requesting the OTP.
        Observable<LoginResponse> responseObservable = call.getLogin(addMorePreferenceManager.getSocietyId(), "user_verify_new_country", loginActivityEtLoginMobile_Email.getText().toString(), loginActivityCcp.getSelectedCountryCodeWithPlus(), tokenStr, "android", otpStr, isFirebase, addMorePreferenceManager.getLanguageId()).toObservable();
        // The result is handled by AddMoreLoginActivity$7 on a new background thread, not the main
        // thread.
        responseObservable.
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).
                subscribe(new AddMoreLoginActivity$7(AddMoreLoginActivity.this));
    }

    public void startSMSListener() {
        // The SMS Retriever waits for one matching SMS for a limited time, and its result reaches
        // the registered SmsBroadcastReceiver.
        SmsRetrieverClient mClient = SmsRetriever.getClient(this);
        Task<Void> mTask = mClient.startSmsRetriever();
        mTask.addOnSuccessListener(aVoid -> {
        });
        // Only a start failure is reported. Success needs no action because the receiver delivers
        // the code.
        mTask.addOnFailureListener(e -> Tools.toast(AddMoreLoginActivity.this, "Failed", Toast.LENGTH_SHORT));
    }

    @Override
    public void onBackPressed() {
        // Closes any open OTP dialog before the activity handles back.
        if (payBillDialogFragment != null && payBillDialogFragment.isVisible()) {
            payBillDialogFragment.dismiss();
        }
        super.onBackPressed();
    }

    /**
     * select other society
     */
    @OnClick(R.id.loginActivityLlSelectSociety)
    public void loginActivityLlSelectSociety() {
        // Leaves by the same path as the back key, so an open OTP dialog is closed first.
        onBackPressed();
    }

    @Override
    public void onOtpReceived(String otp) {
        // This assumes the OTP dialog has already been created, which happens only in callDialog
        // or setUpFireBaseSMS (a dialog re-created after a rotation puts itself back here).
        payBillDialogFragment.setOtp(otp);
    }

    @Override
    public void onOtpTimeout() {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    // Created with the activity and shared by both send methods, so every Firebase send reports to
    // the same handlers.
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            // Each new send overwrites the id and token, so typed codes are always checked against
            // the latest verification.
            mVerificationId = verificationId;
            mResendToken = token;
            super.onCodeSent(verificationId, token);
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // The SMS code is null when Firebase verifies the number instantly without an SMS. In
            // that case nothing is put into the dialog, and sign-in starts here with the credential.
            String code = phoneAuthCredential.getSmsCode();
            // The toast shows the auto-read code, or nothing useful when it is null.
            Toast.makeText(AddMoreLoginActivity.this, code, Toast.LENGTH_LONG).show();
            if (code != null) {
                // An auto-read code is put into the open dialog rather than used to sign in
                // directly.
                payBillDialogFragment.setOtp(code);
            } else {
                tools.showLoading();
                signInWithPhoneAuthCredential(phoneAuthCredential, "");
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // Only a message is shown, and the dialog stays open.
            Toast.makeText(AddMoreLoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the linked terms text on every resume.
        termsAndPrivacyPolicyTextView(loginActivityTvTerms1);

    }

    @Override
    protected void onDestroy() {
        // The null check covers launches without extras. The catch covers unregisterReceiver
        // throwing when the receiver is not registered.
        try {
            if (mSmsBroadcastReceiver != null) {
                unregisterReceiver(mSmsBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public void verifyVerificationCode(String code, String otp) {
        //creating the credential
        tools.showLoading();
        try {
            // Pairs the stored verification id with the given otp. Any exception from building or
            // using the credential stops loading and shows its message.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, otp);
            //signing the user

            signInWithPhoneAuthCredential(credential, otp);
        } catch (Exception e) {
            e.printStackTrace();
            tools.stopLoading();
            Toast.makeText(AddMoreLoginActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();

        }
    }
}
