/*
 * Maps a notification-feed JSON reply onto Java fields through Gson, on top of the fields
 * inherited from CommonResponse. Gson matches each JSON key named in @SerializedName to its field
 * and leaves out keys it does not know. The top level holds feature switches, some as booleans and
 * some as raw strings, plus a list of Notification entries. Callers read the parsed values through
 * the getters; the setters let code change a parsed object or build one by hand.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse extends CommonResponse {
    /**
     * A primitive boolean stays false when the key is missing. Gson also turns a JSON string into
     * a boolean with Boolean.parseBoolean, so "TRUE" gives true and "1" gives false.
     */
    @SerializedName("virtual_wallet")
    @Expose
    private boolean virtual_wallet;

    @SerializedName("hide_member_parking")
    @Expose
    private boolean hide_member_parking;
    @SerializedName("professional_on_off")
    @Expose
    private boolean professional_on_off;
    /**
     * Unlike the boolean switches above, this switch and the ones below are kept as the server's
     * raw text. No check or conversion happens here, so callers must compare the strings
     * themselves.
     */
    @SerializedName("entry_all_visitor_group")
    @Expose
    private String entryAllVisitorGroup;
    @SerializedName("visitor_on_off")
    @Expose
    private String visitorOnOff;
    /**
     * Stays null if the reply has no "notification" key. When the key is present, Gson fills the
     * field with a new list built from the JSON array, and an empty array gives an empty list.
     */
    @SerializedName("notification")
    @Expose
    private List<Notification> notifications = null;
    @SerializedName("read_status")
    @Expose
    private String readStatus;

    /**
     * Kept as a String even though it is an id, so any numeric comparison is up to the caller.
     */
    @SerializedName("last_feed_id")
    @Expose
    private String last_feed_id;

    @SerializedName("chat_status")
    @Expose
    private String chat_status;

    @SerializedName("group_chat_status")
    @Expose
    private String group_chat_status;
    /**
     * Bound to the key "screen_sort_capture_in_timeline" exactly as written. A reply that spells
     * the key any other way leaves this field null.
     */
    @SerializedName("screen_sort_capture_in_timeline")
    @Expose
    private String screen_sort_capture_in_timeline;
    @SerializedName("create_group")
    @Expose
    private String create_group;

    @SerializedName("tenant_registration")
    @Expose
    private String tenant_registration;

    /**
     * Every accessor in this class returns or replaces the stored reference as it is, with no null
     * handling or defaulting.
     */
    public String getChat_status() {
        return chat_status;
    }

    public void setChat_status(String chat_status) {
        this.chat_status = chat_status;
    }

    public String getGroup_chat_status() {
        return group_chat_status;
    }

    public void setGroup_chat_status(String group_chat_status) {
        this.group_chat_status = group_chat_status;
    }

    public String getCreate_group() {
        return create_group;
    }

    public void setCreate_group(String create_group) {
        this.create_group = create_group;
    }

    public String getLast_feed_id() {
        return last_feed_id;
    }

    public void setLast_feed_id(String last_feed_id) {
        this.last_feed_id = last_feed_id;
    }

    public String getTenant_registration() {
        return tenant_registration;
    }

    public void setTenant_registration(String tenant_registration) {
        this.tenant_registration = tenant_registration;
    }

    public String getEntryAllVisitorGroup() {
        return entryAllVisitorGroup;
    }

    public void setEntryAllVisitorGroup(String entryAllVisitorGroup) {
        this.entryAllVisitorGroup = entryAllVisitorGroup;
    }

    public String getVisitorOnOff() {
        return visitorOnOff;
    }

    public void setVisitorOnOff(String visitorOnOff) {
        this.visitorOnOff = visitorOnOff;
    }

    public boolean isHide_member_parking() {
        return hide_member_parking;
    }

    public void setHide_member_parking(boolean hide_member_parking) {
        this.hide_member_parking = hide_member_parking;
    }

    public boolean isProfessional_on_off() {
        return professional_on_off;
    }

    public void setProfessional_on_off(boolean professional_on_off) {
        this.professional_on_off = professional_on_off;
    }

    /**
     * Returns null when the reply had no "notification" key, so loop over it only after a null
     * check.
     */
    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }


    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public boolean isVirtual_wallet() {
        return virtual_wallet;
    }

    public void setVirtual_wallet(boolean virtual_wallet) {
        this.virtual_wallet = virtual_wallet;
    }

    public String getScreen_sort_capture_in_timeline() {
        return screen_sort_capture_in_timeline;
    }

    public void setScreen_sort_capture_in_timeline(String screen_sort_capture_in_timeline) {
        this.screen_sort_capture_in_timeline = screen_sort_capture_in_timeline;
    }

    /**
     * Holds one feed entry. Because it is a static nested class, Gson can create it through its
     * no-argument constructor without needing an enclosing NotificationResponse.
     */
    public static class Notification {
        /**
         * Here the Java name differs from the JSON key: "feed_id" fills timelineId.
         */
        @SerializedName("feed_id")
        @Expose
        private String timelineId;
        /**
         * The key "student_notification_id" fills userNotificationId, so look for the JSON name,
         * not the Java one, when matching server output.
         */
        @SerializedName("student_notification_id")
        @Expose
        private String userNotificationId;
        @SerializedName("notification_title")
        @Expose
        private String notificationTitle;

        @SerializedName("notification_logo")
        @Expose
        private String notificationLogo;
        @SerializedName("notification_desc")
        @Expose
        private String notificationDesc;
        /**
         * The key "student_id" fills otherUserId.
         */
        @SerializedName("student_id")
        @Expose
        private String otherUserId;
        /**
         * The date is kept as the server's string. Nothing here parses it or checks its format.
         */
        @SerializedName("notification_date")
        @Expose
        private String notificationDate;
        /**
         * Free-form action text from the server. This class does not limit which values it may
         * hold.
         */
        @SerializedName("notification_action")
        @Expose
        private String notificationAction;


        public String getNotificationAction() {
            return notificationAction;
        }

        public void setNotificationAction(String notificationAction) {
            this.notificationAction = notificationAction;
        }


        public String getTimelineId() {
            return timelineId;
        }

        public void setTimelineId(String timelineId) {
            this.timelineId = timelineId;
        }

        public String getUserNotificationId() {
            return userNotificationId;
        }

        public void setUserNotificationId(String userNotificationId) {
            this.userNotificationId = userNotificationId;
        }


        public String getNotificationTitle() {
            return notificationTitle;
        }

        public void setNotificationTitle(String notificationTitle) {
            this.notificationTitle = notificationTitle;
        }

        public String getNotificationLogo() {
            return notificationLogo;
        }

        public void setNotificationLogo(String notificationLogo) {
            this.notificationLogo = notificationLogo;
        }

        public String getNotificationDesc() {
            return notificationDesc;
        }

        public void setNotificationDesc(String notificationDesc) {
            this.notificationDesc = notificationDesc;
        }


        public String getOtherUserId() {
            return otherUserId;
        }

        public void setOtherUserId(String otherUserId) {
            this.otherUserId = otherUserId;
        }


        public String getNotificationDate() {
            return notificationDate;
        }

        public void setNotificationDate(String notificationDate) {
            this.notificationDate = notificationDate;
        }

    }
}
