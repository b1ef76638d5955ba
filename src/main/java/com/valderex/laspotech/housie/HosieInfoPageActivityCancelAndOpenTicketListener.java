/*
 * Dialog button on the housie info page. It closes the page's dialog and opens TicketViewActivity
 * for the current game, leaving the stored ticket and room values untouched.
 */
package com.valderex.laspotech.housie;

import android.content.Intent;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class HosieInfoPageActivityCancelAndOpenTicketListener implements FincasysDialog.FincasysDialogListener {
    public final HosieInfoPageActivity activity;

    public HosieInfoPageActivityCancelAndOpenTicketListener(HosieInfoPageActivity activity) {
        this.activity = activity;
    }

    @Override // com.valderex.laspotech.newTheme.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        // Cancels the dialog held in the activity's fincasysDialog field, not the one passed to
        // onClick.
        activity.fincasysDialog.cancel();
        Intent intent = new Intent(activity, TicketViewActivity.class);
        intent.putExtra("game_data", activity.game);
        activity.startActivity(intent);
    }
}
