/*
 * Carries status, message and two on-off switches from a settings reply, decoded by Gson from the
 * keys in the annotations. The switches are primitive booleans, so a missing key reads as false.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingScreenResponse implements Serializable {

    /**
     * The field and its getter both use the is-prefixed name, while the setter drops the prefix.
     * Gson maps the field by the annotation key, not by these names.
     */
    @SerializedName("is_dob_privacy_on")
    @Expose
    private boolean isDobPrivacyOn;
    /**
     * A primitive boolean cannot hold null, so a missing key and an explicit false look the same.
     */
    @SerializedName("is_sos_on")
    @Expose
    private boolean isSosOn;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;


    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public boolean isDobPrivacyOn() {
        return isDobPrivacyOn;
    }

    public boolean isSosOn() {
        return isSosOn;
    }

    public void setDobPrivacyOn(boolean dobPrivacyOn) {
        isDobPrivacyOn = dobPrivacyOn;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSosOn(boolean sosOn) {
        isSosOn = sosOn;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
