/*
 * Holds a parsed server reply with a status, a message and a list of visitor records. Gson maps
 * each JSON key named in @SerializedName onto the field below it. Callers read the outer status
 * and message, then walk getVisitor() and read each Visitor through its getters. Every value,
 * dates and counts included, is kept as a String, so any parsing or comparison is left to the
 * caller. The deleted flag is the only value that can be written from outside, through setDeleted.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole reply can be written with Java serialization. That works
 * only because the nested Visitor type is Serializable too, since every object reachable through a
 * non-transient field must be.
 */
public class ExVisitorResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no visitor key or sends it as JSON null, so check for null
     * before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("visitor")
    @Expose
    private List<Visitor> visitor = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Visitor> getVisitor() {
        return visitor;
    }

    /**
     * One visitor entry. Its fields have no initial values, so any key missing from the JSON
     * leaves that field null.
     */
    public static class Visitor implements Serializable {

        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("deleted")
        @Expose
        private String deleted;
        @SerializedName("delivery_cab_approval")
        @Expose
        private String deliveryCabApproval;
        /**
         * Read from exit_date and kept as the raw string the server sends; no date parsing happens
         * here.
         */
        @SerializedName("exit_date")
        @Expose
        private String exit_date;
        @SerializedName("expected_type")
        @Expose
        private String expectedType;
        @SerializedName("leave_parcel_at_gate")
        @Expose
        private String leaveParcelAtGate;
        @SerializedName("no_of_parcel")
        @Expose
        private String no_of_parcel;
        @SerializedName("only_otp")
        @Expose
        private String only_otp;
        @SerializedName("otp")
        @Expose
        private String otp;
        @SerializedName("parent_visitor_id")
        @Expose
        private String parentVisitorId;
        /**
         * Raw string as received. A caller that compares it as a number must parse it and handle
         * null or non-numeric text.
         */
        @SerializedName("temperature")
        @Expose
        private String temperature;
        @SerializedName("valid_till_date")
        @Expose
        private String valid_till_date;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        @SerializedName("visit_date")
        @Expose
        private String visitDate;
        @SerializedName("visit_from")
        @Expose
        private String visitFrom;
        @SerializedName("visit_logo")
        @Expose
        private String visitLogo;
        @SerializedName("visit_time")
        @Expose
        private String visitTime;
        @SerializedName("visiting_reason")
        @Expose
        private String visiting_reason;
        @SerializedName("visitor_approved")
        @Expose
        private String visitorApproved;
        @SerializedName("visitor_id")
        @Expose
        private String visitorId;
        @SerializedName("visitor_mobile")
        @Expose
        private String visitorMobile;
        @SerializedName("visitor_name")
        @Expose
        private String visitorName;
        @SerializedName("visitor_profile")
        @Expose
        private String visitorProfile;
        @SerializedName("visitor_status")
        @Expose
        private String visitorStatus;
        @SerializedName("visitor_sub_type_id")
        @Expose
        private String visitorSubTypeId;
        @SerializedName("visitor_type")
        @Expose
        private String visitorType;
        /**
         * The JSON key is spelled vistor_number and must match the server's key exactly, or Gson
         * leaves this field null.
         */
        @SerializedName("vistor_number")
        @Expose
        private String vistorNumber;
        @SerializedName("with_mask")
        @Expose
        private String withMask;

        public String getCountryCode() {
            return countryCode;
        }

        /**
         * The deleted field has no getter in this class, so the value stored here is read back
         * only when the object is serialized.
         */
        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public String getDeliveryCabApproval() {
            return deliveryCabApproval;
        }

        public String getExit_date() {
            return exit_date;
        }

        public String getExpectedType() {
            return expectedType;
        }

        public String getLeaveParcelAtGate() {
            return leaveParcelAtGate;
        }

        public String getNo_of_parcel() {
            return no_of_parcel;
        }

        public String getOnly_otp() {
            return only_otp;
        }

        public String getOtp() {
            return otp;
        }

        public String getParentVisitorId() {
            return parentVisitorId;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getValid_till_date() {
            return valid_till_date;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getVisitDate() {
            return visitDate;
        }

        public String getVisitFrom() {
            return visitFrom;
        }

        public String getVisitLogo() {
            return visitLogo;
        }

        public String getVisitTime() {
            return visitTime;
        }

        /**
         * Returns the same visitDate field as getVisitDate, so both getters always give one value.
         */
        public String getVisit_date() {
            return visitDate;
        }

        public String getVisiting_reason() {
            return visiting_reason;
        }

        public String getVisitorApproved() {
            return visitorApproved;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public String getVisitorMobile() {
            return visitorMobile;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getVisitorProfile() {
            return visitorProfile;
        }

        public String getVisitorStatus() {
            return visitorStatus;
        }

        public String getVisitorSubTypeId() {
            return visitorSubTypeId;
        }

        public String getVisitorType() {
            return visitorType;
        }

        public String getVistorNumber() {
            return vistorNumber;
        }

        public String getWithMask() {
            return withMask;
        }
    }
}
