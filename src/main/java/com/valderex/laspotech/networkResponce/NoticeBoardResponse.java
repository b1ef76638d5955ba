/*
 * Carries a parsed JSON reply that lists notice-board entries, together with a status and a
 * message. Gson fills each field from the key named in @SerializedName, and each object in the
 * notice array becomes one inner Notice. Both classes implement Serializable, so a whole reply can
 * be written out with Java serialization. Times and attachments are kept as raw strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Neither class declares a serialVersionUID, so Java computes one from each class's shape.
 * Changing the members makes previously serialized copies unreadable.
 */
public class NoticeBoardResponse implements Serializable {

    /**
     * This is null, not empty, when the notice key is absent or null. Its getter returns the list
     * itself.
     */
    @SerializedName("notice")
    @Expose
    private List<Notice> notice = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<Notice> getNotice() {
        return notice;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotice(List<Notice> notice) {
        this.notice = notice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds one notice. As a non-static inner class, serializing it also writes its enclosing
     * NoticeBoardResponse, which works because that class is Serializable.
     */
    public class Notice implements Serializable {

        @SerializedName("notice_board_id")
        @Expose
        private String noticeBoardId;
        @SerializedName("notice_title")
        @Expose
        private String noticeTitle;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("notice_description")
        @Expose
        private String noticeDescription;
        /**
         * The attachment value is stored exactly as sent, and it is null when there is none.
         */
        @SerializedName("notice_attachment")
        @Expose
        private String noticeAttachment;
        /**
         * notice_time and updated_time are separate raw strings. Nothing here parses, compares or
         * orders them.
         */
        @SerializedName("notice_time")
        @Expose
        private String noticeTime;
        @SerializedName("updated_time")
        @Expose
        private String updatedTime;

        public String getNoticeAttachment() {
            return noticeAttachment;
        }

        public String getNoticeBoardId() {
            return noticeBoardId;
        }

        public String getNoticeDescription() {
            return noticeDescription;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        /**
         * The setters assign with no checks. Gson does not call them while parsing.
         */
        public void setNoticeAttachment(String noticeAttachment) {
            this.noticeAttachment = noticeAttachment;
        }

        public void setNoticeBoardId(String noticeBoardId) {
            this.noticeBoardId = noticeBoardId;
        }

        public void setNoticeDescription(String noticeDescription) {
            this.noticeDescription = noticeDescription;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
