/*
 * Forwards every click, whatever view was tapped, to
 * EditMyResourceEmployeeActivity.addEditMyResourcesDialogFragEedtEmpIdProof on the activity given
 * at construction.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

public final class AddProofClickListener implements View.OnClickListener {
    public final EditMyResourceEmployeeActivity activity;

    public AddProofClickListener(EditMyResourceEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.addEditMyResourcesDialogFragEedtEmpIdProof();
    }
}
