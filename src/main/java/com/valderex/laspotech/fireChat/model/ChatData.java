package com.valderex.laspotech.fireChat.model;

import com.google.firebase.firestore.ServerTimestamp;

import java.io.Serializable;
import java.util.Date;

/**
 * Message model mapped to and from Firestore. Serializable holds because every field is a String,
 * Date or boolean. No field is checked or parsed here.
 */
public class ChatData implements Serializable
{
    /**
     * Starts false, so a freshly built message is not marked as uploading.
     */
    private boolean isUploading;
    private String chatId;
    private String chatIdReply;
    private String file_original_name;
    /**
     * Location is one combined string. Its format is not enforced here.
     */
    private String location_lat_long;
    private String msgBy;
    private String msgData;
    /**
     * msgDate is a plain string kept apart from timeStamp. Nothing here keeps the two in
     * agreement.
     */
    private String msgDate;
    private String msgDelete;
    private String msgFor;
    private String msgImg;
    private String msgStatus;
    private String msgType;
    private String replyMsg;
    private String replyMsgImg;
    private String replyMsgType;
    private String replyUserName;
    private String senderId;
    private String senderName;
    private String senderProfile;
    private String societyId;
    /**
     * The field is public and also has accessors, so direct writes and setter calls change the
     * same value.
     */
    public Date timeStamp;
    
    /**
     * Firestore builds instances through this no-arg constructor, so it must stay. Every string
     * field starts null.
     */
    public ChatData() {
        this.isUploading = false;
    }
    
    public String getChatId() {
        return this.chatId;
    }
    
    public String getChatIdReply() {
        return this.chatIdReply;
    }
    
    public String getFile_original_name() {
        return this.file_original_name;
    }
    
    public String getLocation_lat_long() {
        return this.location_lat_long;
    }
    
    public String getMsgBy() {
        return this.msgBy;
    }
    
    public String getMsgData() {
        return this.msgData;
    }
    
    public String getMsgDate() {
        return this.msgDate;
    }
    
    public String getMsgDelete() {
        return this.msgDelete;
    }
    
    public String getMsgFor() {
        return this.msgFor;
    }
    
    public String getMsgImg() {
        return this.msgImg;
    }
    
    public String getMsgStatus() {
        return this.msgStatus;
    }
    
    public String getMsgType() {
        return this.msgType;
    }
    
    public String getReplyMsg() {
        return this.replyMsg;
    }
    
    public String getReplyMsgImg() {
        return this.replyMsgImg;
    }
    
    public String getReplyMsgType() {
        return this.replyMsgType;
    }
    
    public String getReplyUserName() {
        return this.replyUserName;
    }
    
    public String getSenderId() {
        return this.senderId;
    }
    
    public String getSenderName() {
        return this.senderName;
    }
    
    public String getSenderProfile() {
        return this.senderProfile;
    }
    
    public String getSocietyId() {
        return this.societyId;
    }
    
    @ServerTimestamp
    public Date getTimeStamp() {
        return this.timeStamp;
    }
    
    public boolean isUploading() {
        return this.isUploading;
    }
    
    public void setChatId(final String chatId) {
        this.chatId = chatId;
    }
    
    public void setChatIdReply(final String chatIdReply) {
        this.chatIdReply = chatIdReply;
    }
    
    public void setFile_original_name(final String file_original_name) {
        this.file_original_name = file_original_name;
    }
    
    public void setLocation_lat_long(final String location_lat_long) {
        this.location_lat_long = location_lat_long;
    }
    
    public void setMsgBy(final String msgBy) {
        this.msgBy = msgBy;
    }
    
    public void setMsgData(final String msgData) {
        this.msgData = msgData;
    }
    
    public void setMsgDate(final String msgDate) {
        this.msgDate = msgDate;
    }
    
    public void setMsgDelete(final String msgDelete) {
        this.msgDelete = msgDelete;
    }
    
    public void setMsgFor(final String msgFor) {
        this.msgFor = msgFor;
    }
    
    public void setMsgImg(final String msgImg) {
        this.msgImg = msgImg;
    }
    
    public void setMsgStatus(final String msgStatus) {
        this.msgStatus = msgStatus;
    }
    
    public void setMsgType(final String msgType) {
        this.msgType = msgType;
    }
    
    public void setReplyMsg(final String replyMsg) {
        this.replyMsg = replyMsg;
    }
    
    public void setReplyMsgImg(final String replyMsgImg) {
        this.replyMsgImg = replyMsgImg;
    }
    
    public void setReplyMsgType(final String replyMsgType) {
        this.replyMsgType = replyMsgType;
    }
    
    public void setReplyUserName(final String replyUserName) {
        this.replyUserName = replyUserName;
    }
    
    public void setSenderId(final String senderId) {
        this.senderId = senderId;
    }
    
    public void setSenderName(final String senderName) {
        this.senderName = senderName;
    }
    
    public void setSenderProfile(final String senderProfile) {
        this.senderProfile = senderProfile;
    }
    
    public void setSocietyId(final String societyId) {
        this.societyId = societyId;
    }
    
    public void setTimeStamp(final Date timeStamp) {
        this.timeStamp = timeStamp;
    }
    
    public void setUploading(final boolean isUploading) {
        this.isUploading = isUploading;
    }
}
