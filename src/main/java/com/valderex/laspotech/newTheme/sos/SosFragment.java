/*
 * Shows a grid of predefined SOS events and sends one to the server with the device location, the
 * current time and an optional photo. The grid is drawn first from a response cached in
 * preferences, then refreshed from the network, and each refresh replaces the cache. Tapping an
 * event posts it at once and remembers its values, so the send button can post the same event
 * again with whatever photo has been taken by then. Location comes from a SimpleLocation that
 * starts with the view and is paused and resumed with the fragment. The rest of the screen holds
 * brand-dependent help rows that open the overlay-permission settings or an auto-start guide
 * dialog.
 */
package com.valderex.laspotech.newTheme.sos;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.Sos_Event_Response;
import com.valderex.laspotech.newTheme.askPermission.AutoStartFragment;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.askPermission.WindowPopUpFragment;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import im.delight.android.location.SimpleLocation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements LocationListener so that onLocationChanged can store coordinates; here it is called
 * directly from the permission callback with the last network fix.
 */
@SuppressLint("all")
public class SosFragment extends Fragment implements LocationListener {

    @BindView(R.id.sosFragmentLin_auto)
    public LinearLayout sosFragmentLin_auto;
    @BindView(R.id.sosFragmentLin_permission)
    public LinearLayout sosFragmentLin_permission;
    @BindView(R.id.sosFragmentSelect)
    public TextView sosFragmentSelect;
    @BindView(R.id.sosFragmentRecyclerSos)
    public RecyclerView sosFragmentRecyclerSos;
    @BindView(R.id.sosFragmentPs_sos)
    public ProgressBar sosFragmentPs_sos;
    @BindView(R.id.sosFragmentBtn_sos_alert)
    public Button sosFragmentBtn_sos_alert;
    @BindView(R.id.sosFragmentTvNotReceivingAlerts)
    public TextView sosFragmentTvNotReceivingAlerts;
    @BindView(R.id.sosFragmentTvNotGettingAnyNotification)
    public TextView sosFragmentTvNotGettingAnyNotification;
    @BindView(R.id.sosFragmentBtn_not_alert)
    public Button sosFragmentBtn_not_alert;
    @BindView(R.id.linSo)
    public LinearLayout linSo;
    @BindView(R.id.imgSos)
    public ImageView imgSos;
    @BindView(R.id.tvSos)
    public TextView tvSos;
    @BindView(R.id.sosFragmentLin_popup)
    public LinearLayout sosFragmentLin_popup;
    @BindView(R.id.sosImage)
    public ImageView sosImageIV;
    @BindView(R.id.btnSends)
    public FincasysButton btnSends;
    @BindView(R.id.sosFragmentSpn_announcements)
    public Spinner sosFragmentSpn_announcements;
    /**
     * Created in onCreateView before setData, which reads its translated labels; every request,
     * the credentials and the SOS cache go through it.
     */
    PreferenceManager preferenceManager;
    @BindView(R.id.iv_location)
    public ImageView iv_location;

    /**
     * Path of the attached photo. onPhotoResult clears it before adding, so it holds at most one
     * entry, and only index 0 is uploaded.
     */
    private final List<String> filePathstemp = new ArrayList<>();
    /**
     * Registered in onViewCreated, and sosImageIV launches through it, so the camera screen can
     * only be opened after that registration.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    private Tools tools;


    public LocationManager locationManager;
    /**
     * Values from the last quick-SOS tap, reused by btnSends; all of them are null until the first
     * tap.
     */
    public String strForSOS, strSOSName, strSOSImage, strSOSDuration;

    /**
     * Started in onCreateView, stopped in onPause and restarted in onResume; callForSos reads its
     * coordinates at the moment of sending.
     */
    public SimpleLocation simpleLocation;


    /**
     * Set by onLocationChanged and in onViewCreated; they feed the map preview, while the request
     * reads simpleLocation directly.
     */
    public double Latitude;
    public double Longitude;


    /**
     * Posts one SOS event as a multipart request. The five arguments become text parts in the
     * field order of addSosEvents, joined by the stored user, unit, block, society and language
     * values, the current time and date, and the coordinates. A file part is added only when a
     * photo path has been picked.
     */
    private void callForSos(String statusFor, String name, String sosBase64, String api, String duration) {

        tools.showLoading();

        ///Locations are here
        String lattitudes = "";
        // Coordinates stay empty strings when no SimpleLocation exists, so the request still goes
        // out, just without a position.
        String longitudes = "";
        if (simpleLocation != null) {
            lattitudes = String.valueOf(simpleLocation.getLatitude());
            longitudes = String.valueOf(simpleLocation.getLongitude());
        }


        ///current time
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // 24-hour time with seconds, for example 09:05:03.
        String currentTime = sdf.format(new Date());

        ///current date
        @SuppressLint("SimpleDateFormat") SimpleDateFormat currentDate = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        // Day, month and four-digit year followed by hours and minutes, without seconds.
        String date = currentDate.format(new Date());

        // Each call builds its own service, authenticated with the user id and the value
        // Tools.getCurrentPassword returns for the university id, user id and stored mobile
        // number.
        RestCall apiService =
                RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        RequestBody api_f = RequestBody.create(MediaType.parse("text/plain"), api);
        RequestBody societyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody eventId = RequestBody.create(MediaType.parse("text/plain"), name);
        // Both of these flags are sent as the fixed text 1.
        RequestBody fromWhere = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody convertedToPublicApp = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody statusForBody = RequestBody.create(MediaType.parse("text/plain"), statusFor);

        // Sent as a plain text part carrying the third argument, not as a file part.
        RequestBody sosImages = RequestBody.create(MediaType.parse("text/plain"), sosBase64);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        RequestBody unitId_f = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody blockTypeId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName());
        RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
        RequestBody statusTime = RequestBody.create(MediaType.parse("text/plain"), currentTime);
        RequestBody statusDate = RequestBody.create(MediaType.parse("text/plain"), date);
        RequestBody statusDuration = RequestBody.create(MediaType.parse("text/plain"), duration);
        RequestBody sosLocation = RequestBody.create(MediaType.parse("text/plain"), lattitudes);
        RequestBody sosLongitude = RequestBody.create(MediaType.parse("text/plain"), longitudes);
        RequestBody societyName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyName());
        RequestBody langId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

        // Stays null when there is no photo or compression fails; the request then goes out
        // without an image part.
        MultipartBody.Part bodyProfile_ = null;

        // compress Image using Bitmap....
        if (filePathstemp != null && filePathstemp.size() > 0) {
            try {

                // Replaces the process-wide StrictMode VM policy with one that detects nothing,
                // before the picked file is read.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // Only the first path is used; the file at the path compressImage returns is
                // uploaded under the form field sos_image_upload.
                File file = new File(Tools.compressImage(requireActivity(), "" + filePathstemp.get(0)));
                RequestBody photoBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                bodyProfile_ = MultipartBody.Part.createFormData("sos_image_upload", file.getName(), photoBody);


            } catch (Exception e) {
                // A failed compression is only logged, and the SOS is still sent without the
                // photo.
                e.printStackTrace();
                // Simply ignore this, just log.
            }
        }


        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // these callbacks may touch views directly.
        apiService.addSosEvents(api_f, societyId, eventId, fromWhere, convertedToPublicApp, statusForBody, userName, sosImages, statusTime, blockTypeId, statusDate, statusDuration, societyName, sosLocation, sosLongitude, unitId_f, userId, bodyProfile_, langId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("retrofitCall", "onError: " + e);
                        // A fragment no longer added when the answer comes has no screen to tell.
                        if (!isAdded()) {
                            return;
                        }
                        // A failure of any kind is shown to the user as the no-internet message.
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                    }

                    @Override
                    public void onNext(CommonResponse commonResponded) {

                        if (!isAdded()) {
                            return;
                        }
                        // request was sent: clear the picked image and disable the send button
                        Tools.toast(requireActivity(), commonResponded.getMessage() + "", VariableBag.SUCCESS);
                        linSo.setVisibility(View.GONE);
                        filePathstemp.clear();
                        btnSends.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_rounded_red_alpha));
                        btnSends.setEnabled(false);
                        btnSends.setClickable(false);
                        // Resets the preview to the add-photo placeholder, matching the cleared
                        // path list.
                        sosImageIV.setImageResource(R.drawable.addphotos);

                    }
                });

        // Runs right after subscribing, so the loader is hidden as soon as the request is queued,
        // not when the answer arrives.
        tools.stopLoading();


    }


    /**
     * Fetches the predefined SOS list for the stored society and language, caches it and redraws
     * the grid.
     */
    private void callNetwork() {
        Tools.log("##", preferenceManager.getSocietyId());
        RestCall apiService =
                RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        apiService.getSosEventsList("getPreDefineSOSList", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Sos_Event_Response>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Nothing is shown if the fragment is not visible when the answer comes.
                        // isVisible is false for a fragment that is no longer added, which keeps
                        // requireActivity from throwing.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On a first visit (no cache) the spinner gives way to the
                                    // no-internet message; a cached list stays as it is.
                                    sosFragmentPs_sos.setVisibility(View.GONE);
                                    Tools.toast(sosFragmentPs_sos.getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(final Sos_Event_Response sosEventResponse) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Stores the fresh response under the class-name key that
                                    // initCode reads on the next visit.
                                    preferenceManager.addObject(Sos_Event_Response.class.getName(), sosEventResponse);
                                    // The list is shown here as well, since on a first visit
                                    // (no cache) initCode left it hidden behind the spinner.
                                    sosFragmentPs_sos.setVisibility(View.GONE);
                                    sosFragmentRecyclerSos.setVisibility(View.VISIBLE);
                                    setQuickSOS(sosEventResponse);
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Resends the last tapped event, now with any photo picked since then. The success toast
     * appears right after the request is started, before the server has answered.
     */
    @OnClick(R.id.btnSends)
    public void btnSends() {

        // Reuses the values saved by the last quick-SOS tap. Before any tap they are all null, and
        // there is nothing to send.
        if (strForSOS == null) {
            return;
        }
        callForSos(strForSOS, strSOSName, strSOSImage, "addNewCustomSOSNew", strSOSDuration);
        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("SOS_sent"), 2);

    }

    /**
     * Rebuilds the grid from the given response with three columns and wires each tap to an
     * immediate send.
     */
    public void setQuickSOS(final Sos_Event_Response sosEventResponse) {

        sosFragmentRecyclerSos.setLayoutManager(new GridLayoutManager(requireActivity(), 3, RecyclerView.VERTICAL, false));
        SosAdapter sosAdapter = new SosAdapter(requireActivity(), sosEventResponse);
        sosFragmentRecyclerSos.setAdapter(sosAdapter);
        // The listener's first three values are saved for btnSends and passed on as callForSos's
        // statusFor, name and sosBase64, in that order. The fourth is the tapped row's index in
        // getSosEvent and is used only to read that event's duration.
        sosAdapter.setUpListner((name, sosBase64, api, sding) -> {

            strForSOS = name;
            strSOSName = sosBase64;
            strSOSImage = api;
            strSOSDuration = sosEventResponse.getSosEvent().get(sding).getSosDuration();

            callForSos(name, sosBase64, api, "addNewCustomSOSNew", strSOSDuration);
            VariableBag.refreshNeedToUpdate = true;
        });

    }

    /**
     * Shows the cached list at once when it holds at least one event, otherwise only the spinner.
     * The network refresh runs in both cases and replaces whatever is shown.
     */
    private void initCode() {
        //SOS Event Call For Adapter
        Sos_Event_Response sosDataResponse = preferenceManager.getObject(Sos_Event_Response.class.getName(), Sos_Event_Response.class);

        if (sosDataResponse != null && sosDataResponse.getSosEvent() != null && sosDataResponse.getSosEvent().size() > 0) {
            sosFragmentPs_sos.setVisibility(View.GONE);
            sosFragmentRecyclerSos.setVisibility(View.VISIBLE);
            setQuickSOS(sosDataResponse);
        } else {
            sosFragmentPs_sos.setVisibility(View.VISIBLE);
            sosFragmentRecyclerSos.setVisibility(View.GONE);
        }

        callNetwork();

    }

    /**
     * Opens the auto-start guide dialog only for the vivo, xiaomi, oppo and redmi brands, matched
     * without regard to case; any other brand gets nothing.
     */
    public void enableAutoStart() {
        String manufacturer = Build.BRAND;
        if (manufacturer.equalsIgnoreCase("vivo")) {
            AutoStartFragment fragment = new AutoStartFragment();
            fragment.show(getChildFragmentManager(), "autoStartDialog");
        } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
            AutoStartFragment fragment = new AutoStartFragment();
            fragment.show(getChildFragmentManager(), "autoStartDialog");
        } else if (manufacturer.equalsIgnoreCase("oppo")) {
            AutoStartFragment fragment = new AutoStartFragment();
            fragment.show(getChildFragmentManager(), "autoStartDialog");
        } else if (manufacturer.equalsIgnoreCase("redmi")) {
            AutoStartFragment fragment = new AutoStartFragment();
            fragment.show(getChildFragmentManager(), "autoStartDialog");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sos, container, false);
        ButterKnife.bind(this, view);
        // Tools and PreferenceManager must exist before setData and before any request, so they
        // are built here, ahead of onViewCreated.
        tools = new Tools(requireActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        setData();


        // Location updates start together with the view; onResume starts them again and onPause
        // stops them.
        simpleLocation = new SimpleLocation(requireActivity());

        simpleLocation.beginUpdates();


        return view;
    }

    /**
     * Fills the static labels with translated texts looked up by key, so the same resolve text
     * serves both buttons.
     */
    private void setData() {
        sosFragmentSelect.setText(preferenceManager.getJSONKeyStringObject("send_quick_sos"));
        sosFragmentTvNotReceivingAlerts.setText(preferenceManager.getJSONKeyStringObject("not_receiving_alerts"));
        sosFragmentBtn_sos_alert.setText(preferenceManager.getJSONKeyStringObject("resolve"));
        sosFragmentTvNotGettingAnyNotification.setText(preferenceManager.getJSONKeyStringObject("not_getting_any_notifications"));
        sosFragmentBtn_not_alert.setText(preferenceManager.getJSONKeyStringObject("resolve"));

    }


    @Override
    public void onPause() {
        // Stops location updates while the screen is not in the foreground.
        if (simpleLocation != null) {
            simpleLocation.endUpdates();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (simpleLocation != null) {
            simpleLocation.beginUpdates();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {

        // The last known network location passed in from onGranted may be null, and then the
        // stored coordinates stay unchanged.
        if (location != null) {
            Longitude = location.getLongitude();
            Latitude = location.getLatitude();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks for fine and coarse location. Only the grant path does any work, reading the last
        // network fix once.
        Permissions.check(requireActivity(), new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
            }

            @Override
            public void onGranted() {

                // Either permission is enough to read the last known location from the network
                // provider.
                if ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

                    locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    onLocationChanged(location);

                }

            }
        });

        // The grid loads whatever the permission outcome is, because this call is not inside
        // either callback.
        initCode();

        sosFragmentLin_permission.setVisibility(View.VISIBLE);

        String manufacturer = Build.BRAND;

        // Brand decides the help rows. For xiaomi, Redmi and oppo both the popup and auto-start
        // rows show; for oneplus the popup row shows and the auto-start row keeps its layout
        // state; every other brand hides the auto-start row. The permission row is visible in
        // every case.
        if (manufacturer.equalsIgnoreCase("xiaomi") || manufacturer.equalsIgnoreCase("Redmi") || manufacturer.equalsIgnoreCase("oppo")) {
            sosFragmentLin_popup.setVisibility(View.VISIBLE);
            sosFragmentLin_auto.setVisibility(View.VISIBLE);
        } else if (manufacturer.equalsIgnoreCase("oneplus")) {
            sosFragmentLin_popup.setVisibility(View.VISIBLE);
        } else {
            sosFragmentLin_permission.setVisibility(View.VISIBLE);
            sosFragmentLin_auto.setVisibility(View.GONE);
            sosFragmentLin_popup.setVisibility(View.VISIBLE);
        }

        // Registered here, before the fragment reaches its started state, as the activity result
        // API requires.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);

        // Draws a map preview from the SimpleLocation coordinates, passed as latitude and
        // longitude joined by a comma.
        if (simpleLocation != null) {

            Longitude = simpleLocation.getLongitude();
            Latitude = simpleLocation.getLatitude();
            Tools.viewImageFromLatLong(requireActivity(), iv_location, "" + Latitude + "," + Longitude);

        }

    }

    /**
     * Accepts only a successful result that carries data. The path from the onPhotoTaken extra
     * replaces any earlier photo and is shown in the preview.
     */
    public void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String mediaPath = data.getStringExtra("onPhotoTaken");
                filePathstemp.clear();
                filePathstemp.add(mediaPath);
                Tools.displayImageBanner(requireContext(), sosImageIV, filePathstemp.get(0));
            }
        }
    }

    /**
     * Opens the camera screen for one picture with the gallery turned off; the result comes back
     * through onPhotoResult.
     */
    @OnClick(R.id.sosImage)
    public void sosImageIV() {

        Intent intent = new Intent(requireContext(), ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        waitResultForPhoto.launch(intent, null);

    }


    /**
     * This resolve button leads to the overlay-permission flow.
     */
    @OnClick(R.id.sosFragmentBtn_sos_alert)
    public void sosFragmentBtn_sos_alert() {

        checkDrawOverlayPermission();

    }

    /**
     * Gives lin_1 a primary border when isNo is true and a red one otherwise, and resets the other
     * four layouts to the primary border.
     */
    private void changeColor(LinearLayout lin_1, LinearLayout lin_2, LinearLayout lin_3, LinearLayout lin_4, LinearLayout lin_5, boolean isNo) {
        if (isNo) {
            lin_1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_round_border_primary));
        } else {
            lin_1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_round_border_red));
        }
        lin_2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_primary));
        lin_3.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_primary));
        lin_4.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_primary));
        lin_5.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_primary));
    }

    private void checkDrawOverlayPermission() {
        /** open the draw-over-other-apps settings, or a guide popup on Xiaomi/Redmi */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.BRAND.equalsIgnoreCase("xiaomi") || Build.BRAND.equalsIgnoreCase("Redmi")) {
                WindowPopUpFragment fragment = new WindowPopUpFragment();
                fragment.show(getChildFragmentManager(), "windowPopUpFragment");
                // The interface is set after show, so the dialog can call back into
                // enableAutoStart once it is displayed.
                fragment.setUpInterface(this::enableAutoStart);
            } else if (Build.BRAND.equalsIgnoreCase("oneplus")) {
                // On OnePlus the overlay settings for this package open directly, with no catch
                // around the call.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireActivity().getPackageName()));
                startActivity(intent);
            } else {
                // For other brands, a failure to open the settings screen is only logged and the
                // app keeps running.
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireActivity().getPackageName()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * The second resolve button goes straight to the brand's auto-start dialog, if the brand has
     * one.
     */
    @OnClick(R.id.sosFragmentBtn_not_alert)
    public void sosFragmentBtn_not_alert() {
        enableAutoStart();
    }


}
