/*
 * Fragment that fetches the parking record of one society unit and lists its vehicle numbers.
 * newInstance stores six strings as arguments, and of these only society_id and unit_id are read
 * back, when onViewCreated sends the getMyParking request. onCreateView must run first because it
 * finds the list and the progress bar that the request callbacks later update. The reply is cast
 * to ParkingResponse and given to VehiclesNoAdpter only when it holds parking data.
 */
package com.valderex.laspotech.parking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ParkingResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Detail page of one vehicle, opened from VisitorVehiclesFragment over the list. newInstance keeps
 * what it is given as the fragment's arguments; the page lists the vehicle numbers of the unit's
 * parking (getMyParking for the society and unit given) through VehiclesNoAdpter.
 */
public class VehicleDetails extends Fragment {

    /**
     * Set in onCreateView and changed by the request callbacks only inside runOnUiThread.
     */
    public RecyclerView recy_vehicles_no;
    public ProgressBar ps_barem;

    /**
     * Keys here must match the getString calls in onViewCreated; a mismatched key makes getString
     * return null rather than fail.
     */
    public static VehicleDetails newInstance(String from, String type, String id, String userId, String societyId, String unitId) {
        VehicleDetails fragment = new VehicleDetails();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("type", type);
        args.putString("id", id);
        args.putString("user_id", userId);
        args.putString("society_id", societyId);
        args.putString("unit_id", unitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_details, container, false);
        recy_vehicles_no = (RecyclerView) view.findViewById(R.id.VehicleDetailsrecy_vehicles_no);
        ps_barem = (ProgressBar) view.findViewById(R.id.VehicleDetailsps_barem);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        recy_vehicles_no.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The spinner appears as the request starts, and onNext and onError both hide it again.
        ps_barem.setVisibility(View.VISIBLE);
        // The client is built for each view, with the user id and a value from
        // Tools.getCurrentPassword that combines the university id, user id and stored mobile
        // number.
        RestCall call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // As MyVehiclesFragment: results arrive on a new thread, so the views change through runOnUiThread.
        call.getParkigDetail("getMyParking", requireArguments().getString("society_id"), requireArguments().getString("unit_id"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    // Nothing is done on completion; all view work happens in onNext and onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // isVisible() is false once the fragment is hidden or its view is gone, so
                        // a late reply skips the UI work instead of calling requireActivity, which
                        // throws when the fragment is detached.
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {
                                ps_barem.setVisibility(View.GONE);
                                // The raw exception message is what the user sees.
                                Tools.showImageDailog(getContext(), e.getMessage());
                            });
                    }

                    @Override
                    public void onNext(Object response) {
                        // The request is typed Object, so the reply is cast to ParkingResponse
                        // here.
                        final ParkingResponse parkingResponse = (ParkingResponse) response;
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {
                                ps_barem.setVisibility(View.GONE);
                                // Without parking data the spinner still hides, but no adapter is
                                // set and the list stays empty.
                                if (parkingResponse.getMyParking() != null)
                                    recy_vehicles_no.setAdapter(new VehiclesNoAdpter(getActivity(), parkingResponse));
                            });
                    }
                });
    }
}
