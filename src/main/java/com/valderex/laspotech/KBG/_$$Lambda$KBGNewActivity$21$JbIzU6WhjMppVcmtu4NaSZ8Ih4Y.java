/*
 * Handles a failed result submission. It calls disableAns, stops the loading indicator and logs
 * the error. It then shows the no-internet toast and finishes the quiz activity.
 */
package com.valderex.laspotech.KBG;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;

// Lambda handler for result submission OnError (failure)
public final class _$$Lambda$KBGNewActivity$21$JbIzU6WhjMppVcmtu4NaSZ8Ih4Y implements Runnable {
    
    public final KBGNewActivity$21 outer;
    public final Throwable error;
    
    @Override
    public final void run() {
        KBGNewActivity$21 dis = this.outer;
        final Throwable error = this.error;
        
        // disableAns and stopLoading run first, in the same order as in the success handler. The
        // answer state and loader are settled before the toast and finish.
        dis.activity.disableAns();
        dis.activity.tools.stopLoading();
        Log.e("retrofitCall", "onError: " + error.getMessage());
        Tools.toast(dis.activity, "" + dis.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        dis.activity.finish();
    }
    
    public _$$Lambda$KBGNewActivity$21$JbIzU6WhjMppVcmtu4NaSZ8Ih4Y(KBGNewActivity$21 dis, Throwable error) {
        this.outer = dis;
        this.error = error;
    }
}
