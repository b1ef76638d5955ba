/*
 * A stateless success callback that ignores the task result and only writes "updated" through
 * Tools.log under "ClearFromRecentService". One shared INSTANCE serves every caller.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ClearRecentSuccessListener implements OnSuccessListener {
    public static final ClearRecentSuccessListener INSTANCE = new ClearRecentSuccessListener();

    @Override
    public final void onSuccess(Object result) {
        Tools.log("ClearFromRecentService", "updated");
    }
}
