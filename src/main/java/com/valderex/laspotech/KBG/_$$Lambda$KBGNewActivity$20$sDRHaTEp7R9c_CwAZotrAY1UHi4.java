/*
 * Handles a failed question request: it logs the error under retrofitCall, shows the localized
 * no-internet toast and then closes the quiz screen.
 */
package com.valderex.laspotech.KBG;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;

// Lambda handler for question OnError (failure)
public final class _$$Lambda$KBGNewActivity$20$sDRHaTEp7R9c_CwAZotrAY1UHi4 implements Runnable {
    
    public final KBGNewActivity$20 outer;
    public final Throwable error;
    
    @Override
    public final void run() {
        KBGNewActivity$20 dis = this.outer;
        final Throwable error = this.error;
        
        Log.e("retrofitCall", "onError: " + error.getMessage());
        Tools.toast(dis.activity, "" + dis.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        // Unlike the list error handlers, this one shows no no-data layout; the activity is
        // finished instead.
        dis.activity.finish();
    }
    
    public _$$Lambda$KBGNewActivity$20$sDRHaTEp7R9c_CwAZotrAY1UHi4(KBGNewActivity$20 dis, Throwable error) {
        this.outer = dis;
        this.error = error;
    }
}
