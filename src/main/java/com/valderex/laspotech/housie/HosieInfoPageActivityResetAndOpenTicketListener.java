/*
 * Dialog button on the housie info page. It first clears the stored ticket state (TicketGenerate
 * false, room id "0"), then opens TicketViewActivity with the current game as "game_data".
 */
package com.valderex.laspotech.housie;

import android.content.Intent;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class HosieInfoPageActivityResetAndOpenTicketListener implements FincasysDialog.FincasysDialogListener {
    public final HosieInfoPageActivity activity;

    public HosieInfoPageActivityResetAndOpenTicketListener(HosieInfoPageActivity activity) {
        this.activity = activity;
    }

    @Override // com.valderex.laspotech.newTheme.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        fincasysDialog.cancel();
        // Both values are stored before startActivity, so they are already in place when the
        // ticket screen is launched.
        activity.preferenceManager.setKeyValueBoolean("TicketGenerate", false);
        activity.preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0");
        Intent intent = new Intent(activity, TicketViewActivity.class);
        intent.putExtra("game_data", activity.game);
        activity.startActivity(intent);
    }
}
