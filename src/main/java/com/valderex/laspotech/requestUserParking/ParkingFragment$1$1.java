/*
 * Handles a tap on a row of the parking-type list by writing the row's name and id into the
 * enclosing ParkingFragment and then closing the soft keyboard.
 */
package com.valderex.laspotech.requestUserParking;

import com.valderex.laspotech.adapter.SpinAdapter;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.selectsociety.LocationHelper;

/**
 * Row tap in the parking-type picker: records the pending choice, as the picker in ParkingFragment does.
 */
public class ParkingFragment$1$1 implements SpinAdapter.AreaSingleClickListener {
    public final ParkingFragment$1 outer;

    public ParkingFragment$1$1(ParkingFragment$1 outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClickListener(String areaName, String selectedAreaId, int position, LocationHelper locationHelper) {
        outer.parkingFragment.adapterParkingType.selectedItem();
        // The same id goes into both societyParkingId and selectedParkinTempId, and position and
        // locationHelper are not read.
        outer.parkingFragment.societyParkingId = selectedAreaId;
        outer.parkingFragment.selectedParkinTempId = selectedAreaId;
        outer.parkingFragment.tempMemberTypeName = areaName;
        Tools.hideSoftKeyboard(outer.parkingFragment.getActivity());
    }
}
