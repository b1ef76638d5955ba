/*
 * Shows a full-screen dialog for verifying a mobile number. The dialog displays the number
 * read-only, collects a code in an OtpView and runs a 30-second countdown before offering to
 * resend. Verification and resends go to the hosting LoginActivity, or, when isFromEdit is set, to
 * the ContactInfoFragment. Constructor values are copied into the arguments so onCreate can
 * restore them after recreation. onCreateView binds the views and fills in localized labels from
 * PreferenceManager; onActivityCreated fills in the number, sets up the Saripaar validator and
 * starts the timer. isVerifyClick blocks repeated Verify taps until a failure path clears it.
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

import androidx.annotation.NonNull;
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
import java.util.concurrent.TimeUnit;

public class OTPDialogFragment extends DialogFragment implements Validator.ValidationListener {
    /**
     * Set by the first Verify tap. Cleared only when validation fails or the code is 3 characters
     * or fewer, so it stays set once a code has been sent.
     */
    public boolean isVerifyClick=false;
    /**
     * Chooses where codes and resend requests go: false sends them to LoginActivity, true to
     * contactInfoFragment.
     */
    public boolean isFromEdit=false;
    /**
     * Switches setData to hide the auto-validate text and possibly show the wallet balance
     * message.
     */
    public boolean isMobileNoChange=false;
    /**
     * Read only for its available balance; it may be null.
     */
    public CommonResponse commonResponse=null;
    /**
     * Saripaar checks the text of the field below, which holds mobileStr. A number of 7 or 16
     * digits therefore fails validation on Verify, even though the field is disabled.
     */
    @Length(min = 8, max = 15, message = "Enter valid mobile number")


    @BindView(R.id.OTPDialogFragEt_mobile_register)
    public TextInputEditText OTPDialogFragEt_mobile_register;
    /**
     * Null after the framework recreates the fragment, until onCreate restores it; onCreate uses
     * that null as its signal to restore.
     */
    private String mobileStr;
    private String countryCode;
    @BindView(R.id.OTPDialogFragIv_truemobile_register)
    public ImageView OTPDialogFragIv_truemobile_register;
    @BindView(R.id.OTPDialogFragTv_coundown_otp)
    public TextView OTPDialogFragTv_coundown_otp;
    @BindView(R.id.OTPDialogFragBtn_resend_register)
    public AppCompatTextView OTPDialogFragBtn_resend_register;
    @BindView(R.id.OTPDialogFragTvBtn_call_otp)
    public AppCompatTextView OTPDialogFragTvBtn_call_otp;
    @BindView(R.id.OTPDialogFragTvBtn_email_otp)
    public AppCompatTextView OTPDialogFragTvBtn_email_otp;


    @BindView(R.id.OTPDialogFragTvOr)
    public AppCompatTextView OTPDialogFragTvOr;
    @BindView(R.id.OTPDialogFragDone_btn)
    public Button OTPDialogFragDone_btn;
    @BindView(R.id.OTPDialogFragCancel_bt)
    public Button OTPDialogFragCancel_bt;
    @BindView(R.id.OTPDialogFragOtp_view)
    public OtpView OTPDialogFragOtp_view;
    @BindView(R.id.OTPDialogFragLlResend)
    public LinearLayout OTPDialogFragLlResend;
    @BindView(R.id.OTPDialogFragTvCountryCode)
    public TextView OTPDialogFragTvCountryCode;
    private Tools tools;
    private PreferenceManager preferenceManager;
    private Validator validator;
    /**
     * At most one timer runs: countDownTimer cancels the previous one, and onDestroyView cancels
     * the last.
     */
    private CountDownTimer otpTimer;
    /**
     * Set by the edit-flow constructors, or restored from the target fragment in onCreate;
     * otherwise null.
     */
    public ContactInfoFragment contactInfoFragment;

    @BindView(R.id.OTPDialogFragTvOTPVerification)
    public TextView OTPDialogFragTvOTPVerification;

    @BindView(R.id.OTPDialogFragTVRelexWeWillAuto)
    public TextView OTPDialogFragTVRelexWeWillAuto;

    @BindView(R.id.OTPDialogFragTvPleseEnterOTPBelow)
    public TextView OTPDialogFragTvPleseEnterOTPBelow;

    @BindView(R.id.OTPDialogFragTvWalletMsg)
    public TextView OTPDialogFragTvWalletMsg;

    @BindView(R.id.lin_call_otp)
    public LinearLayout lin_call_otp;
   @BindView(R.id.lin_email_otp)
    public LinearLayout lin_email_otp;
    /**
     * Set only by the first constructor; these two flags decide whether the call and email resend
     * rows appear when the countdown ends.
     */
    public boolean is_voice_otp = false;
    public boolean is_email_otp = false;

    /**
     * State passed through these constructors is kept in the arguments (contactInfoFragment as the
     * target fragment), and onCreate reads it back when the framework recreates the fragment with
     * the no-arg constructor.
     */
    public OTPDialogFragment(String mobileNo, String countryCode, boolean is_voice_otp ,boolean is_email_otp) {
        this.mobileStr = mobileNo;
        this.countryCode = countryCode;
        this.is_voice_otp = is_voice_otp;
        this.is_email_otp=is_email_otp;
        keepInArguments();
    }

    /**
     * Leaves both OTP-channel flags false, so when the countdown ends only the plain resend option
     * is offered.
     */
    public OTPDialogFragment(ContactInfoFragment contactInfoFragment, String mobileNo, String countryCode, boolean isFromEdit) {
        this.contactInfoFragment=contactInfoFragment;
        this.mobileStr = mobileNo;
        this.countryCode = countryCode;
        this.isFromEdit=isFromEdit;
        keepInArguments();
    }

    public OTPDialogFragment(ContactInfoFragment contactInfoFragment, String mobileNo, String countryCode, boolean isFromEdit, boolean isMobileNoChange, CommonResponse  commonResponse) {
        this.contactInfoFragment=contactInfoFragment;
        this.mobileStr = mobileNo;
        this.countryCode = countryCode;
        this.isFromEdit=isFromEdit;
        this.isMobileNoChange=isMobileNoChange;
        this.commonResponse=commonResponse;
        keepInArguments();
    }

    /**
     * Used by the framework on recreation; all state stays at defaults until onCreate reads the
     * arguments.
     */
    public OTPDialogFragment() {
    }

    /**
     * Must run after the fields are assigned, which every constructor does as its last step. It
     * replaces any existing arguments.
     */
    private void keepInArguments() {
        Bundle args = new Bundle();
        args.putString("mobileNo", mobileStr);
        args.putString("countryCode", countryCode);
        args.putBoolean("is_voice_otp", is_voice_otp);
        args.putBoolean("is_email_otp", is_email_otp);
        args.putBoolean("isFromEdit", isFromEdit);
        args.putBoolean("isMobileNoChange", isMobileNoChange);
        // A null commonResponse is stored as null and read back as null.
        args.putSerializable("commonResponse", commonResponse);
        setArguments(args);
        // The target fragment is the only route by which onCreate recovers contactInfoFragment.
        if (contactInfoFragment != null) setTargetFragment(contactInfoFragment, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the framework through the no-arg constructor, the dialog takes its number
        // and flow back from the arguments, and the edit flow its contact info page, which verifies
        // through this dialog.
        if (mobileStr == null && getArguments() != null) {
            mobileStr = requireArguments().getString("mobileNo");
            countryCode = requireArguments().getString("countryCode");
            is_voice_otp = requireArguments().getBoolean("is_voice_otp");
            is_email_otp = requireArguments().getBoolean("is_email_otp");
            isFromEdit = requireArguments().getBoolean("isFromEdit");
            isMobileNoChange = requireArguments().getBoolean("isMobileNoChange");
            commonResponse = (CommonResponse) requireArguments().getSerializable("commonResponse");
            // Only the edit flow had a target fragment set, so only this flow restores one.
            if (isFromEdit) {
                contactInfoFragment = (ContactInfoFragment) getTargetFragment();
                // Lets the contact page reach this instance rather than one that no longer exists.
                contactInfoFragment.payBillDialogFragment = this;
            }
        }
    }

    /**
     * Shows a 30 s countdown and reveals the resend options when it ends. Each call replaces the
     * running timer with a new one.
     */
    private void countDownTimer() {
        // Without the cancel, two timers would both update the countdown text and both reveal the
        // resend row.
        if (otpTimer != null) otpTimer.cancel();
        otpTimer = new CountDownTimer(30000, 1000) {
            @SuppressLint({"ResourceType", "SetTextI18n"})
            public void onTick(long millisUntilFinished) {
                // For example, 25,400 ms remaining gives 0 minutes and 25 seconds mod 60, so the
                // text reads "00:25". The minute part wraps at 60.
                String hms = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1));
                OTPDialogFragTv_coundown_otp.setText(hms);
            }

            @SuppressLint({"ResourceType", "SetTextI18n"})
            public void onFinish() {
                // The SMS resend control sits inside this row, so it always shows; the call and
                // email rows follow their flags.
                OTPDialogFragIv_truemobile_register.setVisibility(View.VISIBLE);
                OTPDialogFragLlResend.setVisibility(View.VISIBLE);
                if (is_email_otp) {
                    lin_email_otp.setVisibility(View.VISIBLE);
                }else {
                    lin_email_otp.setVisibility(View.GONE);
                }
                if (is_voice_otp) {
                    lin_call_otp.setVisibility(View.VISIBLE);
                }else {
                    lin_call_otp.setVisibility(View.GONE);
                }
                // Written explicitly because the last tick usually shows a second or so above
                // zero.
                OTPDialogFragTv_coundown_otp.setText("00:00");
            }
        }.start();
    }

    /**
     * Needs preferenceManager and the bound views, so it runs only from onCreateView after
     * binding.
     */
    private void setData(){
        OTPDialogFragTvOTPVerification.setText(preferenceManager.getJSONKeyStringObject("otp_verification"));
        OTPDialogFragTVRelexWeWillAuto.setText(preferenceManager.getJSONKeyStringObject("relax_we_will_automatically_validate_otp"));
        OTPDialogFragTvPleseEnterOTPBelow.setText(preferenceManager.getJSONKeyStringObject("please_enter_OTP_below"));
        OTPDialogFragBtn_resend_register.setText(preferenceManager.getJSONKeyStringObject("resend_code"));
        OTPDialogFragTvBtn_call_otp.setText(preferenceManager.getJSONKeyStringObject("call_for_OTP"));
        OTPDialogFragTvBtn_email_otp.setText(preferenceManager.getJSONKeyStringObject("email_for_OTP"));

        OTPDialogFragTvOr.setText(preferenceManager.getJSONKeyStringObject("or"));
        OTPDialogFragCancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));

        // When the mobile number changes, show the wallet balance that will be transferred
        if(isMobileNoChange)
        {
            OTPDialogFragTVRelexWeWillAuto.setVisibility(View.GONE);
            // Only a balance that parses to more than zero, such as "12.50", shows the message.
            // The balance string is shown as given, between the currency and the transfer text.
            if(commonResponse!=null && commonResponse.getAvailableBalance()!=null && Float.parseFloat(commonResponse.getAvailableBalance())>0)
            {
                OTPDialogFragTvWalletMsg.setVisibility(View.VISIBLE);
                OTPDialogFragTvWalletMsg.setText(preferenceManager.getJSONKeyStringObject("my_wallet") + " : "+preferenceManager.getKeyValueString(VariableBag.CURRENCY)+" "+commonResponse.getAvailableBalance()+"\n\n"+preferenceManager.getJSONKeyStringObject("wallet_transfer_msg"));
            }
        }
        else {
            OTPDialogFragTvWalletMsg.setVisibility(View.GONE);
            OTPDialogFragTVRelexWeWillAuto.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.otp_dialog, container, false);
        // Created before binding and setData, because both setData and later label code read
        // strings from it.
        preferenceManager=new PreferenceManager(requireActivity());
        ButterKnife.bind(this,view);
        // Six boxes are shown, but onValidationSucceeded accepts any trimmed code longer than 3
        // characters.
        OTPDialogFragOtp_view.setItemCount(6);

        setData();

        return view;
    }

    @SuppressLint({"ResourceType", "SetTextI18n"})
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applied in this callback, when the dialog and its window already exist.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        OTPDialogFragEt_mobile_register.setText(mobileStr);
        // The number is display-only here, but the validator still checks its text.
        OTPDialogFragEt_mobile_register.setEnabled(false);
        OTPDialogFragEt_mobile_register.setFocusable(false);
        OTPDialogFragTvCountryCode.setText(countryCode);
        tools = new Tools(getActivity());
        validator = new Validator(this);
        validator.setValidationListener(this);
        OTPDialogFragDone_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps a second tap from validating and submitting again while a code
                // is pending.
                if (!isVerifyClick) {
                    isVerifyClick = true;
                    validator.validate();
                }
            }
        });

        OTPDialogFragDone_btn.setText(preferenceManager.getJSONKeyStringObject("verify"));

        // Replaces the listener attached during binding; both paths end in iv_close.
        OTPDialogFragCancel_bt.setOnClickListener(view -> iv_close());
        // Started last, after the flags that onFinish reads have been restored.
        countDownTimer();
    }

    @SuppressLint("WrongConstant")
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before content is set, so it is done here, before
        // the framework adds the view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @SuppressLint({"ResourceType"})
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills the screen. The
            // transparent background lets the layout draw its own backdrop.
            int width = -1;
            int height = -1;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @Override
    public void onDestroyView() {
        // Stops onTick and onFinish from touching views after they are destroyed.
        if (otpTimer != null) otpTimer.cancel();
        super.onDestroyView();
    }

    @SuppressLint("ResourceType")
    @OnClick(R.id.OTPDialogFragCancel_bt)
    public void iv_close() {
      dismiss();
    }

    /**
     * Hides the resend row, then requests a new code with "0" and restarts the countdown. In the
     * edit flow the dialog dismisses itself first and leaves the request to the contact page.
     */
    @SuppressLint("ResourceType")
    @OnClick(R.id.OTPDialogFragBtn_resend_register)
    public void OTPDialogFragBtn_resend_register() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        if(!isFromEdit)
            ((LoginActivity) requireActivity()).callForOtp(false,"0");
        else{
            dismiss();
            contactInfoFragment.onUpdateCall("0");
        }

        countDownTimer();
    }

    @SuppressLint("ResourceType")
    @OnClick(R.id.OTPDialogFragTvBtn_call_otp)
    public void OTPDialogFragTvBtn_call_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        if(!isFromEdit)
            ((LoginActivity) requireActivity()).callForOtp(false,"1");
        else{
            dismiss();
            contactInfoFragment.onUpdateCall("1");
        }
        countDownTimer();
    }

    @SuppressLint("ResourceType")
    @OnClick(R.id.OTPDialogFragTvBtn_email_otp)
    public void OTPDialogFragTvBtn_email_otp() {
        OTPDialogFragLlResend.setVisibility(View.GONE);
        if(!isFromEdit)
            ((LoginActivity) requireActivity()).callForOtp(false,"2");
        else{
            dismiss();
            contactInfoFragment.onUpdateCall("2");
        }
        countDownTimer();
    }

    @Override
    public void onValidationSucceeded() {
        // Reached only after the mobile field passed its length rule. A code of "1234" is sent on;
        // "123" shows a toast and clears the guard so Verify works again.
        String Otp = OTPDialogFragOtp_view.getText().toString();
        if (Otp.trim().length() > 3) {
            if(!isFromEdit)
                ((LoginActivity) requireActivity()).callNetwork(Otp);
            else
                contactInfoFragment.callNetwork(Otp);
        } else {
            isVerifyClick = false;
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("enter_valid_OTP"), 1);
        }
    }

    /**
     * Bypasses the validator and the isVerifyClick guard, and submits at once. It sends the text
     * the view holds after setText, not the raw argument.
     */
    @SuppressLint("ResourceType")
    public void setOtp(String Otp) {
        try {
            OTPDialogFragOtp_view.setText(Otp);
            Otp = OTPDialogFragOtp_view.getText().toString();
            if(!isFromEdit)
                ((LoginActivity) requireActivity()).callNetwork(Otp);
            else
                contactInfoFragment.callNetwork(Otp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only text input fields get an inline error; errors on any other view type are dropped.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());

            // Display error messages
            if (view instanceof TextInputEditText) {
                ((TextInputEditText) view).setError(message);
            }
        }
        // Cleared after showing the errors so the user can correct the input and tap Verify again.
        isVerifyClick = false;
    }
}
