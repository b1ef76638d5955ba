/*
 * Shows the academic staff for the user's university, college, semester and class in a searchable,
 * pull-to-refresh list, and saves a chosen member as a contact file. onViewCreated builds the REST
 * client, wires the refresh and search listeners, draws any response cached in preferences, then
 * calls initCode to fetch fresh data. initCode runs the request off the main thread, caches each
 * reply and hands status-200 replies to initView, which creates the adapter once and afterwards
 * only updates it. A tap on a member's save icon goes through checkStoragePermission before
 * createVCardFile writes the file and offers to open it.
 */
package com.valderex.laspotech.newTheme.academics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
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
import com.valderex.laspotech.newTheme.newResponses.AcademicsDetailsResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class AcademicsDetailsFragment extends Fragment {

    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.academics_details_fragment_progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.academics_details_fragment_recy_authority)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    /**
     * Created in onCreateView, so it exists before onViewCreated and every later callback reads
     * from it.
     */
    public PreferenceManager preferenceManager;
    /**
     * Built in onViewCreated from the registered user id and a password from
     * Tools.getCurrentPassword; initCode, and so pull-to-refresh, needs it set first.
     */
    public RestCall call;

    /**
     * Stays null until the first non-empty staff list reaches initView; until then search text
     * changes are ignored.
     */
    private AcademicsMemberAdapter academicsMemberAdapter;
    private static final String VCF_DIRECTORY = "/Fincasys/FincasysContacts";
    /**
     * Kept as a field because the dialog's confirm listener runs later and needs the file just
     * written to build its URI.
     */
    private File vcfFile;

    private void checkStoragePermission(AcademicsDetailsResponse.Staff staff) {
        // createVCardFile is reached only through onGranted, so without the storage permission no
        // file is written.
        Permissions.check(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                createVCardFile(staff);
            }
        });
    }

    /**
     * Writes one staff member, the one tapped in the list on screen, as a vCard 3.0 file, then
     * offers to open it.
     */
    private void createVCardFile(AcademicsDetailsResponse.Staff staff) {
        try {
            // The mkdirs result is not checked; if the folder cannot be made, the FileWriter below
            // throws and the catch handles it.
            File root = new File(Environment.getExternalStorageDirectory() + VCF_DIRECTORY);
            if (!root.exists()) {
                root.mkdirs();
            }

            // The millisecond timestamp in the name makes each save a new file instead of
            // overwriting an earlier one.
            vcfFile = new File(root, "fincasys_contacts_" + Calendar.getInstance().getTimeInMillis() + ".vcf");
            FileWriter writer = new FileWriter(vcfFile);
            // The finally block closes the writer even when a write throws, so the handle is
            // released before the catch deletes the partial file.
            try {
                // vCard lines end in CRLF; string concatenation writes a null name or mobile as
                // the text "null".
                writer.write("BEGIN:VCARD\r\n");
                writer.write("VERSION:3.0\r\n");

                writer.write("FN:" + staff.getAdminName() + "\r\n");

                writer.write("TEL;TYPE=WORK,VOICE:" + staff.getAdminMobile() + "\r\n");

                writer.write("END:VCARD\r\n");
            } finally {
                writer.close();
            }

            // The dialog only appears once the file is fully written and closed; cancel just
            // dismisses it, confirm tries to open the file.
            FincasysDialog fincasysDialog = new FincasysDialog(requireActivity(), 5);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("contact_downloaded"));
            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.setCancelable(false);
            fincasysDialog.setCancelClickListener(new FincasysDialog.FincasysDialogListener() {
                @Override
                public void onClick(FincasysDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                @Override
                public void onClick(FincasysDialog sDialog) {
                    try {
                        Intent vcardIntent = new Intent(Intent.ACTION_VIEW);
                        // A FileProvider content URI with FLAG_GRANT_READ_URI_PERMISSION lets the
                        // viewing app read the file; any failure, such as no app handling
                        // text/x-vcard, is only logged and the dialog still closes.
                        Uri uri = FileProvider.getUriForFile(requireContext(), "com.valderex.fincasysapp.droidninja.filepicker.provider", vcfFile);
                        vcardIntent.setDataAndType(uri, "text/x-vcard");
                        vcardIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(vcardIntent);
                    } catch (Exception e) {
                        Tools.log("**** Error - ", String.valueOf(e.getMessage()));
                    }
                    sDialog.dismiss();
                }
            });
            fincasysDialog.show();

        } catch (IOException e) {
            e.printStackTrace();
            if (vcfFile != null && vcfFile.exists()) {
                vcfFile.delete();
            }
            Tools.toast(getActivity(), String.valueOf(e.getLocalizedMessage()), 1);
        }
    }


    private void initCode() {
        // The request is scoped by the university, college, semester and class ids stored in
        // preferences.
        Observable<AcademicsDetailsResponse> call = this.call.getAcademicsData("getAcademicStaff", preferenceManager.getUniversityId(), preferenceManager.getCollegeId(), preferenceManager.getSemesterId(),
                preferenceManager.getClassId()).toObservable();
        // subscribeOn puts the network call on the io pool, but observeOn delivers results on a
        // new background thread, which is why each callback moves to the UI thread before touching
        // views.
        call.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<AcademicsDetailsResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Results that arrive while the fragment is not visible are dropped, so
                // requireActivity is only called while the fragment is shown.
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The refresh spinner is stopped here and in onNext, since
                            // pull-to-refresh starts it and nothing else clears it.
                            swipe.setRefreshing(false);
                            linLayNoData.setVisibility(View.VISIBLE);
                            Tools.toast(getActivity(), preferenceManager
                                    .getJSONKeyStringObject("no_internet_connection"), 1);
                            Log.e("retrofitCall", "onError: " + e);
                        }
                    });
                }
            }

            @Override
            public void onNext(AcademicsDetailsResponse response) {
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swipe.setRefreshing(false);
                            String responseJson = new Gson().toJson(response);
                            // Every reply is cached, including non-200 ones; onViewCreated draws
                            // the cache next time only if it holds a staff list.
                            preferenceManager.setObject("academicsDetailsResponse", response);

                            progressBar.setVisibility(View.GONE);

                            // Status is compared as the string "200", ignoring case; any other
                            // value hides the list and shows the no-data text.
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                initView(response);
                            } else {
                                linLayNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            }
                        }
                    });
                }
            }
        });
    }

    @SuppressLint("all")
    final void initView(AcademicsDetailsResponse response) {
        progressBar.setVisibility(View.GONE);
        // A null or empty staff list leaves the views as they are; the no-data layout is not shown
        // from here.
        if (response.getStaff() != null && response.getStaff().size() > 0) {
            linLayNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter is made once; later refreshes swap its lists through upDate, which keeps
            // the layout manager and listener but drops any search filter while etSearch keeps its
            // text.
            if (academicsMemberAdapter != null) {
                academicsMemberAdapter.upDate(response.getStaff());
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                academicsMemberAdapter = new AcademicsMemberAdapter(getActivity(), response.getStaff());
                recyclerView.setAdapter(academicsMemberAdapter);
                academicsMemberAdapter.setOnClickListener(new AcademicsMemberAdapter.OnClickListener() {
                    @Override
                    public void ItemClick(AcademicsDetailsResponse.Staff staff) {
                        checkStoragePermission(staff);
                    }
                });
            }
        }
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged with an empty string, which restores the full list
        // through search and hides this icon.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_academics_details, container, false);
        // Views must be bound here, before onViewCreated and the async callbacks use them.
        ButterKnife.bind(this, rootView);

        preferenceManager = new PreferenceManager(requireActivity());

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress bar stays until onNext or initView hides it.
        progressBar.setVisibility(View.VISIBLE);
        relativeSearchCart.setVisibility(View.VISIBLE);

        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Tools.displayImage(getActivity(), imgIcon, preferenceManager.getNoDataIcon());

        // Pull-to-refresh reruns the whole fetch; onNext or onError turns the spinner off.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initCode();
            }
        });

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (academicsMemberAdapter != null) {
                    // The close icon is shown on any change once the adapter exists; the
                    // empty-text check below runs after this and hides it again, so the order
                    // matters.
                    imgClose.setVisibility(View.VISIBLE);
                    academicsMemberAdapter.search(s, linLayNoData, recyclerView);
                }

                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A cached response is drawn first so the list shows at once; a failure reading it is
        // swallowed and leaves response null, and initCode then fetches in every case.
        AcademicsDetailsResponse response = null;

        try {
            response = preferenceManager.getObject("academicsDetailsResponse", AcademicsDetailsResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (response != null && response.getStaff() != null) {
            initView(response);
        }
        initCode();
    }
}
