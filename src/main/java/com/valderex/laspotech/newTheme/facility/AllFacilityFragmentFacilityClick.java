/*
 * Opens the FacilityDetails screen when a facility in the list is tapped, passing along the tapped
 * facility's id, name and description.
 */
package com.valderex.laspotech.newTheme.facility;

import android.content.Intent;
import android.os.Bundle;

public final class AllFacilityFragmentFacilityClick implements FacilityAdapter.FacilityInterFace {
    public final AllFacilityFragment owner;

    public AllFacilityFragmentFacilityClick(AllFacilityFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void click(String strFacilityID, String strFacilityName, String strFacilityDesc) {

        AllFacilityFragment fragment = this.owner;

        Intent intent = new Intent(fragment.getActivity(), FacilityDetails.class);
        // The three values go in as string extras under the keys facility_id, facility_name and
        // facility_description, so the details screen must read them back with those exact keys.
        Bundle bundle = new Bundle();
        bundle.putString("facility_id", strFacilityID);
        bundle.putString("facility_name", strFacilityName);
        bundle.putString("facility_description", strFacilityDesc);
        intent.putExtras(bundle);
        fragment.startActivity(intent);

    }
}
