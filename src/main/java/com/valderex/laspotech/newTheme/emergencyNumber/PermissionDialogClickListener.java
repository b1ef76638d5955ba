/*
 * Click listener that forwards each click on the view it is set on to the stored fragment's
 * permissionDialog(). The clicked view itself is ignored.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import android.view.View;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public PermissionDialogClickListener(EmergencyNumberFragment emergencynumberfragment) {
        fragment = emergencynumberfragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.permissionDialog();
    }

    public final EmergencyNumberFragment fragment;
}
