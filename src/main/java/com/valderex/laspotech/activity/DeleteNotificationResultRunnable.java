/*
 * Applies the server's reply to a single-notification delete on the NotificationActivity, reached
 * through callback.this$2.this$1.this$0. On a "200" status it removes the row at position from the
 * adapter and shows the no-data view if the list is now empty. Otherwise it shows the reply's
 * message as a toast.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class DeleteNotificationResultRunnable implements Runnable {
    public final NotificationActivity$1$1$1 callback;
    public final CommonResponse response;
    public final int position;

    @Override
    public final void run() {
        NotificationActivity$1$1$1 onLongClick = callback;
        CommonResponse commonResponse = response;
        int row = position;
        // The tools, the response and "200" go to stopLoadingSerializeAndCheckStatus; a true
        // result counts as a completed delete.
        if (GeneratedOutlineSupport.stopLoadingSerializeAndCheckStatus(onLongClick.this$2.this$1.this$0.tools, commonResponse, "200")) {
            onLongClick.this$2.this$1.this$0.notificationAdapter.deleteNotification(row);
            try {
                // A count below 1 means the last row is gone, e.g. deleting position 0 of a
                // one-item list. The no-data panel then becomes VISIBLE (0), and the loader and
                // list become GONE (8).
                if (onLongClick.this$2.this$1.this$0.notificationAdapter.getItemCount() < 1) {
                    onLongClick.this$2.this$1.this$0.lin_nodata.setVisibility(0);
                    onLongClick.this$2.this$1.this$0.lin_ps_load.setVisibility(8);
                    onLongClick.this$2.this$1.this$0.recyclerView.setVisibility(8);
                }
            } catch (Exception e) {
                // A failure while swapping views is only printed, so the row removal already done
                // stands.
                e.printStackTrace();
            }
        } else {
            Tools.toast(onLongClick.this$2.this$1.this$0, commonResponse.getMessage(), 3);
        }
    }

    public DeleteNotificationResultRunnable(NotificationActivity$1$1$1 deleteCallback, CommonResponse commonResponse, int position) {
        this.callback = deleteCallback;
        this.response = commonResponse;
        this.position = position;
    }
}
