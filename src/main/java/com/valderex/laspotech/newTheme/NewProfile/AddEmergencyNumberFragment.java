/*
 * Shows a full-screen dialog form for an emergency contact's name, phone number and relation, and
 * sends the filled form to the server. The name and number can also be filled from a contact
 * picked on the device. onViewCreated binds the views and sets up the translated labels, REST
 * client, validator and relation spinner. The Add button runs the validator, and its success
 * callback checks the field lengths and posts the contact. The browse icon goes through
 * permissionDialog to a contact picker, whose result arrives in onActivityResult. The relationView
 * field is shared between the spinner listener and the submit step, and a save the server accepts
 * is reported to the listener set through setOnSuccessListeners.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.EmergencyContactResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements Validator.ValidationListener so that validator.validate() calls back
 * onValidationFailed or onValidationSucceeded on this same fragment.
 */
@SuppressLint({})
public class AddEmergencyNumberFragment extends DialogFragment implements Validator.ValidationListener {
    @BindView(R.id.addEmergencyNumberFragEtEmergencyName)
    public EditText addEmergencyNumberFragEtEmergencyName;

    @BindView(R.id.addEmergencyNumberFragLinMemberMobile)
    public RelativeLayout addEmergencyNumberFragLinMemberMobile;

    @BindView(R.id.addEmergencyNumberFragEtNumber)
    public EditText addEmergencyNumberFragEtNumber;

    @BindView(R.id.addEmergencyNumberFragLin_roort)
    public LinearLayout addEmergencyNumberFragLin_roort;

    @BindView(R.id.addEmergencyNumberFragLin_relation_other)
    public LinearLayout addEmergencyNumberFragLin_relation_other;

    // This is the only field carrying a Saripaar rule, so validate() checks just this relation box
    // for emptiness; the name and number are checked by hand in onValidationSucceeded.
    @NotEmpty
    @BindView(R.id.addEmergencyNumberFragEtEmergencyRelation)
    public FincasysEditText addEmergencyNumberFragEtEmergencyRelation;

    @BindView(R.id.addEmergencyNumberFragSpinEmergencyRelation)
    public AppCompatSpinner addEmergencyNumberFragSpinEmergencyRelation;

    @BindView(R.id.addEmergencyNumberFragTvNameTitle)
    public TextView addEmergencyNumberFragTvNameTitle;

    @BindView(R.id.addEmergencyNumberFragTvEmergencyNumber)
    public TextView addEmergencyNumberFragTvEmergencyNumber;

    @BindView(R.id.addEmergencyNumberFragRelationWithMember)
    public TextView addEmergencyNumberFragRelationWithMember;

    @BindView(R.id.addEmergencyNumberFragTvRelation)
    public TextView addEmergencyNumberFragTvRelation;

    // Set through setOnSuccessListeners and called with true after the server reports a successful
    // save.
    private OnSuccess onSuccess;

    @BindView(R.id.addEmergencyNumberFragBtnCancel)
    public Button addEmergencyNumberFragBtnCancel;
    @BindView(R.id.addEmergencyNumberFragBtnAdd)
    public Button addEmergencyNumberFragBtnAdd;
    // Hides the keyboard twice: once through the root layout's window token and once for each edit
    // text. The dialog is closed only after that.
    @OnClick(R.id.addEmergencyNumberFragBtnCancel)
    public void addEmergencyNumberFragBtnCancel() {
        InputMethodManager imm = (InputMethodManager) addEmergencyNumberFragLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(addEmergencyNumberFragLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        Tools.hideSoftKeyboard(requireActivity(),addEmergencyNumberFragEtEmergencyName);
        Tools.hideSoftKeyboard(requireActivity(),addEmergencyNumberFragEtNumber);
        dismiss();
    }
    // Only starts validation; the request itself is sent from onValidationSucceeded when the
    // validator reports success.
    @OnClick(R.id.addEmergencyNumberFragBtnAdd)
    public void addEmergencyNumberFragBtnAdd(){
        validator.validate();
    }
    // Opens the contact picker, first asking for READ_CONTACTS when it has not been granted yet.
    @OnClick(R.id.addEmergencyNumberFragBrowsecall)
    public void addEmergencyNumberFragBrowsecall(){
        permissionDialog();
    }
    // Request code used by both startActivityForResult calls in permissionDialog and matched again
    // in onActivityResult.
    private final int PICK_CONTACT = 1;
    @BindView(R.id.addEmergencyNumberFragBrowsecall)
    public ImageView addEmergencyNumberFragBrowsecall;
    // Name and number read from the picked contact; ContactNumber is reset to null before each
    // lookup, so a contact without a phone cannot reuse the number from an earlier pick.
    private String contactNumberName;
    private String ContactNumber;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Applies the animation style to the dialog window, which exists by this point because
        // onCreateDialog has already run.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Only the contact-pick request is handled; any other request code passes through with
        // nothing done.
        switch (reqCode) {

            case PICK_CONTACT:
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // Queries the picked contact's URI for all columns; only the first row is read
                    // for the name, id and phone flag.
                    Cursor c = requireActivity().getContentResolver().query(contactData, null, null, null, null);
                    if (c.moveToFirst()) {
                        contactNumberName = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        ContactNumber = null;
                        // HAS_PHONE_NUMBER is read as a string here, so "1" means the contact has
                        // at least one phone row to look up.
                        if (hasPhone.equalsIgnoreCase("1")) {
                            // Selects phone rows whose CONTACT_ID equals the picked contact's id
                            // and takes the first; "data1" is the column that holds the number for
                            // phone rows.
                            Cursor phones = requireActivity().getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            phones.moveToFirst();
                            ContactNumber = phones.getString(phones.getColumnIndex("data1"));
                            phones.close();
                            Log.e("phoneNUmber", "The phone number is " + ContactNumber);
                        }
                        // The form is filled only when both a name and a number were found. A
                        // contact with no phone gets an error toast, and the fields keep their
                        // earlier text.
                        if (contactNumberName != null && ContactNumber != null) {
                            addEmergencyNumberFragEtEmergencyName.setText(contactNumberName);
                            addEmergencyNumberFragEtNumber.setText(ContactNumber);
                        } else {
                            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_select_valid_emergency_number"), VariableBag.ERROR);
                        }
                    }
                    c.close();
                }
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // on below line we are calling super method.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it is done while the dialog is being created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // on below line we are returning dialog
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_emergency_number, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides any open keyboard once the fragment leaves its host activity.
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Override
    public void onPause() {
        // Keyboards for both edit texts are hidden before the pause is passed on to the
        // superclass.
        Tools.hideSoftKeyboard(requireActivity(),addEmergencyNumberFragEtEmergencyName);
        Tools.hideSoftKeyboard(requireActivity(),addEmergencyNumberFragEtNumber);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to fill the screen and removes the dimming behind it, so the
            // dialog covers the whole page each time the fragment starts.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setDimAmount(0);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is shown on its own view: an edit text gets an inline error, and any other
        // view gets a long toast with the collated message.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(requireActivity());

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        try {
            // The trimmed name must be longer than 2 characters, and the trimmed number must be 3
            // to 15 characters. For example, the name "Al" (2) fails and "Ali" (3) passes; the
            // number "12" fails and "1234567890" (10) passes. The name is checked first, so a bad
            // name is reported before the number is looked at.
            if (addEmergencyNumberFragEtEmergencyName.getText().toString().trim().length() > 2) {
                if (addEmergencyNumberFragEtNumber.getText().toString().trim().length() >= 3 && addEmergencyNumberFragEtNumber.getText().toString().trim().length() <= 15) {
                    tools.showLoading();
                    // Sends the name and number text together with ids from PreferenceManager. The
                    // relation is the typed text when the spinner shows the other_relation label,
                    // and the spinner's label otherwise. The request runs on the io scheduler, and
                    // its callbacks come back on the main thread.
                    call.addContact("setEmergencyContact", preferenceManager.getUniversityId(),
                            preferenceManager.getRegisteredUserId(), preferenceManager.getClassId(),
                            "0", addEmergencyNumberFragEtEmergencyName.getText().toString(),
                            addEmergencyNumberFragEtNumber.getText().toString(),
                            relationView.equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other_relation")) ? addEmergencyNumberFragEtEmergencyRelation.getText().toString() : relationView,
                            preferenceManager.getLanguageId()).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Callbacks are skipped once the fragment is not visible, so no loader
                            // or toast call reaches a dialog that has been closed.
                            if (isVisible()) {
                                tools.stopLoading();
                                Tools.toast(requireActivity(), "" + e.getMessage(), VariableBag.ERROR);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            // The stream's item is cast to EmergencyContactResponse before its
                            // status and message are read.
                            EmergencyContactResponse response = (EmergencyContactResponse) o;
                            if (isVisible()) {
                                new Gson().toJson(response);
                                tools.stopLoading();

                                // A status equal to SUCCESS_CODE (ignoring case) shows the
                                // message, notifies the listener and closes the dialog. Any other
                                // status only shows the server message and leaves the form open
                                // for another try.
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    Tools.toast(getContext(), "" + response.getMessage(), 2);
                                    onSuccess.onSuccess(true);
                                    dismiss();
                                } else {
                                    Tools.toast(getContext(), "" + response.getMessage(), 3);

                                }
                            }
                        }
                    });
                } else {
                    // A number of the wrong length moves focus back to the number field and shows
                    // a toast.
                    addEmergencyNumberFragEtNumber.requestFocus();
                    Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("please_enter_valid_emergency_number"), 1);

                }
            } else {
                // A name of 2 or fewer trimmed characters moves focus back to the name field and
                // shows a toast.
                addEmergencyNumberFragEtEmergencyName.requestFocus();
                Tools.toast(getContext(), "" + preferenceManager.getJSONKeyStringObject("please_enter_valid_name"), 1);
            }
        } catch (Exception e) {
            // Any exception thrown while building or sending the request is only printed, and the
            // form stays as it is.
            e.printStackTrace();
        }
    }

    // These four fields are created in onViewCreated, so the click handlers and callbacks rely on
    // the view having been created first.
    private PreferenceManager preferenceManager;
    private RestCall call;
    private Validator validator;
    private Tools tools;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because setData and the spinner setup below use the bound
        // views.
        ButterKnife.bind(this, view);
        // Created before setData, which reads every label from it.
        preferenceManager = new PreferenceManager(requireActivity());
        setData();
        // The client is built with the registered user id and a password that Tools derives from
        // the university id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class,
                VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The validator inspects this fragment's annotated fields and reports its result back to
        // this fragment as the listener.
        validator = new Validator(this);
        validator.setValidationListener(this);
        tools = new Tools(requireActivity());

        String[] array;
        // The relation list comes from relation_society when isSociety is true, and from
        // relation_commercial otherwise.
        if (preferenceManager.isSociety())
            array = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_society"));
        else
            array = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_commercial"));
        Tools.setSpinnerValue(getContext(), addEmergencyNumberFragSpinEmergencyRelation, array);

        //by default set index 0 of array value
        relationView = array[0];

        //Spinner Select Change listener
        addEmergencyNumberFragSpinEmergencyRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The free-text relation box is shown only when the selected label equals the
                // other_relation text, ignoring case. The same comparison in onValidationSucceeded
                // decides which relation value is sent.
                relationView = parent.getItemAtPosition(position).toString();
                if (relationView.equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other_relation"))) {
                    addEmergencyNumberFragLin_relation_other.setVisibility(View.VISIBLE);
                } else {
                    addEmergencyNumberFragLin_relation_other.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // Sets every label, hint and button text from translated strings looked up by key; the name
    // title gets " *" appended.
    private void setData() {
        addEmergencyNumberFragTvNameTitle.setText(preferenceManager.getJSONKeyStringObject("name") + " *");
        addEmergencyNumberFragEtEmergencyName.setHint(preferenceManager.getJSONKeyStringObject("name"));

        addEmergencyNumberFragTvEmergencyNumber.setText(preferenceManager.getJSONKeyStringObject("emergency_number"));
        addEmergencyNumberFragEtNumber.setHint(preferenceManager.getJSONKeyStringObject("emergency_number"));

        addEmergencyNumberFragRelationWithMember.setText(preferenceManager.getJSONKeyStringObject("relation_with_member"));
        addEmergencyNumberFragTvRelation.setText(preferenceManager.getJSONKeyStringObject("relation"));
        addEmergencyNumberFragEtEmergencyRelation.setHint(preferenceManager.getJSONKeyStringObject("enter_relation_here"));

        addEmergencyNumberFragBtnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        addEmergencyNumberFragBtnAdd.setText(preferenceManager.getJSONKeyStringObject("add"));
    }

    public boolean isEdit = false;
    // Label of the current spinner selection, updated by the spinner listener and read when the
    // form is submitted.
    private String relationView;

    // When READ_CONTACTS is already granted, the picker opens at once. Otherwise a non-cancelable
    // explanation dialog appears first, and its OK button hands over to Permissions.check. That
    // callback's onGranted opens the same picker, and onDenied shows an error toast.
    public void permissionDialog() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Intent in = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(in, PICK_CONTACT);
        } else {
            FincasysDialog fincasysDialog = new FincasysDialog(requireActivity(), 0);
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            // Cancel only closes the explanation dialog; no permission request is made.
            fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
            fincasysDialog.setCancelable(false);
            fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                @Override
                public void onClick(FincasysDialog dialog) {
                    // The explanation dialog is closed before the system permission request is
                    // started.
                    fincasysDialog.dismiss();
                    Permissions.check(requireActivity(), new String[]{Manifest.permission.READ_CONTACTS}, null, null, new PermissionHandler() {
                                @Override
                                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                                    super.onDenied(context, deniedPermissions);
                                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), VariableBag.ERROR);
                                }

                                @Override
                                public void onGranted() {
                                    Intent in = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                    startActivityForResult(in, PICK_CONTACT);
                                }
                            }
                    );
                }
            });
            fincasysDialog.show();
        }
    }

    // Stores the callback that is told about a save the server accepted; a later call replaces the
    // earlier listener.
    public void setOnSuccessListeners(OnSuccess listener) {
        onSuccess = listener;
    }

    // Callback for the host; it is only ever called with true, after a successful save.
    public interface OnSuccess {
        void onSuccess(boolean isSuccess);
    }
}
