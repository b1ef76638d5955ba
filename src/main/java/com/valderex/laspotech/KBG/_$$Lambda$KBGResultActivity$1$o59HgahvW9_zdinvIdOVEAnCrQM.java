/*
 * Handles a failed result-history request. It logs the error under retrofitCall and shows the
 * localized no-internet toast. It then replaces the winners list with the no-data layout.
 */
package com.valderex.laspotech.KBG;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

// Lambda handler for result list error
public final class _$$Lambda$KBGResultActivity$1$o59HgahvW9_zdinvIdOVEAnCrQM implements Runnable {
    
    public final KBGResultActivity$1 outer;
    public final Throwable error;
    
    @Override
    public final void run() {
        KBGResultActivity$1 dis = this.outer;
        // The toast's empty-string prefix turns the lookup result into a String, so a null lookup
        // shows as "null" rather than failing at the call.
        final Throwable error = this.error;
        
        // Log error
        Log.e("retrofitCall", "onError: " + error.getMessage());
        
        // Show error message
        Tools.toast(dis.activity, 
            "" + dis.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 
            1);
        
        // Hide progress and show no data
        dis.activity.progressResultList.setVisibility(View.GONE);
        // Hides a list that an earlier successful load left visible, so old winners do not stay
        // beside the no-data message.
        dis.activity.rvGameResultList.setVisibility(View.GONE);
        dis.activity.linLayNoData.setVisibility(View.VISIBLE);
    }
    
    public _$$Lambda$KBGResultActivity$1$o59HgahvW9_zdinvIdOVEAnCrQM(
            KBGResultActivity$1 dis, Throwable error) {
        this.outer = dis;
        this.error = error;
    }
}
