/*
 * Shows the visitor vehicles of the current society as a list. The list is filled first from a
 * response cached in preferences under "getVisitorParkingList" and then from a network call.
 * onViewCreated sets up preferences, the REST client and the list before it starts the call. A
 * response with code 200 is cached, kept in memberResponce1 and passed to initVehicles, which
 * creates or refreshes the adapter. Typing in the search box filters memberResponce1's units by
 * vehicle number without a network call, and clearing the box restores the full list. Tapping a
 * row opens a details fragment on top, and pull to refresh repeats the call.
 */
package com.valderex.laspotech.parking;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.valderex.laspotech.networkResponce.ParkingListResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class VisitorVehiclesFragment extends Fragment {


    // Last good response, from the cache or the network; search, clear and editor actions all read
    // its units as the full list.
    ParkingListResponse memberResponce1;
    public RestCall call;
    // Handle of the latest call; each call overwrites it, and onDestroyView cancels it.
    private Subscription subscription;
    public PreferenceManager preferenceManager;
    @BindView(R.id.VisitorVehiclesFragmentrecy_vehicles_owner)
    public RecyclerView recy_vehicles_owner;

    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.VisitorVehiclesFragmentrelativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.VisitorVehiclesFragmentlinLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.VisitorVehiclesFragmentroot_view)
    public RelativeLayout rootView;
    @BindView(R.id.VisitorVehiclesFragmentlin_root_vehicles)
    public LinearLayout lin_root_vehicles;
    @BindView(R.id.VisitorVehiclesFragmentps_barem)
    public ProgressBar ps_barem;
    // Result of the latest non-empty search, rebuilt on each edit.
    private List<ParkingListResponse.Unit> templist;
    @BindView(R.id.VisitorVehiclesFragmenttv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.VisitorVehiclesFragmentimgIcon)
    public ImageView imgIcon; // icon for no data
    @BindView(R.id.VisitorVehiclesFragmentswipe)
    public SwipeRefreshLayout swipe;
    private VehicleslistAdapter vehicleslistAdapter;
    public VehiclesFragment vehiclesFragment;

    // Asks for the visitor parking list with the society, user and language ids from preferences.
    // The request runs on an io thread and results arrive on a new thread, so both handlers move
    // to the UI thread before touching views.
    private void callNetworkGetMember()
    {
        subscription = call.getVisitorParkingList("getVisitorParkingList",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @SuppressLint({})
            @Override
            public void onError(final Throwable e) {
                // Results that arrive while the fragment is not visible are dropped.
                if (VisitorVehiclesFragment.this.isVisible()) {
                    // The loading stops, no data shows, and a toast says the connection is lost.
                    requireActivity().runOnUiThread(new VisitorVehiclesFragmentErrorRunnable(VisitorVehiclesFragment.this, e));
                }
            }

            @SuppressLint({})
            @Override
            public void onNext(final Object parkingResponce) {
                // The cast expects the service to emit a ParkingListResponse; any other object
                // throws here.
                final ParkingListResponse response=(ParkingListResponse)parkingResponce;
                if (VisitorVehiclesFragment.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        Tools.log("@@", "Exp-1: " + "Come");
                        // Only code 200 counts as success. The response is cached first so that
                        // the next onViewCreated can show it before the network answers. Any other
                        // code hides the progress bar, shows the server message in the no-data
                        // view and leaves memberResponce1 as it was.
                        if(response.getCode()==200)
                        {
                            preferenceManager.setObject("getVisitorParkingList",response);
                            VisitorVehiclesFragment.this.memberResponce1 = response;
                            lin_root_vehicles.setVisibility(View.VISIBLE);
                            linLayNoData.setVisibility(View.GONE);
                            ps_barem.setVisibility(View.GONE);
                            initVehicles();
                        }
                        else
                        {
                            ps_barem.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            tv_no_data.setText(response.getMessage());
                        }
                    });

                }
            }
        });
    }

    // Scans the whole list and returns true if any unit's id equals unit_id, ignoring case; an
    // empty list gives false. Search uses it to keep one row per unit id: with units U1(MH01),
    // U1(MH02) and U2(MH03), the query "mh" gives U1(MH01) and U2(MH03).
    private boolean chechkArrayisin(List<ParkingListResponse.Unit> main, String unit_id) {
        boolean flag = false;
        for (int i = 0; i < main.size(); i++) {
            if (main.get(i).getUnitId().equalsIgnoreCase(unit_id)) {
                flag = true;
            }
        }

        return flag;
    }

   // Needs memberResponce1 to be set. The first call creates the adapter and attaches it, and
   // later calls hand it the new units. The click callback is set again each time.
   final   void  initVehicles() {

        if (vehicleslistAdapter != null) {
            vehicleslistAdapter.upDate(memberResponce1.getUnits());
        } else{
            vehicleslistAdapter = new VehicleslistAdapter(getActivity(), memberResponce1.getUnits());
            recy_vehicles_owner.setAdapter(vehicleslistAdapter);
        }

        vehicleslistAdapter.setUpInterface(unit -> {
            // The details fragment is added over framLayMain, not swapped in, and goes on the back
            // stack, so Back removes it and this list shows again.
            Fragment baseFragmentVisitor = VehicleDetails.newInstance("visitor",unit.getType(),unit.getId(),preferenceManager.getRegisteredUserId(),preferenceManager.getSocietyId(),unit.getUnitId());
            getParentFragmentManager().beginTransaction().add(R.id.framLayMain, baseFragmentVisitor,"visitor_vehicle_details").addToBackStack(null).commit();
        });
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires the watcher with empty text, which already restores the full
        // list; the lines below do the same again.
        etSearch.setText("");
        recy_vehicles_owner.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        imgClose.setVisibility(View.GONE);
        if (vehicleslistAdapter != null) {
            vehicleslistAdapter.upDate(memberResponce1.getUnits());
        }
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_vehicles_visitor, container, false);

        ButterKnife.bind(this, view);
         vehiclesFragment = new VehiclesFragment();

        return view;
    }

    @SuppressLint({})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preferences must exist before anything below reads them, the REST client credentials
        // included.
        this.preferenceManager = new PreferenceManager(requireActivity());

        lin_root_vehicles.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_barem.setVisibility(View.VISIBLE);
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_vehicles_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        // The client uses the main URL and key, the user id, and a password from
        // Tools.getCurrentPassword on the university id, user id and stored mobile. It must exist
        // before callNetworkGetMember.
        this.call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, this.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(this.preferenceManager.getUniversityId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recy_vehicles_owner.setLayoutManager(layoutManager);
        recy_vehicles_owner.setNestedScrollingEnabled(false);

        try {
            // A cached response is shown only when it has at least one unit; otherwise the
            // progress bar stays until the network answers. Errors while reading the cache are
            // printed and ignored.
            ParkingListResponse parkingResponce = preferenceManager.getObject("getVisitorParkingList", ParkingListResponse.class);
            if (parkingResponce != null) {
                if (parkingResponce.getUnits() != null) {
                    if (parkingResponce.getUnits().size() > 0) {

                        memberResponce1 = parkingResponce;
                        lin_root_vehicles.setVisibility(View.VISIBLE);
                        linLayNoData.setVisibility(View.GONE);
                        ps_barem.setVisibility(View.GONE);
                        initVehicles();
                    }
                }
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_vehicle_number"));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the search first makes the watcher restore the full list before new
                // data arrives.
                etSearch.getText().clear();
                callNetworkGetMember();
                // The spinner is stopped after a fixed 2000 ms, whether or not the call has
                // finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipe.setRefreshing(false);
                    }
                }, 2000); // Delay in millis
            }
        });

        callNetworkGetMember();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With empty text, the full list comes back when the adapter and the units exist;
                // otherwise the no-data view shows.
                if (s.length() < 1) {
                    VisitorVehiclesFragment.this.imgClose.setVisibility(View.GONE);
                    VisitorVehiclesFragment visitorVehiclesFragment;

                    if (vehicleslistAdapter != null && memberResponce1.getUnits() != null){
                        visitorVehiclesFragment = VisitorVehiclesFragment.this;
                        visitorVehiclesFragment.recy_vehicles_owner.setVisibility(View.VISIBLE);
                        VisitorVehiclesFragment.this.linLayNoData.setVisibility(View.GONE);
                        visitorVehiclesFragment = VisitorVehiclesFragment.this;
                        visitorVehiclesFragment.vehicleslistAdapter.upDate(memberResponce1.getUnits());
                    }
                    else {
                        VisitorVehiclesFragment.this.recy_vehicles_owner.setVisibility(View.GONE);
                        VisitorVehiclesFragment.this.linLayNoData.setVisibility(View.VISIBLE);
                    }

                }
                else {

                    VisitorVehiclesFragment.this.imgClose.setVisibility(View.VISIBLE);

                    // Units whose vehicle number contains the query, ignoring case, are collected;
                    // a null number never matches. For example, "12" matches "MH12AB3456".
                    if (vehicleslistAdapter != null){

                        boolean search = false;
                        templist = new ArrayList<>();
                        templist.clear();
                        for (int a = 0; a < memberResponce1.getUnits().size(); a++) {

                            if (memberResponce1.getUnits().get(a).getVehicleNo() != null && memberResponce1.getUnits().get(a).getVehicleNo().toLowerCase()
                                    .contains(s.toString().toLowerCase())) {
                                if (!chechkArrayisin(templist, memberResponce1.getUnits().get(a).getUnitId())) {
                                    templist.add(memberResponce1.getUnits().get(a));
                                    search = true;
                                }
                            }
                        }
                        // search is true only if at least one unit was added.
                        if (search) {


                            lin_root_vehicles.setVisibility(View.VISIBLE);
                            linLayNoData.setVisibility(View.GONE);
                            ps_barem.setVisibility(View.GONE);
                            vehicleslistAdapter.upDate(templist);
                            recy_vehicles_owner.setVisibility(View.VISIBLE);
                        } else {

                            recy_vehicles_owner.setVisibility(View.GONE);

                            linLayNoData.setVisibility(View.VISIBLE);

                            lin_root_vehicles.setVisibility(View.VISIBLE);
                            ps_barem.setVisibility(View.GONE);
                            // No match hides the list and replaces the no-data message with the
                            // "no_data" text.
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        }
                    }
                    else {
                        lin_root_vehicles.setVisibility(View.VISIBLE);
                        linLayNoData.setVisibility(View.GONE);
                        ps_barem.setVisibility(View.GONE);

                        recy_vehicles_owner.setVisibility(View.VISIBLE);

                        if (vehicleslistAdapter != null) {
                            vehicleslistAdapter.upDate(memberResponce1.getUnits());
                        }
                    }
                }
            }
        });

        // Editor action 3 with an empty box restores the full list. With text it only logs,
        // because filtering already happened while typing. Only action 3 returns true; other
        // actions keep their default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == 3) {
                if (etSearch.length() > 0) {
                    Tools.log("@@", "onViewCreated: ");
                } else {
                    etSearch.setText("");
                    recy_vehicles_owner.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                    if (vehicleslistAdapter != null) {
                        vehicleslistAdapter.upDate(memberResponce1.getUnits());
                    }
                }
                handled = true;
            }
            return handled;
        });
    }

    @Override
    public void onDestroyView() {
        // The call is cancelled before the views go, so its handlers stop after this point.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
