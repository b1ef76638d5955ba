/*
 * Applies a parking detail response to the fragment's screen. On status "200" it stops the loader
 * and swaps the type selection for the car and bike sections. It then builds two five-column
 * grids, one of car slots and one of bike slots, and attaches to each adapter a listener built
 * from the same subscriber and response. Any other status shows the response message in a short
 * toast.
 */
package com.valderex.laspotech.requestUserParking;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import java.util.Objects;

public final class ParkingDetailSuccessRunnable implements Runnable {
    /**
     * Detail subscriber whose parkingFragment field gives access to the views and adapters updated
     * here.
     */
    public final ParkingFragment$2 subscriber;
    public final ParkingDetailResponse response;

    @Override
    public final void run() {
        ParkingFragment$2 subscriber = this.subscriber;
        ParkingDetailResponse response = this.response;
        // Throws NullPointerException at once if the subscriber is null, before any view is
        // touched.
        Objects.requireNonNull(subscriber);
        new Gson().toJson(response);
        // The status is compared as text, ignoring case, so only a status string of "200" counts
        // as success.
        if (response.getStatus().equalsIgnoreCase("200")) {
            subscriber.parkingFragment.tools.stopLoading();
            // Hiding the type selection and showing the car and bike container moves the screen
            // from choosing a type to showing slots.
            subscriber.parkingFragment.linSelectParkingType.setVisibility(View.GONE);
            subscriber.parkingFragment.linearMain.setVisibility(View.VISIBLE);
            subscriber.parkingFragment.linearCarBike.setVisibility(View.VISIBLE);
            // Each section is shown only when its list is non-null and non-empty; a null list
            // hides it.
            if (response.getBikes() != null && response.getBikes().size() > 0)
                subscriber.parkingFragment.linearBike.setVisibility(View.VISIBLE);
            else
                subscriber.parkingFragment.linearBike.setVisibility(View.GONE);
            if (response.getCars() != null && response.getCars().size() > 0)
                subscriber.parkingFragment.linearCar.setVisibility(View.VISIBLE);
            else
                subscriber.parkingFragment.linearCar.setVisibility(View.GONE);
            subscriber.parkingFragment.Re_CarParking.setHasFixedSize(true);
            // Both grids use five columns, laid out vertically and not reversed.
            subscriber.parkingFragment.Re_CarParking.setLayoutManager(new GridLayoutManager(subscriber.parkingFragment.getActivity(), 5, GridLayoutManager.VERTICAL, false));
            // The car adapter takes the car list straight from the response, and the fragment
            // keeps a reference to it.
            subscriber.parkingFragment.parkingAdapter = new ParkingAdapter(subscriber.parkingFragment.getActivity(), response.getCars());
            subscriber.parkingFragment.Re_CarParking.setAdapter(subscriber.parkingFragment.parkingAdapter);
            subscriber.parkingFragment.Re_BikeParking.setHasFixedSize(true);
            subscriber.parkingFragment.Re_BikeParking.setLayoutManager(new GridLayoutManager(subscriber.parkingFragment.getActivity(), 5, GridLayoutManager.VERTICAL, false));
            subscriber.parkingFragment.parkingBikeAdapter = new ParkingBikeAdapter(subscriber.parkingFragment.getActivity(), response.getBikes());
            subscriber.parkingFragment.Re_BikeParking.setAdapter(subscriber.parkingFragment.parkingBikeAdapter);
            // Car and bike adapters each get a listener object built from this subscriber and
            // response, so their click handlers read the same detail response.
            subscriber.parkingFragment.parkingAdapter.setUpInterface(new ParkingFragment$2$1(subscriber, response));
            subscriber.parkingFragment.parkingBikeAdapter.setUpInterface(new ParkingFragment$2$2(subscriber, response));
        } else
            Toast.makeText(subscriber.parkingFragment.getActivity(), new StringBuilder().append(response.getMessage()).append(" ").toString(), Toast.LENGTH_SHORT).show();
    }

    public ParkingDetailSuccessRunnable(ParkingFragment$2 parkingSubscriber, ParkingDetailResponse parkingDetailResponse) {
        subscriber = parkingSubscriber;
        response = parkingDetailResponse;
    }
}
