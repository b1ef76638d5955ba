/*
 * Maps a reply of start times for a facility, each a time_slot string with an is_booked flag.
 * FacilityTime is also the element type of FacilityEndTimeResponse, so any change to its fields
 * changes how both replies parse.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacilitystartTimeResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("start_time")
    @Expose
    private List<FacilitystartTimeResponse.FacilityTime> startTime = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FacilitystartTimeResponse.FacilityTime> getStartTime() {
        return startTime;
    }

    public static class FacilityTime implements Serializable {

        /**
         * A primitive boolean, so an entry without is_booked reads as not booked.
         */
        @SerializedName("is_booked")
        @Expose
        private boolean isBooked;
        @SerializedName("time_slot")
        @Expose
        private String timeSlot;

        public boolean getIsBooked() {
            return isBooked;
        }

        public String getTimeSlot() {
            return timeSlot;
        }
    }
}
