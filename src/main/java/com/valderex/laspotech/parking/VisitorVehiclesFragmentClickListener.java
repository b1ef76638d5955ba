/*
 * Opens MemberDetailsActivity for the resident linked to a tapped vehicle in
 * VisitorVehiclesFragment's list, putting the unit's user id in the "recidentId" extra.
 */
package com.valderex.laspotech.parking;

import android.content.Intent;

import com.valderex.laspotech.networkResponce.ParkingListResponse;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;

public final class VisitorVehiclesFragmentClickListener implements VehicleslistAdapter.VihicleClickInterface {
    private final VisitorVehiclesFragment fragment;

    public VisitorVehiclesFragmentClickListener(VisitorVehiclesFragment visitorVehiclesFragment) {
        this.fragment = visitorVehiclesFragment;
    }

    @Override
    public final void click(ParkingListResponse.Unit unit) {
        VisitorVehiclesFragment visitorVehiclesFragment = this.fragment;
        // The fragment's activity is the Intent context. getActivity returns null while the
        // fragment is detached, so taps are expected only while it is attached.
        Intent intent = new Intent(visitorVehiclesFragment.getActivity(), MemberDetailsActivity.class);
        intent.putExtra("recidentId", unit.getUserId());
        visitorVehiclesFragment.startActivity(intent);
    }
}
