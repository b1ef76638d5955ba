/*
 * Applies a parking type response to the fragment. On success it shows the type picker and resets
 * the fragment's type lists, then fills a list of name and id pairs from the blocks. When the
 * fragment's list view exists, it binds that list to a new SpinAdapter with an item listener. The
 * fragment keeps the whole response only when the block list is non-empty, which is what the bike
 * add handler later checks. A failed or missing status hides the progress bar and shows the
 * no-data layout.
 */
package com.valderex.laspotech.requestUserParking;

import android.view.View;

import com.valderex.laspotech.adapter.SpinAdapter;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.selectsociety.LocationHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

public final class ParkingTypeSuccessRunnable implements Runnable {
    public final ParkingFragment$1 subscriber;
    /**
     * Response from the type request; it may be null, and the success check handles that.
     */
    public final ParkingTypeResponse response;

    @Override
    public final void run() {
        ParkingFragment$1 subscriber = this.subscriber;
        ParkingTypeResponse response = this.response;
        // Throws NullPointerException for a null subscriber before the response is looked at.
        Objects.requireNonNull(subscriber);
        new Gson().toJson(response);
        // Success needs a non-null response, a non-null status and a case-insensitive match with
        // VariableBag.SUCCESS_CODE.
        if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            subscriber.parkingFragment.progressBar.setVisibility(View.GONE);
            subscriber.parkingFragment.linearMain.setVisibility(View.VISIBLE);
            subscriber.parkingFragment.relParkingType.setVisibility(View.VISIBLE);
            subscriber.parkingFragment.linSelectParkingType.setVisibility(View.VISIBLE);
            // The car and bike section stays hidden until a type is picked and its detail loads.
            subscriber.parkingFragment.linearCarBike.setVisibility(View.GONE);
            // parkingList is set even when the block list is null or empty.
            subscriber.parkingFragment.parkingList = response.getSBlocks();
            // A fresh list replaces parkingTypes on every success, while parkingType and parkingId
            // are cleared in place.
            subscriber.parkingFragment.parkingTypes = new ArrayList<>();
            subscriber.parkingFragment.parkingType.clear();
            subscriber.parkingFragment.parkingId.clear();
            if (response.getSBlocks() != null && response.getSBlocks().size() > 0) {
                // Stored only for a non-empty block list; with an empty list the earlier response
                // stays.
                subscriber.parkingFragment.parkingTypeResponses = response;
                // Each block adds one pair of parking name and society parking id, in the order
                // the response lists them.
                for (int i = 0; i < response.getSBlocks().size(); i++)
                    subscriber.parkingFragment.parkingTypes.add(new LocationHelper(response.getSBlocks().get(i).getSocieatyParkingName(), response.getSBlocks().get(i).getSocietyParkingId()));

                // Without the list view no adapter is built, though the types list is still
                // filled.
                if (subscriber.parkingFragment.areaListRv != null) {
                    try {
                        // A new SpinAdapter is built on each success over the freshly filled types
                        // list.
                        subscriber.parkingFragment.adapterParkingType = new SpinAdapter(subscriber.parkingFragment.getActivity(), subscriber.parkingFragment.parkingTypes, -1, "-1");
                        subscriber.parkingFragment.adapterParkingType.setOnItemClickListener(new ParkingFragment$1$1(subscriber));
                        subscriber.parkingFragment.areaListRv.setAdapter(subscriber.parkingFragment.adapterParkingType);
                        subscriber.parkingFragment.adapterParkingType.notifyDataSetChanged();
                    } catch (Exception e) {
                        // Any exception while setting up the adapter is printed and swallowed, so
                        // the screen stays visible without a bound list.
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // On failure only the progress bar and the no-data layout change; the other views keep
            // their current visibility.
            subscriber.parkingFragment.progressBar.setVisibility(View.GONE);
            subscriber.parkingFragment.linLayNoData.setVisibility(View.VISIBLE);
        }
    }

    public ParkingTypeSuccessRunnable(ParkingFragment$1 parkingSubscriber, ParkingTypeResponse parkingTypeResponse) {
        subscriber = parkingSubscriber;
        response = parkingTypeResponse;
    }
}
