/*
 * Gson-mapped model of an outgoing message payload whose top-level keys are to, notification, data
 * and title. The notification and data values are nested objects built from the two static inner
 * classes. A caller fills the object through the setters and hands it to Gson, which writes each
 * field under its @SerializedName key. Every field carries @Expose, so all of them are kept even
 * by a Gson instance set to skip unexposed fields. The outer class and both nested classes
 * implement Serializable, so the whole object graph can also go through Java serialization.
 */
package com.valderex.laspotech.fireChat.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sender implements Serializable {

    /**
     * Single string target written under the key to; SenderReg carries an array of targets in its
     * place.
     */
    @Expose
    @SerializedName("to")
    private String to;
    @Expose
    @SerializedName("notification")
    private Notification notification;
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Top-level title, separate from the title fields inside Data and Notification; setting one
     * never fills the others.
     */
    @Expose
    @SerializedName("title")
    private String title;

    public Data getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public String getTitle() {
        return title;
    }

    public String getTo() {
        return to;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo(String to) {
        this.to = to;
    }


    /**
     * Data block in which every value is a string, so Gson writes each one as a JSON string.
     * Fields left null are dropped from the output unless the Gson instance was built with
     * serializeNulls.
     */
    public static class Data implements Serializable {
        @Expose
        @SerializedName("menuClick")
        private String menuClick;
        @Expose
        @SerializedName("image")
        private String image;
        /**
         * Stored as message in Java but written and read under the key body, so getMessage and
         * setMessage are the accessors for the body key.
         */
        @Expose
        @SerializedName("body")
        private String message;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("click_action")
        private String click_action;
        /**
         * Independent of the outer Sender.to; nothing here copies one value into the other.
         */
        @Expose
        @SerializedName("to")
        private String to;
        @Expose
        @SerializedName("msg_id")
        private String msg_id;
        @Expose
        @SerializedName("msgType")
        private String msgType;

        @Expose
        @SerializedName("by")
        private String by;

        /**
         * Declared as String, so JSON text placed here is written as one quoted, escaped string
         * value rather than a nested object, and the reader has to parse it again. The same holds
         * for jsonDataRecent.
         */
        @Expose
        @SerializedName("jsonDataMyUser")
        private String jsonDataMyUser;
        @Expose
        @SerializedName("jsonDataRecent")
        private String jsonDataRecent;

        public String getBy() {
            return by;
        }

        public String getClick_action() {
            return click_action;
        }

        public String getImage() {
            return image;
        }

        public String getJsonDataMyUser() {
            return jsonDataMyUser;
        }

        public String getJsonDataRecent() {
            return jsonDataRecent;
        }

        public String getMenuClick() {
            return menuClick;
        }

        public String getMessage() {
            return message;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTo() {
            return to;
        }

        public void setBy(String by) {
            this.by = by;
        }

        public void setClick_action(String click_action) {
            this.click_action = click_action;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setJsonDataMyUser(String jsonDataMyUser) {
            this.jsonDataMyUser = jsonDataMyUser;
        }

        public void setJsonDataRecent(String jsonDataRecent) {
            this.jsonDataRecent = jsonDataRecent;
        }

        public void setMenuClick(String menuClick) {
            this.menuClick = menuClick;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }

    /**
     * Notification block. Unlike Data, message and body are two separate fields here, written
     * under the keys message and body.
     */
    public static class Notification implements Serializable {
        @Expose
        @SerializedName("sound")
        private String sound;
        /**
         * picture and image are distinct keys; setting one leaves the other null.
         */
        @Expose
        @SerializedName("picture")
        private String picture;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("style")
        private String style;
        @Expose
        @SerializedName("body")
        private String body;
        @Expose
        @SerializedName("click_action")
        private String click_action;

        public String getBody() {
            return body;
        }

        public String getClick_action() {
            return click_action;
        }

        public String getImage() {
            return image;
        }

        public String getMessage() {
            return message;
        }

        public String getPicture() {
            return picture;
        }

        public String getSound() {
            return sound;
        }

        public String getStyle() {
            return style;
        }

        public String getTitle() {
            return title;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setClick_action(String click_action) {
            this.click_action = click_action;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setSound(String sound) {
            this.sound = sound;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
