/*
 * Shows a full-screen dialog that edits the user's e-mail, mobile and alternate mobile, prefilled
 * from PreferenceManager. Update sends all personal details through setPersonalData. If the mobile
 * is unchanged and the reply succeeds, the new e-mail and alternate mobile are stored and the
 * onUpdateClick listener is told. If the mobile changed, an OTPDialogFragment is opened with this
 * fragment, and verification runs through callNetwork and VerifySubscriber, whose runnables handle
 * the reply on the UI thread. setOnUpdateListeners must be called before a successful
 * unchanged-number update reaches onUpdate.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.login.OTPDialogFragment;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Full-screen dialog for editing e-mail, mobile and alternate mobile. A changed mobile number is
 * confirmed by OTP (payBillDialogFragment), which calls back onUpdateCall to resend and
 * callNetwork to verify.
 */
public class ContactInfoFragment extends DialogFragment {

    public EditText contactInfoFragEtEmail;
    public TextView contactInfoFragTvCountryCode;
    public EditText contactInfoFragEtMobile;
    public TextView contactInfoFragTvCountryCodeAlt;
    public EditText contactInfoFragEtAltMobile;

    public Tools tools;
    public PreferenceManager preferenceManager;
    /**
     * Built in onViewCreated from the user id and a password derived from university id, user id
     * and stored mobile. Both requests of this dialog go through it.
     */
    public RestCall call;
    /**
     * Null until onUpdateCall opens the OTP dialog. callNetwork reads its done button, so it needs
     * this set first.
     */
    public OTPDialogFragment payBillDialogFragment;
    /**
     * Guards callNetwork against repeat taps. It is set true when a verify request starts.
     */
    public boolean isVerifyClick = false;
    onUpdateClick onUpdateClick;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before any content is added, so it is done here,
        // before the layout from onCreateView is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_info, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart, when the dialog window is ready. MATCH_PARENT in both directions
            // makes the dialog full screen, and the transparent background lets the layout's own
            // background show.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contactInfoFragEtEmail = (EditText) view.findViewById(R.id.contactInfoFragEtEmail);
        contactInfoFragTvCountryCode = (TextView) view.findViewById(R.id.contactInfoFragTvCountryCode);
        contactInfoFragEtMobile = (EditText) view.findViewById(R.id.contactInfoFragEtMobile);
        contactInfoFragTvCountryCodeAlt = (TextView) view.findViewById(R.id.contactInfoFragTvCountryCodeAlt);
        contactInfoFragEtAltMobile = (EditText) view.findViewById(R.id.contactInfoFragEtAltMobile);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        ((TextView) view.findViewById(R.id.contactInfoFragTvEmailTitle)).setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        ((TextView) view.findViewById(R.id.contactInfoFragTvMobileTitle)).setText(preferenceManager.getJSONKeyStringObject("mobile_number_member_detail"));
        ((TextView) view.findViewById(R.id.contactInfoFragTvAltMobileTitle)).setText(preferenceManager.getJSONKeyStringObject("alternate_mobile_number"));
        ((TextView) view.findViewById(R.id.contactInfoFragTvCancel)).setText(preferenceManager.getJSONKeyStringObject("cancel"));
        ((TextView) view.findViewById(R.id.contactInfoFragTvUpdate)).setText(preferenceManager.getJSONKeyStringObject("update"));

        // Fields start from the stored values, so onUpdateCall can compare the typed mobile with
        // the stored one.
        contactInfoFragEtEmail.setText(preferenceManager.getKeyValueString("email"));
        contactInfoFragTvCountryCode.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code));
        contactInfoFragEtMobile.setText(preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        contactInfoFragTvCountryCodeAlt.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code_Alt));
        contactInfoFragEtAltMobile.setText(preferenceManager.getKeyValueString("altMobile"));

        ((LinearLayout) view.findViewById(R.id.contactInfoFragLlBtnCancel)).setOnClickListener(v -> dismiss());
        ((LinearLayout) view.findViewById(R.id.contactInfoFragLlBtnUpdate)).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the length is checked. A trimmed mobile shorter than 8 characters, e.g.
                // "1234567", is refused with a toast and focus on the field; anything of 8 or more
                // goes on with otp type "0".
                if (contactInfoFragEtMobile.getText().toString().trim().length() < 8) {
                    contactInfoFragEtMobile.requestFocus();
                    Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), 1);
                } else {
                    onUpdateCall("0");
                }
            }
        });
    }

    /**
     * Sends the contact details. otp_type is "0" for an SMS, "1" for a call and "2" for an e-mail
     * OTP; the server sends one only when the mobile number differs from the stored one.
     */
    public void onUpdateCall(String otpType) {
        // Both numbers are read before the request, so the reply is judged against the values at
        // the time of sending, even if the field changes while the request runs.
        String oldMobile = preferenceManager.getKeyValueString(VariableBag.USER_Mobile);
        String newMobile = contactInfoFragEtMobile.getText().toString().trim();
        tools.showLoading();
        // E-mail, alternate mobile, both numbers and both country codes come from this dialog.
        // Every other personal detail is resent unchanged from preferences.
        call.setPersonalData("setProsnalDetails", preferenceManager.getKeyValueString("fullName"), preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getBranchId(),
                        preferenceManager.getKeyValueString("firstName"), preferenceManager.getKeyValueString("lastName"), contactInfoFragEtEmail.getText().toString().trim(),
                        preferenceManager.getKeyValueString("dob"), preferenceManager.getUserGender(), preferenceManager.getKeyValueString("fbLink"), preferenceManager.getKeyValueString("instaLink"), preferenceManager.getKeyValueString("linkdin"),
                        contactInfoFragEtAltMobile.getText().toString().trim(), oldMobile, newMobile, contactInfoFragTvCountryCode.getText().toString(), contactInfoFragTvCountryCodeAlt.getText().toString(),
                        otpType, "6", preferenceManager.getKeyValueString("userType"), preferenceManager.getKeyValueString("owner_mobile"), preferenceManager.getKeyValueString("bloodGroup"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Replies arrive on a new background thread, so UI work is posted with
                // runOnUiThread. When the dialog is no longer visible the reply is dropped.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        tools.stopLoading();
                        Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    });
            }

            @Override
            public void onNext(CommonResponse commonResponse) {
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        tools.stopLoading();
                        // A failed status only shows the server message; nothing is stored.
                        if (!commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            Tools.toast(getActivity(), commonResponse.getMessage(), 1);
                        } else if (!newMobile.equals(oldMobile)) {
                            // A new number is stored only after its OTP is verified
                            payBillDialogFragment = new OTPDialogFragment(ContactInfoFragment.this, newMobile, contactInfoFragTvCountryCode.getText().toString(), true, true, commonResponse);
                            // The OTP dialog gets this fragment, the new number, its country code
                            // and the reply. Preferences stay unchanged here; callNetwork carries
                            // the change on.
                            payBillDialogFragment.show(getParentFragmentManager(), "OTP");
                        } else {
                            // Mobile and main country code are not stored because the mobile did
                            // not change. Only e-mail, alternate mobile and its country code are
                            // saved.
                            preferenceManager.setKeyValueString("email", contactInfoFragEtEmail.getText().toString().trim());
                            preferenceManager.setKeyValueString("altMobile", contactInfoFragEtAltMobile.getText().toString().trim());
                            preferenceManager.setKeyValueString(VariableBag.Country_Code_Alt, contactInfoFragTvCountryCodeAlt.getText().toString());
                            Tools.toast(getActivity(), commonResponse.getMessage(), 2);
                            // Needs the listener from setOnUpdateListeners. refreshUnits is false
                            // because the number stayed the same.
                            onUpdateClick.onUpdate(true, false);
                        }
                    });
            }
        });
    }

    /**
     * Verifies the OTP typed in payBillDialogFragment for the new mobile number.
     */
    public void callNetwork(String otp) {
        // The first call disables the OTP done button and starts the request. While isVerifyClick
        // stays true, any later call does nothing.
        if (!isVerifyClick) {
            isVerifyClick = true;
            payBillDialogFragment.OTPDialogFragDone_btn.setEnabled(false);
            payBillDialogFragment.OTPDialogFragDone_btn.setClickable(false);
            tools.showLoading();
            // Sends the stored old mobile and the typed new one with the OTP, along with the
            // current e-mail, alternate mobile, device token and platform "android".
            call.user_verify_new_mobile(preferenceManager.getUniversityId(), "user_verify_new_mobile", preferenceManager.getKeyValueString(VariableBag.USER_Mobile), contactInfoFragEtMobile.getText().toString().trim(),
                            preferenceManager.getKeyValueString("token"), "android", otp, contactInfoFragEtEmail.getText().toString().trim(), contactInfoFragEtAltMobile.getText().toString().trim(), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new VerifySubscriber(this));
        }
    }

    public void setOnUpdateListeners(onUpdateClick onUpdateClick) {
        this.onUpdateClick = onUpdateClick;
    }

    /**
     * refreshUnits is true after a verified mobile change: the units are reloaded for the new
     * number.
     */
    public interface onUpdateClick {
        void onUpdate(boolean isUpdated, boolean refreshUnits);
    }

    /**
     * A static class that holds the fragment explicitly. It hands each result to
     * ContactInfoVerifyErrorRunnable or ContactInfoVerifySuccessRunnable on the UI thread.
     */
    public static class VerifySubscriber extends Subscriber<LoginResponse> {
        public final ContactInfoFragment fragment;

        public VerifySubscriber(ContactInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // If the fragment is already detached, getActivity returns null and the error is
            // dropped.
            Activity activity = fragment.getActivity();
            if (activity != null)
                activity.runOnUiThread(new ContactInfoVerifyErrorRunnable(this, e));
        }

        @Override
        public void onNext(LoginResponse loginResponse) {
            // requireActivity throws IllegalStateException when the fragment is detached, so this
            // path needs the fragment still attached.
            fragment.requireActivity().runOnUiThread(new ContactInfoVerifySuccessRunnable(this, loginResponse));
        }
    }
}
