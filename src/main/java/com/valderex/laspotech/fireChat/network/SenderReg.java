/*
 * Gson-mapped model of an outgoing message payload addressed to a list of targets. The targets are
 * written under registration_ids as a JSON array, next to notification, data and title. It mirrors
 * Sender in shape, but its Data and Notification are its own nested classes, so Sender.Data or
 * Sender.Notification instances cannot be passed to these setters. All fields carry @Expose and
 * are written under their @SerializedName keys. All three classes implement Serializable, so the
 * full graph can go through Java serialization.
 */
package com.valderex.laspotech.fireChat.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SenderReg implements Serializable {

    /**
     * Gson writes the array as a JSON array of strings: an empty array becomes [], and a null
     * array is left out unless serializeNulls is on. The getter and setter pass the array
     * reference itself, so later changes to the caller's array show up in this object.
     */
    @Expose
    @SerializedName("registration_ids")
    private String[] registration_ids;
    @Expose
    @SerializedName("notification")
    private Notification notification;
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Top-level title, not linked to Data.title or Notification.title.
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

    public String[] getRegistration_ids() {
        return registration_ids;
    }

    public String getTitle() {
        return title;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    /**
     * Stores the given reference without copying it; with default Gson settings, passing null
     * drops the key from the output.
     */
    public void setRegistration_ids(String[] registration_ids) {
        this.registration_ids = registration_ids;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Carries the same keys as Sender.Data, declared in a different order; every value is a
     * string.
     */
    public static class Data implements Serializable {

        @Expose
        @SerializedName("menuClick")
        private String menuClick;
        @Expose
        @SerializedName("image")
        private String image;
        /**
         * The Java field message maps to the JSON key body.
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
         * Separate from the targets in registration_ids; nothing here fills one from the other.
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
        /**
         * String-typed, so JSON text placed here or in jsonDataRecent travels as an escaped string
         * value and must be parsed again by the reader.
         */
        @Expose
        @SerializedName("jsonDataMyUser")
        private String jsonDataMyUser;
        @Expose
        @SerializedName("jsonDataRecent")
        private String jsonDataRecent;
        @Expose
        @SerializedName("by")
        private String by;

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
     * Here message and body are separate keys, unlike Data, where message is written as body.
     */
    public static class Notification implements Serializable {
        @Expose
        @SerializedName("sound")
        private String sound;
        /**
         * picture and image are distinct keys with no link between them.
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
