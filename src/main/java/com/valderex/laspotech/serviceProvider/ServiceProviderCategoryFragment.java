/*
 * Shows a service provider's subcategories as a searchable two-column grid inside a full-height
 * bottom sheet. The provider id, the title name and the item list arrive through the
 * three-argument constructor. They are read in onViewCreated, after ButterKnife has bound the
 * views and onCreateView has created the PreferenceManager. Tapping an item dismisses the sheet
 * and opens the detail screen. The map button asks for location permission, then checks the device
 * location settings through a GoogleApiClient, and opens the nearby-providers map only when those
 * settings are already satisfied.
 */
package com.valderex.laspotech.serviceProvider;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ServiceProviderResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.serviceProvider.adapter.ServiceSubAdapter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * Implements the GoogleApiClient callbacks so it can be registered on the client in
 * EnableGPSAutoMatically; all three callback bodies are empty.
 */
@SuppressLint({"WrongConstant", "NonConstantResourceId", "ValidFragment"})

public class ServiceProviderCategoryFragment extends BottomSheetDialogFragment implements GoogleApiClient.ConnectionCallbacks,

        GoogleApiClient.OnConnectionFailedListener {
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.ServiceProviderCategoryFragmentlinLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.ServiceProviderCategoryFragmenttvNoDataAvailable)
    public TextView ServiceProviderCategoryFragmenttvNoDataAvailable;

    @BindView(R.id.ServiceProviderCategoryFragmenttvCat)
    public TextView tvCat;
    public PreferenceManager preferenceManager;
    @BindView(R.id.ServiceProviderCategoryFragmentrecyclerServiceProviderCategory)
    public RecyclerView recyclerServiceProviderCategory;
    @BindView(R.id.ServiceProviderCategoryFragmentimgBack)
    public ImageView imgBack;
    // Null or empty leaves the grid without an adapter, so searching does nothing and the close
    // icon stays hidden.
    private ArrayList<ServiceProviderResponse.LocalServiceSubProvider> serviceSubProviders;
    private String serviceProviderId;
    private String name;
    // Created only when there are subcategories; the text watcher checks it for null.
    private ServiceSubAdapter serviceSubAdapter;


    // Leaves the provider id, name and list null, so the sheet shows no items.
    public ServiceProviderCategoryFragment() {
        // Required empty public constructor
    }

    // Each call builds and connects a new client, then asks the settings API whether high-accuracy
    // updates every 5000 ms (5 * 1000) can be served. setAlwaysShow(true) asks for the
    // enable-location dialog without a never option.
    private void EnableGPSAutoMatically() {
        GoogleApiClient.Builder googleApiClient = new GoogleApiClient.Builder(getActivity());
        googleApiClient.addApi(LocationServices.API);
        googleApiClient.addConnectionCallbacks(this);
        googleApiClient.addOnConnectionFailedListener(this);
        GoogleApiClient mGoogleApiClient = googleApiClient.build();
        mGoogleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        // connect returns without waiting, and the settings result arrives later in the callback
        // below.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                // The client is disconnected as soon as any result arrives, so none outlives its
                // single check.
                mGoogleApiClient.disconnect();
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied.
                        Intent intent = new Intent(getContext(), NearByServiceProviderActivity.class);
                        // The map screen receives page 1, the provider id and subId "0" as extras.
                        intent.putExtra("page", 1);
                        intent.putExtra("id", serviceProviderId);
                        intent.putExtra("subId", "0");
                        startActivity(intent);
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Shows the system prompt to change location settings. Its outcome
                            // goes to the activity with request code 1000, and this path opens no
                            // map.
                            status.startResolutionForResult(getActivity(), 1000);
                        } catch (IntentSender.SendIntentException e) {
                            // A failed launch is swallowed: the message is read and dropped, and
                            // the sheet stays as it was.
                            e.getMessage();
                        }
                        break;
                    // Settings cannot be changed from here, so nothing happens.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.fabMap)
    public void fabMap() {
        // Coarse and fine location are requested together. Only onGranted is handled, and it
        // starts the settings check.
        Permissions.check(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, null,
                null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        EnableGPSAutoMatically();
                    }
                });
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged, which makes the icon visible again when an
        // adapter exists and reruns the search with empty text; hiding it on the next line keeps
        // it hidden.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for the custom bottom
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_service_provider_category, container, false);

        // Created here because onViewCreated, which runs next, reads labels from it.
        preferenceManager = new PreferenceManager(getActivity());
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        final View bottomSheet;
        Dialog dialog = getDialog();

        if (dialog != null) {
            // design_bottom_sheet is the Material dialog's sheet container. When the fragment runs
            // without a dialog, null is passed on to the runnable instead.
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // Initial Height
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            bottomSheet = null;
        }

        View view = getView();
        if (view != null) {
            // Posted so it runs after layout, when the sheet's measured height can be read: the sheet, not
            // hideable, peeks at its content's whole height, over a transparent backdrop.
            view.post(new CategorySheetSetupRunnable(view, bottomSheet));
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "WrongConstant"})
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before any bound field is used below, since those fields are null until then.
        ButterKnife.bind(this, view);
        // The name and the localized category label are joined as they are, with no space added
        // between them.
        tvCat.setText(Tools.capitalize(Tools.capitalize(name + preferenceManager.getJSONKeyStringObject("category"))));
        ServiceProviderCategoryFragmenttvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // Fixed size tells the grid that adapter changes do not resize the RecyclerView itself.
        recyclerServiceProviderCategory.setHasFixedSize(true);
        // LinearLayout.VERTICAL has the same value as RecyclerView.VERTICAL, so the grid scrolls
        // vertically in 2 columns.
        recyclerServiceProviderCategory.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayout.VERTICAL, false));
        if (serviceSubProviders != null && serviceSubProviders.size() > 0) {
            serviceSubAdapter = new ServiceSubAdapter(getContext(), serviceSubProviders);
            recyclerServiceProviderCategory.setAdapter(serviceSubAdapter);


            // The lambda's name parameter is the tapped item's and shadows the field. The detail
            // screen gets it as catName, with the provider id as catId and the item id as
            // serProSubID.
            serviceSubAdapter.setUpListner((id, name, pos) -> {

                dismiss();
                Intent intent = new Intent(getActivity(), ServiceProviderDetailActivity.class);
                intent.putExtra("catName", name);
                intent.putExtra("catId", serviceProviderId);
                intent.putExtra("serProSubID", id);
                startActivity(intent);
            });
        }
        etSearch.setHint(getString(R.string.search));
        etSearch.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter receives the query along with the no-data layout and the grid.
                if (serviceSubAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    serviceSubAdapter.search(s, linLayNoData, recyclerServiceProviderCategory);
                } else {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        imgBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The back image closes the sheet without opening anything.
                dismiss();
            }
        });
    }

    // Stores the list by reference without copying it. These values live only in fields, not in
    // the fragment's arguments.
    public ServiceProviderCategoryFragment(String serviceProviderId, String name,
                                           ArrayList<ServiceProviderResponse.LocalServiceSubProvider> serviceSubProviders) {
        this.serviceSubProviders = serviceSubProviders;
        this.serviceProviderId = serviceProviderId;
        this.name = name;
    }

    // Empty: the connection state is not used, because the settings result callback drives the
    // flow.
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
