/*
 * Handles the share action on a result row. It requests storage read and write permissions and
 * passes the outer callback and the row's layout to the permission callback object. The position
 * and winner arguments are not used.
 */
package com.valderex.laspotech.KBG;

import android.Manifest;
import android.widget.LinearLayout;

import com.valderex.laspotech.networkResponce.KBGGameResultHistoryResponse;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

// Lambda handler for share click
public final class _$$Lambda$KBGResultActivity$1$8ivw9UZA_R0cYXEov9gcjSlpwaM implements KBGGameResultAdapter.OnClickListener {
    
    public final KBGResultActivity$1 outer;
    
    @Override
    public final void onShareClick(int position, KBGGameResultHistoryResponse.WinnerUser winnerUser, LinearLayout shareLayout) {
        // Only shareLayout and the outer callback are handed on to KBGResultActivity$1$1; which
        // row was tapped is not passed further.
        KBGResultActivity$1 dis = this.outer;
        
        // Check storage permissions and share
        Permissions.check(dis.activity, new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, null, null, new KBGResultActivity$1$1(dis, shareLayout));
    }
    
    public _$$Lambda$KBGResultActivity$1$8ivw9UZA_R0cYXEov9gcjSlpwaM(KBGResultActivity$1 dis) {
        this.outer = dis;
    }
}
