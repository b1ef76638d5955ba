/*
 * Handles a click that leaves the game screen. It resets the stored room id, pauses any playing
 * question or answer sound, cancels the three game countdowns, then closes the dialog and finishes
 * the activity.
 */
package com.valderex.laspotech.housie;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.VariableBag;

public class TicketViewActivity$6$2 implements View.OnClickListener {
    public final TicketViewActivity$6 this$1;

    public TicketViewActivity$6$2(TicketViewActivity$6 this$1) {
        this.this$1 = this$1;
    }

    public void onClick(View view) {
        // The room id is set to "0" before anything else, so it is cleared even if a later step
        // fails.
        this$1.this$0.preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0");
        // An IllegalStateException from pausing or cancelling is caught and printed, so the dialog
        // is still cancelled and the activity still finished.
        try {
            if (!(this$1.this$0.questionSound == null || this$1.this$0.questionSound == null)) {
                if (this$1.this$0.questionSound.isPlaying()) {
                    this$1.this$0.questionSound.pause();
                }
            }
            if (!(this$1.this$0.ansSound == null || this$1.this$0.ansSound == null)) {
                if (this$1.this$0.ansSound.isPlaying()) {
                    this$1.this$0.ansSound.pause();
                }
            }
            // Each countdown is checked for null because it may not have been created yet when the
            // player leaves.
            if (this$1.this$0.GameTimerCountDown != null) {
                this$1.this$0.GameTimerCountDown.cancel();
            }
            if (this$1.this$0.IntarvalTimerCountDown != null) {
                this$1.this$0.IntarvalTimerCountDown.cancel();
            }
            if (this$1.this$0.GameWillStartCountDown != null) {
                this$1.this$0.GameWillStartCountDown.cancel();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The dialog is cancelled before finish() so it is not left attached to a closing
        // activity.
        this$1.this$0.dialog2.cancel();
        this$1.this$0.finish();
    }
}
