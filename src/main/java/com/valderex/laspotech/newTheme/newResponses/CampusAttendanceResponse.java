/*
 * Represents a JSON reply about campus attendance: a list of day records, each with a presence
 * flag and a nested list of in and out times, plus a separate list of monthly summaries. Gson
 * fills the outer lists from the "campusAttend" and "summary" keys and each nested list from
 * "in_out_time", building CampusAttend, InOutTime and Summary objects as it walks the arrays.
 * Nothing here links a summary to the day records, so any matching between them is done by
 * callers. All counts, dates and times stay as Strings.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CampusAttendanceResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This key is camelCase while most nested keys use snake case, so each annotation must copy
     * its key exactly; Gson matches names case-sensitively.
     */
    @SerializedName("campusAttend")
    @Expose
    private List<CampusAttend> campusAttend = null;
    /**
     * Stays null when absent, independently of campusAttend, so either list can be null while the
     * other is filled.
     */
    @SerializedName("summary")
    @Expose
    private List<Summary> summary = null;

    public List<CampusAttend> getCampusAttend() {
        return campusAttend;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<Summary> getSummary() {
        return summary;
    }

    public void setCampusAttend(List<CampusAttend> campusAttend) {
        this.campusAttend = campusAttend;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(List<Summary> summary) {
        this.summary = summary;
    }



    /**
     * Serializable like its enclosing class; as a non-static inner class it keeps a reference to
     * its CampusAttendanceResponse, and when that reference is set, Java serialization writes the
     * enclosing response too.
     */
    public class CampusAttend implements Serializable {

        @SerializedName("collage_id")
        @Expose
        private String collageId;
        /**
         * The day record and each InOutTime both carry an in_out_full_date, decoded separately
         * with no check that they agree.
         */
        @SerializedName("in_out_full_date")
        @Expose
        private String inOutFullDate;
        /**
         * A boxed Boolean, so it is null when "isPresent" is missing; unboxing it in an if or
         * assigning it to a boolean then throws NullPointerException, whereas
         * Boolean.TRUE.equals(getIsPresent()) treats a missing value as false.
         */
        @SerializedName("isPresent")
        @Expose
        private Boolean isPresent;
        @SerializedName("student_id")
        @Expose
        private String studentId;
        /**
         * A single day's entry may carry several in and out pairs; the list is null if the key is
         * absent.
         */
        @SerializedName("in_out_time")
        @Expose
        private List<InOutTime> inOutTime = null;

        public String getCollageId() {
            return collageId;
        }

        public String getInOutFullDate() {
            return inOutFullDate;
        }

        public List<InOutTime> getInOutTime() {
            return inOutTime;
        }

        public Boolean getIsPresent() {
            return isPresent;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public void setInOutFullDate(String inOutFullDate) {
            this.inOutFullDate = inOutFullDate;
        }

        public void setInOutTime(List<InOutTime> inOutTime) {
            this.inOutTime = inOutTime;
        }

        public void setIsPresent(Boolean isPresent) {
            this.isPresent = isPresent;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }



    }

    public class InOutTime implements Serializable {

        @SerializedName("in_out_full_date")
        @Expose
        private String inOutFullDate;
        @SerializedName("in_time")
        @Expose
        private String inTime;
        /**
         * Left null when the key is missing, so code that pairs in_time with out_time must allow
         * for a half-filled entry.
         */
        @SerializedName("out_time")
        @Expose
        private String outTime;

        public String getInOutFullDate() {
            return inOutFullDate;
        }

        public String getInTime() {
            return inTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setInOutFullDate(String inOutFullDate) {
            this.inOutFullDate = inOutFullDate;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

    }
    public class Summary implements Serializable {

        /**
         * Read from the key "absunt_days" exactly as spelled there; the annotation must keep that
         * string for the value to decode.
         */
        @SerializedName("absunt_days")
        @Expose
        private String absuntDays;
        @SerializedName("month_name")
        @Expose
        private String monthName;
        /**
         * These counts are Strings, so arithmetic on them needs Integer.parseInt first:
         * total_working_days "22" and absunt_days "3" give 22 - 3 = 19, while a null or
         * non-numeric value throws NumberFormatException.
         */
        @SerializedName("totalDaysMonth")
        @Expose
        private String totalDaysMonth;
        @SerializedName("total_working_days")
        @Expose
        private String totalWorkingDays;

        public String getAbsuntDays() {
            return absuntDays;
        }

        public String getMonthName() {
            return monthName;
        }

        public String getTotalDaysMonth() {
            return totalDaysMonth;
        }

        public String getTotalWorkingDays() {
            return totalWorkingDays;
        }

        public void setAbsuntDays(String absuntDays) {
            this.absuntDays = absuntDays;
        }

        public void setMonthName(String monthName) {
            this.monthName = monthName;
        }

        public void setTotalDaysMonth(String totalDaysMonth) {
            this.totalDaysMonth = totalDaysMonth;
        }

        public void setTotalWorkingDays(String totalWorkingDays) {
            this.totalWorkingDays = totalWorkingDays;
        }

    }

}
