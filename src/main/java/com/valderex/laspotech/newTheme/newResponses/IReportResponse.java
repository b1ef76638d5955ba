/*
 * Models a JSON reply listing reports, each with a title, description, category, status and status
 * value, dates, a location given as latitude and longitude text, an audio reference, a student id
 * and a nested list of photos. Gson fills iReports from the "i_reports" array and, inside each
 * report, iReportPhotos from "i_report_photos", creating IReport and IReportPhoto objects by
 * reflection and writing their private fields. The outer class and IReportPhoto fix their
 * serialVersionUID, while IReport leaves it for the JVM to compute.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IReportResponse implements Serializable {

    /**
     * Fixed so that serialized forms stay readable after compatible edits to this class; without
     * it the JVM derives an id from the class's shape, and a member change would make older
     * streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5824005613488750483L;

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when "i_reports" is absent; an empty array gives an empty list.
     */
    @SerializedName("i_reports")
    @Expose
    private List<IReport> iReports = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The lower-case i after get comes from the field name; Gson does not use this accessor, so
     * renaming it only affects callers.
     */
    public List<IReport> getiReports() {
        return iReports;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setiReports(List<IReport> iReports) {
        this.iReports = iReports;
    }


    /**
     * Serializable without an explicit serialVersionUID, so its id is computed from its members
     * and changes when they are added, renamed or removed. As a non-static inner class it also
     * serializes its enclosing IReportResponse when that reference is set.
     */
    public class IReport implements Serializable {

        @SerializedName("i_report_audio")
        @Expose
        private String iReportAudio;
        @SerializedName("i_report_category")
        @Expose
        private String iReportCategory;
        @SerializedName("i_report_date")
        @Expose
        private String iReportDate;
        @SerializedName("i_report_description")
        @Expose
        private String iReportDescription;
        @SerializedName("i_report_id")
        @Expose
        private String iReportId;
        /**
         * Latitude and longitude arrive as text, so turning them into coordinates needs
         * Double.parseDouble: "6.5" parses to 6.5, while null throws NullPointerException and
         * non-numeric text throws NumberFormatException.
         */
        @SerializedName("i_report_latitude")
        @Expose
        private String iReportLatitude;
        @SerializedName("i_report_longitude")
        @Expose
        private String iReportLongitude;
        @SerializedName("i_report_modify_date")
        @Expose
        private String iReportModifyDate;
        /**
         * A nested array that is null when the report has no "i_report_photos" key, and an empty
         * list when the array is empty.
         */
        @SerializedName("i_report_photos")
        @Expose
        private List<IReportPhoto> iReportPhotos = null;
        /**
         * The status and the status value come from two separate keys and are stored side by side;
         * nothing here ties one to the other.
         */
        @SerializedName("i_report_status")
        @Expose
        private String iReportStatus;
        @SerializedName("i_report_status_value")
        @Expose
        private String iReportStatusValue;
        @SerializedName("i_report_title")
        @Expose
        private String iReportTitle;
        @SerializedName("student_id")
        @Expose
        private String studentId;

        public String getStudentId() {
            return studentId;
        }

        public String getiReportAudio() {
            return iReportAudio;
        }

        public String getiReportCategory() {
            return iReportCategory;
        }

        public String getiReportDate() {
            return iReportDate;
        }

        public String getiReportDescription() {
            return iReportDescription;
        }

        public String getiReportId() {
            return iReportId;
        }

        public String getiReportLatitude() {
            return iReportLatitude;
        }

        public String getiReportLongitude() {
            return iReportLongitude;
        }

        public String getiReportModifyDate() {
            return iReportModifyDate;
        }

        public List<IReportPhoto> getiReportPhotos() {
            return iReportPhotos;
        }

        public String getiReportStatus() {
            return iReportStatus;
        }

        public String getiReportStatusValue() {
            return iReportStatusValue;
        }

        public String getiReportTitle() {
            return iReportTitle;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setiReportAudio(String iReportAudio) {
            this.iReportAudio = iReportAudio;
        }

        public void setiReportCategory(String iReportCategory) {
            this.iReportCategory = iReportCategory;
        }

        public void setiReportDate(String iReportDate) {
            this.iReportDate = iReportDate;
        }

        public void setiReportDescription(String iReportDescription) {
            this.iReportDescription = iReportDescription;
        }

        public void setiReportId(String iReportId) {
            this.iReportId = iReportId;
        }

        public void setiReportLatitude(String iReportLatitude) {
            this.iReportLatitude = iReportLatitude;
        }

        public void setiReportLongitude(String iReportLongitude) {
            this.iReportLongitude = iReportLongitude;
        }

        public void setiReportModifyDate(String iReportModifyDate) {
            this.iReportModifyDate = iReportModifyDate;
        }

        public void setiReportPhotos(List<IReportPhoto> iReportPhotos) {
            this.iReportPhotos = iReportPhotos;
        }

        public void setiReportStatus(String iReportStatus) {
            this.iReportStatus = iReportStatus;
        }

        public void setiReportStatusValue(String iReportStatusValue) {
            this.iReportStatusValue = iReportStatusValue;
        }

        public void setiReportTitle(String iReportTitle) {
            this.iReportTitle = iReportTitle;
        }

    }

    /**
     * Declares its own serialVersionUID, so it keeps the same id across compatible changes, even
     * though IReport, which holds a list of these, does not declare one.
     */
    public class IReportPhoto implements Serializable {

        private static final long serialVersionUID = 16864186444566686L;

        /**
         * The photo reference string as sent; decoding leaves it null if the key is missing.
         */
        @SerializedName("i_report_photo")
        @Expose
        private String iReportPhoto;
        @SerializedName("i_report_photo_id")
        @Expose
        private String iReportPhotoId;

        public String getiReportPhoto() {
            return iReportPhoto;
        }

        public String getiReportPhotoId() {
            return iReportPhotoId;
        }

        public void setiReportPhoto(String iReportPhoto) {
            this.iReportPhoto = iReportPhoto;
        }

        public void setiReportPhotoId(String iReportPhotoId) {
            this.iReportPhotoId = iReportPhotoId;
        }

    }


}
