/*
 * Dialog button that resets the ticket screen's saved game progress in the preferences and then
 * closes that screen.
 */
package com.valderex.laspotech.housie;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.ArrayList;

public final class TicketViewActivityResetProgressListener implements FincasysDialog.FincasysDialogListener {
    public final TicketViewActivity activity;

    public TicketViewActivityResetProgressListener(TicketViewActivity activity) {
        this.activity = activity;
    }

    @Override // com.valderex.laspotech.newTheme.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        // Counters go to 0, and the room, stage and answer values go to the string "0". This is
        // the same "0" room id that the info page's reset listeners store.
        activity.preferenceManager.setKeyValueBoolean("TicketGenerate", false);
        activity.preferenceManager.setKeyValueInt("click_count", 0);
        activity.preferenceManager.setKeyValueInt("fist_two_line", 0);
        activity.preferenceManager.setKeyValueInt("last_two_line", 0);
        activity.preferenceManager.setKeyValueInt("middleline", 0);
        activity.preferenceManager.setKeyValueInt("QuesCounter", 0);
        activity.preferenceManager.setKeyValueString("RoomNo", "0");
        activity.preferenceManager.setKeyValueString("RoomId", "0");
        activity.preferenceManager.setKeyValueString("StageTicketAns", "0");
        activity.preferenceManager.setKeyValueString("StageId", "0");
        // The saved ticket details are overwritten with an empty list.
        activity.preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<>());
        // The screen is finished only after every reset above has been written.
        activity.finish();
    }
}
