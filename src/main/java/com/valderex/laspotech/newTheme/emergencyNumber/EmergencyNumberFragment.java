/*
 * Shows the user's emergency contacts in a searchable list. The list is filled first from a
 * response cached in preferences and then from the server through initCode. A dialog opened from
 * relativeSearchCart collects a name, a number and a relation, which the device contact picker can
 * prefill, and posts them with addContact. Deletion goes through a confirmation dialog and
 * deleteEmergencyNumber. After any successful add or delete, initCode reloads the list, and
 * initView either creates the adapter or refreshes the existing one while keeping the scroll
 * position.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.EmergencyContactResponse;
import com.valderex.laspotech.networkResponce.EmergencyNumber;
import com.valderex.laspotech.networkResponce.EmergencyResponse;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmergencyNumberFragment extends Fragment {
    /**
     * Supplies the ids sent with every request, every localized label and message, and the cached
     * list. It is package-private because ContactsPermissionHandler reads it for its denial toast.
     */
    PreferenceManager preferenceManager;
    @BindView(R.id.tvNoData)
    public TextView NoData;
    @BindView(R.id.ps_bar)
    public ProgressBar progressBar;
    @BindView(R.id.linLayData)
    public LinearLayout linLayData;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    /**
     * Request code for the contact picker. ContactsPermissionHandler uses the literal 1, so both
     * launch routes reach the same case in onActivityResult.
     */
    private final int PICK_CONTACT = 1;
    /**
     * Phone number taken from the picked contact. It is reset to an empty string at the start of
     * every pick.
     */
    private String ContactNumber;
    /**
     * Built once in onCreateView and used for the add and delete requests. initCode builds its own
     * service for each fetch instead.
     */
    private RestCall call;
    private SwipeRefreshLayout pullToRefresh;
    /**
     * Stays null until the first initView call. The search watcher and initView both check for
     * null before using it.
     */
    private EmergencyNumberAdapter emergencyNumberAdapter;

    /**
     * Both fields are reassigned by every callDialog call, and onActivityResult writes the picked
     * contact into them. A pick result therefore fills the dialog opened most recently.
     */
    private AppCompatEditText et_emergency_name;
    private AppCompatEditText et_number;
    @BindView(R.id.imgIcon) public ImageView imgIcon;
    /**
     * Guards openCallDialog so that only one add dialog opens per tap. It is set back to true in
     * onCreateView, in the dialog's Add and Cancel handlers, and in onResume.
     */
    private boolean isNewIntent = true;
    /**
     * Holds the relation last chosen in the spinner. It is sent to the server unless it equals
     * "Other", in which case the typed relation is sent instead.
     */
    public  String relationView = "Dad";
    public RecyclerView recyclerView;
    Tools tools;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emergency_number, container, false);
        pullToRefresh = view.findViewById(R.id.pullToRefresh);
        // Binding must happen before any @BindView field is used, such as NoData two lines below.
        ButterKnife.bind(this,view);
        preferenceManager = new PreferenceManager(requireActivity());
        recyclerView =  view.findViewById(R.id.recyclerview_EmergencyNumber);

        NoData.setText(preferenceManager.getJSONKeyStringObject("no_emergency_number_available"));
        tools = new Tools((getActivity()));
        // The service credentials come from the registered user id plus a password derived from
        // the university id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        isNewIntent = true;

        Tools.displayImage(getContext(),imgIcon,preferenceManager.getNoDataIcon());
        return  view;
    }
    @OnClick(R.id.imgClose)
    public void imgClose(){
        // Clearing the text fires the TextWatcher, which runs the adapter search again with empty
        // text.
        imgClose.setVisibility(View.GONE);
        etSearch.getText().clear();
    }

    /**
     * Builds and shows the add-contact dialog. Its input views are kept in fields so that a
     * contact-picker result can fill them.
     */
    private void callDialog()
    {
        Dialog add_dialog;
        add_dialog = new Dialog(requireActivity());
        add_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        add_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelling disabled, only the Cancel button or a successful Add closes the dialog.
        // Both of those paths also set isNewIntent back to true.
        add_dialog.setCancelable(false);

        add_dialog.setContentView(R.layout.dialog_add_emergency_member_browse);
        et_emergency_name = add_dialog.findViewById(R.id.et_emergency_name);
        et_number = add_dialog.findViewById(R.id.et_number);

        ImageView browsecall = add_dialog.findViewById(R.id.browsecall);
        Button btn_cancel = add_dialog.findViewById(R.id.btn_cemergency_ancel);
        Button btn_add = add_dialog.findViewById(R.id.btn_emergency_add);

        Spinner spin_emergency_relation = add_dialog.findViewById(R.id.spin_emergency_relation);

        TextView EmergencyNumberFragmenttvRealtionWithTitle = add_dialog.findViewById(R.id.EmergencyNumberFragmenttvRealtionWithTitle);
        TextInputLayout et_emergency_noTitle = add_dialog.findViewById(R.id.et_emergency_noTitle);
        TextInputLayout et_emergency_nameTitle = add_dialog.findViewById(R.id.et_emergency_nameTitle);
        LinearLayout lin_relation_other = add_dialog.findViewById(R.id.lin_relation_other);
        AppCompatEditText etEmergencyRelation = add_dialog.findViewById(R.id.etEmergencyRelation);
        TextInputLayout tvEtEmergencyRelationTitle = add_dialog.findViewById(R.id.tvEtEmergencyRelationTitle);

        EmergencyNumberFragmenttvRealtionWithTitle.setHint(preferenceManager.getJSONKeyStringObject("relation_with_member"));
        EmergencyNumberFragmenttvRealtionWithTitle.setText("");
        et_emergency_nameTitle.setHint(preferenceManager.getJSONKeyStringObject("name")+" *");
        et_emergency_noTitle.setHint(preferenceManager.getJSONKeyStringObject("emergency_number"));
        EmergencyNumberFragmenttvRealtionWithTitle.setText(preferenceManager.getJSONKeyStringObject("relation_with_member"));
        tvEtEmergencyRelationTitle.setHint(preferenceManager.getJSONKeyStringObject("enter_relation_here")+"*");
        btn_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btn_add.setText(preferenceManager.getJSONKeyStringObject("add"));
        String[] relation_types;
        // The relation choices depend on the account type: society accounts get the
        // relation_society list, all others get relation_commercial.
        if(preferenceManager.isSociety()){
            relation_types = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_society"));
        }else{
            relation_types = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_commercial"));
        }

        Tools.setSpinnerValue(getContext(),spin_emergency_relation,relation_types);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_list_item_1, relation_types);
        spin_emergency_relation.setAdapter(spinnerArrayAdapter);

        spin_emergency_relation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                relationView = parent.getItemAtPosition(position).toString();
                // The free-text relation row is shown only while "Other" is selected, matched
                // case-insensitively.
                if(relationView.equalsIgnoreCase("Other")){
                    lin_relation_other.setVisibility(View.VISIBLE);
                }else{
                    lin_relation_other.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });




        // Browsing either opens the contact picker at once or first explains why contacts access
        // is needed.
        browsecall.setOnClickListener(v -> permissionDialog());
        btn_add.setOnClickListener(v -> {
            // The flag is reset on every press, even when validation fails and the dialog stays
            // open.
            isNewIntent = true;

            // The checks run in order (name, number length, numeric value, then the "Other"
            // relation). Only the first failing check shows an error and takes focus.
            if(et_emergency_name.getText().toString()!=null&&et_emergency_name.getText().toString().trim().length()>0){
                if(et_number.getText().toString()!=null&&et_number.getText().toString().trim().length()>=3){
                    // Numbers with non-numeric characters count as invalid
                    boolean validNumber;
                    try {
                        // The number must parse as a float greater than 99. For example, "112"
                        // passes because 112 > 99, while "099" fails because it parses to 99.
                        validNumber = Float.parseFloat(et_number.getText().toString())>99;
                    } catch (NumberFormatException e) {
                        validNumber = false;
                    }
                    if(validNumber){
                        if(relationView.equalsIgnoreCase("Other")){
                            // When "Other" is selected, the typed relation must be non-empty after
                            // trimming before anything is sent.
                            if(etEmergencyRelation.getText().toString().trim().length() < 1){
                                etEmergencyRelation.setError(preferenceManager.getJSONKeyStringObject("contact_relation"));
                                etEmergencyRelation.requestFocus();
                            }else {
                                tools.showLoading();
                                // Posts setEmergencyContact with "0" as the fourth argument. The
                                // relation argument resolves to the typed text here, because this
                                // branch runs only when "Other" is selected.
                                call.addContact("setEmergencyContact", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                                        preferenceManager.getClassId(),"0", et_emergency_name.getText().toString(),
                                        et_number.getText().toString(),
                                        relationView.equalsIgnoreCase("Other")?etEmergencyRelation.getText().toString():relationView, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new rx.Subscriber() {
                                            @Override
                                            public void onCompleted() {

                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                // UI updates are skipped once the fragment is no
                                                // longer visible, so a late reply does not touch a
                                                // hidden screen.
                                                if (isVisible()){
                                                    tools.stopLoading();
                                                }
                                            }
                                            @Override
                                            public void onNext(Object request) {
                                                EmergencyContactResponse emergencyContactResponse = (EmergencyContactResponse) request;
                                                Gson gson = new Gson();
                                                if (isVisible()){
                                                    gson.toJson(emergencyContactResponse);
                                                    tools.stopLoading();
                                                    // On success, the keyboard is hidden and initCode
                                                    // refetches the list so the new contact appears.
                                                    // Success and failure toasts pass different type
                                                    // codes to Tools.toast.
                                                    if (emergencyContactResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                        Tools.hideSoftKeyboard(requireActivity());
                                                        initCode();
                                                        Tools.toast(getContext(), ""+emergencyContactResponse.getMessage(), 2);
                                                    } else {
                                                        Tools.toast(getContext(), ""+emergencyContactResponse.getMessage(), 3);
                                                    }
                                                }
                                            }
                                        });
                                // The dialog closes right after the request is subscribed, before
                                // the server replies. The result is reported later through the
                                // toast.
                                add_dialog.dismiss();
                            }

                        }else {
                            tools.showLoading();
                            // This is the same request as above. The relation argument resolves to
                            // the spinner value, because "Other" is not selected in this branch.
                            call.addContact("setEmergencyContact", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                                    preferenceManager.getClassId(),"0", et_emergency_name.getText().toString(),
                                    et_number.getText().toString(),
                                    relationView.equalsIgnoreCase("Other")?etEmergencyRelation.getText().toString():relationView, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new rx.Subscriber() {
                                        @Override
                                        public void onCompleted() {

                                        }
                                        @Override
                                        public void onError(Throwable e) {
                                            if (isVisible()){
                                                tools.stopLoading();
                                            }
                                        }
                                        @Override
                                        public void onNext(Object request) {
                                            EmergencyContactResponse emergencyContactResponse = (EmergencyContactResponse) request;
                                            Gson gson = new Gson();
                                            if (isVisible()){
                                                gson.toJson(emergencyContactResponse);
                                                tools.stopLoading();
                                                if (emergencyContactResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                    Tools.hideSoftKeyboard(requireActivity());
                                                    initCode();
                                                    Tools.toast(getContext(), ""+emergencyContactResponse.getMessage(), 2);
                                                } else {
                                                    Tools.toast(getContext(), ""+emergencyContactResponse.getMessage(), 3);
                                                }
                                            }
                                        }
                                    });
                            add_dialog.dismiss();

                        }
                    }else{
                        et_number.setError(preferenceManager.getJSONKeyStringObject("valid_emergency_number"));
                        et_number.requestFocus();
                    }
                }else{
                    et_number.setError(preferenceManager.getJSONKeyStringObject("emergency_number_between_digits"));
                    et_number.requestFocus();
                }
            }else{
                et_emergency_name.setError(preferenceManager.getJSONKeyStringObject("emergency_contact_name"));
                et_emergency_name.requestFocus();
            }

        });
        btn_cancel.setOnClickListener(v -> {
            isNewIntent = true;
            // The keyboard is hidden using the dialog's focused view, because the dialog window,
            // not the fragment, holds the input focus.
            Tools.hideSoftKeyboard(requireActivity(),add_dialog.getCurrentFocus());
            add_dialog.dismiss();
        });
        add_dialog.show();

    }
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Only a successful pick is handled. A cancelled picker leaves the dialog fields
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (reqCode) {
                case (PICK_CONTACT):
                    Uri contactData = data.getData();
                    // The returned URI points at a single contact row, from which the display
                    // name, id and has-phone flag are read.
                    Cursor c = getActivity().getContentResolver().query(contactData, null, null, null, null);
                    if (c.moveToFirst()) {

                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                            ContactNumber = "";
                            // The flag is compared as the string "1". Contacts without a phone
                            // skip the second query and keep the empty number.
                            if (hasPhone.equalsIgnoreCase("1")) {
                                // Looks up the contact's phone rows by CONTACT_ID. Only the first
                                // row is read, so a contact with two numbers fills in just the
                                // first one returned.
                                Cursor phones = getActivity().getContentResolver().query(
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                                phones.moveToNext();
                                ContactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                Log.e("phoneNUmber", "The phone number is " + ContactNumber);
                                phones.close();

                            }
                            // Digits are removed from the name before it is shown. For example,
                            // "Mom 2" becomes "Mom " (the trailing space is kept).
                            et_emergency_name.setText(name.replaceAll("\\d", ""));
                            // If the contact has no phone, ContactNumber is empty.
                            et_number.setText(ContactNumber);

                    }
                    c.close();
                    break;
            }
        }
    }

    /**
     * Sends a deleteContact request with the contact's id and the user's class, college, semester
     * and branch ids. On success it reloads the list through initCode.
     */
    final void deleteEmergencyNumber(String emergencyNumber) {

        tools.showLoading();
        call.DELETE_EMERGENCY_NUMBER("deleteContact", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), emergencyNumber,
                preferenceManager.getClassId(), preferenceManager.getCollegeId(), preferenceManager.getSemesterId(), preferenceManager.getBranchId(), preferenceManager.getLanguageId())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            tools.stopLoading();
                        }
                    }
                    @Override
                    public void onNext(Object request) {
                        ProfileDataResponse emergencyDeleteContactResponse = (ProfileDataResponse) request;

                        if (isVisible()){
                         tools.stopLoading();
                            Gson gson = new Gson();
                            gson.toJson(emergencyDeleteContactResponse);
                            // After a successful delete, the list is fetched again rather than
                            // removing the row locally. This keeps the adapter in step with the
                            // server.
                            if (emergencyDeleteContactResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                initCode();
                                Tools.toast(getContext(), ""+emergencyDeleteContactResponse.getMessage(), 2);
                            } else {
                                Tools.toast(getContext(), ""+emergencyDeleteContactResponse.getMessage(), 3);
                            }
                        }
                    }
                });
    }
    /**
     * Fetches the contact list from the server; EmergencyNumberSubscriber caches it and passes it
     * to initView, or shows the no-data state. A network error leaves the current list untouched.
     */
    final void initCode()
    {
        // The subscriber receives the result on a newly created thread, not on the main thread
        // used by the add and delete replies.
        RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile))).getEmergencyList("getEmergencyNumber",
                preferenceManager.getUniversityId(),preferenceManager.getRegisteredUserId(),
                preferenceManager.getClassId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new EmergencyNumberSubscriber(this));
    }


    @Override
    public  void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // The layout manager must be set before initView runs below, because initView reads it
        // back to restore the scroll position.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        EmergencyResponse emergencyResponse = null;
        try {
            // Reading the cached response may throw. Any exception is logged and treated as having
            // no cache.
            emergencyResponse = preferenceManager.getObject("emergencyResponse", EmergencyResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a non-empty cached list is shown immediately. Otherwise the views keep their
        // initial layout state until initCode's result arrives.
        if (emergencyResponse!=null  && emergencyResponse.getEmergencyNumber()!=null && emergencyResponse.getEmergencyNumber().size()>0) {
            initView(emergencyResponse);
        }



        // A refresh clears the search and its close icon before refetching, so the reloaded list
        // is shown unfiltered.
        pullToRefresh.setOnRefreshListener(() -> {
            pullToRefresh.setRefreshing(true);
            etSearch.getText().clear();
            imgClose.setVisibility(View.GONE);
            // The spinner is switched off after a fixed 2500 ms, whether or not the fetch has
            // finished by then.
            new Handler().postDelayed(() -> pullToRefresh.setRefreshing(false), 2500);
                        initCode();
        });

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering and the close icon apply only once an adapter exists. Before the first
                // load, typing has no effect on the list.
                if (emergencyNumberAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    emergencyNumberAdapter.search(s, linLayNoData, recyclerView);
                }
                // The close icon hides only once the search text is empty.
                if (s.length()<1){
                    imgClose.setVisibility(View.GONE);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Any scroll-state change hides the keyboard so that it does not cover the
                    // list.
                    Tools.hideSoftKeyboard(requireActivity(),rel_root);
                }
            });
            // The fetch runs even when a cached list was shown above, so the cached data is
            // replaced by the server's copy.
            initCode();
    }

    public void permissionDialog() {
        // If contacts access is already granted, the picker opens directly. Otherwise an
        // explanation dialog is shown before the permission is requested.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(contactPickerIntent, PICK_CONTACT);
        } else {
            FincasysDialog dialog = new FincasysDialog(requireActivity(),0);
            dialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            dialog.setCancelClickListener(AppCompatDialog::dismiss);

            dialog.setCancelable(false);
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                // The request goes through ContactsPermissionHandler, which opens the picker
                // itself once the permission is granted.
                new ContactsPermissionHandler(this)
                        .getPermission(requireActivity());
            });

            dialog.show();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 101 is handled here. A grant opens the picker with PICK_CONTACT, and a
        // refusal or an empty result shows an error toast.
        if (requestCode == 101) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, PICK_CONTACT);
            }else{
                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("until_you_grant_permission"), VariableBag.ERROR);
            }
        }
    }


        @OnClick(R.id.relativeSearchCart)
        public void openCallDialog()
        {
            // The flag is cleared before the dialog opens, so repeated taps cannot stack several
            // add dialogs.
            if (isNewIntent) {
                isNewIntent = false;
                callDialog();
            }
        }
        @Override
        public void onResume() {
            super.onResume();
            // The guard is reset on resume only when the fragment is visible.
            if (isVisible()) {
                isNewIntent = true;
            }
        }



    final void initView(EmergencyResponse emergencyResponse)
    {

        // Switches to the data state: the progress bar and the no-data view are hidden, and the
        // list and the add button are shown.
        progressBar.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        relativeSearchCart.setVisibility(View.VISIBLE);

        // An existing adapter receives the new list through updateData, so the search state and
        // the RecyclerView binding are kept.
        if (emergencyNumberAdapter != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            emergencyNumberAdapter.updateData(emergencyResponse.getEmergencyNumber());

            if (layoutManager != null) {
                try {
                    // Scrolls back to the first position that was visible before the update. Any
                    // exception from this is logged and ignored.
                    recyclerView.scrollToPosition(
                            layoutManager.findFirstVisibleItemPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            emergencyNumberAdapter = new EmergencyNumberAdapter(emergencyResponse.getEmergencyNumber(), getActivity());

            recyclerView.setAdapter(emergencyNumberAdapter);
        }

        // The click callbacks are installed on every initView call, replacing the previous ones on
        // the same adapter.
        emergencyNumberAdapter.setUpInterFace(new EmergencyNumberAdapter.RecyclerOnclickInterFace() {
            @Override
            public void ClickNext(String s) {
                    // ACTION_DIAL opens the dialer with the number filled in. It does not place
                    // the call.
                    Intent intent_phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));

                    // If no installed app handles the dial intent, a "calling not supported" toast
                    // is shown instead of starting an activity.
                    if (intent_phone.resolveActivity(requireActivity().getPackageManager()) != null) {
                        startActivity(intent_phone);
                    } else {
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("calling_not_supported"), VariableBag.ERROR);
                    }

            }

            @Override
            public void onDelete(int position, EmergencyNumber emergencyNumber) {
                FincasysDialog dialog = new FincasysDialog(requireContext(),4);
                dialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                dialog.setCancelable(false);
                dialog.setCancelClickListener(AppCompatDialog::dismiss);
                // Deletion starts only after the user confirms. The contact's numeric id is sent
                // as a string.
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    deleteEmergencyNumber(String.valueOf(emergencyNumber.getId()));
                });
                dialog.show();
            }
        });
    }

}
