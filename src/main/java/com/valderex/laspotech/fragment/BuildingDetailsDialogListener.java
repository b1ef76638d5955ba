/*
 * A single shared, stateless dialog listener, reached through INSTANCE; its only action is to
 * dismiss the dialog it is attached to.
 */
package com.valderex.laspotech.fragment;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class BuildingDetailsDialogListener implements FincasysDialog.FincasysDialogListener {
    public static final BuildingDetailsDialogListener INSTANCE = new BuildingDetailsDialogListener();

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
    }

}
