/*
 * Models a chat reply: status, message, block state and dates, a reply chat id, a result code, an
 * unread position and a list of Chat messages. Gson fills the annotated fields. Each Chat also has
 * two unannotated flags, isDate and isUploading, and setters for most fields, so code can change
 * messages after parsing or build them directly. Each Chat pairs its own msg_ fields with reply_
 * fields and a chat_id_reply, all parsed as separate strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChatResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("block_access_datetime")
    @Expose
    private String blockAccessDatetime;
    @SerializedName("block_status")
    @Expose
    private String blockStatus;
    @SerializedName("blocked_date")
    @Expose
    private String blockedDate;
    /**
     * Null when absent; getChat() returns this field itself, so adding or removing elements
     * changes the response.
     */
    @SerializedName("chat")
    @Expose
    private List<ChatResponse.Chat> chat = null;
    /**
     * A boxed Integer, so an absent or null result stays null, and unboxing it into an int throws
     * NullPointerException; compare unreadchatPosition below, which falls back to 0.
     */
    @SerializedName("result")
    @Expose
    private Integer result;
    @SerializedName("result_group_replay_chat_id")
    @Expose
    private String resultGroupReplayChatId;
    /**
     * self_blocked and block_status are strings, so their states are compared as text.
     */
    @SerializedName("self_blocked")
    @Expose
    private String selfBlocked;
    @SerializedName("unblock_date")
    @Expose
    private String unblockDate;
    /**
     * A primitive int: a missing or null key leaves 0, which cannot be told apart from a real
     * position of 0, and a value Gson cannot read as an int makes parsing fail.
     */
    @SerializedName("unreadchat_position")
    @Expose
    private int unreadchatPosition;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBlockAccessDatetime() {
        return blockAccessDatetime;
    }

    public String getBlockStatus() {
        return blockStatus;
    }

    public String getBlockedDate() {
        return blockedDate;
    }

    public List<ChatResponse.Chat> getChat() {
        return chat;
    }

    public Integer getResult() {
        return result;
    }

    public String getResultGroupReplayChatId() {
        return resultGroupReplayChatId;
    }

    public String getSelfBlocked() {
        return selfBlocked;
    }

    public String getUnblockDate() {
        return unblockDate;
    }

    public int getUnreadchatPosition() {
        return unreadchatPosition;
    }

    /**
     * Mixes server data with two local flags; most fields have setters, but msg_for, file_duration
     * and reply_user_name stay as parsed.
     */
    public static class Chat implements Serializable {

        @SerializedName("chat_id")
        @Expose
        private String chatId;
        /**
         * Holds another message's id, while that message's text, image, type and sender name
         * arrive separately in the reply_ fields; nothing here keeps them consistent.
         */
        @SerializedName("chat_id_reply")
        @Expose
        private String chatIdReply;
        @SerializedName("file_duration")
        @Expose
        private String file_duration;
        @SerializedName("file_original_name")
        @Expose
        private String file_original_name;
        @SerializedName("file_size")
        @Expose
        private String file_size;
        /**
         * A single string holds both coordinates, and splitting it is left to callers.
         */
        @SerializedName("location_lat_long")
        @Expose
        private String location_lat_long;
        @SerializedName("msg_by")
        @Expose
        private String msgBy;
        @SerializedName("msg_data")
        @Expose
        private String msgData;
        @SerializedName("msg_date")
        @Expose
        private String msgDate;
        @SerializedName("msg_date_view")
        @Expose
        private String msgDateView;
        @SerializedName("msg_for")
        @Expose
        private String msgFor;
        @SerializedName("msg_img")
        @Expose
        private String msgImg;
        @SerializedName("msg_status")
        @Expose
        private String msgStatus;
        @SerializedName("msg_type")
        @Expose
        private String msgType;
        /**
         * Kept as a string rather than a boolean, so any test on it compares text.
         */
        @SerializedName("my_msg")
        @Expose
        private String myMsg;
        @SerializedName("reply_msg")
        @Expose
        private String replyMsg;
        @SerializedName("reply_msg_img")
        @Expose
        private String replyMsgImg;
        @SerializedName("reply_msg_type")
        @Expose
        private String replyMsgType;
        @SerializedName("reply_user_name")
        @Expose
        private String replyUserName;
        private boolean isDate;
        /**
         * Follows the same binding rules as isDate and starts false.
         */
        private boolean isUploading;

        public String getChatId() {
            return chatId;
        }

        /**
         * Replaces the parsed id; chat_id_reply in other messages that hold the old id is not
         * updated.
         */
        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public String getChatIdReply() {
            return chatIdReply;
        }

        public void setChatIdReply(String chatIdReply) {
            this.chatIdReply = chatIdReply;
        }

        public String getFile_duration() {
            return file_duration;
        }

        public String getFile_original_name() {
            return file_original_name;
        }

        public void setFile_original_name(String file_original_name) {
            this.file_original_name = file_original_name;
        }

        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public String getLocation_lat_long() {
            return location_lat_long;
        }

        public void setLocation_lat_long(String location_lat_long) {
            this.location_lat_long = location_lat_long;
        }

        public String getMsgBy() {
            return msgBy;
        }

        public void setMsgBy(String msgBy) {
            this.msgBy = msgBy;
        }

        public String getMsgData() {
            return msgData;
        }

        public void setMsgData(String msgData) {
            this.msgData = msgData;
        }

        public String getMsgDate() {
            return msgDate;
        }

        /**
         * Changes only msg_date; msg_date_view is a separate string and does not update with it.
         */
        public void setMsgDate(String msgDate) {
            this.msgDate = msgDate;
        }

        public String getMsgDateView() {
            return msgDateView;
        }

        public void setMsgDateView(String msgDateView) {
            this.msgDateView = msgDateView;
        }

        public String getMsgFor() {
            return msgFor;
        }

        public String getMsgImg() {
            return msgImg;
        }

        public void setMsgImg(String msgImg) {
            this.msgImg = msgImg;
        }

        public String getMsgStatus() {
            return msgStatus;
        }

        public void setMsgStatus(String msgStatus) {
            this.msgStatus = msgStatus;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getMyMsg() {
            return myMsg;
        }

        public void setMyMsg(String myMsg) {
            this.myMsg = myMsg;
        }

        public String getReplyMsg() {
            return replyMsg;
        }

        public void setReplyMsg(String replyMsg) {
            this.replyMsg = replyMsg;
        }

        public String getReplyMsgImg() {
            return replyMsgImg;
        }

        public void setReplyMsgImg(String replyMsgImg) {
            this.replyMsgImg = replyMsgImg;
        }

        public String getReplyMsgType() {
            return replyMsgType;
        }

        public void setReplyMsgType(String replyMsgType) {
            this.replyMsgType = replyMsgType;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public boolean isDate() {
            return isDate;
        }

        /**
         * Despite its name, this sets the boolean flag and not msg_date; use setMsgDate for the
         * date string.
         */
        public void setDate(boolean isDate) {
            this.isDate = isDate;
        }

        public boolean isUploading() {
            return isUploading;
        }

        public void setUploading(boolean isUploading) {
            this.isUploading = isUploading;
        }
    }
}
