/*
 * Handles a failed game-list request for the enclosing callback's activity. It logs the error
 * message and shows the localized no-internet text as a toast. It then replaces the picker with
 * the no-data layout. The outer callback and the Throwable are captured at construction and read
 * when run is invoked.
 */
package com.valderex.laspotech.KBG;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

// Lambda handler for game list error
public final class _$$Lambda$KBGListNewActivity$1$tJVSdrcNfm88YNjPiWo8nC1AnpU implements Runnable {
    
    public final KBGListNewActivity$1 outer;
    public final Throwable error;
    
    @Override
    public final void run() {
        KBGListNewActivity$1 dis = this.outer;
        // The log uses the tag retrofitCall. The toast text is the lookup for the key
        // no_internet_connection, prefixed with an empty string so the toast always gets a String;
        // a null lookup shows as the text "null".
        Throwable error = this.error;
        
        // Log error
        Log.e("retrofitCall", "onError: " + error.getMessage());
        
        // Show error message
        Tools.toast(dis.activity, 
            "" + dis.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 
            1);
        
        // Hide progress and show error views
        dis.activity.progressGameList.setVisibility(View.GONE);
        // Hiding the picker matters when an earlier load made it visible; without this, stale
        // games would stay on screen next to the no-data message.
        dis.activity.wingPicker.setVisibility(View.GONE);
        dis.activity.linLayNoData.setVisibility(View.VISIBLE);
    }
    
    public _$$Lambda$KBGListNewActivity$1$tJVSdrcNfm88YNjPiWo8nC1AnpU(
            KBGListNewActivity$1 dis, Throwable error) {
        this.outer = dis;
        this.error = error;
    }
}
