/*
 * Dialog button that only resets the stored ticket state, setting TicketGenerate to false and the
 * room id to "0", and then closes the dialog. Unlike the other two info-page listeners, it opens
 * no screen.
 */
package com.valderex.laspotech.housie;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class HosieInfoPageActivityResetTicketListener implements FincasysDialog.FincasysDialogListener {
    public final HosieInfoPageActivity activity;

    public HosieInfoPageActivityResetTicketListener(HosieInfoPageActivity activity) {
        this.activity = activity;
    }

    @Override // com.valderex.laspotech.newTheme.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        activity.preferenceManager.setKeyValueBoolean("TicketGenerate", false);
        activity.preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0");
        fincasysDialog.cancel();
    }
}
