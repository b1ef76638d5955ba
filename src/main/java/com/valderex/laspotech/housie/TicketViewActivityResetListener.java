/*
 * Handles the dialog confirmation that abandons the current housie game. It resets every stored
 * game value (room, ticket flag, saved tickets, line counters, question counter, stage) to zero or
 * empty. Then it stops any playing question or answer sound, cancels the game, interval and start
 * countdowns, drops the in-memory ticket details, and closes the activity.
 */
package com.valderex.laspotech.housie;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;

public final class TicketViewActivityResetListener implements FincasysDialog.FincasysDialogListener {
    public final TicketViewActivity activity;

    public TicketViewActivityResetListener(TicketViewActivity ticketViewActivity) {
        this.activity = ticketViewActivity;
    }

    @Override // com.valderex.laspotech.newTheme.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        TicketViewActivity ticketViewActivity = this.activity;
        // "0" is the reset value for room and stage ids and the ticket answer, and 0 for every
        // counter, so the next game starts from a blank state.
        ticketViewActivity.preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0");
        ticketViewActivity.preferenceManager.setKeyValueBoolean("TicketGenerate", false);
        ticketViewActivity.preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<>());
        ticketViewActivity.preferenceManager.setKeyValueInt("click_count", 0);
        ticketViewActivity.preferenceManager.setKeyValueInt("fist_two_line", 0);
        ticketViewActivity.preferenceManager.setKeyValueInt("last_two_line", 0);
        ticketViewActivity.preferenceManager.setKeyValueInt("middleline", 0);
        ticketViewActivity.preferenceManager.setKeyValueInt("QuesCounter", 0);
        ticketViewActivity.preferenceManager.setKeyValueString("RoomNo", "0");
        ticketViewActivity.preferenceManager.setKeyValueString("RoomId", "0");
        ticketViewActivity.preferenceManager.setKeyValueString("StageTicketAns", "0");
        ticketViewActivity.preferenceManager.setKeyValueString("StageId", "0");
        ticketViewActivity.preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<>());
        // A failure in one stop or cancel call skips the remaining ones in this block, but the
        // exception is caught so the state is still cleared and the activity still finishes.
        try {
            // A sound is stopped only when it exists and is currently playing.
            if (!(ticketViewActivity.questionSound == null || !ticketViewActivity.questionSound.isPlaying())) {
                ticketViewActivity.questionSound.stop();
            }
            if (!(ticketViewActivity.ansSound == null || !ticketViewActivity.ansSound.isPlaying())) {
                ticketViewActivity.ansSound.stop();
            }
            if (ticketViewActivity.GameTimerCountDown != null) {
                ticketViewActivity.GameTimerCountDown.cancel();
            }
            if (ticketViewActivity.IntarvalTimerCountDown != null) {
                ticketViewActivity.IntarvalTimerCountDown.cancel();
            }
            if (ticketViewActivity.GameWillStartCountDown != null) {
                ticketViewActivity.GameWillStartCountDown.cancel();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The ticket details are cleared before `finish`, so nothing on the closing activity still
        // holds them.
        ticketViewActivity.saveTicketDetails = null;
        ticketViewActivity.finish();
    }
}
