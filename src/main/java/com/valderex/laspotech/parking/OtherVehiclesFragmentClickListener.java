/*
 * Opens MemberDetailsActivity for the resident linked to a tapped vehicle in
 * OtherVehiclesFragment's list, passing the unit's user id in the "recidentId" extra.
 */
package com.valderex.laspotech.parking;

import android.content.Intent;

import com.valderex.laspotech.networkResponce.ParkingListResponse;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;

public final class OtherVehiclesFragmentClickListener implements VehicleslistAdapter.VihicleClickInterface {
    private final OtherVehiclesFragment fragment;

    public OtherVehiclesFragmentClickListener(OtherVehiclesFragment otherVehiclesFragment) {
        this.fragment = otherVehiclesFragment;
    }

    @Override
    public final void click(ParkingListResponse.Unit unit) {
        OtherVehiclesFragment otherVehiclesFragment = this.fragment;
        // The fragment's activity is the Intent context. getActivity returns null while the
        // fragment is detached, so this expects taps only while it is attached.
        Intent intent = new Intent(otherVehiclesFragment.getActivity(), MemberDetailsActivity.class);
        intent.putExtra("recidentId", unit.getUserId());
        otherVehiclesFragment.startActivity(intent);
    }
}
