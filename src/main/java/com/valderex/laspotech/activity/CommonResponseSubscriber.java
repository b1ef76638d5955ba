/*
 * Rx subscriber for the delete-all notifications request: an error is shown as a short toast, and
 * a successful result makes the activity reload its list. Both steps are posted to the UI thread.
 */
package com.valderex.laspotech.activity;

import android.widget.Toast;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

public class CommonResponseSubscriber extends Subscriber {
    private final NotificationActivity activity;

    public CommonResponseSubscriber(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(() -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onNext(Object commentResponce) {
        CommonResponse response = (CommonResponse) commentResponce;

        // A reload refreshes the list, so the screen shows its empty state once the server has
        // removed every item.
        activity.runOnUiThread(activity::initCode);
    }
}
