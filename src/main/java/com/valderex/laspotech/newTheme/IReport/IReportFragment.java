/*
 * Shows the signed-in user's reports as a list that can be searched and refreshed by pulling down,
 * and lets the user delete a report after confirming or open directions to it from the current
 * location. onCreateView binds the views and builds the REST service from ids stored in
 * PreferenceManager. onResume then reloads the list, asks for location permission and starts
 * SimpleLocation updates, which onPause stops. getIReports builds a new adapter on each successful
 * non-empty response, and deleteIReport reloads the list after a successful delete. Two fields
 * link the callbacks: iReportAdapter, read by the search watcher, and location, read by the
 * direction click.
 */
package com.valderex.laspotech.newTheme.IReport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.newResponses.IReportResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import im.delight.android.location.SimpleLocation;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class IReportFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built in onCreateView, so getIReports and deleteIReport can only run after the view exists;
     * onResume and the swipe listener both come later, so they meet this rule.
     */
    public RestCall callMainUrl;
    public PreferenceManager preferenceManager;

    @BindView(R.id.rvIReport)
    public RecyclerView rvIReport;
    @BindView(R.id.pbar)
    public ProgressBar pbar;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.llSearch)
    public LinearLayout llSearch;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    public Tools tools;
    /**
     * Null until the first successful response with at least one report, which is why the search
     * watcher checks it before filtering.
     */
    public IReportAdapter iReportAdapter;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.fragment_add_iReport})
    public void Add() {
        // When the user comes back from the add screen, onResume reloads the list, so a newly
        // added report appears without a manual refresh.
        getActivity().startActivity(new Intent(getActivity(), AddIReportActivity.class));
    }

    public IReportFragment() {
    }

    public static IReportFragment newInstance(String param1, String param2) {
        IReportFragment fragment = new IReportFragment();
        new Bundle();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_i_report, container, false);
        ButterKnife.bind(this, view);

        // The stored university id, registered user id and mobile number also feed
        // Tools.getCurrentPassword, so the credentials the REST service carries match the user
        // stored at that moment.
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(getContext());

        // Starting state: only the progress bar shows until the first response decides between the
        // list and the empty view.
        pbar.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        rvIReport.setVisibility(View.GONE);

        llSearch.setVisibility(View.VISIBLE);
        // On-screen text here and below is looked up by key through
        // PreferenceManager.getJSONKeyStringObject rather than from string resources.
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                String inputStr = text.toString();
                // Typing does nothing when no adapter exists yet. searchNew gets the empty view
                // and the list so it can switch between them itself.
                if (iReportAdapter != null) {
                    iReportAdapter.searchNew(inputStr, linLayNoData, rvIReport);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // A pull re-runs the full fetch; both onNext and onError turn the refresh indicator off
        // again.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getIReports();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, which covers returning from AddIReportActivity and
        // from the system location-settings dialog.
        getIReports();
        // Only onGranted is handled, so if permission is refused location stays null and a
        // direction tap shows the error toast instead of opening a map.
        Permissions.check(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                "", null,
                new PermissionHandler() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onGranted() {
                        // A new SimpleLocation replaces the one from the last resume, whose
                        // updates onPause already ended.
                        location = new SimpleLocation(requireActivity());
                        // When device location is off, the settings dialog is requested, but
                        // updates still begin here so they pick up once location is turned on.
                        if (!location.hasLocationEnabled()) {
                            EnableGPSAutoMatically();
                        }
                        if (location != null) location.beginUpdates();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with beginUpdates in onResume so location updates do not run while the fragment is
        // paused.
        if (location != null) location.endUpdates();
    }

    /**
     * Package-private and shared between the permission callback, which sets it, and the direction
     * click, which reads the start coordinates from it.
     */
    SimpleLocation location;

    /**
     * Checks whether device settings allow high-accuracy updates every 5000 ms, and if not shows
     * the system resolution dialog; setAlwaysShow(true) asks for that dialog to be shown even when
     * the user has declined it before.
     */
    private void EnableGPSAutoMatically() {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(requireActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        // This client exists only for this one settings check; the result callback disconnects it.
        googleApiClient.connect();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(5000L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(@NonNull Result result) {
                final Status status = ((LocationSettingsResult) result).getStatus();
                // Disconnecting first ends the client's use whichever status code comes back.
                googleApiClient.disconnect();
                switch (status.getStatusCode()) {
                    // Device settings can be fixed by the user: a toast, then the system dialog;
                    // request code 1000 is delivered to the host activity's onActivityResult,
                    // since the activity is passed here.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("gps_is_off"), VariableBag.ERROR);
                        try {
                            status.startResolutionForResult(requireActivity(), 1000);
                        } catch (IntentSender.SendIntentException e) {
                            e.getMessage();
                        }
                        break;
                    // Settings cannot be changed from the app, so only an error toast is shown;
                    // SUCCESS and other codes take no action.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("setting_change_not_allowed"), VariableBag.ERROR);
                        break;
                }
            }
        });
    }

    /**
     * The three connection callbacks are required by the listeners passed to the GoogleApiClient
     * builder; the settings check relies only on its own result callback.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Requests run on the io scheduler and results arrive on a new thread, so every view change is
     * posted with runOnUiThread. A response that arrives after the fragment has left its activity
     * is dropped.
     */
    final void getIReports() {
        // Sends the action name with the user's scope ids from PreferenceManager; the response
        // either fills the list or leads to the empty view.
        callMainUrl.getIReports("getIReports",
                preferenceManager.getUniversityId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Failure ends both indicators and shows the empty view with the
                                // "no data" text, plus a connection-error toast.
                                swipe.setRefreshing(false);
                                Log.e("*** Error - ", String.valueOf(e.getMessage()));
                                pbar.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                rvIReport.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Subscriber is raw, so the value arrives as Object and is cast on the
                        // assumption that this call emits an IReportResponse.
                        IReportResponse response = (IReportResponse) o;
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                swipe.setRefreshing(false);
                                pbar.setVisibility(View.GONE);
                                // Status is compared as the string "200" ignoring case; any other
                                // status, and a 200 with a null or empty list, both end in the
                                // same empty view.
                                if (response.getStatus().equalsIgnoreCase("200")) {
                                    if (response.getiReports() != null && response.getiReports().size() > 0) {

                                        linLayNoData.setVisibility(View.GONE);
                                        rvIReport.setVisibility(View.VISIBLE);
                                        // Fixed size and a new LinearLayoutManager are set on
                                        // every successful load, so a refresh resets the list's
                                        // layout manager.
                                        rvIReport.setHasFixedSize(true);
                                        rvIReport.setLayoutManager(new LinearLayoutManager(getContext()));

                                        // A fresh adapter per response means the next keystroke in
                                        // the search box filters the newly loaded reports.
                                        iReportAdapter = new IReportAdapter(getContext(), response.getiReports(), getChildFragmentManager());
                                        rvIReport.setAdapter(iReportAdapter);

                                        // The listener is attached to each new adapter, so delete
                                        // and direction clicks keep working after every refresh.
                                        iReportAdapter.setOnAdapterItemClickListener(new IReportAdapter.OnClickListener() {
                                            @Override
                                            public void onDeleteClick(int position, IReportResponse.IReport iReport) {
                                                // setCancelable(false) means only the two buttons
                                                // close the dialog; confirm dismisses it first, then
                                                // deletes by the report's id.
                                                FincasysDialog dialog = new FincasysDialog(requireActivity(), 4);
                                                dialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                                dialog.setCancelable(false);
                                                dialog.setCancelClickListener(AppCompatDialog::dismiss);
                                                dialog.setConfirmClickListener(confirmDialog -> {
                                                    confirmDialog.dismiss();
                                                    deleteIReport(iReport.getiReportId());
                                                });
                                                dialog.show();
                                            }

                                            @Override
                                            public void onDirectionClick(int position, IReportResponse.IReport iReport) {
                                                // Builds a maps request with the current fix as the
                                                // start and the report's coordinates as the end; a
                                                // fix of 12.5,77.6 and a report at 12.9,77.5 gives
                                                // saddr=12.5,77.6&daddr=12.9,77.5.
                                                if (location != null) {
                                                    String uri = "http://maps.google.com/maps?saddr=" + location.getLatitude() + "," + location.getLongitude()
                                                            + "&daddr=" + iReport.getiReportLatitude() + "," + iReport.getiReportLongitude();

                                                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                                            Uri.parse(uri));
                                                    // First try the Google Maps app directly; if it is
                                                    // missing, retry with any app that can view the
                                                    // address, and if none exists show a toast.
                                                    intent.setPackage("com.google.android.apps.maps");
                                                    try {
                                                        startActivity(intent);
                                                    } catch (ActivityNotFoundException ex) {
                                                        try {
                                                            Intent unrestrictedIntent = new Intent(android.content.Intent.ACTION_VIEW,
                                                                    Uri.parse(uri));
                                                            startActivity(unrestrictedIntent);
                                                        } catch (ActivityNotFoundException innerEx) {
                                                            Tools.toast(getActivity(), "Please install a maps application", 1);
                                                        }
                                                    }
                                                } else {
                                                    Tools.toast(requireActivity(), "Something went wrong", VariableBag.ERROR);
                                                }
                                            }
                                        });

                                    } else {
                                        // A 200 with no reports: the empty view replaces the list.
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                        rvIReport.setVisibility(View.GONE);
                                    }
                                } else {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    rvIReport.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Shows the loading overlay from Tools, then sends the report id with the same scope ids that
     * getIReports uses; onNext and onError both stop the overlay.
     */
    final void deleteIReport(String iReportID) {
        tools.showLoading();

        callMainUrl.deleteIReport("deleteIReport",
                iReportID,
                preferenceManager.getUniversityId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The overlay and refresh indicator are reset and an error toast
                                // is shown. Which view is visible does not change, so the current
                                // list stays on screen.
                                tools.stopLoading();
                                swipe.setRefreshing(false);
                                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                Log.e("*** Error - ", String.valueOf(e.getMessage()));
                                tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // Same raw-Subscriber cast as in getIReports, here expecting a
                        // CommonResponse.
                        CommonResponse response = (CommonResponse) o;
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                swipe.setRefreshing(false);
                                // On success the refresh indicator is turned back on while
                                // getIReports reloads the list, and that call turns it off again;
                                // on failure only the server's message is shown and the list is
                                // left as is.
                                if (response.getStatus().equalsIgnoreCase("200")) {
                                    swipe.setRefreshing(true);
                                    Tools.toast(requireActivity(), response.getMessage(), VariableBag.SUCCESS);
                                    getIReports();
                                } else {
                                    Tools.toast(requireActivity(), response.getMessage(), VariableBag.ERROR);
                                }
                            }
                        });
                    }
                });
    }

}
