/*
 * Builds the form's views in onCreateView, prefills them from stored preferences in onViewCreated,
 * and on send posts the four fields plus the language id through the REST client. The request runs
 * on an IO thread and its result is observed on the main thread, so the callbacks touch views
 * directly. A loading indicator is shown when the request starts and is stopped on both success
 * and failure.
 */
package com.valderex.laspotech.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Contact form: name, mobile and email (filled from the profile) and a message, mailed through
 * feedback_mail_controller.
 */
public class ContactUsFragment extends Fragment {
    private EditText etContactUsName;
    private EditText etContactUsMobile;
    private EditText etContactUsEmail;
    private EditText etContactUsMessage;
    private PreferenceManager preferenceManager;
    private Tools tools;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        etContactUsName = view.findViewById(R.id.etContactUsName);
        etContactUsMobile = view.findViewById(R.id.etContactUsMobile);
        etContactUsEmail = view.findViewById(R.id.etContactUsEmail);
        etContactUsMessage = view.findViewById(R.id.etContactUsMessage);
        Button btnContactUsSend = view.findViewById(R.id.btnContactUsSend);
        // Both helpers are created here and used later by onViewCreated and sendFeed, so the view
        // must exist before either of those runs.
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());
        btnContactUsSend.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                sendFeed();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prefilling runs here, after onCreateView has found the fields. The user can still edit
        // them before sending.
        etContactUsName.setText(preferenceManager.getUserName());
        etContactUsMobile.setText(preferenceManager.getKeyValueString("mobile"));
        etContactUsEmail.setText(preferenceManager.getKeyValueString("email"));
        // Only the hint comes from the text stored under the key "message"; the field itself
        // starts empty.
        etContactUsMessage.setHint(preferenceManager.getJSONKeyStringObject("message"));
    }

    private void sendFeed() {
        // The loading indicator is shown before the call and stopped in onError or onNext;
        // onCompleted does nothing.
        tools.showLoading();
        RestCall call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        // Values are read at send time, so whatever the user edited in the prefilled fields is
        // what gets sent.
        call.sendFeed(etContactUsName.getText().toString(), etContactUsMobile.getText().toString(), etContactUsEmail.getText().toString(),
                etContactUsMessage.getText().toString(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();
                // Any error from the call shows the same no-connection text looked up by key.
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
            }

            @Override
            public void onNext(Object o) {
                // The raw Subscriber receives Object, so the response is cast here; a different
                // type would throw at this point.
                CommonResponse commonResponse = (CommonResponse) o;
                tools.stopLoading();
                // On success only the message is cleared, so name, mobile and email stay filled
                // for a further message.
                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    Tools.toast(getActivity(), commonResponse.getMessage(), VariableBag.SUCCESS);
                    etContactUsMessage.getText().clear();
                } else {
                    Tools.toast(getActivity(), commonResponse.getMessage(), VariableBag.ERROR);
                }
            }
        });
    }
}
