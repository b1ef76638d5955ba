/*
 * Handles taps and deletes on rows of the notification list for NotificationActivity, working
 * directly on that activity's views, preferences and request client. A tap either opens a detail
 * screen or closes the list screen with a result that describes the tapped notification. A delete
 * removes one notification on the server. It shows a loading indicator while the request runs,
 * then reports the server's message and reloads the list.
 */
package com.valderex.laspotech.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.valderex.laspotech.adapter.NotificationAdapter;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.NotificationResponse;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationClickListener implements NotificationAdapter.RecyclerOnclickInterFace {
    private final NotificationActivity activity;

    public NotificationClickListener(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ClickAction(int position, String clickAction, String parentId, NotificationResponse.Notification notification) {
        if (clickAction != null && !clickAction.isEmpty()) {
            if (clickAction.equalsIgnoreCase("custom_notification")) {
                Intent intent = new Intent(activity, CustomNotificationActivity.class);
                intent.putExtra("img", notification.getNotificationLogo());
                intent.putExtra("title", notification.getNotificationTitle());
                intent.putExtra("desc", notification.getNotificationDesc());
                intent.putExtra("time", notification.getNotificationDate());
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent();
                activity.preferenceManager.setNoDataIcon(notification.getNotificationLogo());
                intent.putExtra("img", notification.getNotificationLogo());
                intent.putExtra("checkNoti", "1");
                intent.putExtra("clickAction", clickAction);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    @Override
    public void ClickNext(final int position, String recordId) {
        activity.tools.showLoading();
        activity.getCallSociety().getDeleteNotification("DeleteUserNotification", recordId,
                        activity.preferenceManager.getSocietyId(), activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Results already come on the main thread, where runOnUiThread runs the
                        // block immediately.
                        activity.runOnUiThread(() -> {
                            activity.tools.stopLoading();
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        CommonResponse response = (CommonResponse) commonResponce;
                        activity.runOnUiThread(() -> {
                            activity.tools.stopLoading();
                            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                            // Reloading fetches the whole list again rather than removing the row
                            // locally.
                            activity.initCode();
                        });
                    }
                });
    }
}
