/*
 * Shows the society's building details and committee members. It first uses a response cached in
 * preferences, then a fresh server call started each time the view is created. initView renders
 * any response: it swaps the progress bar for the content and stores the society name and logo. It
 * then updates the committee adapter or creates one. Tapping a member asks for storage permission.
 * Once granted, it writes that member's name and phone to a vCard file and offers to open the file
 * through a content URI.
 */
package com.valderex.laspotech.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.CommitieMemberAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.BuildingDetailsResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint({"SetTextI18n"})
public class BuildingDetailsFragment extends Fragment {

    // Reused while it is still the list's adapter, so a refresh updates the rows instead of
    // replacing the adapter and its click listener.
    private CommitieMemberAdapter commitieMemberAdapter;
    // The response the committee list currently shows. Taps read members from it.
    private BuildingDetailsResponse committeeResponse;
    public PreferenceManager preferenceManager;
    @BindView(R.id.building_details_fragment_recy_authority)
    public RecyclerView recyclerView;
    @BindView(R.id.building_details_fragment_progress_bar)
    public ProgressBar progressBar;


    @BindView(R.id.building_details_fragment_main_container)
    public NestedScrollView main_container;

    public RestCall call;
    // Appended to the external storage root, so every vCard goes into this fixed subfolder there.
    private static final String VCF_DIRECTORY = "/Fincasys/FincasysContacts";

    // The last vCard written. The dialog's confirm button opens whatever this field holds when it
    // is pressed.
    private File vcfFile;

    public BuildingDetailsFragment() {
        // Required empty public constructor
    }



    private void initCode(){
        // Reads credentials through preferenceManager, which onCreateView creates, so initCode
        // must run after it.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Results are observed on a new background thread, so every view change goes through
        // runOnUiThread.
        call.getBuildingDeatils("buildingDetails", preferenceManager.getSocietyId(),preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(
                new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);

                                    Tools.log("retrofitCall", "onError: " + e);
                                }
                            });

                        }
                    }

                    @Override
                    public void onNext(final Object buildingDetailsResponse) {
                        // The cast assumes the call emits a BuildingDetailsResponse.
                        BuildingDetailsResponse response = (BuildingDetailsResponse) buildingDetailsResponse;
                        if (isVisible()) {
                            // Kept for the next opening (shown at once, onViewCreated), then shown.
                            requireActivity().runOnUiThread(new BuildingDetailsResponseRunnable(BuildingDetailsFragment.this, response));
                        }
                    }
                }
        );
    }


    private String address;
    @SuppressLint("SetTextI18n")
    final void initView(BuildingDetailsResponse response) {
        progressBar.setVisibility(View.GONE);
        main_container.setVisibility(View.VISIBLE);

        // Joins labelled name and address lines with a map query built from latitude and
        // longitude. For example, latitude 19.07 and longitude 72.87 end the text with
        // ?q=19.07,72.87.
        address=preferenceManager.getJSONKeyStringObject("society_name")+" : " + response.getSocietyName()+ "\n\n " +
                preferenceManager.getJSONKeyStringObject("address")+" : " + response.getSocietyAddress()+
                "\n\n  https://maps.google.com/?q=" + response.getSocietyLatitude() + "," + response.getSocietyLongitude();
        // Saved on every render, before the committee check, so an empty committee still updates
        // the stored name and logo.
        preferenceManager.setSocietyName(response.getSocietyName());
        preferenceManager.setSocietyLogo(response.getSocieaty_logo());

        // A null or empty committee leaves the list and adapter as they were, so earlier rows stay
        // visible.
        if (response.getCommitie() != null && response.getCommitie().size() > 0) {
            // Set only when rows are shown, so a tap's position indexes the same list the adapter
            // holds.
            committeeResponse = response;
            // The identity check makes a new adapter when a recreated view's RecyclerView lacks
            // it, even though the field still holds the old one.
            if (commitieMemberAdapter != null && recyclerView.getAdapter() == commitieMemberAdapter) {
                commitieMemberAdapter.upDate(response);
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                commitieMemberAdapter = new CommitieMemberAdapter(getActivity(), response);
                recyclerView.setAdapter(commitieMemberAdapter);
                // Reads committeeResponse when tapped rather than capturing this response, so
                // after upDate a tap uses the newest data.
                commitieMemberAdapter.setOnClickListener(position -> checkStoragePermission(committeeResponse, position));

            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_building_details, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Progress shows first. initView hides it at once if a cached response with a committee
        // exists; otherwise it stays until the server answers.
        progressBar.setVisibility(View.VISIBLE);
        main_container.setVisibility(View.GONE);
        BuildingDetailsResponse response = null;
        // A failure reading the cached object is only logged, and the screen stays in its loading
        // state.
        try {
            response = preferenceManager.getObject("buildingDetailsResponse", BuildingDetailsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A cached response without a committee list is not rendered, even if its society fields
        // are set.
        if (response != null && response.getCommitie() != null) {
            initView(response);
        }
        // Runs even after a cache hit, so fresh data replaces the cached view when it arrives.
        initCode();


    }

    private void checkStoragePermission(BuildingDetailsResponse buildingDetailsResponse, int position) {
        // Only onGranted writes the file.
        Permissions.check(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                createVCardFile(buildingDetailsResponse, position);
            }
        });
    }

    //vcf file is used to download the contact and save in contact list
    private void createVCardFile(BuildingDetailsResponse response, int position) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory() + VCF_DIRECTORY);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The millisecond time makes each tap produce a new file rather than overwrite the
            // last one.
            vcfFile = new File(dir, "fincasys_contacts_" + Calendar.getInstance().getTimeInMillis() + ".vcf");
            try (FileWriter fw = new FileWriter(vcfFile)) {
                // Each line ends with CRLF. The card holds version 3.0, one formatted name and one
                // work voice telephone entry for the tapped member.
                fw.write("BEGIN:VCARD\r\n");
                fw.write("VERSION:3.0\r\n");
                fw.write("FN:" + response.getCommitie().get(position).getAdmin_name() + "\r\n");
                fw.write("TEL;TYPE=WORK,VOICE:" + response.getCommitie().get(position).getAdmin_mobile() + "\r\n");
                fw.write("END:VCARD\r\n");
            } catch (IOException | RuntimeException e) {
                vcfFile.delete();
                throw e;
            }
            FincasysDialog pDialog = new FincasysDialog(requireActivity(), 5);
            pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("contact_downloaded"));
            pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            // Not cancelable, so only its two buttons close the dialog.
            pDialog.setCancelable(false);
            pDialog.setCancelClickListener(sDialog -> {
                sDialog.dismiss();
            });
            pDialog.setConfirmClickListener(sDialog -> {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // FileProvider requires this authority to match a declared provider whose
                    // paths cover the folder. Otherwise getUriForFile throws, and the catch below
                    // only logs it.
                    Uri apkURI = FileProvider.getUriForFile(requireContext(), "com.valderex.fincasysapp.droidninja.filepicker.provider", vcfFile);
                    intent.setDataAndType(apkURI, "text/x-vcard");
                    // Lets the receiving app read the content URI, which it could not open
                    // otherwise.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } catch (Exception e) {
                    Tools.log("**** Error - ", e.getMessage());

                }
                // Dismissed whether or not the viewer started.
                pDialog.dismiss();
            });
            pDialog.show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
