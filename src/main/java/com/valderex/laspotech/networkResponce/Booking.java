/*
 * Represents one booking record as Gson reads it from JSON: dates, start and end times, a facility
 * name and photo, an invoice link, a person count, a payment status and a received amount. Every
 * value is a string and the class has no setters, so a Booking stays as parsed.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Booking implements Serializable {

    @SerializedName("booked_date")
    @Expose
    private String bookedDate;
    @SerializedName("booking_expire_date")
    @Expose
    private String bookingExpireDate;
    /**
     * Java names mix camelCase and snake_case here; the annotations, not the names, fix the JSON
     * keys.
     */
    @SerializedName("booking_end_time")
    @Expose
    private String booking_end_time;
    @SerializedName("booking_start_time")
    @Expose
    private String booking_start_time;
    @SerializedName("facility_photo")
    @Expose
    private String facilityPhoto;
    @SerializedName("facility_name")
    @Expose
    private String facility_name;
    @SerializedName("invoice_url")
    @Expose
    private String invoiceUrl;
    /**
     * A count kept as text, so a JSON 4 becomes "4" and must be parsed before it is used in
     * arithmetic.
     */
    @SerializedName("no_of_person")
    @Expose
    private String noOfPerson;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("receive_amount")
    @Expose
    private String receiveAmount;

    public String getBookedDate() {
        return bookedDate;
    }

    public String getBookingExpireDate() {
        return bookingExpireDate;
    }

    public String getBooking_end_time() {
        return booking_end_time;
    }

    public String getBooking_start_time() {
        return booking_start_time;
    }

    public String getFacilityPhoto() {
        return facilityPhoto;
    }

    public String getFacility_name() {
        return facility_name;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getNoOfPerson() {
        return noOfPerson;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }
}
