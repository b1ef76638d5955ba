package com.valderex.laspotech.fireChat.model;

import java.io.Serializable;

/**
 * Message with sender and receiver ids and names. Every field is a String, including coordinates
 * and time, so nothing is validated or parsed.
 */
public class Msg implements Serializable
{
    private String msg;
    private String msgId;
    private String msgImg;
    /**
     * Latitude and longitude are kept as two separate strings, unlike ChatData's single combined
     * location field.
     */
    private String msgLat;
    private String msgLong;
    private String msgStatus;
    private String msgTime;
    private String msgType;
    /**
     * The reciver spelling carries into the accessor names, and any property-name mapping follows
     * them.
     */
    private String reciverId;
    private String reciverName;
    private String senderId;
    private String senderName;
    
    /**
     * Every field stays null until its setter is called.
     */
    public Msg() {
    }
    
    public String getMsg() {
        return this.msg;
    }
    
    public String getMsgId() {
        return this.msgId;
    }
    
    public String getMsgImg() {
        return this.msgImg;
    }
    
    public String getMsgLat() {
        return this.msgLat;
    }
    
    public String getMsgLong() {
        return this.msgLong;
    }
    
    public String getMsgStatus() {
        return this.msgStatus;
    }
    
    public String getMsgTime() {
        return this.msgTime;
    }
    
    public String getMsgType() {
        return this.msgType;
    }
    
    public String getReciverId() {
        return this.reciverId;
    }
    
    public String getReciverName() {
        return this.reciverName;
    }
    
    public String getSenderId() {
        return this.senderId;
    }
    
    public String getSenderName() {
        return this.senderName;
    }
    
    public void setMsg(final String msg) {
        this.msg = msg;
    }
    
    public void setMsgId(final String msgId) {
        this.msgId = msgId;
    }
    
    public void setMsgImg(final String msgImg) {
        this.msgImg = msgImg;
    }
    
    public void setMsgLat(final String msgLat) {
        this.msgLat = msgLat;
    }
    
    public void setMsgLong(final String msgLong) {
        this.msgLong = msgLong;
    }
    
    public void setMsgStatus(final String msgStatus) {
        this.msgStatus = msgStatus;
    }
    
    public void setMsgTime(final String msgTime) {
        this.msgTime = msgTime;
    }
    
    public void setMsgType(final String msgType) {
        this.msgType = msgType;
    }
    
    public void setReciverId(final String reciverId) {
        this.reciverId = reciverId;
    }
    
    public void setReciverName(final String reciverName) {
        this.reciverName = reciverName;
    }
    
    public void setSenderId(final String senderId) {
        this.senderId = senderId;
    }
    
    public void setSenderName(final String senderName) {
        this.senderName = senderName;
    }
}
