/*
 * Shows a full-screen dialog that collects a name, mobile number and password for a new commercial
 * user and posts them to the server. When the view exists, onViewCreated binds the views, fills
 * the labels and hints with text stored in PreferenceManager, and builds the REST client,
 * validator and loading helper that the other methods use. Tapping Add runs the hand-written
 * checks in order and, only if all of them pass, the annotation validator. Its success callback
 * sends the request on an IO thread and handles the reply on the main thread. A successful reply
 * notifies the listener set through setOnSuccessListeners and closes the dialog.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class AddCommercialEntryFragment extends DialogFragment implements Validator.ValidationListener {

    @BindView(R.id.addEmergencyNumberFragLin_roort)
    public LinearLayout addEmergencyNumberFragLin_roort;
    @BindView(R.id.addCommercialEntryFragTvName)
    public FincasysTextView addCommercialEntryFragTvName;
    @NotEmpty
    @BindView(R.id.addCommercialEntryFragEtName)
    public FincasysEditText addCommercialEntryFragEtName;
    @BindView(R.id.addCommercialEntryFragTvMobileNumber)
    public FincasysTextView addCommercialEntryFragTvMobileNumber;
    @BindView(R.id.addCommercialEntryFragEtNumber)
    public FincasysEditText addCommercialEntryFragEtNumber;
    @BindView(R.id.addCommercialEntryFragTvPassWord)
    public FincasysTextView addCommercialEntryFragTvPassWord;
    @BindView(R.id.addCommercialEntryFragEtPassword)
    public FincasysEditText addCommercialEntryFragEtPassword;
    @BindView(R.id.addCommercialEntryFragTvConfirmPassword)
    public FincasysTextView addCommercialEntryFragTvConfirmPassword;
    @BindView(R.id.addCommercialEntryFragEtConfirmPass)
    public FincasysEditText addCommercialEntryFragEtConfirmPass;
    @BindView(R.id.addCommercialEntryFragBtnCancel)
    public FincasysButton addCommercialEntryFragBtnCancel;
    @BindView(R.id.addCommercialEntryFragBtnAdd)
    public FincasysButton addCommercialEntryFragBtnAdd;

    /**
     * Built in onViewCreated with the user id and a password derived from stored account values;
     * the request from this dialog goes through it.
     */
    private RestCall call;
    private PreferenceManager preferenceManager;
    private Validator validator;
    private Tools tools;

    /**
     * Set by the host through setOnSuccessListeners; onNext calls it with no null check, so it has
     * to be set before a successful reply arrives.
     */
    private OnSuccess onSuccess;

    public AddCommercialEntryFragment() {
    }

    /**
     * Replaces each label, hint and button caption with text looked up by key in
     * PreferenceManager, so it has to run after ButterKnife binds the views and after
     * preferenceManager exists.
     */
    private void setData() {
        addCommercialEntryFragTvName.setText(preferenceManager.getJSONKeyStringObject("name"));
        addCommercialEntryFragEtName.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        addCommercialEntryFragTvMobileNumber.setText(preferenceManager.getJSONKeyStringObject("mobile_number_commercial"));
        addCommercialEntryFragEtNumber.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        addCommercialEntryFragTvPassWord.setText(preferenceManager.getJSONKeyStringObject("password"));
        addCommercialEntryFragEtPassword.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        addCommercialEntryFragTvConfirmPassword.setText(preferenceManager.getJSONKeyStringObject("confirm_password"));
        addCommercialEntryFragEtConfirmPass.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        addCommercialEntryFragBtnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        addCommercialEntryFragBtnAdd.setText(preferenceManager.getJSONKeyStringObject("add"));
    }

    /**
     * The checks run one at a time and stop at the first failure, which shows a toast and moves
     * focus to that field; validator.validate() runs only when all four pass.
     */
    @OnClick(R.id.addCommercialEntryFragBtnAdd)
    public void addCommercialEntryFragBtnAdd() {

        // The trimmed name needs at least two characters: "A" fails, "Al" passes.
        if (addCommercialEntryFragEtName.getText().toString().trim().length() > 1) {
            // The trimmed number must be 7 to 15 characters long, bounds included: "12345" fails,
            // "1234567" and a 15-digit value pass, 16 digits fail. Only the length is checked, not
            // that the characters are digits.
            if (addCommercialEntryFragEtNumber.getText().toString().trim().length() >= 7 && addCommercialEntryFragEtNumber.getText().toString().trim().length() <= 15 ) {
                // Length is counted on the trimmed text, the same value sent in
                // onValidationSucceeded, so spaces do not count toward the minimum of 6.
                if (addCommercialEntryFragEtPassword.getText().toString().trim().length() >= 6 ) {
                    // The two password boxes are compared exactly, untrimmed and case-sensitive.
                    if (addCommercialEntryFragEtConfirmPass.getText().toString().equals(addCommercialEntryFragEtPassword.getText().toString())) {
                        // Leads to onValidationSucceeded or onValidationFailed through the
                        // listener registered in onViewCreated.
                        validator.validate();
                    } else {
                        Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("password_dont_match"), 1);
                        addCommercialEntryFragEtConfirmPass.requestFocus();
                    }
                } else {
                    Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("password_must_have_minimum_characters"), 1);
                    addCommercialEntryFragEtPassword.requestFocus();
                }
            } else {
                Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), 1);
                addCommercialEntryFragEtNumber.requestFocus();
            }
        } else {
            Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("please_enter_valid_name"), 1);
            addCommercialEntryFragEtName.requestFocus();
        }
    }

    @OnClick(R.id.addCommercialEntryFragBtnCancel)
    public void addCommercialEntryFragBtnCancel() {
        // Hides the keyboard through the root layout's window token and then for each input box
        // before dismissing, so it does not stay open over the host screen.
        InputMethodManager inputMethodManager = (InputMethodManager) addEmergencyNumberFragLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(addEmergencyNumberFragLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        Tools.hideSoftKeyboard(getActivity(), addCommercialEntryFragEtConfirmPass);
        Tools.hideSoftKeyboard(getActivity(), addCommercialEntryFragEtPassword);
        Tools.hideSoftKeyboard(getActivity(), addCommercialEntryFragEtNumber);
        Tools.hideSoftKeyboard(getActivity(), addCommercialEntryFragEtName);

        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the DialogAnimation style to the dialog window's enter and exit transitions.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog gets its content, so the title
        // bar is removed here on the freshly created dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_commercial_entry, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides any keyboard still showing once the fragment leaves its activity.
        Tools.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        // Hides the keyboard for each input before pausing, so it does not outlive the dialog when
        // the screen goes to the background.
        Tools.hideSoftKeyboard(getActivity(), addCommercialEntryFragEtConfirmPass);
        Tools.hideSoftKeyboard(getActivity(), addCommercialEntryFragEtPassword);
        Tools.hideSoftKeyboard(getActivity(), addCommercialEntryFragEtNumber);
        Tools.hideSoftKeyboard(getActivity(), addCommercialEntryFragEtName);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, so the window is resized
        // only when one exists.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            // A transparent window background removes the default dialog frame, leaving the
            // layout's own background across the full screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error tied to an EditText shows its message on that box; any other view falls back
        // to a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The loading indicator shown here is stopped in onError or onNext, but only while the
        // dialog is still visible.
        tools.showLoading();
        // The name, password and number are sent trimmed, together with the society, unit and
        // language ids from PreferenceManager; the call runs on the IO scheduler and its result is
        // delivered on the main thread.
        call.addcommercialUser("addcommercialUser", addCommercialEntryFragEtName.getText().toString().trim(),
                preferenceManager.getSocietyId(), addCommercialEntryFragEtPassword.getText().toString().trim(),
                addCommercialEntryFragEtNumber.getText().toString().trim(), preferenceManager.getUnitId(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the dialog is already hidden or dismissed, the error is dropped and
                        // nothing is shown.
                        if (isVisible())
                            tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber receives Object, so the reply is cast to
                        // CommonResponse; any other type throws ClassCastException here.
                        CommonResponse responseBody = (CommonResponse) o;
                        if (isVisible()) {
                            System.out.println("CommonResponse- " + responseBody);
                            tools.stopLoading();
                            // The status is compared to VariableBag.SUCCESS_CODE ignoring case. On
                            // success the listener is told and the dialog closes; any other status
                            // keeps the dialog open with the server message, so the user can
                            // correct the input and retry.
                            if (responseBody.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(getContext(), "" + responseBody.getMessage(), 2);
                                onSuccess.onSuccess(true);
                                dismiss();
                            } else
                                Tools.toast(getContext(), "" + responseBody.getMessage(), 1);
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because setData and the later handlers use the bound fields.
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());
        setData();
        // The client carries the registered user id and a password computed by
        // Tools.getCurrentPassword from the stored university id, user id and mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Passing this fragment lets the validator read its annotated fields, and the next line
        // makes this class the receiver of the results.
        validator = new Validator(this);
        validator.setValidationListener(this);
        tools = new Tools(getActivity());
    }

    /**
     * Stores a single callback; a later call replaces the earlier one.
     */
    public void setOnSuccessListeners(OnSuccess onSuccess) {
        this.onSuccess = onSuccess;
    }

    /**
     * Called with true after the server accepts the new user, just before the dialog closes.
     */
    public interface OnSuccess {
        void onSuccess(boolean isSuccess);
    }
}
