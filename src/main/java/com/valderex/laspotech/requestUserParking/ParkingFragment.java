/*
 * Shows a full-screen dialog in which the user picks a parking type, sees that type's car and bike
 * slots, and requests or deletes a slot. onViewCreated builds the REST client, fills the labels
 * and loads the types through callParkingType. Pressing Done in the type picker commits the choice
 * and calls callParkingDetail, which rebuilds both slot grids. Slot taps open a request dialog or
 * a delete confirmation, and a successful request or delete reloads the grids through
 * callParkingDetail. The selected and pending type ids and names are kept in fields shared by all
 * these steps, and every network callback does nothing unless the fragment is visible.
 */
package com.valderex.laspotech.requestUserParking;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SpinAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ParkingListResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.selectsociety.LocationHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uses the FullScreenDialogStyleTimeLine style, and its views are bound by ButterKnife in
 * onCreateView, so no bound field may be read before that method has run.
 */
public class ParkingFragment extends DialogFragment {


    /**
     * Shown when the type list or the slot list fails to load, or when the type list comes back
     * empty.
     */
    @BindView(R.id.ParkingFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ParkingFragment_tvNodataAvailable)
    public TextView ParkingFragment_tvNodataAvailable;
    @BindView(R.id.ParkingFragment_tvAllocated)
    public TextView ParkingFragment_tvAllocated;
    @BindView(R.id.ParkingFragment_tvAvailable)
    public TextView ParkingFragment_tvAvailable;
    @BindView(R.id.ParkingFragment_tvPending)
    public TextView ParkingFragment_tvPending;
    @BindView(R.id.ParkingFragment_tvAllocatedBike)
    public TextView ParkingFragment_tvAllocatedBike;
    @BindView(R.id.ParkingFragment_tvAvailableBike)
    public TextView ParkingFragment_tvAvailableBike;
    @BindView(R.id.ParkingFragment_tvPendingBike)
    public TextView ParkingFragment_tvPendingBike;
    @BindView(R.id.ParkingFragment_tvMyParking)
    public TextView ParkingFragment_tvMyParking;
    @BindView(R.id.ParkingFragment_tvMyParkingBike)
    public TextView ParkingFragment_tvMyParkingBike;
    @BindView(R.id.ParkingFragment_tvCarTitle)
    public TextView ParkingFragment_tvCarTitle;
    @BindView(R.id.ParkingFragment_tvBikeParkingTitle)
    public TextView ParkingFragment_tvBikeParkingTitle;
    @BindView(R.id.ParkingFragment_Re_CarParking)
    public RecyclerView Re_CarParking;
    @BindView(R.id.ParkingFragment_Re_BikeParking)
    public RecyclerView Re_BikeParking;
    @BindView(R.id.ParkingFragment_tvTitle)
    public TextView ParkingFragment_tvTitle;
    @BindView(R.id.ParkingFragment_linSelectParkingType)
    public LinearLayout linSelectParkingType;
    @BindView(R.id.ParkingFragment_linearCar)
    public LinearLayout linearCar;
    @BindView(R.id.ParkingFragment_linearBike)
    public LinearLayout linearBike;
    @BindView(R.id.ParkingFragment_linearMain)
    public LinearLayout linearMain;
    @BindView(R.id.ParkingFragment_linearCarBike)
    public LinearLayout linearCarBike;
    @BindView(R.id.ParkingFragment_relParkinType)
    public RelativeLayout relParkingType;
    @BindView(R.id.ParkingFragment_tvParkingType)
    public TextView tvParkingType;
    /**
     * Shown only when the car list is null or empty; the bike list has no such message.
     */
    @BindView(R.id.tv_no_Data)
    public TextView tv_no_Data;
    @BindView(R.id.ParkingFragment_progressBarBikeCar)
    public ProgressBar progressBarBikeCar;
    @BindView(R.id.ParkingFragment_progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    /**
     * Belongs to the type picker dialog and is looked up again each time ParkingSpinner opens it.
     */
    RecyclerView areaListRv;
    ImageView ivVehicleType;
    /**
     * This and the other slot-request views below are looked up again on each add tap, so they
     * always refer to the most recently opened request dialog.
     */
    public EditText et_vehicle_no_3;
    TextView tvBlockNo, tvparkingname, tvparkingPerName;
    ImageView imageUserProfile;
    EditText et_vehicle_no, et_vehicle_no_2;

    Tools tools;
    public PreferenceManager preferenceManager;

    /**
     * Built in onViewCreated, and every server call in this class goes through it.
     */
    private RestCall call;
    private ParkingListResponse parkinResponce;
    ParkingTypeResponse parkingTypeResponses;
    /**
     * Points at the no-match view of the picker dialog that is currently open; the search watcher
     * toggles it.
     */
    private LinearLayout linNodataFound;

    /**
     * Committed parking type id, where "-1" means none is committed. Done sets it from the pending
     * id, a successful type load sets it from the match, and it is sent to SpinAdapter so the list
     * can mark the current type.
     */
    private String selectedParkingTypeId = "-1";
    /**
     * Committed type name; it is shown on the picker label and sent as parkingName with a slot
     * request.
     */
    private String memberTypeName;
    private int id;

    /**
     * Request dialog currently open, shared by car and bike taps; a new tap replaces it, and
     * addRequestForParking dismisses it.
     */
    Dialog dialogBuilder;
    /**
     * Entries of the type picker, rebuilt on each successful type load; the search filter reads it
     * and never changes it.
     */
    List<LocationHelper> parkingTypes;
    ParkingAdapter parkingAdapter;
    ParkingBikeAdapter parkingBikeAdapter;
    SpinAdapter adapterParkingType;
    String parkinId;
    /**
     * Both lists are created in onCreateView and cleared in onViewCreated and on each non-empty
     * car or bike load.
     */
    List<String> parkingType;
    List<String> parkingId;
    List<ParkingTypeResponse.SBlock> parkingList;
    /**
     * Pending choice in the picker; Done commits it only when it is not "-1".
     */
    String selectedParkinTempId = "-1";//-1 for unselected
    /**
     * Pending name that goes with selectedParkinTempId and becomes memberTypeName on Done.
     */
    String tempMemberTypeName;
    /**
     * The id sent with the slot-list request. It is set as soon as a row in the type picker is
     * tapped; pressing Cancel in the picker sets it back to selectedParkingTypeId.
     */
    String societyParkingId;

    // Empty constructor is required for DialogFragment
    public ParkingFragment() {

    }

    /**
     * Opens a non-cancelable picker over parkingTypes with a search box; a tap only stores a
     * pending choice, Done commits it and loads slots, and Cancel drops it.
     */
    @OnClick(R.id.ParkingFragment_tvParkingType)
    @SuppressLint("NonConstantResourceId")
    public void ParkingSpinner() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.select_employee_type_dialog);
        // A transparent window background lets the dialog layout's own shape show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText etSearch = dialog.findViewById(R.id.ParkingFragment_etSearch);
        areaListRv = dialog.findViewById(R.id.ParkingFragment_area_list_rv);
        linNodataFound = dialog.findViewById(R.id.ParkingFragment_linNodataFound);
        TextView tv_title_no_data = dialog.findViewById(R.id.ParkingFragment_tv_title_no_data);
        tv_title_no_data.setText(preferenceManager.getJSONKeyStringObject("no_parking_type_found"));
        ImageView no_resource_found = dialog.findViewById(R.id.ParkingFragment_no_resource_found);
        no_resource_found.setImageResource(R.drawable.ic_no_country_found_icon);
        final Button doneBtn = dialog.findViewById(R.id.ParkingFragment_done_btn);
        final Button cancelBtn = dialog.findViewById(R.id.ParkingFragment_cancel_bt);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        areaListRv.setLayoutManager(llm);
        areaListRv.setItemAnimator(new DefaultItemAnimator());
        doneBtn.setText(preferenceManager.getJSONKeyStringObject("done"));
        etSearch.setText(preferenceManager.getJSONKeyStringObject("search"));
        cancelBtn.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        // The picker can be closed only with Done or Cancel, so the pending fields are always
        // either committed or reset.
        dialog.setCancelable(false);
        doneBtn.setOnClickListener(view -> {
            try {
                // Example: after a fresh type load with no match, the pending id is "-1", so Done
                // only shows a toast and the dialog stays open until a row is tapped.
                if (!selectedParkinTempId.equals("-1")) {
                    selectedParkingTypeId = selectedParkinTempId;
                    memberTypeName = tempMemberTypeName;
                    tvParkingType.setText(memberTypeName);
                    dialog.dismiss();
                    // societyParkingId was set by the row tap, so the slot request goes out for
                    // the type that was just committed.
                    callParkingDetail();
                } else {
                    Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("select_parking_type"), 1);
                    tvParkingType.setText(R.string.select_parking_type);
                }


                // Runs on both branches, so the keyboard closes even when Done is refused.
                Tools.hideSoftKeyboard(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        cancelBtn.setOnClickListener(v -> {
            // A tapped but cancelled type is dropped: requests and reloads stay with the committed
            // type.
            societyParkingId = selectedParkingTypeId;
            selectedParkinTempId = selectedParkingTypeId;
            tempMemberTypeName = memberTypeName;
            dialog.dismiss();
            Tools.hideSoftKeyboard(getActivity());
        });
        // The list is attached after show(); when parkingTypes is still null because no type load
        // has succeeded, the picker opens empty.
        dialog.show();
        if (parkingTypes != null) {
            try {
                // The committed id is also passed as an int, where "-1" becomes -1. An id that is
                // not an integer makes parseInt throw, which the catch swallows, and the list then
                // gets no adapter.
                adapterParkingType = new SpinAdapter(getActivity(), parkingTypes, Integer.parseInt(selectedParkingTypeId), selectedParkingTypeId);
                adapterParkingType.setOnItemClickListener(new SpinAdapter.AreaSingleClickListener() {
                    @Override
                    public void onItemClickListener(String areaName, String selectedAreaId, int position, LocationHelper locationHelper) {
                        // Tapping only records the choice. The committed id waits for Done, but
                        // societyParkingId changes immediately (Cancel sets it back).
                        adapterParkingType.selectedItem();
                        societyParkingId = selectedAreaId;
                        selectedParkinTempId = selectedAreaId;
                        tempMemberTypeName = areaName;
                        Tools.hideSoftKeyboard(getActivity());
                    }
                });
                areaListRv.setAdapter(adapterParkingType);
                adapterParkingType.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The watcher is added after etSearch.setText above, so that initial text does not trigger
        // filtering.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filtering works on the trimmed text and ignores case by lower-casing both sides.
                String searchText = s.toString().trim();
                if (parkingTypes != null) {
                    List<LocationHelper> filteredAreas = parkingTypes;
                    // Example: with types "Basement" and "Open", typing " ba " trims to "ba" and
                    // keeps only "Basement". Text that matches nothing shows the no-match view.
                    if (searchText.length() > 0) {
                        filteredAreas = new ArrayList<>();
                        for (int i = 0; i < parkingTypes.size(); i++) {
                            if (parkingTypes.get(i).name.toLowerCase().contains(searchText.toLowerCase())) {
                                filteredAreas.add(parkingTypes.get(i));
                            }
                        }
                        if (filteredAreas.size() > 0) {
                            linNodataFound.setVisibility(View.GONE);
                        } else {
                            linNodataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Empty text restores the full list and hides the no-match view.
                        filteredAreas = parkingTypes;
                        linNodataFound.setVisibility(View.GONE);
                    }
                    // Rebuilds the visible rows from the filtered list without changing
                    // parkingTypes.
                    adapterParkingType.updateSearch(filteredAreas);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the enter and exit animation on the window of the dialog that DialogFragment has
        // already created.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleTimeLine);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parking, container, false);
        // Must run before any @BindView field is used; getData and callParkingType in
        // onViewCreated depend on it.
        ButterKnife.bind(this, view);
        // Creating the lists here means the clear calls in onViewCreated, which runs later, never
        // meet null.
        parkingType = new ArrayList<>();
        parkingId = new ArrayList<>();
        parkingList = new ArrayList<>();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        int width = display.getWidth();
        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog fill the screen, centred, on a
            // transparent background.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.imgBack)
    public void imgBack() {
        // Closes the whole fragment, not just a sub-dialog.
        dismiss();
    }

    /**
     * Last delete confirmation created; callCarDelete dismisses it after a successful delete.
     */
    FincasysDialog fincasysDialog;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Must be created first, because the REST client, the labels and both loads below read
        // from it.
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());
        // The client is built with the registered user id and a value from
        // Tools.getCurrentPassword, which is built from the university id, the user id and the
        // stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId()
                , Tools.getCurrentPassword(preferenceManager.getUniversityId()
                        , preferenceManager.getRegisteredUserId()
                        , preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
        );

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        parkingType.clear();
        parkingId.clear();


        // getData sets the picker label to its prompt first, so callParkingType can replace it
        // when a stored type matches.
        getData();
        callParkingType();
    }

    private void callParkingType() {
        // While loading, the main section and the no-data view are both hidden and only the
        // progress bar shows.
        progressBar.setVisibility(View.VISIBLE);
        linearMain.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        // observeOn(Schedulers.newThread()) delivers the callbacks on a background thread, which
        // is why each view change is posted with runOnUiThread.
        call.getParkingType("getBlockList", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                // When the fragment is not visible, the error is ignored and no view changes.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        progressBar.setVisibility(View.GONE);
                        linearMain.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                    });
                }
            }

            @Override
            public void onNext(Object parkingTypeResponse) {
                final ParkingTypeResponse responce = (ParkingTypeResponse) parkingTypeResponse;
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        // A failed or null response, or a null or empty type list, shows the
                        // no-data view.
                        if (responce != null && VariableBag.SUCCESS_CODE.equalsIgnoreCase(responce.getStatus())) {

                            // The inner size check repeats this one, so a null or empty list
                            // always takes the no-data branch below.
                            if (responce.getSBlocks() != null && responce.getSBlocks().size() > 0) {
                                if (responce.getSBlocks().size() > 0) {
                                    int positionSelectedParkingType = -1;
                                    parkingTypes = new ArrayList<>();
                                    parkingTypes.clear();
                                    for (int i = 0; i < responce.getSBlocks().size(); i++) {
                                        // Matches each type against societyParkingId, the id last
                                        // tapped in the picker or set back by Cancel. Before any
                                        // tap it holds no id, so no entry matches and the label
                                        // keeps the prompt.
                                        if (responce.getSBlocks().get(i).getSocietyParkingId().equals(societyParkingId)) {
                                            positionSelectedParkingType = i;
                                            memberTypeName = responce.getSBlocks().get(i).getSocieatyParkingName();
                                            selectedParkingTypeId = responce.getSBlocks().get(i).getSocietyParkingId();
                                            selectedParkinTempId = responce.getSBlocks().get(i).getSocietyParkingId();
                                            tempMemberTypeName = responce.getSBlocks().get(i).getSocieatyParkingName();
                                        }
                                        // Every type is added, matched or not, with its selected
                                        // flag set to false.
                                        parkingTypes.add(new LocationHelper(responce.getSBlocks().get(i).getSocieatyParkingName(), responce.getSBlocks().get(i).getSocietyParkingId(), false));
                                    }
                                    final int finalPositionSelectedParkingType = positionSelectedParkingType;
                                    progressBar.setVisibility(View.GONE);
                                    linearMain.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                    // Resets the pending id so that, without a match, Done refuses
                                    // until a row is tapped; a match sets it again below.
                                    selectedParkinTempId = "-1"; //change status for new spinner event
                                    // clear any previous selection in the parking type list
                                    for (int i = 0; i < parkingTypes.size(); i++) {
                                        parkingTypes.get(i).setSelected(false);
                                    }
                                    // With a match, the label, the committed and pending fields
                                    // and the highlight are all set from that entry, and the slots
                                    // load at once without a Done press.
                                    if (finalPositionSelectedParkingType >= 0) {
                                        tvParkingType.setText(responce.getSBlocks().get(finalPositionSelectedParkingType).getSocieatyParkingName());
                                        selectedParkingTypeId = responce.getSBlocks().get(finalPositionSelectedParkingType).getSocietyParkingId();
                                        selectedParkinTempId = responce.getSBlocks().get(finalPositionSelectedParkingType).getSocietyParkingId();
                                        tempMemberTypeName = responce.getSBlocks().get(finalPositionSelectedParkingType).getSocieatyParkingName();
                                        parkingTypes.get(finalPositionSelectedParkingType).setSelected(true);

                                        callParkingDetail();
                                        // More than one type disables relParkingType, and exactly
                                        // one enables it.
                                        if (responce.getSBlocks().size() > 1) {
                                            relParkingType.setEnabled(false);
                                        } else {
                                            relParkingType.setEnabled(true);
                                        }
                                    } else {
                                        // Without a match, the committed and pending ids both go
                                        // back to "-1", so the slot grids are not loaded until the
                                        // user picks a type.
                                        tvParkingType.setText(R.string.select_parking_type);
                                        progressBar.setVisibility(View.GONE);
                                        linearMain.setVisibility(View.VISIBLE);
                                        linLayNoData.setVisibility(View.GONE);
                                        selectedParkingTypeId = "-1";
                                        selectedParkinTempId = "-1";
                                        tempMemberTypeName = "";
                                    }
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                                linearMain.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            linearMain.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });
    }

    private void callParkingDetail() {
        // The loading indicator is stopped in onError and onNext, but only while the fragment is
        // visible.
        tools.showLoading();
        // societyParkingId is sent as the type id; it is the last tapped or restored id, not
        // necessarily the one shown on the label.
        call.getParkingDetail("getParkingList", preferenceManager.getSocietyId(), societyParkingId, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (isVisible()) {
                    if (tools != null) {
                        tools.stopLoading();
                    }
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNext(Object parkingDetailResponse) {
                final ParkingDetailResponse response = (ParkingDetailResponse) parkingDetailResponse;
                if (isVisible()) {
                    // stopLoading is called on the callback thread before the view updates are
                    // posted to the UI thread.
                    tools.stopLoading();
                    requireActivity().runOnUiThread(() -> {
                        if (response != null && VariableBag.SUCCESS_CODE.equalsIgnoreCase(response.getStatus())) {
                            // A failed load before hid the combined section and showed the no-data view.
                            linearCarBike.setVisibility(View.VISIBLE);
                            linLayNoData.setVisibility(View.GONE);
                            // A null car list and an empty one are handled the same way: the car
                            // block is hidden and tv_no_Data is shown.
                            if (response.getCars() != null) {
                                //parking cars data
                                if (response.getCars().size() > 0) {
                                    linearCar.setVisibility(View.VISIBLE);
                                    parkingType.clear();
                                    parkingId.clear();

                                    tv_no_Data.setVisibility(View.GONE);
                                    Re_CarParking.setVisibility(View.VISIBLE);
                                    // The adapter gets the whole response; the pos passed to each
                                    // callback indexes response.getCars().
                                    parkingAdapter = new ParkingAdapter(ParkingFragment.this
                                            , getActivity()
                                            , response
                                            , new ParkingAdapter.ParkingClickInterface() {
                                        @SuppressLint("InflateParams")
                                        @Override
                                        public void addParking(String parkinId, int pos) {
                                            // Each add tap builds a new request dialog and looks
                                            // its views up again, so et_vehicle_no, which
                                            // addRequestForParking checks, belongs to the dialog
                                            // now open.
                                            dialogBuilder = new Dialog(getActivity());
                                            dialogBuilder.setContentView(R.layout.dialog_add_parking);
                                            Objects.requireNonNull(dialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            tvparkingPerName = dialogBuilder.findViewById(R.id.ParkingFragment_tvparkingPerName);
                                            ivVehicleType = dialogBuilder.findViewById(R.id.ParkingFragment_ivVehicleType);
                                            TextView tvRequestParkingTitle = dialogBuilder.findViewById(R.id.ParkingFragment_tvrequestparkingTitle);
                                            ivVehicleType.setImageResource(R.drawable.ic_car_one);
                                            tvBlockNo = dialogBuilder.findViewById(R.id.ParkingFragment_tvBlockNo);
                                            tvparkingname = dialogBuilder.findViewById(R.id.ParkingFragment_tvparkingname);
                                            imageUserProfile = dialogBuilder.findViewById(R.id.ParkingFragment_imageUserProfile);
                                            et_vehicle_no = dialogBuilder.findViewById(R.id.ParkingFragment_et_vehicle_no);
                                            et_vehicle_no_2 = dialogBuilder.findViewById(R.id.et_vehicle_no_2);
                                            et_vehicle_no_3 = dialogBuilder.findViewById(R.id.et_vehicle_no_3);
                                            // The header shows the profile image, block/unit name
                                            // and user name from preferences; only the slot name
                                            // comes from the response.
                                            Tools.displayImageProfile(getActivity(), imageUserProfile, preferenceManager.getKeyValueString("userProfile"));
                                            if (response.getCars() != null && response.getCars().size() > 0) {
                                                tvparkingname.setText(" " + response.getCars().get(pos).getParkingName());
                                            }
                                            tvBlockNo.setText(" " + preferenceManager.getBlockUnitName());
                                            tvparkingPerName.setText(" " + preferenceManager.getUserName());
                                            Button btnAdd = dialogBuilder.findViewById(R.id.ParkingFragment_btnadd);
                                            Button btnCancel = dialogBuilder.findViewById(R.id.ParkingFragment_btn_cancel);
                                            et_vehicle_no.setHint(preferenceManager.getJSONKeyStringObject("vehicle_no_1"));
                                            et_vehicle_no_2.setHint(preferenceManager.getJSONKeyStringObject("vehicle_no_2"));
                                            et_vehicle_no_3.setHint(preferenceManager.getJSONKeyStringObject("vehicle_no_3"));
                                            btnAdd.setText(preferenceManager.getJSONKeyStringObject("done"));
                                            btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                                            tvRequestParkingTitle.setText(preferenceManager.getJSONKeyStringObject("requestParking"));
                                            dialogBuilder.setCancelable(false);
                                            // Only the first vehicle field is sent. The committed
                                            // type name and societyParkingId go with the slot's
                                            // parking id and name, and the block, floor and unit
                                            // ids come from preferences.
                                            btnAdd.setOnClickListener(v ->
                                                    addRequestForParking
                                                            (
                                                                    preferenceManager.getBlockId()
                                                                    ,
                                                                    preferenceManager.getFloorId()
                                                                    ,
                                                                    preferenceManager.getUnitId()
                                                                    ,
                                                                    et_vehicle_no.getText().toString()
                                                                    ,
                                                                    response.getCars().get(pos).getParkingId()
                                                                    ,
                                                                    response.getCars().get(pos).getParkingName()
                                                                    ,
                                                                    memberTypeName
                                                                    ,
                                                                    societyParkingId
                                                            )
                                            );
                                            // Cancel only closes the dialog; no request is sent
                                            // and nothing reloads.
                                            btnCancel.setOnClickListener(v -> {
                                                dialogBuilder.dismiss();
                                                Tools.hideSoftKeyboard(requireActivity());
                                            });
                                            dialogBuilder.show();
                                        }

                                        @Override
                                        public void removeParking(String parkinId, int pos) {
                                            // Removal is offered only when the slot's unit id
                                            // equals the user's unit id, ignoring case; a tap on
                                            // any other slot does nothing.
                                            if (preferenceManager.getUnitId().equalsIgnoreCase(response.getCars().get(pos).getUnit_id())) {
                                                fincasysDialog = new FincasysDialog(getActivity(), 4);
                                                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_parking"));
                                                fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                                fincasysDialog.setCancelable(false);
                                                fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                                fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                                                    // The id that the adapter passed to this callback is
                                                    // sent as the allocation id to delete.
                                                    callCarDelete(parkinId);
                                                });
                                                fincasysDialog.show();
                                            }
                                        }


                                    });
                                    // Both grids use five columns.
                                    Re_CarParking.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
                                    Re_CarParking.setAdapter(parkingAdapter);
                                    parkingAdapter.notifyDataSetChanged();
                                } else {
                                    linearCar.setVisibility(View.GONE);
                                    tv_no_Data.setVisibility(View.VISIBLE);
                                    Re_CarParking.setVisibility(View.GONE);
                                }
                            } else {
                                linearCar.setVisibility(View.GONE);
                                tv_no_Data.setVisibility(View.VISIBLE);
                                Re_CarParking.setVisibility(View.GONE);
                            }
                            // The bike list follows the car handling, except that tv_no_Data is
                            // never touched here.
                            if (response.getBikes() != null) {
                                //parking bikes data
                                if (response.getBikes().size() > 0) {
                                    linearBike.setVisibility(View.VISIBLE);
                                    parkingType.clear();
                                    parkingId.clear();
                                    linLayNoData.setVisibility(View.GONE);
                                    Re_BikeParking.setVisibility(View.VISIBLE);
                                    parkingBikeAdapter = new ParkingBikeAdapter(ParkingFragment.this
                                            , getActivity()
                                            , response
                                            , new ParkingBikeAdapter.ParkingClickInterface() {

                                        @SuppressLint("InflateParams")
                                        @Override
                                        public void addBikeParking(String parkinId, int pos) {
                                            // Unlike the car path, the bike path stores the tapped
                                            // id in the parkinId field.
                                            ParkingFragment.this.parkinId = parkinId;
                                            dialogBuilder = new Dialog(getActivity());
                                            dialogBuilder.setContentView(R.layout.dialog_add_parking);
                                            Objects.requireNonNull(dialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            tvparkingPerName = dialogBuilder.findViewById(R.id.ParkingFragment_tvparkingPerName);
                                            TextView tvRequestParkingTitle = dialogBuilder.findViewById(R.id.ParkingFragment_tvrequestparkingTitle);
                                            ivVehicleType = dialogBuilder.findViewById(R.id.ParkingFragment_ivVehicleType);
                                            // The same dialog layout serves cars and bikes; only
                                            // this icon and the list that pos indexes differ.
                                            ivVehicleType.setImageResource(R.drawable.ic_motorcycle);
                                            imageUserProfile = dialogBuilder.findViewById(R.id.ParkingFragment_imageUserProfile);
                                            tvBlockNo = dialogBuilder.findViewById(R.id.ParkingFragment_tvBlockNo);
                                            tvparkingname = dialogBuilder.findViewById(R.id.ParkingFragment_tvparkingname);
                                            et_vehicle_no = dialogBuilder.findViewById(R.id.ParkingFragment_et_vehicle_no);
                                            et_vehicle_no_2 = dialogBuilder.findViewById(R.id.et_vehicle_no_2);
                                            et_vehicle_no_3 = dialogBuilder.findViewById(R.id.et_vehicle_no_3);
                                            if (response.getBikes() != null && response.getBikes().size() > 0) {
                                                tvparkingname.setText(" " + response.getBikes().get(pos).getParkingName());
                                            }
                                            tvBlockNo.setText(" " + preferenceManager.getBlockUnitName());
                                            tvparkingPerName.setText(" " + preferenceManager.getUserName());
                                            Tools.displayImageProfile(getActivity(), imageUserProfile, preferenceManager.getKeyValueString("userProfile"));
                                            Button btnAdd = dialogBuilder.findViewById(R.id.ParkingFragment_btnadd);
                                            Button btnCancel = dialogBuilder.findViewById(R.id.ParkingFragment_btn_cancel);
                                            tvRequestParkingTitle.setText(preferenceManager.getJSONKeyStringObject("requestParking"));
                                            et_vehicle_no.setHint(preferenceManager.getJSONKeyStringObject("vehicle_no_1"));
                                            et_vehicle_no_2.setHint(preferenceManager.getJSONKeyStringObject("vehicle_no_2"));
                                            et_vehicle_no_3.setHint(preferenceManager.getJSONKeyStringObject("vehicle_no_3"));
                                            btnAdd.setText(preferenceManager.getJSONKeyStringObject("done"));
                                            btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                                            tvRequestParkingTitle.setText(preferenceManager.getJSONKeyStringObject("requestParking"));
                                            dialogBuilder.setCancelable(false);
                                            // Sends the same fields as the car request, taking the
                                            // parking id and name from response.getBikes() at pos.
                                            btnAdd.setOnClickListener(v -> {
                                                addRequestForParking
                                                        (
                                                                preferenceManager.getBlockId()
                                                                , preferenceManager.getFloorId()
                                                                , preferenceManager.getUnitId()
                                                                , et_vehicle_no.getText().toString()
                                                                , response.getBikes().get(pos).getParkingId()
                                                                , response.getBikes().get(pos).getParkingName()
                                                                , memberTypeName
                                                                , societyParkingId
                                                        );
                                            });
                                            btnCancel.setOnClickListener(v -> {
                                                dialogBuilder.dismiss();
                                                Tools.hideSoftKeyboard(requireActivity());
                                            });
                                            dialogBuilder.show();
                                        }

                                        @Override
                                        public void removeBikeParking(String parkinId, int pos) {
                                            if (preferenceManager.getUnitId().equalsIgnoreCase(response.getBikes().get(pos).getUnit_id())) {
                                                fincasysDialog = new FincasysDialog(getActivity(), 4);
                                                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_parking"));
                                                fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                                fincasysDialog.setCancelable(false);
                                                fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                                fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                                                    // Bike removals go through the same callCarDelete as
                                                    // car removals.
                                                    callCarDelete(parkinId);
                                                });
                                                fincasysDialog.show();
                                            }

                                        }
                                    });
                                    Re_BikeParking.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
                                    Re_BikeParking.setAdapter(parkingBikeAdapter);
                                    parkingBikeAdapter.notifyDataSetChanged();
                                } else {
                                    linearBike.setVisibility(View.GONE);
                                    Re_BikeParking.setVisibility(View.GONE);
                                }
                            } else {
                                linearBike.setVisibility(View.GONE);
                                Re_BikeParking.setVisibility(View.GONE);
                            }

                        } else {
                            // Any failed or null slot response hides both lists and the combined
                            // section and shows the shared no-data view.
                            linearCar.setVisibility(View.GONE);
                            linearBike.setVisibility(View.GONE);
                            linearCarBike.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });

    }


    /**
     * Sends a slot request. The blank check trims the dialog's first field, and vehicleNO is sent
     * trimmed. Example: "  AB 12 " passes the check and is sent as "AB 12".
     */
    final void addRequestForParking(String blockID, String floorID
            , String unitID, String vehicleNO
            , String parkingId, String parkingPartsName
            , String parkingName, String societyParkingId) {

        if (et_vehicle_no.getText().toString().trim().isEmpty()) {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_enter_your_vehicle_no"), 1);
        } else {
            tools.showLoading();
            // observeOn(AndroidSchedulers.mainThread()) delivers the callbacks on the UI thread,
            // so they change views directly without runOnUiThread.
            call.RequestForParking("parkingAdd", preferenceManager.getSocietyId(),
                    blockID, floorID, unitID,
                    preferenceManager.getRegisteredUserId()
                    , vehicleNO.trim()
                    , parkingId
                    , parkingPartsName
                    , parkingName
                    , societyParkingId
                    , preferenceManager.getLanguageId()
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber()
            {
                @Override
                public void onCompleted()
                {
                }

                @Override
                public void onError(Throwable e)
                {
                    if (isVisible())
                    {
                        // Every error is reported with the no-connection message, whatever its
                        // cause.
                        Toast.makeText(getActivity(),preferenceManager.getJSONKeyStringObject("no_internet_connection"),Toast.LENGTH_SHORT).show();
                        Tools.hideSoftKeyboard(requireActivity());
                        if (tools != null)
                        {
                            tools.stopLoading();
                            // The request dialog is closed on error only inside the tools null
                            // check.
                            dialogBuilder.dismiss();
                        }
                    }
                }

                @Override
                public void onNext(Object commonResponce)
                {
                    final CommonResponse response = (CommonResponse) commonResponce;
                    if (isVisible())
                    {
                        tools.stopLoading();
                        Gson gson = new Gson();
                        String json = gson.toJson(commonResponce);
                        Tools.hideSoftKeyboard(requireActivity());
                        // The server's message is shown whatever the status.
                        Tools.toast(getActivity(), response.getMessage(), 2);
                        // Only a success closes the request dialog and reloads the grids; on any
                        // other status the dialog stays open so the user can try again.
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))
                        {
                            dialogBuilder.dismiss();
                            callParkingDetail();
                        }
                    }
                }
            });
        }
    }

    /**
     * Deletes one allocation by id for the current user and society; on success it closes the
     * confirmation and reloads the grids, and on failure the confirmation stays open.
     */
    final void callCarDelete(String parking_allocation_id) {
        tools.showLoading();
        call.deleteParking("parkingDelete",
                preferenceManager.getSocietyId()
                , preferenceManager.getRegisteredUserId()
                , parking_allocation_id
                , preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber()
                {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        if (isVisible()) {
                            // Unlike the request path, a failed delete shows the exception's own
                            // localized message.
                            Tools.toast(getActivity(), e.getLocalizedMessage(), 1);
                            tools.stopLoading();
                        }
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        final CommonResponse response = (CommonResponse) commonResponce;
                        if (isVisible()) {
                            tools.stopLoading();
                            Gson gson = new Gson();
                            String json = gson.toJson(commonResponce);
                            Tools.toast(getActivity(), response.getMessage(), 2);
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Dismisses the most recently created confirmation, the one whose
                                // Delete button started this call.
                                fincasysDialog.dismiss();
                                Tools.hideSoftKeyboard(getActivity());
                                callParkingDetail();
                            }
                        }
                    }
                });
    }

    /**
     * Shows the given message as the error on the given field.
     */
    final void setErrorMessageByKey(String message, EditText editText) {
        editText.setError(message);
    }

    @SuppressLint("SetTextI18n")
    private void getData() {
        // Puts the prompt on the picker label; callParkingType replaces it when a stored type
        // matches.
        tvParkingType.setText(preferenceManager.getJSONKeyStringObject("select_parking_type"));
        ParkingFragment_tvTitle.setText(preferenceManager.getJSONKeyStringObject("request_parking"));
        ParkingFragment_tvAllocated.setText(preferenceManager.getJSONKeyStringObject("allocated"));
        ParkingFragment_tvAvailable.setText(preferenceManager.getJSONKeyStringObject("available"));
        ParkingFragment_tvPending.setText(preferenceManager.getJSONKeyStringObject("pending"));
        ParkingFragment_tvMyParking.setText(preferenceManager.getJSONKeyStringObject("myparking"));
        ParkingFragment_tvCarTitle.setText(preferenceManager.getJSONKeyStringObject("car_parking"));

        ParkingFragment_tvAllocatedBike.setText(preferenceManager.getJSONKeyStringObject("allocated"));
        ParkingFragment_tvAvailableBike.setText(preferenceManager.getJSONKeyStringObject("available"));
        ParkingFragment_tvPendingBike.setText(preferenceManager.getJSONKeyStringObject("pending"));
        ParkingFragment_tvMyParkingBike.setText(preferenceManager.getJSONKeyStringObject("myparking"));
        ParkingFragment_tvBikeParkingTitle.setText(preferenceManager.getJSONKeyStringObject("bike_parking"));
        ParkingFragment_tvNodataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // Both no-data views use the same "no_data" text.
        tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
    }
}
