/*
 * Maps a reply of per-month booking totals: status, message and a booking_month list whose entries
 * pair a month name with a booking amount, both as strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacilityMonthResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when booking_month is absent. The months come in whatever order the JSON array has,
     * since nothing here sorts them.
     */
    @SerializedName("booking_month")
    @Expose
    private List<BookingMonth> bookingMonth = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BookingMonth> getBookingMonth() {
        return bookingMonth;
    }

    public static class BookingMonth implements Serializable {

        @SerializedName("booking_amount")
        @Expose
        private String bookingAmount;
        @SerializedName("month_name")
        @Expose
        private String monthName;

        public String getBookingAmount() {
            return bookingAmount;
        }

        public String getMonthName() {
            return monthName;
        }
    }
}
