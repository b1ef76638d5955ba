/*
 * Shared stateless success listener for a Play Services task that ignores the task result and only
 * logs the fixed text "updated" through Tools.log.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LogUpdatedOnSuccess implements OnSuccessListener {
    public static final LogUpdatedOnSuccess INSTANCE = new LogUpdatedOnSuccess();

    @Override
    public final void onSuccess(Object result) {
        Tools.log("ClearFromRecentService", "updated");
    }
}
