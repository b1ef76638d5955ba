/*
 * Shows a full-screen dialog where the user enters a six-digit code sent to a fixed phone number,
 * with a one-minute countdown after which resend and call-for-code options appear. onCreateView
 * binds views and fills localized labels from PreferenceManager, and onActivityCreated then fills
 * the read-only number, sets up the validator and listeners, and starts the timer. Verify and
 * auto-fill both send the code to LoginActivity.verifyVerificationCode. Resend and call requests
 * go to LoginActivity.callForOtp in the login flow, or to ContactInfoFragment.onUpdateCall when
 * isFromEdit is true. The login-flow paths cast the host activity to LoginActivity, so in that
 * flow the dialog must be shown from one.
 */
package com.valderex.laspotech.newTheme.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.NewProfile.ContactInfoFragment;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mukesh.OtpView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class OTPDialogFirebaseFragment extends DialogFragment implements Validator.ValidationListener {

    /**
     * Set on each Done tap and cleared when validation fails or the entered code is too short.
     */
    public boolean isVerifyClick = false;
    /**
     * Chooses the routing for resend, call and cancel: false goes through LoginActivity, true goes
     * through contactInfoFragment.
     */
    public boolean isFromEdit = false;
    /**
     * When true, setData hides the auto-validate hint and may show the wallet balance message.
     */
    public  boolean isMobileNoChange = false;
    public CommonResponse commonResponse = null;
    /**
     * Needed only when isFromEdit is true; the resend and call handlers dereference it in that
     * case.
     */
    public ContactInfoFragment contactInfoFragment;
    @BindView(R.id.OTPDialogFragCancel_bt)
    public Button OTPDialogFragCancel_bt;
    @BindView(R.id.OTPDialogFragDone_btn)
    public Button OTPDialogFragDone_btn;
    @BindView(R.id.OTPDialogFragTv_coundown_otp)
    public TextView OTPDialogFragTv_coundown_otp;
    @BindView(R.id.OTPDialogFragLlResend)
    public LinearLayout OTPDialogFragLlResend;
    @BindView(R.id.OTPDialogFragBtn_resend_register)
    public AppCompatTextView OTPDialogFragBtn_resend_register;
    @BindView(R.id.OTPDialogFragEt_mobile_register)
    @Length(message = "Enter valid mobile number", min = 8, max = 15)
    public TextInputEditText OTPDialogFragEt_mobile_register;
    @BindView(R.id.OTPDialogFragTvBtn_call_otp)
    public AppCompatTextView OTPDialogFragTvBtn_call_otp;
    @BindView(R.id.OTPDialogFragTvOr)
    public AppCompatTextView OTPDialogFragTvOr;
    @BindView(R.id.OTPDialogFragTvWalletMsg)
    public TextView OTPDialogFragTvWalletMsg;
    @BindView(R.id.OTPDialogFragTvPleseEnterOTPBelow)
    public TextView OTPDialogFragTvPleseEnterOTPBelow;
    @BindView(R.id.OTPDialogFragTvOTPVerification)
    public TextView OTPDialogFragTvOTPVerification;
    @BindView(R.id.OTPDialogFragOtp_view)
    public OtpView OTPDialogFragOtp_view;

    @BindView(R.id.OTPDialogFragTVRelexWeWillAuto)
    public TextView OTPDialogFragTVRelexWeWillAuto;
    @BindView(R.id.OTPDialogFragTvCountryCode)
    public TextView OTPDialogFragTvCountryCode;
    @BindView(R.id.OTPDialogFragIv_truemobile_register)
    public ImageView OTPDialogFragIv_truemobile_register;
    /**
     * Set only through the constructors; mobileStr is also the number handed to
     * verifyVerificationCode.
     */
    private String mobileStr, countryCode;
    /**
     * Kept so each restart and onDestroyView can cancel the running countdown.
     */
    private CountDownTimer otpTimer;
    private Validator validator;
    private Tools tools;
    private PreferenceManager preferenceManager;
    public OTPDialogFirebaseFragment() {

    }

    public OTPDialogFirebaseFragment(ContactInfoFragment contactInfoFragment, String mobileStr, String countryCode, boolean isFromEdit) {
        this.contactInfoFragment = contactInfoFragment;
        this.mobileStr = mobileStr;
        this.countryCode = countryCode;
        this.isFromEdit = isFromEdit;
    }

    public OTPDialogFirebaseFragment(ContactInfoFragment contactInfoFragment, String mobileStr, String countryCode,
                                     boolean isFromEdit,  boolean isMobileNoChange,CommonResponse commonResponse ) {
        this.contactInfoFragment = contactInfoFragment;
        this.mobileStr = mobileStr;
        this.countryCode = countryCode;
        this.isFromEdit = isFromEdit;
        this.isMobileNoChange = isMobileNoChange;
        this.commonResponse = commonResponse;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window gets its content, so it is done here before
        // onCreateView's layout is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Leaves isFromEdit false, so this instance always uses the LoginActivity routes.
     */
    public OTPDialogFirebaseFragment(String number, String countryCode) {
        this.mobileStr = number;
        this.countryCode = countryCode;
    }


    private void countDownTimer() {
        // 60000 ms in total, ticking every 1000 ms. Each call cancels any running timer and starts a new one.
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        otpTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
            @Override
            public void onFinish() {
                // When the minute runs out, the resend row and the icon become visible so the user
                // can ask for a new code.
                OTPDialogFragIv_truemobile_register.setVisibility(View.VISIBLE);
                OTPDialogFragLlResend.setVisibility(View.VISIBLE);
                OTPDialogFragTv_coundown_otp.setText("00:00");
            }

            public void onTick(long millisUntilFinished) {

                // Minutes and seconds are each taken modulo 60; for example, 45500 ms left gives 0
                // minutes and 45 seconds, shown as "00:45".
                String f = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);

                OTPDialogFragTv_coundown_otp.setText(f);
            }

        }.start();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.otp_dialog, container, false);
        preferenceManager =new PreferenceManager(requireActivity());
        ButterKnife.bind(this, rootView);
        // The OTP view is set to six cells, though onValidationSucceeded accepts any value longer
        // than three characters.
        OTPDialogFragOtp_view.setItemCount(6);
        // Runs after ButterKnife.bind and the PreferenceManager setup because setData uses both.
        setData();
        return rootView;

    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        OTPDialogFragTvOTPVerification.setText(preferenceManager.getJSONKeyStringObject("otp_verification"));
        OTPDialogFragTVRelexWeWillAuto.setText(preferenceManager.getJSONKeyStringObject("relax_we_will_automatically_validate_otp"));
        OTPDialogFragTvPleseEnterOTPBelow.setText(preferenceManager.getJSONKeyStringObject("please_enter_OTP_below"));
        OTPDialogFragBtn_resend_register.setText(preferenceManager.getJSONKeyStringObject("resend_code"));
        OTPDialogFragTvBtn_call_otp.setText(preferenceManager.getJSONKeyStringObject("call_for_OTP"));
        OTPDialogFragTvOr.setText(preferenceManager.getJSONKeyStringObject("or"));
        OTPDialogFragCancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        if(isMobileNoChange){
            OTPDialogFragTVRelexWeWillAuto.setVisibility(View.GONE);
            // The wallet message shows only for a non-null balance that parses above zero; for
            // example, "150.5" shows it and "0" leaves its visibility unchanged.
            if(commonResponse!=null && commonResponse.getAvailableBalance()!=null && Float.parseFloat(commonResponse.getAvailableBalance())>0 ) {
                OTPDialogFragTvWalletMsg.setVisibility(View.VISIBLE);
                OTPDialogFragTvWalletMsg.setText(preferenceManager.getJSONKeyStringObject("my_wallet") + " : " + preferenceManager.getKeyValueString(VariableBag.CURRENCY)
                        + " " + commonResponse.getAvailableBalance() + "\n\n" + preferenceManager.getJSONKeyStringObject("wallet_transfer_msg"));
            }
        }else{
            OTPDialogFragTvWalletMsg.setVisibility(View.GONE);
            OTPDialogFragTVRelexWeWillAuto.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @OnClick(R.id.OTPDialogFragBtn_resend_register)
    public void OTPDialogFragBtn_resend_register() {
        // Hiding the resend row right away stops repeat requests until the restarted timer
        // finishes and shows it again.
        OTPDialogFragLlResend.setVisibility(View.GONE);
        if (!isFromEdit) {
            LoginActivity loginActivity=(LoginActivity)requireActivity();
            // "0" here versus "1" in the call handler tells the two kinds of code request apart.
            loginActivity.callForOtp(false, "0");
        } else {
            // In the edit flow the dialog closes and the contact screen handles the new request;
            // the timer below is still restarted.
            this.dismiss();
            contactInfoFragment.onUpdateCall("0");
        }
        countDownTimer();
    }

    @SuppressLint("SetTextI18n")
    @OnClick(R.id.OTPDialogFragTvBtn_call_otp)
    public void OTPDialogFragTvBtn_call_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        if (!isFromEdit) {
            LoginActivity loginActivity=(LoginActivity)requireActivity();
            loginActivity.callForOtp(false, "1");
        } else {
            this.dismiss();
            contactInfoFragment.onUpdateCall("1");
        }
        countDownTimer();
    }

    @OnClick(R.id.OTPDialogFragCancel_bt)
    public void iv_close() {
        this.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onTick and onFinish from writing to views that no longer exist, and
        // nulling lets countDownTimer start fresh next time.
        if (otpTimer != null) {
            otpTimer.cancel();
            otpTimer = null;
        }
        super.onDestroyView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window attributes are set here because the dialog window exists only after
        // onCreateDialog.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        OTPDialogFragEt_mobile_register.setText(mobileStr);
        // Disabled and unfocusable, so the number cannot be edited here and only the code can be
        // entered.
        OTPDialogFragEt_mobile_register.setEnabled(false);
        OTPDialogFragEt_mobile_register.setFocusable(false);
        OTPDialogFragTvCountryCode.setText(countryCode);

        tools = new Tools(getActivity());

        // The Validator reads this object's annotated fields, here the length rule on the mobile
        // field, and reports back through the listener methods below.
        validator = new Validator(this);
        validator.setValidationListener(this);

        OTPDialogFragDone_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isVerifyClick) {
                    isVerifyClick = true;

                }
                // validate() ends in onValidationSucceeded or onValidationFailed, and only success
                // forwards the code.
                validator.validate();

            }
        });
        OTPDialogFragDone_btn.setText(preferenceManager.getJSONKeyStringObject("verify"));
       // This replaces the listener bound to iv_close in onCreateView. In the login flow a cancel
       // tap therefore also resets Firebase state in LoginActivity.
       OTPDialogFragCancel_bt.setOnClickListener(new  View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                dismiss();
                if (!isFromEdit) {
                    LoginActivity loginActivity=(LoginActivity)requireActivity();
                    loginActivity.resetFirebase();
                }
            }
        });
        countDownTimer();

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Done in onStart because the dialog window is ready by then; the transparent
            // background lets the layout draw its own edges.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only TextInputEditText views receive the error text; errors on other view types are
        // passed over without display.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());
            if (view instanceof TextInputEditText) {
                TextInputEditText editText = (TextInputEditText) view;
                editText.setError(message);
            }
        }
        isVerifyClick = false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onValidationSucceeded() {
        String otpValue = Objects.requireNonNull(OTPDialogFragOtp_view.getText()).toString();
        // The trimmed code must be longer than three characters; for example, "1234" is sent for
        // verification and "123" brings up the invalid-code toast.
        if (otpValue.trim().length() > 3) {
           LoginActivity loginActivity=(LoginActivity)requireActivity();
            loginActivity.verifyVerificationCode(mobileStr, otpValue);
        } else {
            isVerifyClick = false;
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_valid_OTP"), Toast.LENGTH_LONG);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setOtp(String otpString) {
        try {
            OTPDialogFragOtp_view.setText(otpString);
            LoginActivity loginActivity=(LoginActivity)requireActivity();
            loginActivity.verifyVerificationCode(mobileStr, otpString);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
