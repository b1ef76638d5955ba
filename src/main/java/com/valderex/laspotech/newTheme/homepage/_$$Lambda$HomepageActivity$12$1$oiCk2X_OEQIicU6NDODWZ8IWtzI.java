/*
 * Applies a notification status response to the home screen. It sets the notification and chat
 * count badges and saves feature switches from the response into the activity's PreferenceManager.
 * It then toggles the timeline badge by comparing the stored last timeline id with the server's
 * latest feed id, and shows or hides the wallet menu entry. It reads and writes views and fields
 * of the HomepageActivity reached through the subscriber, so run must execute on the UI thread.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.view.animation.AnimationUtils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NotificationResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$HomepageActivity$12$1$oiCk2X_OEQIicU6NDODWZ8IWtzI
        implements Runnable {
    public final HomepageActivity.NotificationTask.NotificationSubscriber f$0;
    public final NotificationResponse f$1;

    public _$$Lambda$HomepageActivity$12$1$oiCk2X_OEQIicU6NDODWZ8IWtzI(HomepageActivity.NotificationTask.NotificationSubscriber subscriber, NotificationResponse notificationResponse) {
        this.f$0 = subscriber;
        this.f$1 = notificationResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomepageActivity.NotificationTask.NotificationSubscriber subscriber = this.f$0;
        NotificationResponse response = this.f$1;
        // The activity is reached through two outer-instance links: from the subscriber to its
        // task, then from the task to the activity.
        HomepageActivity activity = subscriber.this$1.this$0;
        new Gson().toJson(response);
        // Any status other than "200" hides the notification badge; status "200" shows the
        // read-status value as the count unless that value is "0".
        if (response.getStatus().equalsIgnoreCase("200")) {
            if (response.getReadStatus().equalsIgnoreCase("0")) {
                // 8 is View.GONE and 0 is View.VISIBLE, as in every visibility call in this
                // method.
                activity.tv_noti_count.setVisibility(8);
            } else {
                activity.tv_noti_count.setVisibility(0);
                activity.tv_noti_count.setText("" + response.getReadStatus());
            }
        } else {
            activity.tv_noti_count.setVisibility(8);
        }
        PreferenceManager preferenceManager = activity.preferenceManager;
        preferenceManager.setKeyValueBoolean(VariableBag.PROFESSION_ON_OFF, response.isProfessional_on_off());
        preferenceManager.setKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW, response.isHide_member_parking());
        preferenceManager.setKeyValueBoolean(VariableBag.WALLET_VIEW, response.isVirtual_wallet());
        // Stored true when the visitor value is null or anything other than "1", so "1" stores
        // false and "0" stores true.
        preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_APPROVAL_ON_OFF,
                response.getVisitorOnOff() == null || !response.getVisitorOnOff().equals("1"));
        // Stored true unless the value is exactly "0"; a null value also stores true.
        preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_GROUP_APPROVAL_ON_OFF,
                response.getEntryAllVisitorGroup() == null || !response.getEntryAllVisitorGroup().equals("0"));
        // Null, empty, or any value other than "0" (ignoring case) stores true; only "0" stores
        // false.
        preferenceManager.setKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE,
                response.getScreen_sort_capture_in_timeline() == null
                        || response.getScreen_sort_capture_in_timeline().length() <= 0
                        || !response.getScreen_sort_capture_in_timeline().equalsIgnoreCase("0"));
        // Only "1" (ignoring case) stores true; null or empty stores false.
        preferenceManager.setKeyValueBoolean(VariableBag.CREATE_GROUP,
                response.getCreate_group() != null && response.getCreate_group().length() > 0
                        && response.getCreate_group().equalsIgnoreCase("1"));
        // Tenant registration follows the same rule as group creation: only "1" turns it on.
        preferenceManager.setKeyValueBoolean(VariableBag.TENANT_REGISTRATION_ON_OFF,
                response.getTenant_registration() != null && response.getTenant_registration().length() > 0
                        && response.getTenant_registration().equalsIgnoreCase("1"));
        // Chat status "0" hides both chat badges, any other non-null value is shown as the count
        // on both, and null hides both. tvHomeChatCount is null-checked before each use, while
        // tv_chat_count is used without a check.
        if (response.getChat_status() != null && response.getChat_status().equalsIgnoreCase("0")) {
            if (activity.tvHomeChatCount != null) {
                activity.tvHomeChatCount.setVisibility(8);
            }
            activity.tv_chat_count.setVisibility(8);
        } else if (response.getChat_status() != null) {
            activity.tv_chat_count.setVisibility(0);
            activity.tv_chat_count.setText("" + response.getChat_status());
            if (activity.tvHomeChatCount != null) {
                activity.tvHomeChatCount.setVisibility(0);
                activity.tvHomeChatCount.setText("" + response.getChat_status());
            }
        } else {
            if (activity.tvHomeChatCount != null) {
                activity.tvHomeChatCount.setVisibility(8);
            }
            activity.tv_chat_count.setVisibility(8);
        }
        // show the timeline badge only when the server has a newer feed than the last one seen
        if (preferenceManager.getLastTimelineId() != null
                && !preferenceManager.getLastTimelineId().equalsIgnoreCase("0")
                && response.getLast_feed_id() != null && response.getLast_feed_id().length() > 0) {
            // Example: stored id "40" and feed id "42" show the badge with a bounce, while "42"
            // and "42", or "45" and "42", hide it. Both ids must parse as int here, or parseInt
            // throws NumberFormatException. A stored id that is null or "0", or an empty feed id,
            // hides the badge without comparing.
            if (!preferenceManager.getLastTimelineId().equalsIgnoreCase(response.getLast_feed_id())
                    && Integer.parseInt(preferenceManager.getLastTimelineId())
                    < Integer.parseInt(response.getLast_feed_id())) {
                if (activity.timelineCount != null) {
                    activity.timelineCount.setVisibility(0);
                    // The bounce animation is loaded again on each showing and kept in the
                    // activity's myAnim field.
                    activity.myAnim = AnimationUtils.loadAnimation(activity, R.anim.bounce);
                    activity.timelineCount.startAnimation(activity.myAnim);
                }
            } else if (activity.timelineCount != null) {
                activity.timelineCount.setVisibility(8);
            }
        } else if (activity.timelineCount != null) {
            activity.timelineCount.setVisibility(8);
        }
        // Only "1" (ignoring case) turns group chat on; null stores false.
        preferenceManager.setKeyValueBoolean(VariableBag.GROUP_CHAT_STATUS,
                response.getGroup_chat_status() != null && response.getGroup_chat_status().equalsIgnoreCase("1"));
        // The wallet menu follows the same flag that was stored under WALLET_VIEW above.
        if (response.isVirtual_wallet()) {
            activity.menuMyWallet.setVisibility(0);
        } else {
            activity.menuMyWallet.setVisibility(8);
        }
    }
}
