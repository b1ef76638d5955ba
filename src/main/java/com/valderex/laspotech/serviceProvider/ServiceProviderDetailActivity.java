/*
 * Lists the local service providers for the category and subcategory passed in the intent, lets
 * the user tick providers, and sends a callback request for the ticked ones. On each resume it
 * checks the location permissions. On grant it starts location updates, loads the list through
 * initcode and sets pull-to-refresh to reload, and onPause ends the updates. The adapter holds the
 * selection, and toggleSelection copies it into selectedPosition and selectedIds, which
 * requestCall sends. The map button checks the device location settings, and network results
 * arrive on a new thread, so UI work is posted with runOnUiThread.
 */
package com.valderex.laspotech.serviceProvider;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ServiceProviderDetailsResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.serviceProvider.adapter.ServiceProviderDetailAdapter;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.delight.android.location.SimpleLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ServiceProviderDetailActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Source of the stored user, place and language values sent with both requests, and of the
     * screen's texts looked up by key.
     */
    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * Category id from the "catId" extra, sent with serProSubID in each list request; both stay
     * null when their extra is absent.
     */
    public String serProID;
    public String serProSubID;
    @BindView(R.id.ServiceProviderDetailActivityrecyclerServiceProvider)
    public RecyclerView recyclerServiceProvider;
    @BindView(R.id.ServiceProviderDetailActivityetSearch)
    public EditText etSearch;
    @BindView(R.id.ServiceProviderDetailActivityimgClose)
    public ImageView imgClose;
    @BindView(R.id.ServiceProviderDetailActivitylin_root)
    public LinearLayout linRoot;
    @BindView(R.id.ServiceProviderDetailActivityps_bar)
    public ProgressBar psBar;
    @BindView(R.id.ServiceProviderDetailActivitylinLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ServiceProviderDetailActivitytvTitle)
    public TextView ServiceProviderDetailActivitytvTitle;
    @BindView(R.id.ServiceProviderDetailActivitytvNodataAvailable)
    public TextView ServiceProviderDetailActivitytvNodataAvailable;
    @BindView(R.id.ServiceProviderDetailActivitybtnRequestForCall)
    public Button ServiceProviderDetailActivitybtnRequestForCall;
    @BindView(R.id.ServiceProviderDetailActivityivSearch)
    public ImageView ivSearch;
    @BindView(R.id.ServiceProviderDetailActivityfabMap)
    public FloatingActionButton fabMap;
    @BindView(R.id.ServiceProviderDetailActivitypullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.ServiceProviderDetailActivityrelLayCallBack)
    public RelativeLayout relLayCallBack;
    @BindView(R.id.ServiceProviderDetailActivityimgIcon)
    public ImageView imgIcon;
    @BindView(R.id.ServiceProviderDetailActivityrelativeSearchCart)
    public RelativeLayout relativeSearchCart;
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> localServiceProviders;
    public String serProName;
    public ServiceProviderDetailAdapter serviceProviderDetailAdapter;
    /**
     * Adapter positions of the selected rows, replaced by the adapter's list on each toggle and on
     * the request button; this class reads only its size and its log text.
     */
    public List<Integer> selectedPosition;
    /**
     * Maps service provider user id to name. It is rebuilt from the adapter's checked providers on
     * each toggle, and keying by id keeps each provider at most once.
     */
    public HashMap<String, String> selectedIds;
    /**
     * Created in onCreate; its updates run from the permission grant in onResume until onPause.
     */
    private SimpleLocation location;
    /**
     * Text of the last read position, refreshed by initcode before each list request and null
     * until its first run.
     */
    private String latitude;
    private String longitude;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_provider_detail);
        ButterKnife.bind(this);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(ServiceProviderDetailActivity.this);
        // Extras are read once, and a missing one stays null and is passed on to the request as it
        // is.
        serProID = getIntent().getStringExtra("catId");
        serProSubID = getIntent().getStringExtra("serProSubID");
        serProName = getIntent().getStringExtra("catName");
        selectedIds = new HashMap<>();
        location = new SimpleLocation(this);
        // With location switched off, the system location settings open on top, and loading goes
        // on without waiting for the user.
        if (!location.hasLocationEnabled()) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        Tools.displayImage(ServiceProviderDetailActivity.this, imgIcon, preferenceManager.getNoDataIcon());
        ServiceProviderDetailActivitytvTitle.setText(preferenceManager.getJSONKeyStringObject("request_for_callback"));
        final ActionBar actionBar = getSupportActionBar();
        // requireNonNull makes a theme without an action bar fail here, not later.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        if (serProName != null) {
            getSupportActionBar().setTitle(serProName);
        }
        ServiceProviderDetailActivitytvNodataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        selectedPosition = new ArrayList<>();
        // Starting state: the progress bar is shown, and the search bar and list stay hidden until
        // the first response is handled.
        psBar.setVisibility(View.VISIBLE);
        relativeSearchCart.setVisibility(View.GONE);
        recyclerServiceProvider.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Any change, clearing included, shows the close icon.
                if (imgClose != null) {
                    imgClose.setVisibility(View.VISIBLE);
                }
                // While the adapter is null, typing filters nothing.
                if (serviceProviderDetailAdapter != null) {
                    serviceProviderDetailAdapter.search(s, linLayNoData, recyclerServiceProvider);
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });
    }

    /**
     * The client is used only for the settings check, whose outcome comes through the
     * PendingResult callback in EnableGPSAutoMatically, so these three connection callbacks do
     * nothing.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen, and the item still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Updates stop while the screen is hidden, and onResume starts them again only after
        // permission is granted.
        if (location != null) {
            location.endUpdates();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from settings or another screen reloads the list
        // and sets the refresh listener again.
        Permissions.check(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                if (location != null) {
                    location.beginUpdates();
                }
                initcode();
                // A pull repeats the request and hides the refresh spinner at once, before the
                // response arrives; the progress bar is not shown for it.
                pullToRefresh.setOnRefreshListener(() -> {
                    initcode();
                    pullToRefresh.setRefreshing(false);
                });
            }
        });
    }

    public void initcode() {
        // Coordinates are read again on each call and sent as decimal text, e.g. 23.0225 becomes
        // "23.0225".
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
        // The call runs on an io thread and its result is observed on a new thread, which is why
        // ServiceProviderDetailActivity$4 posts its UI work with runOnUiThread; each call builds a
        // new service and subscription.
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getApiKey()).getServiceProviderDetail(
                "getServiceProviderUser",
                preferenceManager.getKeyValueString("cityId"),
                preferenceManager.getKeyValueString("stateId"),
                preferenceManager.getKeyValueString("countryId"),
                serProID,
                serProSubID,
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                latitude,
                longitude,
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new ServiceProviderDetailActivity$4(this));
    }

    /**
     * This is called from the adapter's select callback. After the toggle, every checked provider
     * is recorded in selectedIds, and a count of zero makes the adapter clear its selection state.
     */
    final void toggleSelection(final ServiceProviderDetailAdapter.selectStaffViewHolder selectStaffViewHolder, final int pos) {
        // The adapter flips the row first, so the count and lists read next already include this
        // tap.
        serviceProviderDetailAdapter.toggleSelection(selectStaffViewHolder, pos);
        final int count = serviceProviderDetailAdapter.getSelectedItemCount();
        selectedPosition = serviceProviderDetailAdapter.getSelectedItems();
        // Rebuilt rather than edited, so an unticked provider drops out: ticking A, then B, then
        // unticking A leaves only B's id.
        selectedIds.clear();
        // The checked providers of the whole list, also those the search hides.
        for (ServiceProviderDetailsResponse.LocalServiceProvider provider : serviceProviderDetailAdapter.getCheckedProviders()) {
            selectedIds.put(provider.getServiceProviderUserId(), provider.getServiceProviderName());
        }
        Tools.log("**** Selected - ", selectedPosition.toString());
        if (count == 0) {
            serviceProviderDetailAdapter.clearSelections();
        }
    }

    /**
     * With no selection it shows a prompt and sends nothing; with one, the request starts only
     * after the user confirms.
     */
    @OnClick(R.id.ServiceProviderDetailActivitybtnRequestForCall)
    public void ServiceProviderDetailActivitybtnRequestForCall() {
        selectedPosition = serviceProviderDetailAdapter.getSelectedItems();
        // This check reads the adapter's positions, while requestCall sends selectedIds, which
        // only toggleSelection fills.
        if (selectedPosition.size() > 0) {
            final FincasysDialog dialog = new FincasysDialog(this, 0);
            dialog.setTitleText(preferenceManager.getJSONKeyStringObject("callback_to_service_provider"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
            GeneratedOutlineSupport.setDialogConfirmTextAndCancelable(preferenceManager, "yes", dialog, false);
            // Cancel only closes the dialog, and the selection is kept.
            dialog.setCancelClickListener(AppCompatDialog::dismiss);
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                // The dialog closes before the request shows its loader.
                sweetAlertDialog.dismiss();
                requestCall();
            });
            dialog.show();
        } else {
            Tools.toast(ServiceProviderDetailActivity.this, preferenceManager.getJSONKeyStringObject("please_select_service_callback"), 1);
        }
    }

    /**
     * Sends the stored user identity, country code, mobile number and name with the selected
     * provider ids, joined by Tools.getIds, as one call request. The loader shown here is stopped
     * by onCompleted, or by onError on failure.
     */
    @SuppressWarnings("unchecked")
    public void requestCall() {
        tools.showLoading();
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getApiKey()).requestForCall(
                "addCallRequest",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.Country_Code),
                preferenceManager.getKeyValueString("mobile"),
                preferenceManager.getUserName(),
                Tools.getIds(selectedIds),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                tools.stopLoading();
            }

            @Override
            public void onError(final Throwable e) {
                runOnUiThread(() -> {
                    tools.stopLoading();
                    // The exception's message is shown as the toast text.
                    Tools.toast(ServiceProviderDetailActivity.this, e.getMessage(), 1);
                });
            }

            @Override
            public void onNext(final Object commonResponce) {
                final CommonResponse response = (CommonResponse) commonResponce;
                runOnUiThread(() -> {
                    // Both outcomes show the server's message, but only a 200 status also clears
                    // the search text, which makes the watcher run the adapter search again with
                    // empty text.
                    if (Integer.parseInt(response.getStatus()) == 200) {
                        Tools.toast(ServiceProviderDetailActivity.this, response.getMessage(), 1);
                        etSearch.setText("");

                    } else {
                        Tools.toast(ServiceProviderDetailActivity.this, response.getMessage(), 1);
                    }
                });
            }
        });
    }

    /**
     * Both location permissions are needed before the settings check runs.
     */
    @OnClick(R.id.ServiceProviderDetailActivityfabMap)
    public void fabMap() {
        Permissions.check(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                EnableGPSAutoMatically();
            }
        });
    }

    @OnClick(R.id.ServiceProviderDetailActivityimgClose)
    public void imgClose() {
        // Clearing the text fires the watcher, which runs the adapter search again with empty
        // text.
        imgClose.setVisibility(View.GONE);
        etSearch.setText("");
    }

    /**
     * Checks whether the device settings allow high-accuracy location and acts on the result: a
     * satisfied check shows a toast and passes the result to LocationSettingsCallback, a fixable
     * one opens the system dialog, and an unfixable one shows a toast. A new client is built and
     * connected on each call and disconnected once the result arrives.
     */
    private void EnableGPSAutoMatically() {
        GoogleApiClient googleApiClient;
            /*Google API Client initialization*/
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        googleApiClient = builder.build();
        googleApiClient.connect();

        // Create the location request to start receiving updates
        LocationRequest mLocationRequestHighAccuracy = LocationRequest.create();
        mLocationRequestHighAccuracy.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both intervals are 5000 ms, so one update every 5 seconds; this request only describes
        // the need to the settings check, and no updates are started from it.
        mLocationRequestHighAccuracy.setInterval(5000);
        mLocationRequestHighAccuracy.setFastestInterval(5000);

        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
        settingsBuilder.addLocationRequest(mLocationRequestHighAccuracy);
        settingsBuilder.setAlwaysShow(true);

        // check if gps is enabled or not and then request user to enable it
        // Check whether location settings are satisfied
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsBuilder.build());

        result.setResultCallback(locationSettingsResult -> {
            final Status status = locationSettingsResult.getStatus();
            // The client is not reused, so it is disconnected before the status is handled.
            googleApiClient.disconnect();
            // Status codes not listed here leave the switch with no action.
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // All location settings are satisfied.
                    Tools.toast(ServiceProviderDetailActivity.this, preferenceManager.getJSONKeyStringObject("locationSaved"), 1);
                    new LocationSettingsCallback(ServiceProviderDetailActivity.this).onResult(locationSettingsResult); // the map button opens the near-by screen

                    break;
                // The system dialog starts with request code 2, which tags its reply; if it cannot
                // be sent, the failure is ignored and nothing is shown.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be
                    // fixed by showing the user a dialog.
                    try {
                        // Ask to turn on GPS automatically
                        status.startResolutionForResult(ServiceProviderDetailActivity.this,
                                2);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied and cannot be fixed
                    // from here, so no dialog is shown.
                    Tools.toast(ServiceProviderDetailActivity.this, preferenceManager.getJSONKeyStringObject("locationNotSaved"), 1);
                    break;
            }
        });
    }
}
