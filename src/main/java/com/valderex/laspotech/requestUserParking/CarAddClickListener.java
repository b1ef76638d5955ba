/*
 * Handles the add button for a car parking slot. It reads up to three vehicle-number fields from
 * the parking fragment and requires each filled one to have at least six trimmed characters. It
 * joins the valid numbers with ", " and sends one parking request for the car at the stored
 * position. The first field that fails takes focus and shows the keyed error, and no request is
 * sent.
 */
package com.valderex.laspotech.requestUserParking;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class CarAddClickListener implements View.OnClickListener {
    /**
     * Car-list listener whose outer chain reaches the parking fragment with its fields,
     * preferences and request method.
     */
    public final ParkingFragment$2$1 listener;
    /**
     * Parking detail whose car list supplies the slot id and name.
     */
    public final ParkingDetailResponse response;
    /**
     * Index into response.getCars() for the tapped slot; it must be in range when clicked.
     */
    public final int position;

    // Validates up to three vehicle numbers, joins the filled ones with ", " and requests the car parking slot
    @Override
    public final void onClick(View view) {
        ParkingFragment$2$1 listener = this.listener;
        ParkingDetailResponse response = this.response;
        int position = this.position;
        // Unlike the bike handler there is no parking type check, so checking starts with the
        // first field, which needs more than five trimmed characters.
        if (listener.outer.parkingFragment.et_vehicle_no.getText().toString().trim().length() > 5) {
            String firstNumber = listener.outer.parkingFragment.et_vehicle_no.getText().toString().trim();
            // An empty second field is skipped, and the third field is then checked against the
            // first alone.
            if (listener.outer.parkingFragment.et_vehicle_no_2.getText().toString().trim().length() != 0) {
                if (listener.outer.parkingFragment.et_vehicle_no_2.getText().toString().trim().length() > 5) {
                    // For example "MH12AB" and "MH14CD" become "MH12AB, MH14CD".
                    String firstTwoNumbers = new StringBuilder().append(firstNumber).append(", ").append(listener.outer.parkingFragment.et_vehicle_no_2.getText().toString().trim()).toString();
                    if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() != 0) {
                        // A valid third number extends the pair to three numbers in one request.
                        if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() > 5) {
                            String allNumbers = new StringBuilder().append(firstTwoNumbers).append(", ").append(listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim()).toString();
                            // The keyboard is hidden before each request call.
                            Tools.hideSoftKeyboard(listener.outer.parkingFragment.getActivity());
                            // Ids and user name come from the preference manager, the slot id and
                            // name from the car at position, and the society parking id from the
                            // fragment.
                            listener.outer.parkingFragment.addRequestForParking(listener.outer.parkingFragment.preferenceManager.getBlockId(), listener.outer.parkingFragment.preferenceManager.getFloorId(), listener.outer.parkingFragment.preferenceManager.getUnitId(), allNumbers, response.getCars().get(position).getParkingId(), listener.outer.parkingFragment.preferenceManager.getUserName(), response.getCars().get(position).getParkingName(), listener.outer.parkingFragment.societyParkingId);
                        } else if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() > 0 && listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() <= 5) {
                            // A third field of one to five characters blocks the request and
                            // receives focus and the error.
                            listener.outer.parkingFragment.et_vehicle_no_3.requestFocus();
                            listener.outer.parkingFragment.setErrorMessageByKey(listener.outer.parkingFragment.preferenceManager.getJSONKeyStringObject("add_valid_vehicle_number"), listener.outer.parkingFragment.et_vehicle_no_3);
                        }
                    } else {
                        // The third field is empty, so the two joined numbers are sent.
                        Tools.hideSoftKeyboard(listener.outer.parkingFragment.getActivity());
                        listener.outer.parkingFragment.addRequestForParking(listener.outer.parkingFragment.preferenceManager.getBlockId(), listener.outer.parkingFragment.preferenceManager.getFloorId(), listener.outer.parkingFragment.preferenceManager.getUnitId(), firstTwoNumbers, response.getCars().get(position).getParkingId(), listener.outer.parkingFragment.preferenceManager.getUserName(), response.getCars().get(position).getParkingName(), listener.outer.parkingFragment.societyParkingId);
                    }
                } else {
                    // A second field of one to five characters stops here, and the third field is
                    // never checked.
                    listener.outer.parkingFragment.et_vehicle_no_2.requestFocus();
                    listener.outer.parkingFragment.setErrorMessageByKey(listener.outer.parkingFragment.preferenceManager.getJSONKeyStringObject("add_valid_vehicle_number"), listener.outer.parkingFragment.et_vehicle_no_2);
                }
            } else if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() != 0) {
                if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() > 5) {
                    // For example "MH12AB", an empty field and "KA01XY" give "MH12AB, KA01XY".
                    String allNumbers = new StringBuilder().append(firstNumber).append(", ").append(listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim()).toString();
                    Tools.hideSoftKeyboard(listener.outer.parkingFragment.getActivity());
                    listener.outer.parkingFragment.addRequestForParking(listener.outer.parkingFragment.preferenceManager.getBlockId(), listener.outer.parkingFragment.preferenceManager.getFloorId(), listener.outer.parkingFragment.preferenceManager.getUnitId(), allNumbers, response.getCars().get(position).getParkingId(), listener.outer.parkingFragment.preferenceManager.getUserName(), response.getCars().get(position).getParkingName(), listener.outer.parkingFragment.societyParkingId);
                } else if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() > 0 && listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() <= 5) {
                    listener.outer.parkingFragment.et_vehicle_no_3.requestFocus();
                    listener.outer.parkingFragment.setErrorMessageByKey(listener.outer.parkingFragment.preferenceManager.getJSONKeyStringObject("add_valid_vehicle_number"), listener.outer.parkingFragment.et_vehicle_no_3);
                }
            } else {
                Tools.hideSoftKeyboard(listener.outer.parkingFragment.getActivity());
                // Only the first field holds text, so it is sent alone.
                listener.outer.parkingFragment.addRequestForParking(listener.outer.parkingFragment.preferenceManager.getBlockId(), listener.outer.parkingFragment.preferenceManager.getFloorId(), listener.outer.parkingFragment.preferenceManager.getUnitId(), firstNumber, response.getCars().get(position).getParkingId(), listener.outer.parkingFragment.preferenceManager.getUserName(), response.getCars().get(position).getParkingName(), listener.outer.parkingFragment.societyParkingId);
            }
        } else {
            // A short or empty first field stops the whole check, with focus and the error on that
            // field.
            listener.outer.parkingFragment.et_vehicle_no.requestFocus();
            listener.outer.parkingFragment.setErrorMessageByKey(listener.outer.parkingFragment.preferenceManager.getJSONKeyStringObject("add_valid_vehicle_number"), listener.outer.parkingFragment.et_vehicle_no);
        }
    }

    /**
     * Stores the car listener, the detail response and the slot index for later clicks.
     */
    public CarAddClickListener(ParkingFragment$2$1 carListener, ParkingDetailResponse parkingDetailResponse, int carPosition) {
        listener = carListener;
        response = parkingDetailResponse;
        position = carPosition;
    }
}
