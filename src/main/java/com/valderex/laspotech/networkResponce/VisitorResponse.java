/*
 * Maps a visitor reply through Gson into eight String fields. Besides the usual status and
 * message, the reply carries a button status, a second message under "msg", a view message, and
 * the visitor's name, status and time. Absent keys leave null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitorResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left as raw text; any meaning of its values is decided by the reader.
     */
    @SerializedName("btn_status")
    @Expose
    private String btnStatus;
    /**
     * A separate key from "message" and "view_message"; each of the three is filled only from its
     * own key.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("view_message")
    @Expose
    private String viewMessage;
    @SerializedName("visitor_name")
    @Expose
    private String visitorName;
    @SerializedName("visitor_status")
    @Expose
    private String visitorStatus;
    /**
     * Kept as text, with no date parsing done here.
     */
    @SerializedName("visitor_time")
    @Expose
    private String visitorTime;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBtnStatus() {
        return btnStatus;
    }

    public String getMsg() {
        return msg;
    }

    public String getViewMessage() {
        return viewMessage;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getVisitorStatus() {
        return visitorStatus;
    }

    public String getVisitorTime() {
        return visitorTime;
    }
}
