/*
 * Holds one JSON reply about a single child record, filled in by Gson. Each field's
 * @SerializedName gives the JSON key it is read from, and @Expose keeps the field in play when
 * Gson is built to skip fields without that annotation. The class does not extend CommonResponse,
 * so only the status and message keys declared here are read, not the other shared reply keys.
 * Values arrive as plain strings, and the getters and setters pass them through unchanged.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so an instance can be written with Java serialization; this works because every
 * field is a String, which is serializable too.
 */
public class ChildAlertResponse implements Serializable {

    /**
     * A key missing from the JSON leaves its field null. Nothing here fills in defaults, so
     * callers must null-check each getter result.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("child_security_id")
    @Expose
    private String childSecurityId;
    @SerializedName("society_id")
    @Expose
    private String societyId;
    @SerializedName("child_name")
    @Expose
    private String childName;
    @SerializedName("unit_name")
    @Expose
    private String unitName;
    /**
     * exitTime and returnTime keep the server's text as it was sent. No parsing or time-zone
     * handling happens here, so comparing or doing arithmetic on them needs parsing by the caller.
     */
    @SerializedName("exit_time")
    @Expose
    private String exitTime;
    @SerializedName("return_time")
    @Expose
    private String returnTime;
    @SerializedName("child_photo")
    @Expose
    private String childPhoto;
    @SerializedName("security_status")
    @Expose
    private String securityStatus;
    @SerializedName("view_message")
    @Expose
    private String viewMessage;

    public String getChildName() {
        return childName;
    }

    public String getChildPhoto() {
        return childPhoto;
    }

    public String getChildSecurityId() {
        return childSecurityId;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getSecurityStatus() {
        return securityStatus;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getViewMessage() {
        return viewMessage;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setChildPhoto(String childPhoto) {
        this.childPhoto = childPhoto;
    }

    public void setChildSecurityId(String childSecurityId) {
        this.childSecurityId = childSecurityId;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setSecurityStatus(String securityStatus) {
        this.securityStatus = securityStatus;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setViewMessage(String viewMessage) {
        this.viewMessage = viewMessage;
    }
}
