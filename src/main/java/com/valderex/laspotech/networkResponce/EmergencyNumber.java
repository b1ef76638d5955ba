/*
 * One emergency-number entry, as Gson decodes an element of the emergency_number array in
 * EmergencyResponse. All six fields are strings taken from the JSON as sent, and each stays null
 * when its key is absent.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmergencyNumber implements Serializable {

    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * Bound from emergency_contact_id independently of the id key below, so neither getter can
     * stand in for the other.
     */
    @SerializedName("emergency_contact_id")
    @Expose
    private String emergencyContact_id;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_id")
    @Expose
    private String user_id;

    public String getDesignation() {
        return designation;
    }

    public String getEmergencyContact_id() {
        return emergencyContact_id;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getUser_id() {
        return user_id;
    }
}
