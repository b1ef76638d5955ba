/*
 * Shows the society's parking units for the signed-in user in a list that can be filtered by
 * vehicle number. onViewCreated first draws a cached reply from preferences when it holds units,
 * then requests a fresh list on an io thread. Replies arrive on a separate new thread, so each
 * callback posts its work to the UI thread and acts only while the fragment is visible.
 * memberResponce1 holds the list on screen and is the source that every search filters;
 * initVehicles builds the adapter once and later refills it through upDate. onDestroyView cancels
 * the request.
 */
package com.valderex.laspotech.parking;

import android.os.Bundle;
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
import com.valderex.laspotech.requestUserParking.ParkingFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class OtherVehiclesFragment extends Fragment {
    @BindView(R.id.OtherVehiclesFragmentrecy_vehicles_owner)
    public RecyclerView recy_vehicles_owner;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.OtherVehiclesFragmentrelativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.OtherVehiclesFragmentlinLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.OtherVehiclesFragmentroot_view)
    public RelativeLayout rootView;
    @BindView(R.id.OtherVehiclesFragmentlin_root_vehicles)
    public LinearLayout lin_root_vehicles;
    @BindView(R.id.OtherVehiclesFragmentps_barem)
    public ProgressBar ps_barem;
    @BindView(R.id.OtherVehiclesFragmenttv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.OtherVehiclesFragmentimgIcon)
    public ImageView imgIcon;
    private VehiclesFragment vehiclesFragment;
    private RestCall call;
    /**
     * Held so onDestroyView can cancel a request that is still in flight.
     */
    private Subscription subscription;
    private VehicleslistAdapter vehicleslistAdapter;
    /**
     * List currently on screen, from the cache or the network; null until one of them supplies
     * units. The adapter exists only after this is set, and the null checks below rely on that.
     */
    ParkingListResponse memberResponce1;
    /**
     * Filtered copy rebuilt on each non-empty search and handed to the adapter, while the full
     * list stays in memberResponce1.
     */
    private List<ParkingListResponse.Unit> templist;
    PreferenceManager preferenceManager;
    private ParkingFragment parkingFragment;


    private void callNetworkGetMember() {
        // Sends the society, user and language ids read from preferences. Both call and
        // preferenceManager must already be set, and onViewCreated sets them before it calls here.
        subscription = call.getMemberParkingList("getMembers", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(
                        new Subscriber() {
                            @Override
                            public void onCompleted() {


                            }

                            @Override
                            public void onError(final Throwable e) {

                                // A failure that arrives after the fragment is hidden or detached
                                // is ignored.
                                if (isVisible()) {
                                    requireActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // With a cached list already shown, a failed refresh
                                            // keeps that list and rebinds it; with nothing cached,
                                            // the no-data panel replaces the spinner.
                                            if (memberResponce1 != null) {
                                                lin_root_vehicles.setVisibility(View.VISIBLE);
                                                ps_barem.setVisibility(View.GONE);
                                                linLayNoData.setVisibility(View.GONE);

                                                initVehicles();
                                            } else {
                                                lin_root_vehicles.setVisibility(View.VISIBLE);
                                                ps_barem.setVisibility(View.GONE);
                                                linLayNoData.setVisibility(View.VISIBLE);

                                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                            }

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onNext(final Object parkingResponce) {

                                // The untyped Subscriber receives Object, so the reply is cast
                                // here, and a reply of any other type would throw a
                                // ClassCastException.
                                final ParkingListResponse response = (ParkingListResponse) parkingResponce;
                                if (isVisible()) {
                                    // Keeps the reply under "parkingResponce", which the next open
                                    // shows at once, then lists its units (status 200) or no data.
                                    requireActivity().runOnUiThread(new OtherVehiclesFragmentResponseRunnable(OtherVehiclesFragment.this, response));
                                }


                            }
                        }
                );
    }



    /**
     * True when any unit in main has the given id, compared ignoring case; an empty list gives
     * false. For ids ["a1", "B2"] and unit_id "b2", the match at index 1 sets isin, and the loop
     * still checks every remaining element.
     */
    private boolean chechkArrayisin(List<ParkingListResponse.Unit> main, String unit_id) {
        boolean isin = false;
        for (int i=0;i<main.size();i++)
        {
            if (main.get(i).getUnitId().equalsIgnoreCase(unit_id))
            {
                isin=true;
            }
        }
        return isin;
    }



    /**
     * memberResponce1 must be non-null. The adapter is created once and reused afterwards. The
     * listener is set again on every call; a click opens the row's member.
     */
    final void initVehicles() {

            if (vehicleslistAdapter != null) {
                vehicleslistAdapter.upDate(memberResponce1.getUnits());
            } else {
                vehicleslistAdapter = new VehicleslistAdapter(getActivity(), memberResponce1.getUnits());
                recy_vehicles_owner.setAdapter(vehicleslistAdapter);
            }

            vehicleslistAdapter.setUpInterface(new OtherVehiclesFragmentClickListener(this));

    }

    /**
     * Clears the search and restores the full list. The adapter exists only once memberResponce1
     * is set, so the adapter null check also covers memberResponce1.
     */
    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires afterTextChanged with empty text, which restores the list as
        // well; the steps below do the same thing directly.
        etSearch.getText().clear();
        recy_vehicles_owner.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        imgClose.setVisibility(View.GONE);
        if (vehicleslistAdapter != null) {
            vehicleslistAdapter.upDate(memberResponce1.getUnits());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = layoutInflater.inflate(R.layout.fragment_vehicles_other, viewGroup, false);
        // Fills every @BindView field from the inflated view; these fields are null until this
        // runs.
        ButterKnife.bind(this, view);

        vehiclesFragment = new VehiclesFragment();


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the fragment starts with an empty search. The watcher is added in
        // onViewCreated, which runs first, so clearing an earlier query also restores the full
        // list.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before anything else here, because the texts, icon, credentials and cache below
        // all read from it.
        preferenceManager = new PreferenceManager(requireActivity());

        // Initial empty-state text; the error and no-match paths later replace it with the no_data
        // text.
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_vehicles"));

        // Starts in the loading state, showing only the spinner until the cache or the network
        // supplies a result.
        lin_root_vehicles.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_barem.setVisibility(View.VISIBLE);

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        // Builds the service client with the user id and a password derived from the university
        // id, user id and stored mobile number. It must exist before callNetworkGetMember runs.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recy_vehicles_owner.setLayoutManager(linearLayoutManager);
        recy_vehicles_owner.setNestedScrollingEnabled(false);

        // The cached reply is drawn at once so the list appears without waiting for the network. A
        // cache with zero units is ignored and the spinner stays; if reading the cache throws, the
        // error is printed and the network call below still runs.
        try {
            ParkingListResponse cacheMemberResponce = preferenceManager.getObject("parkingResponce", ParkingListResponse.class);
            if (cacheMemberResponce != null) {
                if (cacheMemberResponce.getUnits() != null && cacheMemberResponce.getUnits().size() > 0) {
                    memberResponce1 = cacheMemberResponce;
                    lin_root_vehicles.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                    ps_barem.setVisibility(View.GONE);
                    initVehicles();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Runs even when the cache was shown, so the reply can replace what is on screen.
        callNetworkGetMember();


        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_vehicle_number"));


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query shows the full list when one exists, otherwise the no-data panel.
                // The adapter is tested before memberResponce1, so the second check never runs on
                // a null response.
                if (s.length() < 1) {
                    if (vehicleslistAdapter != null && memberResponce1.getUnits() != null) {
                        imgClose.setVisibility(View.GONE);

                        recy_vehicles_owner.setVisibility(View.VISIBLE);
                        linLayNoData.setVisibility(View.GONE);
                        vehicleslistAdapter.upDate(memberResponce1.getUnits());
                    } else {
                        recy_vehicles_owner.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    imgClose.setVisibility(View.VISIBLE);

                    // Filtering always starts from the full list, so each keystroke searches all
                    // units rather than the previous result.
                    if (vehicleslistAdapter != null) {
                        templist = new ArrayList<>();
                        boolean ischar = false;
                        templist.clear();
                        // Case-insensitive substring match on the vehicle number: "ab" matches
                        // "XAB12". A unit without a vehicle number matches nothing.
                        for (int i = 0; i < memberResponce1.getUnits().size(); i++) {
                            if (memberResponce1.getUnits().get(i).getVehicleNo() != null && memberResponce1.getUnits().get(i).getVehicleNo().toLowerCase().contains(s.toString().toLowerCase())) {
                                ischar = true;
                                templist.add(memberResponce1.getUnits().get(i));
                            }
                        }
                        // ischar is true exactly when templist is non-empty. For query "99"
                        // against vehicle numbers "MH12" and "KA01", nothing matches, so the list
                        // is hidden and no_data shows while the search box stays usable.
                        if (ischar) {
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
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        }
                    } else {
                        // With no adapter yet there is nothing to filter, so this branch builds
                        // the list from memberResponce1 if it has arrived and ignores the query.
                        lin_root_vehicles.setVisibility(View.VISIBLE);
                        linLayNoData.setVisibility(View.GONE);
                        ps_barem.setVisibility(View.GONE);
                        recy_vehicles_owner.setVisibility(View.VISIBLE);
                        if (memberResponce1 != null) {
                            initVehicles();
                        }
                    }
                }
            }
        });

        // Any change in scroll state, including the start of a drag, hides the soft keyboard.
        recy_vehicles_owner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(requireActivity(), rootView);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending request so its callbacks stop once the view is gone; a finished or
        // already-cancelled subscription is left alone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
