package com.valderex.laspotech.parking;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Detail page of one vehicle, opened from VisitorVehiclesFragment over the list. newInstance keeps
 * what it is given as the fragment's arguments.
 */
public class VehicleDetails extends Fragment {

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
}
