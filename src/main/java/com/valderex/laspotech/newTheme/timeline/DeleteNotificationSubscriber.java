/*
 * Finishes a single-notification delete that NotificationItemClickListener.ClickNext starts,
 * passing in itself and the tapped row's position. An error hides the loader and shows the
 * exception message as a toast. A reply hides the loader and removes the row from the adapter only
 * when the status equals VariableBag.SUCCESS_STATUS. It then shows the server's message as a toast
 * in either case. All UI work runs on the listener's activity through runOnUiThread.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.widget.Toast;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;

class DeleteNotificationSubscriber extends Subscriber {
    private final NotificationItemClickListener listener;
    /**
     * Adapter row index captured when the delete was tapped and passed to deleteNotification on
     * success.
     */
    private final int position;

    public DeleteNotificationSubscriber(NotificationItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        NotificationItemClickListener itemClickListener = listener;
        itemClickListener.activity.runOnUiThread(() -> {
            itemClickListener.activity.tools.hideLoading();
            Toast.makeText(itemClickListener.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onNext(Object o) {
        CommonResponse notificationResponce = (CommonResponse) o;
        NotificationItemClickListener itemClickListener = listener;
        itemClickListener.activity.runOnUiThread(() -> {
            itemClickListener.activity.tools.hideLoading();
            if (notificationResponce.getStatus().equals(VariableBag.SUCCESS_STATUS)) {
                // Skips the removal while the activity has no adapter yet.
                if (itemClickListener.activity.notificationAdapter != null) {
                    itemClickListener.activity.notificationAdapter.deleteNotification(position);
                }
            }
            Toast.makeText(itemClickListener.activity, notificationResponce.getMessage(), Toast.LENGTH_SHORT).show();
        });

    }
}
