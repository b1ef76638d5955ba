/*
 * Success callback for a Task with no result value. It only records "updated" through Tools.log
 * under "ClearFromRecentService".
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ClearRecentSuccessLogger implements OnSuccessListener<Void> {
    /**
     * It holds no state, so one shared instance is reused.
     */
    public static final ClearRecentSuccessLogger INSTANCE = new ClearRecentSuccessLogger();

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Void result) {
        Tools.log("ClearFromRecentService", "updated");
    }
}
