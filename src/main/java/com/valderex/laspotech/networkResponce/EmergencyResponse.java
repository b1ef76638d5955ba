/*
 * Decodes status, message and the emergency_number array, whose objects Gson turns into
 * EmergencyNumber instances in array order. Without that key, getEmergencyNumber returns null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmergencyResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("emergency_number")
    @Expose
    private List<EmergencyNumber> emergencyNumber = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<EmergencyNumber> getEmergencyNumber() {
        return emergencyNumber;
    }
}
