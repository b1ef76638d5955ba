/*
 * Failure path for the notification-list callback NotificationActivity$1. It hides the loader and
 * the list and shows the no-data panel with its "no_data" text. It then toasts the
 * "no_internet_connection" text as an error and logs the throwable.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class NotificationErrorRunnable implements Runnable {
    public final NotificationActivity$1 callback;
    public final Throwable error;

    @Override
    public final void run() {
        NotificationActivity$1 onFailure = callback;
        Throwable throwable = error;
        // The loader and list become GONE (8) and the no-data panel VISIBLE (0), so the screen
        // leaves its loading state even after an error.
        onFailure.this$0.lin_ps_load.setVisibility(8);
        onFailure.this$0.lin_nodata.setVisibility(0);
        onFailure.this$0.recyclerView.setVisibility(8);
        onFailure.this$0.tv_no_Data.setText(onFailure.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        StringBuilder builder = GeneratedOutlineSupport.startBuilderWithText("");
        Tools.toast(onFailure.this$0, GeneratedOutlineSupport.buildTextWithJsonKeyString(((BaseActivityClass) onFailure.this$0).preferenceManager, "no_internet_connection", builder), VariableBag.ERROR);
        // A separate builder holds the log prefix, so the toast text isn't repeated in the log.
        GeneratedOutlineSupport.toolsLogLocalizedMessage(throwable, new StringBuilder().append("onError: "), "error");
    }

    public NotificationErrorRunnable(NotificationActivity$1 notificationCallback, Throwable throwable) {
        this.callback = notificationCallback;
        this.error = throwable;
    }
}
