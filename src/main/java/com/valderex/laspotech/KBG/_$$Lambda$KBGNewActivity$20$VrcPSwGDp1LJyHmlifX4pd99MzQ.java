/*
 * Confirm handler for the already-played warning. It dismisses the dialog, cancels the countdown
 * animation and timer, releases both media players if they are playing, and finishes the activity.
 * Each resource is null-checked first, so the handler tolerates ones that were never created.
 */
package com.valderex.laspotech.KBG;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

// Lambda handler for dialog confirm click
public final class _$$Lambda$KBGNewActivity$20$VrcPSwGDp1LJyHmlifX4pd99MzQ implements FincasysDialog.FincasysDialogListener {
    
    public final KBGNewActivity$20 outer;
    
    @Override
    public final void onClick(FincasysDialog dialog) {
        KBGNewActivity$20 dis = this.outer;
        
        dialog.dismiss();
        if (dis.activity.countDownAnimation != null) {
            dis.activity.countDownAnimation.cancel();
        }
        if (dis.activity.countDownTimer != null) {
            dis.activity.countDownTimer.cancel();
        }
        // A player is reset, released and set to null only while it is playing; a paused or
        // stopped player is left untouched. Setting the field to null makes later null checks skip
        // it.
        if (dis.activity.tenSecondCountdown != null && dis.activity.tenSecondCountdown.isPlaying()) {
            dis.activity.tenSecondCountdown.reset();
            dis.activity.tenSecondCountdown.release();
            dis.activity.tenSecondCountdown = null;
        }
        if (dis.activity.backgroundMusic != null && dis.activity.backgroundMusic.isPlaying()) {
            dis.activity.backgroundMusic.reset();
            dis.activity.backgroundMusic.release();
            dis.activity.backgroundMusic = null;
        }
        // Finishing comes last, so every cleanup step above acts on the activity's fields before
        // it closes.
        dis.activity.finish();
    }
    
    public _$$Lambda$KBGNewActivity$20$VrcPSwGDp1LJyHmlifX4pd99MzQ(KBGNewActivity$20 dis) {
        this.outer = dis;
    }
}
