/*
 * Maps the full detail reply for one facility as a flat set of top-level fields plus three lists:
 * extra photos, already-booked dates and schedule strings. Amounts come in several forms
 * (facility_amount, facility_amount_view and facility_amount_included_tax), each kept as the
 * server's string with no arithmetic done here. The two nested types each wrap a single string,
 * matching JSON arrays of small objects rather than of plain strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacilityFullDetailsResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("balancesheet_id")
    @Expose
    private String balancesheetId;
    @SerializedName("facility_address")
    @Expose
    private String facilityAddress;
    @SerializedName("facility_amount")
    @Expose
    private String facilityAmount;
    @SerializedName("facility_amount_view")
    @Expose
    private String facilityAmountView;
    @SerializedName("facility_id")
    @Expose
    private String facilityId;
    @SerializedName("facility_name")
    @Expose
    private String facilityName;
    @SerializedName("facility_photo")
    @Expose
    private String facilityPhoto;
    @SerializedName("facility_type")
    @Expose
    private String facilityType;
    @SerializedName("facility_active_status")
    @Expose
    private String facility_active_status;
    @SerializedName("facility_amount_included_tax")
    @Expose
    private String facility_amount_included_tax;
    /**
     * Each element is an object with its own facility_photo key, separate from the single
     * top-level facilityPhoto above. The list is null when the key is missing.
     */
    @SerializedName("facility_img")
    @Expose
    private List<FacilityPhoto> facility_img = null;
    @SerializedName("facilitybook_date")
    @Expose
    private List<FacilitybookDate> facilitybookDate = null;
    @SerializedName("person_limit")
    @Expose
    private String personLimit;
    /**
     * Unlike the other two lists, schedule_new is read as a plain JSON array of strings, so
     * objects inside that array would make Gson fail to parse the reply.
     */
    @SerializedName("schedule_new")
    @Expose
    private List<String> scheduleNew = null;
    /**
     * A primitive boolean, so a missing is_pay key reads as false. The getter is named isPay(),
     * following the boolean getter style.
     */
    @SerializedName("is_pay")
    @Expose
    private boolean isPay;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBalancesheetId() {
        return balancesheetId;
    }

    public String getFacilityAddress() {
        return facilityAddress;
    }

    public String getFacilityAmount() {
        return facilityAmount;
    }

    public String getFacilityAmountView() {
        return facilityAmountView;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getFacilityPhoto() {
        return facilityPhoto;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public String getFacility_active_status() {
        return facility_active_status;
    }

    public String getFacility_amount_included_tax() {
        return facility_amount_included_tax;
    }

    public List<FacilityPhoto> getFacility_img() {
        return facility_img;
    }

    public List<FacilitybookDate> getFacilitybookDate() {
        return facilitybookDate;
    }

    public String getPersonLimit() {
        return personLimit;
    }

    public List<String> getScheduleNew() {
        return scheduleNew;
    }

    public boolean isPay() {
        return isPay;
    }

    public static class FacilityPhoto implements Serializable {

        @SerializedName("facility_photo")
        @Expose
        private String facility_photo;

        public String getFacility_photo() {
            return facility_photo;
        }
    }

    /**
     * One booked date, kept as the raw booked_date string; callers compare or parse it themselves.
     */
    public static class FacilitybookDate implements Serializable {

        @SerializedName("booked_date")
        @Expose
        private String bookedDate;

        public String getBookedDate() {
            return bookedDate;
        }
    }
}
