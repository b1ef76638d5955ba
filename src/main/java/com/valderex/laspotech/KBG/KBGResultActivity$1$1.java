package com.valderex.laspotech.KBG;

import android.widget.LinearLayout;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Storage permission handler for sharing a result: once granted, the tapped result row is shared.
 */
public class KBGResultActivity$1$1 extends PermissionHandler {
    public final KBGResultActivity$1 this$1;
    public final LinearLayout shareLayout;

    public KBGResultActivity$1$1(KBGResultActivity$1 this$1, LinearLayout shareLayout) {
        this.this$1 = this$1;
        this.shareLayout = shareLayout;
    }

    @Override
    public void onGranted() {
        this$1.activity.shareResult(shareLayout);
    }
}
