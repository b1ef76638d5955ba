/*
 * Stores a building details response in preferences under "buildingDetailsResponse" before
 * checking its status. It then passes the response to the fragment's initView on success, or
 * toasts the server message otherwise.
 */
package com.valderex.laspotech.fragment;

import com.valderex.laspotech.networkResponce.BuildingDetailsResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

// Caches the building details and shows them when the request succeeded.
public final class BuildingDetailsResponseRunnable implements Runnable {
    private final BuildingDetailsFragment outer;
    private final BuildingDetailsResponse buildingDetailsResponse;

    public BuildingDetailsResponseRunnable(BuildingDetailsFragment outer, BuildingDetailsResponse buildingDetailsResponse) {
        this.outer = outer;
        this.buildingDetailsResponse = buildingDetailsResponse;
    }

    @Override
    public final void run() {
        new Gson().toJson(buildingDetailsResponse);
        // The save happens before the status check, so a failed response also replaces the copy
        // cached earlier.
        this.outer.preferenceManager.setObject("buildingDetailsResponse", buildingDetailsResponse);
        // The status is matched case-sensitively against VariableBag.SUCCESS_CODE.
        if (buildingDetailsResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            this.outer.initView(buildingDetailsResponse);
        } else {
            Tools.toast(this.outer.getActivity(), buildingDetailsResponse.getMessage(), 3);
        }
    }

}
