/*
 * Applies a result-submission response. It always calls disableAns and stops loading first. On a
 * success status it shows the server message and dismisses the captured dialog. It then releases
 * any playing media, cancels the countdown timer and opens the result view through dialogResult.
 * On any other status only the server message is shown, and the dialog stays open.
 */
package com.valderex.laspotech.KBG;

import android.app.Dialog;

import com.valderex.laspotech.networkResponce.KBGSubmitResultResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

// Lambda handler for result submission OnNext (success)
public final class _$$Lambda$KBGNewActivity$21$X3Y1But9YCn7AFMvTmyrSKcvepE implements Runnable {
    
    public final KBGNewActivity$21 outer;
    public final KBGSubmitResultResponse submitResponse;
    /**
     * The dialog that was open when submission started; it is dismissed only on a success status.
     */
    public final Dialog resultDialog;
    
    @Override
    public final void run() {
        KBGNewActivity$21 dis = this.outer;
        final KBGSubmitResultResponse response = this.submitResponse;
        final Dialog dialog = this.resultDialog;
        
        dis.activity.disableAns();
        dis.activity.tools.stopLoading();
        
        // Serialize response to JSON
        Gson gson = new Gson();
        String jsonResponse = gson.toJson(response);
        
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            Tools.toast(dis.activity, response.getMessage(), 2);
            dialog.dismiss();
            
            // Cleanup resources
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
            if (dis.activity.countDownTimer != null) {
                dis.activity.countDownTimer.cancel();
            }
            
            // Show result
            dis.activity.dialogResult(response);
            
        } else {
            // disableAns has already run and the activity is not finished, so after a failed
            // status the user stays on this screen with the dialog still open.
            Tools.toast(dis.activity, response.getMessage(), 1);
        }
    }
    
    public _$$Lambda$KBGNewActivity$21$X3Y1But9YCn7AFMvTmyrSKcvepE(
            KBGNewActivity$21 dis, KBGSubmitResultResponse response, Dialog dialog) {
        this.outer = dis;
        this.submitResponse = response;
        this.resultDialog = dialog;
    }
}
