/*
 * Click listener for the id proof field that sends every tap to the activity's
 * addEditMyResourcesDialogFragEedtEmpIdProof method and keeps no state besides that activity.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

class AddMyResourceEmployeeActivityIdProofClickListener implements View.OnClickListener {
    private final AddMyResourceEmployeeActivity activity;

    public AddMyResourceEmployeeActivityIdProofClickListener(AddMyResourceEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.addEditMyResourcesDialogFragEedtEmpIdProof();
    }
}
