/*
 * Holds a Gson-parsed reply made of a status, a message and a "booking" array of Booking objects,
 * with getters only; the list is null when that key is absent.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyFacilityResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("booking")
    @Expose
    private List<Booking> booking = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Booking> getBooking() {
        return booking;
    }
}
