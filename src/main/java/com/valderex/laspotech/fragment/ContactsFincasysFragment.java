/*
 * Loads the team list once the view exists, and sends a multipart feedback request on submit, both
 * through one RestCall built in onCreateView. Results are observed on a new background thread, so
 * every callback moves to the UI thread through small runnables that update the fragment. The
 * attachment comes from PickFileActivity. Its returned path fills filePathstemp for display, while
 * the upload part itself is read from VariableBag.partsFilePick when the request is built.
 */
package com.valderex.laspotech.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.FincaTeamAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.FincasysTeamResponse;
import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Contact the app team: the team list from contact_fincasysteam_controller, and a feedback form
 * (subject, message, one optional attached file) sent to the same controller.
 */
public class ContactsFincasysFragment extends Fragment {
    PreferenceManager preferenceManager;
    Tools tools;
    EditText contactsFincasysEtSubject;
    EditText contactsFincasysEtFeedbackMassage;
    TextView contactsFincasysTvAttachment;
    /**
     * This holds at most one path, the last picked file. When it is empty, no attachment part is
     * sent.
     */
    final List<String> filePathstemp = new ArrayList<>();
    private RecyclerView rvFincaTeam;
    /**
     * Created in onCreateView and reused by both the team request and the feedback request.
     */
    private RestCall call;

    // The picked file comes back as a path; PickFileActivity leaves its upload part in
    // VariableBag.partsFilePick.
    private final ActivityResultLauncher<Intent> waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled pick, or a result without data, leaves the previous attachment unchanged.
        if (result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null) {
            // The list is cleared first so it keeps only the newest file.
            filePathstemp.clear();
            filePathstemp.add(result.getData().getStringExtra("filePath"));
            // Only the file name is shown; for example, a path ending in docs/report.pdf shows
            // "report.pdf".
            contactsFincasysTvAttachment.setText(new File(filePathstemp.get(0)).getName());
        }
    });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts_fincasys, container, false);
        rvFincaTeam = view.findViewById(R.id.rvFincaTeam);
        contactsFincasysEtSubject = view.findViewById(R.id.contactsFincasysEtSubject);
        contactsFincasysEtFeedbackMassage = view.findViewById(R.id.contactsFincasysEtFeedbackMassage);
        contactsFincasysTvAttachment = view.findViewById(R.id.contactsFincasysTvAttachment);
        Button contactsFincasysBtnSubmit = view.findViewById(R.id.contactsFincasysBtnSubmit);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        contactsFincasysTvAttachment.setOnClickListener(v -> {
            // The shared part is reset before each pick so an earlier pick's part is not sent with
            // this one.
            VariableBag.partsFilePick = null;
            Intent intent = new Intent(getActivity(), PickFileActivity.class);
            intent.putExtra("partValue", "attachment");
            waitResultForFile.launch(intent);
        });
        contactsFincasysBtnSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                sendFeedback();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contactsFincasysEtSubject.setHint(preferenceManager.getJSONKeyStringObject("subject"));
        contactsFincasysEtFeedbackMassage.setHint(preferenceManager.getJSONKeyStringObject("message"));
        contactsFincasysTvAttachment.setText(preferenceManager.getJSONKeyStringObject("please_select_attachment_file"));
        rvFincaTeam.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Callbacks arrive on a fresh background thread, not the main thread, which is why each
        // one goes through runOnUiThread below.
        call.getTeamDetails("getTeamDetails", preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getCountryID())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // requireActivity throws if the fragment is no longer attached by the time the
                // result comes back.
                requireActivity().runOnUiThread(new ContactsFincasysErrorRunnable(ContactsFincasysFragment.this, e));
            }

            @Override
            public void onNext(Object o) {
                requireActivity().runOnUiThread(new ContactsFincasysTeamRunnable(ContactsFincasysFragment.this, (FincasysTeamResponse) o));
            }
        });
    }

    /**
     * Sets the team adapter from a response. It touches the RecyclerView, so it has to run on the
     * UI thread.
     */
    public void initview(FincasysTeamResponse fincasysTeamResponse) {
        rvFincaTeam.setAdapter(new FincaTeamAdapter(getActivity(), fincasysTeamResponse.getFincasysTeam()));
    }

    private void sendFeedback() {
        tools.showLoading();
        // Every text value is wrapped as a text/plain part. The attachment part is passed only
        // when a file path was picked; otherwise null is passed.
        call.send_feedback(text("send_feedback"), text(preferenceManager.getUniversityId()), text(preferenceManager.getUserName()),
                text(preferenceManager.getKeyValueString("email")), text(preferenceManager.getKeyValueString("mobile")),
                text(preferenceManager.getKeyValueString(VariableBag.Country_Code)), text(contactsFincasysEtSubject.getText().toString()),
                text(contactsFincasysEtFeedbackMassage.getText().toString()), text("android"), text("2"),
                filePathstemp.isEmpty() ? null : VariableBag.partsFilePick, text(preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                requireActivity().runOnUiThread(new ContactsFincasysErrorRunnable(ContactsFincasysFragment.this, e));
            }

            @Override
            public void onNext(Object o) {
                requireActivity().runOnUiThread(new ContactsFincasysSubmitRunnable(ContactsFincasysFragment.this, (CommonResponse) o));
            }
        });
    }

    /**
     * Wraps one string as a text/plain request body for the multipart calls above.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
