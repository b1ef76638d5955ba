/*
 * Shows a full-screen dialog for entering a one-time code sent to a mobile number, with a
 * 30-second countdown before the resend options appear. The number, the country code and three
 * flags arrive through the constructor and are mirrored into the fragment arguments, from which
 * onCreate restores them after recreation. onCreateView binds and labels the views, then
 * onActivityCreated wires up validation and starts the first countdown, and onDestroyView stops
 * the timer. Every action goes to the host, which must be an AddMoreLoginActivity: a code, typed
 * or pushed in through setOtp, goes to verifyVerificationCode when isFirebase is set and to
 * callNetwork otherwise.
 */
package com.valderex.laspotech.addMoreSociety;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mukesh.OtpView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AddMoreOTPDialogFragment extends DialogFragment implements Validator.ValidationListener {
    /**
     * The only field with a validation rule. Its text is the number passed in, shown read-only,
     * and it must be 8 to 10 characters before Done reaches onValidationSucceeded; on failure the
     * message appears on this field.
     */
    @BindView(R.id.OTPDialogFragEt_mobile_register)
    @Length(message = "Enter valid mobile number", max = 10, min = 8)
    public TextInputEditText OTPDialogFragEt_mobile_register;
    @BindView(R.id.OTPDialogFragDone_btn)
    public Button OTPDialogFragDone_btn;
    @BindView(R.id.OTPDialogFragTv_coundown_otp)
    public TextView OTPDialogFragTv_coundown_otp;
    @BindView(R.id.OTPDialogFragLlResend)
    public LinearLayout OTPDialogFragLlResend;
    @BindView(R.id.OTPDialogFragIv_truemobile_register)
    public ImageView OTPDialogFragIv_truemobile_register;
    @BindView(R.id.OTPDialogFragCancel_bt)
    public Button OTPDialogFragCancel_bt;
    @BindView(R.id.OTPDialogFragBtn_resend_register)
    public AppCompatTextView OTPDialogFragBtn_resend_register;
    @BindView(R.id.OTPDialogFragTvBtn_call_otp)
    public AppCompatTextView OTPDialogFragTvBtn_call_otp;
    @BindView(R.id.OTPDialogFragTvOr)
    public AppCompatTextView OTPDialogFragTvOr;
    @BindView(R.id.OTPDialogFragOtp_view)
    public OtpView OTPDialogFragOtp_view;
    @BindView(R.id.OTPDialogFragTvPleseEnterOTPBelow)
    public TextView OTPDialogFragTvPleseEnterOTPBelow;
    @BindView(R.id.OTPDialogFragTVRelexWeWillAuto)
    public TextView OTPDialogFragTVRelexWeWillAuto;
    /**
     * Shown at the countdown's end only when isFirebase is false and is_voice_otp is true.
     * lin_email_otp follows is_email_otp the same way.
     */
    @BindView(R.id.lin_call_otp)
    public LinearLayout lin_call_otp;
    @BindView(R.id.OTPDialogFragTvCountryCode)
    public TextView OTPDialogFragTvCountryCode;
    @BindView(R.id.OTPDialogFragTvOTPVerification)
    public TextView OTPDialogFragTvOTPVerification;
    @BindView(R.id.OTPDialogFragTvBtn_email_otp)
    public AppCompatTextView OTPDialogFragTvBtn_email_otp;
    @BindView(R.id.lin_email_otp)
    public LinearLayout lin_email_otp;


    private Validator validator;
    private String mobileStr;
    private String countryCode;
    /**
     * Decides where a code goes: to verifyVerificationCode when true, to callNetwork when false.
     * When true, the countdown's end leaves the call and email rows as they were.
     */
    private boolean isFirebase;
    private Tools tools;
    private RestCall call;
    private AddMorePreferenceManager preferenceManager;
    /**
     * At most one countdown runs at a time. countDownTimer() cancels the previous one before
     * starting another, and onDestroyView cancels it and clears it.
     */
    private CountDownTimer timer;

    /**
     * Supplies every label text by JSON key. It is assigned in onCreateView before setData runs,
     * and is read again in onActivityCreated and in the validation callback.
     */
    public PreferenceManager preferenceManagerOriginal;
    public boolean is_voice_otp = false;
    public boolean is_email_otp = false;


    /**
     * Runs a 30 s countdown in 1 s ticks. Each call cancels any running timer and starts a new
     * one.
     */
    private void countDownTimer() {
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(30000, 1000) {

            @SuppressLint({"ValidFragment", "SetTextI18n"})
            public void onFinish() {
                // Reveals the resend area. Each resend button hides it again while a new countdown
                // runs.
                OTPDialogFragIv_truemobile_register.setVisibility(View.VISIBLE);
                OTPDialogFragLlResend.setVisibility(View.VISIBLE);
                if (!isFirebase) {
                    if (is_email_otp)
                        lin_email_otp.setVisibility(View.VISIBLE);
                    else lin_email_otp.setVisibility(View.GONE);
                    if (is_voice_otp)
                        lin_call_otp.setVisibility(View.VISIBLE);
                    else lin_call_otp.setVisibility(View.GONE);
                }
                OTPDialogFragTv_coundown_otp.setText("00:00");
            }

            public void onTick(long millisUntilFinished) {

                // For millisUntilFinished = 25400, toMinutes gives 0 and toSeconds gives 25, so
                // the text reads 00:25. The % 60 keeps each part within 0–59.
                String text = String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                OTPDialogFragTv_coundown_otp.setText(text);
            }
        }.start();

    }

    /**
     * Each value goes into a field for immediate use and into the argument bundle. The system
     * keeps that bundle when it rebuilds the fragment through the no-argument constructor.
     */
    public AddMoreOTPDialogFragment(String mobileStr, String countryCode, boolean isFirebase, boolean is_voice_otp, boolean is_email_otp) {
        this.mobileStr = mobileStr;
        this.countryCode = countryCode;
        this.isFirebase = isFirebase;
        this.is_voice_otp = is_voice_otp;
        this.is_email_otp = is_email_otp;
        Bundle args = new Bundle();
        args.putString("mobileStr", mobileStr);
        args.putString("countryCode", countryCode);
        args.putBoolean("isFirebase", isFirebase);
        args.putBoolean("is_voice_otp", is_voice_otp);
        args.putBoolean("is_email_otp", is_email_otp);
        setArguments(args);
    }

    /**
     * Used by the system on recreation. The fields keep their defaults until onCreate copies them
     * from the arguments.
     */
    public AddMoreOTPDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system (rotation, process restore) through the constructor above: the
        // values come back from the arguments, and the login screen, made anew too, gets this
        // dialog again for the code its SMS listener receives.
        if (mobileStr == null) {
            mobileStr = requireArguments().getString("mobileStr");
            countryCode = requireArguments().getString("countryCode");
            isFirebase = requireArguments().getBoolean("isFirebase");
            is_voice_otp = requireArguments().getBoolean("is_voice_otp");
            is_email_otp = requireArguments().getBoolean("is_email_otp");
            ((AddMoreLoginActivity) requireActivity()).payBillDialogFragment = this;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData() {

        // Has to run after onCreateView has bound the views and created preferenceManagerOriginal,
        // because every line reads the latter and writes a bound view.
        OTPDialogFragTvOTPVerification.setText("" + preferenceManagerOriginal.getJSONKeyStringObject("otp_verification"));
        OTPDialogFragTVRelexWeWillAuto.setText("" + preferenceManagerOriginal.getJSONKeyStringObject("relax_we_will_automatically_validate_otp"));
        OTPDialogFragTvPleseEnterOTPBelow.setText("" + preferenceManagerOriginal.getJSONKeyStringObject("please_enter_OTP_below"));
        OTPDialogFragBtn_resend_register.setText("" + preferenceManagerOriginal.getJSONKeyStringObject("resend_code"));
        OTPDialogFragTvBtn_call_otp.setText("" + preferenceManagerOriginal.getJSONKeyStringObject("call_for_OTP"));
        OTPDialogFragTvBtn_email_otp.setText(preferenceManagerOriginal.getJSONKeyStringObject("email_for_OTP"));
        OTPDialogFragTvOr.setText("" + preferenceManagerOriginal.getJSONKeyStringObject("or"));
        OTPDialogFragCancel_bt.setText("" + preferenceManagerOriginal.getJSONKeyStringObject("cancel"));
    }

    @SuppressLint("SetTextI18n")
    @OnClick(R.id.OTPDialogFragBtn_resend_register)
    public void Btn_resend_register() {
        // Hiding the resend area blocks further requests until the new countdown ends and onFinish
        // shows it again. The three resend handlers differ only in the second argument to
        // callForOtp: "0" here, "1" for the call button and "2" for the email button.
        OTPDialogFragLlResend.setVisibility(View.GONE);
        ((AddMoreLoginActivity) requireActivity()).callForOtp(false, "0");
        countDownTimer();
    }

    @SuppressLint("SetTextI18n")
    @OnClick(R.id.OTPDialogFragTvBtn_call_otp)
    public void OTPDialogFragTvBtn_call_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        ((AddMoreLoginActivity) requireActivity()).callForOtp(false, "1");
        countDownTimer();
    }

    @SuppressLint("SetTextI18n")
    @OnClick(R.id.OTPDialogFragTvBtn_email_otp)
    public void OTPDialogFragTvBtn_email_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        ((AddMoreLoginActivity) requireActivity()).callForOtp(false, "2");
        countDownTimer();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The number is display-only and can't be edited in this dialog.
        OTPDialogFragEt_mobile_register.setText(mobileStr);
        OTPDialogFragEt_mobile_register.setEnabled(false);
        OTPDialogFragEt_mobile_register.setFocusable(false);
        tools = new Tools(getActivity());
        OTPDialogFragTvCountryCode.setText(countryCode);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Done does not read the code directly. Validation runs first, and the outcome arrives in
        // onValidationSucceeded or onValidationFailed.
        OTPDialogFragDone_btn.setOnClickListener(v -> validator.validate());
        OTPDialogFragDone_btn.setText("" + preferenceManagerOriginal.getJSONKeyStringObject("verify"));
        // Cancel closes the dialog only: the login stays open to correct the number.
        OTPDialogFragCancel_bt.setOnClickListener(new _$$Lambda$AddMoreOTPDialogFragment$NFQNT6GM_w4Ei6SBcH2khTw_vzU(this));
        countDownTimer();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before the dialog's content is set, which happens
        // after this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.otp_dialog, container, false);
        preferenceManager = new AddMorePreferenceManager(requireActivity());
        preferenceManagerOriginal = new PreferenceManager(requireActivity());
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey());
        // Binding must come before the next two steps, because both use bound views.
        ButterKnife.bind(this, rootView);
        OTPDialogFragOtp_view.setItemCount(6);
        setData();
        return rootView;
    }

    // Makes the dialog fill the screen
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            GeneratedOutlineSupport.setWindowBackgroundColor(0, dialog.getWindow());
        }
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer before the views go keeps onTick and onFinish from writing to them.
        // Nulling it lets countDownTimer() start fresh.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        // Only text-input fields get the message; errors on any other view are not shown.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());
            // Display error messages
            if (view instanceof TextInputEditText) {
                ((TextInputEditText) view).setError(message);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onValidationSucceeded() {
        // requireNonNull throws if the view returns null text, rather than passing null on.
        String code = Objects.requireNonNull(OTPDialogFragOtp_view.getText()).toString();
        // The trimmed code needs at least four characters: "1234" is sent on, while "123" gets a
        // toast.
        if (code.trim().length() > 3) {
            if (isFirebase)
                ((AddMoreLoginActivity) requireActivity()).verifyVerificationCode(mobileStr, code);
            else
                ((AddMoreLoginActivity) requireActivity()).callNetwork(code);

        } else {
            Tools.toast(getActivity(), "" + preferenceManagerOriginal.getJSONKeyStringObject("enter_valid_OTP"), 1);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setOtp(String Otp) {
        try {
            OTPDialogFragOtp_view.setText(Otp);
            if (isFirebase) {
                ((AddMoreLoginActivity) requireActivity()).verifyVerificationCode(mobileStr, Otp);
            } else {
                ((AddMoreLoginActivity) requireActivity()).callNetwork(Otp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
