/*
 * Shows the signed-in user's management contacts in a searchable list, and saves a chosen member
 * as a vCard file. onCreateView binds the views and creates the PreferenceManager; onViewCreated
 * then builds the RestCall, wires search and pull-to-refresh, shows any cached response and calls
 * initCode to fetch fresh data. initCode's callbacks post their work to the UI thread and pass a
 * status "200" response to initView, which fills or updates the ManagementMemberAdapter. A tap on
 * a row's save icon goes through checkStoragePermission to createVCardFile, which writes the file
 * and offers to open it.
 */
package com.valderex.laspotech.newTheme.management;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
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
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.newResponses.ManagementDetailsResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class ManagementDetailsFragment extends Fragment {

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.management_details_fragment_progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.management_details_fragment_main_container)
    public NestedScrollView main_container;
    @BindView(R.id.management_details_fragment_recy_authority)
    public RecyclerView recyclerView;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.tv_no_data)
    public FincasysTextView tv_no_data;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    /**
     * Created in onCreateView, so it exists before onViewCreated and every later method reads it.
     */
    public PreferenceManager preferenceManager;
    /**
     * Built in onViewCreated; initCode needs it, so initCode may only run after that point.
     */
    public RestCall call;
    /**
     * Null until initView first gets a non-empty list; the search watcher checks it, so typing
     * before then filters nothing.
     */
    private ManagementMemberAdapter managementMemberAdapter;
    /**
     * Set by createVCardFile and read later by the dialog's confirm listener, so that listener
     * opens the most recently written file.
     */
    private File vcfFile;
    /**
     * Appended to the external storage root path; createVCardFile creates this nested folder when
     * it is missing.
     */
    private static final String VCF_DIRECTORY = "/Fincasys/FincasysContacts";

    /**
     * Only onGranted is overridden, so the vCard is written only once write access to external
     * storage is granted; position indexes the response's full management list, as the adapter
     * passes it.
     */
    private void checkStoragePermission(ManagementDetailsResponse buildingDetailsResponse, int position) {
        Permissions.check(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", null, new PermissionHandler() {
            @Override
            public void onGranted() {
                createVCardFile(buildingDetailsResponse, position);
            }
        });
    }

    private void createVCardFile(ManagementDetailsResponse buildingDetailsResponse, int position) {
        try {
            // mkdirs below also creates any missing parent folders.
            File vCardDirectory = new File(Environment.getExternalStorageDirectory() + VCF_DIRECTORY);
            if (!vCardDirectory.exists()) {
                vCardDirectory.mkdirs();
            }
            // The current time in milliseconds gives each saved file a new name, so an earlier
            // card is not overwritten.
            vcfFile = new File(vCardDirectory, "fincasys_contacts_" + Calendar.getInstance().getTimeInMillis() + ".vcf");
            FileWriter writer = new FileWriter(vcfFile);
            // The inner finally closes the writer even when a write fails; the IOException then
            // reaches the outer catch, and no dialog is shown.
            try {
                // vCard 3.0 lines end with CRLF; the card carries only the member's full name and,
                // as a work voice number, the mobile number.
                writer.write("BEGIN:VCARD\r\n");
                writer.write("VERSION:3.0\r\n");
                writer.write("FN:" + buildingDetailsResponse.getManagementList().get(position).getAdminName() + "\r\n");

                writer.write("TEL;TYPE=WORK,VOICE:" + buildingDetailsResponse.getManagementList().get(position).getAdminMobile() + "\r\n");

                writer.write("END:VCARD\r\n");
            } finally {
                writer.close();
            }
            // Built only after the writer is closed, so the file is complete by the time the user
            // can open it.
            final FincasysDialog fincasysDialog = new FincasysDialog(requireActivity(), 5);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("contact_downloaded"));
            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.setCancelable(false);
            fincasysDialog.setCancelClickListener(new FincasysDialog.FincasysDialogListener() {
                @Override
                public void onClick(FincasysDialog fincasysDialog) {
                    fincasysDialog.dismiss();
                }
            });
            fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                @Override
                public void onClick(FincasysDialog dialog) {
                    try {
                        Intent contactIntent = new Intent(Intent.ACTION_VIEW);
                        // The authority string must match a FileProvider the app declares, and the
                        // file must lie in a path that provider shares; otherwise getUriForFile
                        // throws, and the catch below logs it.
                        Uri contactUri = FileProvider.getUriForFile(requireContext(), "com.valderex.fincasysapp" + ".droidninja.filepicker.provider", vcfFile);
                        contactIntent.setDataAndType(contactUri, "text/x-vcard");
                        // Lets the app receiving the intent read the content URI without storage
                        // access of its own.
                        contactIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(contactIntent);
                    } catch (Exception e) {
                        Tools.log("**** Error - ", e.getMessage());
                    }
                    // Dismissed whether or not opening the file succeeded.
                    fincasysDialog.dismiss();
                }
            });
            fincasysDialog.show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initCode() {
        // Requests the management list for the stored university, language, user, class and
        // college ids; the request runs on an io thread and the callbacks on a new thread, so each
        // UI change is posted with runOnUiThread.
        call.getManagementData("getManagementList", preferenceManager.getUniversityId(), preferenceManager.getLanguageId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getClassId(), preferenceManager.getCollegeId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skipped when the fragment is not visible, since requireActivity throws
                        // once the fragment is detached.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    // Stops the pull-to-refresh spinner whether this run came from
                                    // a swipe or from onViewCreated.
                                    swipe.setRefreshing(false);
                                    progressBar.setVisibility(View.GONE);
                                    rel_nodata.setVisibility(View.VISIBLE);
                                    Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("onError: ");
                                    sb.append(e.toString());
                                    Tools.log("retrofitCall", sb.toString());
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(final Object buildingDetailsResponse) {
                        // The observer is untyped, so the item is cast; any other type would throw
                        // ClassCastException here.
                        final ManagementDetailsResponse response = (ManagementDetailsResponse) buildingDetailsResponse;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    swipe.setRefreshing(false);
                                    Gson currentGson = new Gson();
                                    currentGson.toJson(response);
                                    progressBar.setVisibility(View.GONE);
                                    // Status is compared as the string "200"; any other status
                                    // shows the no-data view and hides the list, while rows
                                    // already in the adapter stay in it.
                                    if (response.getStatus().equals("200")) {
                                        initView(response);
                                    } else {
                                        rel_nodata.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged with an empty string, which restores the full list
        // through the adapter's search and hides this icon.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    @SuppressLint("all")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound and preferenceManager created here, because onViewCreated, which
        // runs after this method returns, uses both.
        View view = inflater.inflate(R.layout.fragment_management_details, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }

    @SuppressLint("all")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spinner shows and the content stays hidden until initView runs, from the cache below
        // or from initCode.
        progressBar.setVisibility(View.VISIBLE);
        main_container.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.VISIBLE);
        // The service is authenticated with the user id and a password that Tools derives from the
        // university id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tv_no_data.setText(new StringBuilder().append("").append(preferenceManager.getJSONKeyStringObject("no_data")).toString());
        Tools.displayImage(getActivity(), imgIcon, preferenceManager.getNoDataIcon());
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "a" after the list has loaded shows the close icon and filters
                // the rows; before the first load only the icon rule below applies.
                if (managementMemberAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    managementMemberAdapter.search(s, rel_nodata, recyclerView);
                }
                // The close icon hides only once the search text is empty.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }
        });
        // Show the cached list, if any, until the fresh one arrives
        ManagementDetailsResponse object = null;
        try {
            object = preferenceManager.getObject("managementDetailsResponse", ManagementDetailsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (object != null && object.getManagementList() != null) {
            initView(object);
        }
        // A swipe repeats the same fetch; initCode stops the spinner in both callbacks.
        swipe.setOnRefreshListener(() -> initCode());
        // Runs even when cached data was shown, so the cached rows are replaced once a status
        // "200" reply with a non-empty list arrives.
        initCode();
    }

    @SuppressLint("all")
    final void initView(final ManagementDetailsResponse managementDetailsResponse) {
        progressBar.setVisibility(View.GONE);
        main_container.setVisibility(View.VISIBLE);
        if (managementDetailsResponse.getManagementList() != null && managementDetailsResponse.getManagementList().size() > 0) {
            // The adapter and its layout manager are created once; later responses go through
            // upDate, which also clears any active filter.
            if (managementMemberAdapter != null) {
                managementMemberAdapter.upDate(managementDetailsResponse.getManagementList());
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                managementMemberAdapter = new ManagementMemberAdapter(getActivity(), managementDetailsResponse.getManagementList());
                recyclerView.setAdapter(managementMemberAdapter);
            }
            // Set again on every call so the listener captures the newest response, whose list is
            // the one the adapter now holds and indexes by position.
            managementMemberAdapter.setOnClickListener(position -> checkStoragePermission(managementDetailsResponse, position));
        }
    }
}
