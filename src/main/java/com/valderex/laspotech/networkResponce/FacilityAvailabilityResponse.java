/*
 * Maps a reply listing bookable time slots, each with an availability flag, a remaining count, a
 * price, a schedule id and a start time. TimeSlot also keeps a selected flag that the client sets
 * through setSelected, so a parsed list can carry selection state alongside the server data.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacilityAvailabilityResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("time_slot")
    @Expose
    private List<TimeSlot> timeSlot = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TimeSlot> getTimeSlot() {
        return timeSlot;
    }

    public static class TimeSlot implements Serializable {

        /**
         * A primitive boolean, so a slot whose JSON lacks availability reads as false, the same as
         * an unavailable one.
         */
        @SerializedName("availability")
        @Expose
        private boolean availability;
        @SerializedName("available_count")
        @Expose
        private String available_count;
        @SerializedName("book_price")
        @Expose
        private String bookPrice;
        @SerializedName("facility_schedule_id")
        @Expose
        private String facilityScheduleId;
        @SerializedName("facility_start_time")
        @Expose
        private String facilityStartTime;
        private boolean selected;

        public boolean getAvailability() {
            return availability;
        }

        public String getAvailable_count() {
            return available_count;
        }

        public String getBookPrice() {
            return bookPrice;
        }

        public String getFacilityScheduleId() {
            return facilityScheduleId;
        }

        public String getFacilityStartTime() {
            return facilityStartTime;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
