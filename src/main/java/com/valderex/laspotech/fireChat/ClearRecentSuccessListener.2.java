/*
 * Shared success callback for a void task that records an updated entry through Tools.log under
 * the ClearFromRecentService tag.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ClearRecentSuccessListener implements OnSuccessListener<Void> {
    public static final ClearRecentSuccessListener INSTANCE = new ClearRecentSuccessListener();

    @Override
    public final void onSuccess(Void unused) {
        Tools.log("ClearFromRecentService", "updated");
    }
}
