/*
 * Handles the add button for a bike parking slot. It reads up to three vehicle-number fields from
 * the parking fragment and checks each filled one, then joins the valid ones and sends a single
 * parking request for the slot at the stored position of the response's bike list. The fragment is
 * reached through the listener's outer chain, and its preference manager supplies the block,
 * floor, unit and user values. When a filled field fails the check, nothing is sent: that field
 * takes focus and shows the text for the key add_valid_vehicle_number.
 */
package com.valderex.laspotech.requestUserParking;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class BikeAddClickListener implements View.OnClickListener {
    /**
     * Bike-list listener whose outer chain leads to the parking fragment that owns the input
     * fields, the preference manager and the request method.
     */
    public final ParkingFragment$2$2 listener;
    /**
     * Parking detail whose bike list holds the slot being requested; the list is read again on
     * each click.
     */
    public final ParkingDetailResponse response;
    /**
     * Index of the tapped slot in response.getBikes(); it must be within that list's bounds when
     * the click arrives.
     */
    public final int position;

    // Validates up to three vehicle numbers, joins the filled ones with ", " and requests the bike parking slot
    @Override
    public final void onClick(View view) {
        // Fields are copied into locals once, and every later step reads them through these
        // locals.
        ParkingFragment$2$2 listener = this.listener;
        ParkingDetailResponse response = this.response;
        int position = this.position;
        // Nothing happens, not even an error, unless the fragment's parking type response has a
        // non-empty block list; the type runnable stores that response only when the list has at
        // least one entry.
        if (listener.outer.parkingFragment.parkingTypeResponses.getSBlocks() != null && listener.outer.parkingFragment.parkingTypeResponses.getSBlocks().size() > 0) {
            // A vehicle number is valid only with at least six characters after trimming, so
            // "AB123" fails and "AB1234" passes.
            if (listener.outer.parkingFragment.et_vehicle_no.getText().toString().trim().length() > 5) {
                String firstNumber = listener.outer.parkingFragment.et_vehicle_no.getText().toString().trim();
                // An empty second field is skipped rather than rejected, and the third field is
                // then checked on its own.
                if (listener.outer.parkingFragment.et_vehicle_no_2.getText().toString().trim().length() != 0) {
                    if (listener.outer.parkingFragment.et_vehicle_no_2.getText().toString().trim().length() > 5) {
                        // Valid first and second numbers are joined with a comma and space, so
                        // "AB1234" and "CD5678" give "AB1234, CD5678".
                        String firstTwoNumbers = new StringBuilder().append(firstNumber).append(", ").append(listener.outer.parkingFragment.et_vehicle_no_2.getText().toString().trim()).toString();
                        if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() != 0) {
                            // A third number of six or more characters is appended to the pair,
                            // and all three go out in one request.
                            if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() > 5) {
                                String allNumbers = new StringBuilder().append(firstTwoNumbers).append(", ").append(listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim()).toString();
                                // The keyboard is hidden before the request is made.
                                Tools.hideSoftKeyboard(listener.outer.parkingFragment.getActivity());
                                // Block, floor and unit ids and the user name come from stored
                                // preferences, the slot id and name come from the bike at
                                // position, and the society parking id comes from the fragment.
                                listener.outer.parkingFragment.addRequestForParking(listener.outer.parkingFragment.preferenceManager.getBlockId(), listener.outer.parkingFragment.preferenceManager.getFloorId(), listener.outer.parkingFragment.preferenceManager.getUnitId(), allNumbers, response.getBikes().get(position).getParkingId(), listener.outer.parkingFragment.preferenceManager.getUserName(), response.getBikes().get(position).getParkingName(), listener.outer.parkingFragment.societyParkingId);
                            } else if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() > 0 && listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() <= 5) {
                                // A third field of one to five characters stops the request; focus
                                // moves there so the error shows on that field.
                                listener.outer.parkingFragment.et_vehicle_no_3.requestFocus();
                                listener.outer.parkingFragment.setErrorMessageByKey(listener.outer.parkingFragment.preferenceManager.getJSONKeyStringObject("add_valid_vehicle_number"), listener.outer.parkingFragment.et_vehicle_no_3);
                            }
                        } else {
                            // The third field is empty, so only the two joined numbers are sent.
                            Tools.hideSoftKeyboard(listener.outer.parkingFragment.getActivity());
                            listener.outer.parkingFragment.addRequestForParking(listener.outer.parkingFragment.preferenceManager.getBlockId(), listener.outer.parkingFragment.preferenceManager.getFloorId(), listener.outer.parkingFragment.preferenceManager.getUnitId(), firstTwoNumbers, response.getBikes().get(position).getParkingId(), listener.outer.parkingFragment.preferenceManager.getUserName(), response.getBikes().get(position).getParkingName(), listener.outer.parkingFragment.societyParkingId);
                        }
                    } else if (listener.outer.parkingFragment.et_vehicle_no_2.getText().toString().trim().length() > 0 && listener.outer.parkingFragment.et_vehicle_no_2.getText().toString().trim().length() <= 5) {
                        // A second field of one to five characters blocks the request, and the
                        // third field is not checked at all in that case.
                        listener.outer.parkingFragment.et_vehicle_no_2.requestFocus();
                        listener.outer.parkingFragment.setErrorMessageByKey(listener.outer.parkingFragment.preferenceManager.getJSONKeyStringObject("add_valid_vehicle_number"), listener.outer.parkingFragment.et_vehicle_no_2);
                    }
                } else if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() != 0) {
                    if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() > 5) {
                        // For example "AB1234", an empty field and "EF9012" give "AB1234, EF9012",
                        // with no gap left for the empty field.
                        String allNumbers = new StringBuilder().append(firstNumber).append(", ").append(listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim()).toString();
                        Tools.hideSoftKeyboard(listener.outer.parkingFragment.getActivity());
                        listener.outer.parkingFragment.addRequestForParking(listener.outer.parkingFragment.preferenceManager.getBlockId(), listener.outer.parkingFragment.preferenceManager.getFloorId(), listener.outer.parkingFragment.preferenceManager.getUnitId(), allNumbers, response.getBikes().get(position).getParkingId(), listener.outer.parkingFragment.preferenceManager.getUserName(), response.getBikes().get(position).getParkingName(), listener.outer.parkingFragment.societyParkingId);
                    } else if (listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() > 0 && listener.outer.parkingFragment.et_vehicle_no_3.getText().toString().trim().length() <= 5) {
                        // Same handling as above: focus plus the keyed message, and no request.
                        listener.outer.parkingFragment.et_vehicle_no_3.requestFocus();
                        listener.outer.parkingFragment.setErrorMessageByKey(listener.outer.parkingFragment.preferenceManager.getJSONKeyStringObject("add_valid_vehicle_number"), listener.outer.parkingFragment.et_vehicle_no_3);
                    }
                } else {
                    Tools.hideSoftKeyboard(listener.outer.parkingFragment.getActivity());
                    // Only the first field is filled, so it is sent alone.
                    listener.outer.parkingFragment.addRequestForParking(listener.outer.parkingFragment.preferenceManager.getBlockId(), listener.outer.parkingFragment.preferenceManager.getFloorId(), listener.outer.parkingFragment.preferenceManager.getUnitId(), firstNumber, response.getBikes().get(position).getParkingId(), listener.outer.parkingFragment.preferenceManager.getUserName(), response.getBikes().get(position).getParkingName(), listener.outer.parkingFragment.societyParkingId);
                }
            } else {
                // A first field shorter than six trimmed characters, including an empty one, stops
                // everything, and the other fields are not looked at.
                listener.outer.parkingFragment.et_vehicle_no.requestFocus();
                listener.outer.parkingFragment.setErrorMessageByKey(listener.outer.parkingFragment.preferenceManager.getJSONKeyStringObject("add_valid_vehicle_number"), listener.outer.parkingFragment.et_vehicle_no);
            }
        }
    }

    /**
     * Stores the bike listener, the detail response and the slot index that the click uses.
     */
    public BikeAddClickListener(ParkingFragment$2$2 bikeListener, ParkingDetailResponse parkingDetailResponse, int bikePosition) {
        listener = bikeListener;
        response = parkingDetailResponse;
        position = bikePosition;
    }
}
