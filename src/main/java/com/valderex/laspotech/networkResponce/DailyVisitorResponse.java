/*
 * Holds the decoded JSON reply that lists visitors. Gson reads the "visitor" array into a list of
 * Visitor objects, each a flat set of String fields, alongside whatever fields CommonResponse
 * carries. Nothing here parses or checks values, so every getter returns the raw text, or null
 * when the key was missing. The class only stores data, so the only call order is to read it after
 * Gson has filled it.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DailyVisitorResponse extends CommonResponse {

    /**
     * Filled from the JSON key "visitor". If the reply lacks that key or sends null, the list
     * stays null, so callers should check before iterating; an empty array gives an empty list.
     */
    @SerializedName("visitor")
    @Expose
    private List<Visitor> visitor = null;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by every later reader.
     */
    public List<Visitor> getVisitor() {
        return visitor;
    }

    /**
     * Replaces the list reference; nothing is copied or checked.
     */
    public void setVisitor(List<Visitor> visitor) {
        this.visitor = visitor;
    }

    /**
     * Inner (non-static) class, so code that builds a Visitor by hand needs an enclosing
     * DailyVisitorResponse, as in response.new Visitor(). Every field is a String, so times,
     * dates, temperature and the mask flag arrive as text and any parsing is left to the caller.
     */
    public class Visitor implements Serializable {

        @SerializedName("active_status")
        @Expose
        private String activeStatus;
        @SerializedName("country_code")
        @Expose
        private String countryCode;

        public String getActiveStatus() {
            return activeStatus;
        }

        public String getCountryCode() {
            return countryCode;
        }

        /**
         * These getters and the setters below read and write the fields declared at the end of the
         * class; none of them converts or validates a value.
         */
        public String getExitDate() {
            return exitDate;
        }

        public String getInTime() {
            return inTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUserId() {
            return userId;
        }

        public String getValidTill() {
            return validTill;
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

        public String getVisitingReason() {
            return visitingReason;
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

        public String getWeekDays() {
            return weekDays;
        }

        public String getWithMask() {
            return withMask;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setExitDate(String exitDate) {
            this.exitDate = exitDate;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setValidTill(String validTill) {
            this.validTill = validTill;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public void setVisitDate(String visitDate) {
            this.visitDate = visitDate;
        }

        public void setVisitFrom(String visitFrom) {
            this.visitFrom = visitFrom;
        }

        public void setVisitLogo(String visitLogo) {
            this.visitLogo = visitLogo;
        }

        public void setVisitingReason(String visitingReason) {
            this.visitingReason = visitingReason;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public void setVisitorMobile(String visitorMobile) {
            this.visitorMobile = visitorMobile;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public void setVisitorProfile(String visitorProfile) {
            this.visitorProfile = visitorProfile;
        }

        public void setVisitorStatus(String visitorStatus) {
            this.visitorStatus = visitorStatus;
        }

        public void setVisitorSubTypeId(String visitorSubTypeId) {
            this.visitorSubTypeId = visitorSubTypeId;
        }

        public void setVisitorType(String visitorType) {
            this.visitorType = visitorType;
        }

        public void setVistorNumber(String vistorNumber) {
            this.vistorNumber = vistorNumber;
        }

        public void setWeekDays(String weekDays) {
            this.weekDays = weekDays;
        }

        public void setWithMask(String withMask) {
            this.withMask = withMask;
        }

        /**
         * Unlike most keys here, this one and "visitDate" are camelCase; a reply that sends
         * "exit_date" instead would leave exitDate null.
         */
        @SerializedName("exitDate")
        @Expose
        private String exitDate;
        @SerializedName("in_time")
        @Expose
        private String inTime;
        @SerializedName("out_time")
        @Expose
        private String outTime;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        /**
         * A JSON number here is stored as its literal text, so 98.4 in the reply becomes the
         * string "98.4".
         */
        @SerializedName("temperature")
        @Expose
        private String temperature;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("valid_till")
        @Expose
        private String validTill;
        /**
         * Key and field name differ: the JSON "vehicle_number" lands in vehicleNo and is read with
         * getVehicleNo().
         */
        @SerializedName("vehicle_number")
        @Expose
        private String vehicleNo;
        @SerializedName("visitDate")
        @Expose
        private String visitDate;
        @SerializedName("visit_from")
        @Expose
        private String visitFrom;
        @SerializedName("visit_logo")
        @Expose
        private String visitLogo;
        @SerializedName("visiting_reason")
        @Expose
        private String visitingReason;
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
         * The key is spelled vistor_number, like the field and its accessors; changing the
         * spelling on only one side would stop the field from being filled.
         */
        @SerializedName("vistor_number")
        @Expose
        private String vistorNumber;
        @SerializedName("week_days")
        @Expose
        private String weekDays;
        /**
         * Kept as a String, so whatever text the server sends is stored unchanged; testing it for
         * a particular value is up to callers.
         */
        @SerializedName("with_mask")
        @Expose
        private String withMask;
    }

}
