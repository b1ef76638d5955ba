/*
 * Handles a failed time-slot filter request for ResourceListActivity$4. It hides ps_bar1 and the
 * slot list, shows the no-data layout with the localized "no_data" text, and toasts the error's
 * message.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class ShowFilterErrorRunnable implements Runnable {
    public final ResourceListActivity$4 subscriber;
    public final Throwable error;

    public ShowFilterErrorRunnable(ResourceListActivity$4 subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        subscriber.this$0.ps_bar1.setVisibility(View.GONE);
        // The list is hidden too, so slots from an earlier load are not left showing beside the
        // no-data layout.
        subscriber.this$0.lin_data.setVisibility(View.GONE);
        subscriber.this$0.linLayNoData1.setVisibility(View.VISIBLE);
        subscriber.this$0.bottomDialogFilterTimTv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(subscriber.this$0, error.getMessage(), 1);
    }
}
