/*
 * Applies a notification response to the dashboard activity reached through the owner's
 * this$1.this$0. It sets the notification and chat badges and writes feature switches from the
 * response into preferences as booleans. It shows a bouncing timeline badge when the server's last
 * feed id is newer than the saved one. The wallet menu item follows the virtual-wallet flag.
 */
package com.valderex.laspotech.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NotificationResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

public final class NotificationResponseRunnable implements Runnable {
    /**
     * Nested callback; its this$1.this$0 is the dashboard activity that every step updates.
     */
    public final DashBoardActivity$22$1 owner;
    public final NotificationResponse response;

    @Override
    public void run() {
        DashBoardActivity$22$1 callback = this.owner;
        NotificationResponse notificationResponse = this.response;
        Objects.requireNonNull(callback);
        new Gson().toJson((Object) notificationResponse);
        // getStatus() is compared directly, so it must be non-null. Any non-"200" status hides the
        // notification badge.
        if (notificationResponse.getStatus().equalsIgnoreCase("200")) {
            // The read status is shown as given: "0" hides the badge, and anything else, such as
            // "5", becomes its text.
            if (notificationResponse.getReadStatus().equalsIgnoreCase("0")) {
                callback.this$1.this$0.tv_noti_count.setVisibility(View.GONE);
            } else {
                callback.this$1.this$0.tv_noti_count.setVisibility(View.VISIBLE);
                callback.this$1.this$0.tv_noti_count.setText("" + notificationResponse.getReadStatus());
            }
        } else {
            callback.this$1.this$0.tv_noti_count.setVisibility(View.GONE);
        }
        ((BaseActivityClass) callback.this$1.this$0).preferenceManager.setKeyValueBoolean(VariableBag.PROFESSION_ON_OFF, notificationResponse.isProfessional_on_off());
        ((BaseActivityClass) callback.this$1.this$0).preferenceManager.setKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW, notificationResponse.isHide_member_parking());
        ((BaseActivityClass) callback.this$1.this$0).preferenceManager.setKeyValueBoolean(VariableBag.WALLET_VIEW, notificationResponse.isVirtual_wallet());
        ((BaseActivityClass) callback.this$1.this$0).preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_APPROVAL_ON_OFF, notificationResponse.getVisitorOnOff() == null || !notificationResponse.getVisitorOnOff().equals("1"));
        ((BaseActivityClass) callback.this$1.this$0).preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_GROUP_APPROVAL_ON_OFF, notificationResponse.getEntryAllVisitorGroup() == null || !notificationResponse.getEntryAllVisitorGroup().equals("0"));
        // The flags written around here have different defaults. Visitor approval is stored true
        // unless the value is exactly "1", and group approval true unless exactly "0".
        // SCREEN_SORT_TIMELINE is true unless "0", with null or empty also giving true.
        // CREATE_GROUP and tenant registration are true only for "1". groupChatEnabled starts true
        // and is cleared below.
        boolean groupChatEnabled = true;
        ((BaseActivityClass) callback.this$1.this$0).preferenceManager.setKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE, notificationResponse.getScreen_sort_capture_in_timeline() == null || notificationResponse.getScreen_sort_capture_in_timeline().length() <= 0 || !notificationResponse.getScreen_sort_capture_in_timeline().equalsIgnoreCase("0"));
        ((BaseActivityClass) callback.this$1.this$0).preferenceManager.setKeyValueBoolean(VariableBag.CREATE_GROUP, notificationResponse.getCreate_group() != null && notificationResponse.getCreate_group().length() > 0 && notificationResponse.getCreate_group().equalsIgnoreCase("1"));
        ((BaseActivityClass) callback.this$1.this$0).preferenceManager.setKeyValueBoolean(VariableBag.TENANT_REGISTRATION_ON_OFF, notificationResponse.getTenant_registration() != null && notificationResponse.getTenant_registration().length() > 0 && notificationResponse.getTenant_registration().equalsIgnoreCase("1"));
        // "0" (ignoring case) or null hides both chat badges; any other value is shown as the
        // count. tvHomeChatCount is skipped when null, while tv_chat_count is always updated.
        if (notificationResponse.getChat_status() == null || !notificationResponse.getChat_status().equalsIgnoreCase("0")) {
            if (notificationResponse.getChat_status() != null) {
                callback.this$1.this$0.tv_chat_count.setVisibility(View.VISIBLE);
                callback.this$1.this$0.tv_chat_count.setText("" + notificationResponse.getChat_status());
                if (callback.this$1.this$0.tvHomeChatCount != null) {
                    callback.this$1.this$0.tvHomeChatCount.setVisibility(View.VISIBLE);
                    callback.this$1.this$0.tvHomeChatCount.setText("" + notificationResponse.getChat_status());
                }
            } else {
                if (callback.this$1.this$0.tvHomeChatCount != null) {
                    callback.this$1.this$0.tvHomeChatCount.setVisibility(View.GONE);
                }
                callback.this$1.this$0.tv_chat_count.setVisibility(View.GONE);
            }
        } else {
            if (callback.this$1.this$0.tvHomeChatCount != null) {
                callback.this$1.this$0.tvHomeChatCount.setVisibility(View.GONE);
            }
            callback.this$1.this$0.tv_chat_count.setVisibility(View.GONE);
        }
        // The timeline badge needs a saved id that is non-null and not "0", plus a non-empty feed
        // id from the server; otherwise it is hidden.
        if (!(((BaseActivityClass) callback.this$1.this$0).preferenceManager.getLastTimelineId() == null || ((BaseActivityClass) callback.this$1.this$0).preferenceManager.getLastTimelineId().equalsIgnoreCase("0") || notificationResponse.getLast_feed_id() == null || notificationResponse.getLast_feed_id().length() <= 0)) {
            if (!((BaseActivityClass) callback.this$1.this$0).preferenceManager.getLastTimelineId().equalsIgnoreCase(notificationResponse.getLast_feed_id())) {
                // Both ids must parse as integers or parseInt throws. The badge shows only when
                // the saved id is lower: saved "120" against server "125" shows it with the bounce
                // animation, and "130" against "125" hides it.
                int lastId = Integer.parseInt(((BaseActivityClass) callback.this$1.this$0).preferenceManager.getLastTimelineId());
                int currentId = Integer.parseInt(notificationResponse.getLast_feed_id());
                if (lastId < currentId) {
                    // When timelineCount is null, no visibility change happens on this path.
                    if (callback.this$1.this$0.timelineCount != null) {
                        callback.this$1.this$0.timelineCount.setVisibility(View.VISIBLE);
                        callback.this$1.this$0.myAnim = AnimationUtils.loadAnimation(callback.this$1.this$0, R.anim.bounce);
                        callback.this$1.this$0.timelineCount.startAnimation(callback.this$1.this$0.myAnim);
                    }
                } else if (callback.this$1.this$0.timelineCount != null) {
                    callback.this$1.this$0.timelineCount.setVisibility(View.GONE);
                }
            } else if (callback.this$1.this$0.timelineCount != null) {
                callback.this$1.this$0.timelineCount.setVisibility(View.GONE);
            }
        } else if (callback.this$1.this$0.timelineCount != null) {
            callback.this$1.this$0.timelineCount.setVisibility(View.GONE);
        }
        PreferenceManager preferenceManager = ((BaseActivityClass) callback.this$1.this$0).preferenceManager;
        String groupChatKey = VariableBag.GROUP_CHAT_STATUS;
        // Group chat is stored true only for "1" ignoring case; null or any other value stores
        // false.
        if (notificationResponse.getGroup_chat_status() == null || !notificationResponse.getGroup_chat_status().equalsIgnoreCase("1")) {
            groupChatEnabled = false;
        }
        preferenceManager.setKeyValueBoolean(groupChatKey, groupChatEnabled);
        // The wallet menu item follows the same flag stored under WALLET_VIEW above.
        if (notificationResponse.isVirtual_wallet()) {
            callback.this$1.this$0.menuMyWallet.setVisibility(View.VISIBLE);
        } else {
            callback.this$1.this$0.menuMyWallet.setVisibility(View.GONE);
        }
    }

    public NotificationResponseRunnable(DashBoardActivity$22$1 callback, NotificationResponse notificationResponse) {
        this.owner = callback;
        this.response = notificationResponse;
    }
}
