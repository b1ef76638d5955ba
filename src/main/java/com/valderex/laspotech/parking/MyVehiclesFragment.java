/*
 * Shows the current unit's parked vehicles in a two-column grid and lets the user open a
 * parking-request dialog. onCreateView inflates and binds the views and creates the
 * PreferenceManager. onViewCreated then builds the REST service and shows a cached ParkingResponse
 * at once if it lists any vehicle. After that it always asks the server for fresh data. Replies
 * arrive off the main thread and are posted to the UI thread as runnables. initView creates the
 * grid adapter on first use and refreshes it afterwards. onDestroyView cancels the request so no
 * callback outlives the view.
 */
package com.valderex.laspotech.parking;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ParkingResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.requestUserParking.ParkingFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Suppresses lint for concatenated text in setText and for touch handlers without a performClick
 * call.
 */
@SuppressLint({"SetTextI18n","ClickableViewAccessibility"})
public class MyVehiclesFragment extends Fragment {


    // Public, non-final fields so the binding class in this package can assign them and clear them
    // when unbinding.
    @BindView(R.id.MyVehiclesFragmenttv_my_vehicles_count)
    public TextView tv_my_vehicles_count;
    @BindView(R.id.MyVehiclesFragmenttv_my_park_count)
    public TextView tv_my_park_count;
    @BindView(R.id.MyVehiclesFragmentrecy_park_vehicles_list)
    public RecyclerView recy_park_vehicles_list;
    @BindView(R.id.MyVehiclesFragmenttv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.MyVehiclesFragmentlinLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.MyVehiclesFragmentroot_linear)
    public LinearLayout root_linear;
    @BindView(R.id.MyVehiclesFragmentps_barem)
    public ProgressBar ps_barem;
    @BindView(R.id.MyVehiclesFragmentimgIcon)
    public ImageView imgIcon;
    @BindView(R.id.MyVehiclesFragmentfabAddParkinRequest)
    public FloatingActionButton MyVehiclesFragmentAddParkingRequest;

    // Built in onViewCreated, so callNetworkMyParking must not run before that point.
    private RestCall call;
    // Kept so onDestroyView can cancel a request that is still in flight.
    private Subscription subscription;
    // Null until the first initView call; that null check decides between creating a new adapter
    // and updating the existing one.
    private ParkingBlockAdapter parkingBlockAdapter;
    // Created in onCreateView; onViewCreated and the network call depend on it already being set.
    PreferenceManager preferenceManager;

    // Sends action "getMyParking" with the society, unit and language ids. The request runs on an
    // io thread and its callbacks on a fresh thread. That is why each result must be posted back
    // with runOnUiThread before it touches views.
    private void callNetworkMyParking() {

        Log.d("##UnitId",preferenceManager.getUnitId());
        subscription = call.getParkigDetail("getMyParking",preferenceManager.getSocietyId(),preferenceManager.getUnitId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {

                    // Nothing to do on completion; all UI work happens in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onError(Throwable e) {
                        // The if has no braces, so it guards only the runOnUiThread call. It skips
                        // UI work once the fragment is not visible, where requireActivity() could
                        // throw. The loading stops, no data shows, and a toast says the connection is lost.
                        if(isVisible())
                        requireActivity().runOnUiThread(new MyVehiclesFragmentErrorRunnable(MyVehiclesFragment.this, e));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(final Object noticeBoardResponse) {

                        // The call hands back an Object, so this cast assumes a ParkingResponse;
                        // any other type throws ClassCastException here.
                        final ParkingResponse parkingResponse = (ParkingResponse) noticeBoardResponse;
                        // Keeps the reply under "myParkingResponce", which the next open shows at
                        // once, then lists the vehicles (status 200) or no data.
                        if(isVisible())
                        requireActivity().runOnUiThread(new MyVehiclesFragmentResponseRunnable(MyVehiclesFragment.this, parkingResponse));

                    }
                });
    }

    // Refreshes the grid from a response. Example: the cached reply shown in onViewCreated creates
    // and attaches the adapter. The network reply that follows then goes through upDateData
    // instead, and the list scrolls back to its first visible item so the user keeps their place.
    final void initView(ParkingResponse parkingResponse) {

        if (parkingBlockAdapter != null) {
            // The cast holds because GridLayoutManager is a subclass of LinearLayoutManager.
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recy_park_vehicles_list.getLayoutManager());
            parkingBlockAdapter.upDateData(parkingResponse);
            // This if has no braces and guards only the try block that follows.
            if (layoutManager != null)
                try {
                    // findFirstVisibleItemPosition gives -1 when no item is visible; any exception
                    // from scrolling is printed and ignored.
                    recy_park_vehicles_list.scrollToPosition(layoutManager.findFirstVisibleItemPosition());
                } catch (Exception e){
                    e.printStackTrace();
                }
        } else {
            this.parkingBlockAdapter = new ParkingBlockAdapter(getActivity(), parkingResponse);
            recy_park_vehicles_list.setAdapter(parkingBlockAdapter);
        }
    }

    // Inflates the layout, binds the views and creates the PreferenceManager. It also fills the
    // no-data panel with its stored icon and localized text, which is shown whenever no vehicles
    // come back.
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_my_vehicles, container, false);
        ButterKnife.bind(this, rootView);
        preferenceManager = new PreferenceManager(requireActivity());
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_parking_allocated"));
        return rootView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recy_park_vehicles_list.setVisibility(View.VISIBLE);
        recy_park_vehicles_list.setHasFixedSize(true);
        // Two columns per row.
        recy_park_vehicles_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The service is keyed with the registered user id and a password derived from the
        // university id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Starts in the loading state: progress shown, list and no-data panel hidden until cached
        // or fresh data decides which one to show.
        ps_barem.setVisibility(View.VISIBLE);
        root_linear.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);

        try {
            ParkingResponse parkingResponse = preferenceManager.getObject("myParkingResponce", ParkingResponse.class);
            // The cache is shown only when it is non-null and lists at least one vehicle;
            // otherwise the loading state stays until the server replies.
            if (parkingResponse != null && parkingResponse.getMyParking() != null && parkingResponse.getMyParking().size() > 0) {
                root_linear.setVisibility(View.VISIBLE);
                ps_barem.setVisibility(View.GONE);
                linLayNoData.setVisibility(View.GONE);
                initView(parkingResponse);
                // Both counts use the number of vehicles. With 3 entries the first label reads
                // "<vehicles> : 3" and the second "<parking>3", because the second has no
                // separator.
                tv_my_vehicles_count.setText(preferenceManager.getJSONKeyStringObject("vehicles") + " : " + parkingResponse.getMyParking().size());
                tv_my_park_count.setText(preferenceManager.getJSONKeyStringObject("parking")+parkingResponse.getMyParking().size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the cache was shown, so the cached list is always replaced by a
        // fresh reply.
        callNetworkMyParking();

        MyVehiclesFragmentAddParkingRequest.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment; any exception while showing is only printed.
                    new ParkingFragment().show(getChildFragmentManager(), "parkigFragmentDialog");

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    // Unsubscribes before the view goes away, so a late reply never posts UI work against views
    // that no longer exist.
    @Override
    public void onDestroyView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
