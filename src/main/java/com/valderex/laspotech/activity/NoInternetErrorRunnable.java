/*
 * Error step for NotificationActivity$1$1$1, the single-notification delete callback. It stops the
 * activity's loading indicator, shows an error toast built from the "no_internet_connection" entry
 * of the preference manager, and logs the throwable after an "onError: " prefix.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class NoInternetErrorRunnable implements Runnable {
    public final NotificationActivity$1$1$1 callback;
    public final Throwable error;

    @Override
    public final void run() {
        NotificationActivity$1$1$1 onLongClick = callback;
        Throwable throwable = error;
        onLongClick.this$2.this$1.this$0.tools.stopLoading();
        NotificationActivity activity = onLongClick.this$2.this$1.this$0;
        // The builder starts empty, so the toast text is only the looked-up entry.
        StringBuilder builder = GeneratedOutlineSupport.startBuilderWithText("");
        Tools.toast(activity, GeneratedOutlineSupport.buildTextWithJsonKeyString(((BaseActivityClass) onLongClick.this$2.this$1.this$0).preferenceManager, "no_internet_connection", builder), VariableBag.ERROR);
        // Logging uses a fresh builder rather than the toast builder, so the toast text never
        // becomes part of the log prefix.
        GeneratedOutlineSupport.toolsLogLocalizedMessage(throwable, new StringBuilder().append("onError: "), "error");
    }

    public NoInternetErrorRunnable(NotificationActivity$1$1$1 deleteCallback, Throwable throwable) {
        this.callback = deleteCallback;
        this.error = throwable;
    }
}
