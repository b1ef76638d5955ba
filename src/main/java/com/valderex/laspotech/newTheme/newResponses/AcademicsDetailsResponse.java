/*
 * Holds a decoded JSON reply with a message, a status and a list of staff records, each carrying
 * contact, profile, class, semester and subject fields. Gson fills the private fields by
 * reflection, using the key in each @SerializedName rather than the setters. A field's Java name
 * can change freely, but the annotation string must match the reply key. Callers read the result
 * through the getters after decoding, and every value stays the String that was received, with no
 * parsing or checking here.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets a whole reply go through Java serialization; the nested Staff
 * class is Serializable as well, which the staff list's contents need in order to be written.
 */
public class AcademicsDetailsResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the reply has no "staff" key, while an empty JSON array gives an empty list,
     * so callers must check for null as well as for emptiness before iterating.
     */
    @SerializedName("staff")
    @Expose
    private List<Staff> staff = null;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this response.
     */
    public List<Staff> getStaff() {
        return staff;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the given reference as is; null is accepted and is later handed back by getStaff.
     */
    public void setStaff(List<Staff> staff) {
        this.staff = staff;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so a Staff can be created without an enclosing AcademicsDetailsResponse, and
     * serializing one writes only its own fields; each entry of the "staff" array becomes one
     * instance.
     */
    public static  class Staff implements Serializable {

        /**
         * Each field below is left null when its key is missing from an array entry.
         */
        @SerializedName("admin_address")
        @Expose
        private String adminAddress;
        @SerializedName("admin_email")
        @Expose
        private String adminEmail;
        @SerializedName("admin_id")
        @Expose
        private String adminId;
        @SerializedName("admin_mobile")
        @Expose
        private String adminMobile;
        @SerializedName("admin_name")
        @Expose
        private String adminName;
        @SerializedName("admin_profile")
        @Expose
        private String adminProfile;
        @SerializedName("class_name")
        @Expose
        private String className;
        @SerializedName("college_name")
        @Expose
        private String collegeName;
        /**
         * Ids such as admin_id, role_id and university_id are kept as text, so any numeric use
         * needs an explicit parse, which fails on null or non-digit input; compare them with
         * equals.
         */
        @SerializedName("role_id")
        @Expose
        private String roleId;
        @SerializedName("semester_name")
        @Expose
        private String semesterName;
        @SerializedName("teacher_subject")
        @Expose
        private String teacherSubject;
        @SerializedName("university_id")
        @Expose
        private String universityId;

        /**
         * The accessors below only read or write one field each, with no checks, and Gson does not
         * call them while decoding.
         */
        public String getAdminAddress() {
            return adminAddress;
        }

        public String getAdminEmail() {
            return adminEmail;
        }

        public String getAdminId() {
            return adminId;
        }

        public String getAdminMobile() {
            return adminMobile;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getAdminProfile() {
            return adminProfile;
        }

        public String getClassName() {
            return className;
        }

        public String getCollegeName() {
            return collegeName;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getSemesterName() {
            return semesterName;
        }

        public String getTeacherSubject() {
            return teacherSubject;
        }

        public String getUniversityId() {
            return universityId;
        }

        public void setAdminAddress(String adminAddress) {
            this.adminAddress = adminAddress;
        }

        public void setAdminEmail(String adminEmail) {
            this.adminEmail = adminEmail;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setAdminMobile(String adminMobile) {
            this.adminMobile = adminMobile;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setAdminProfile(String adminProfile) {
            this.adminProfile = adminProfile;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCollegeName(String collegeName) {
            this.collegeName = collegeName;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setSemesterName(String semesterName) {
            this.semesterName = semesterName;
        }

        public void setTeacherSubject(String teacherSubject) {
            this.teacherSubject = teacherSubject;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }



    }

}
