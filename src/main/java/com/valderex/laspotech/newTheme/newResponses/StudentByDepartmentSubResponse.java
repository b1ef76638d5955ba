/*
 * Holds a reply that Gson builds from JSON: a status and message pair plus a flat list of student
 * records. Each record carries its own branch, class, semester, year, college, university and
 * parent details. Data goes one way: Gson fills the private fields from the keys named in
 * @SerializedName, callers read them back through the getters, and the setters only overwrite
 * single fields. No value is checked or converted, so ids and codes stay the Strings they arrived
 * as.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a reply and its nested Student objects can pass through Java
 * serialization as one graph. Every type reachable from its fields must also be Serializable, or
 * writing the reply throws NotSerializableException.
 */
public class StudentByDepartmentSubResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Status stays plain text, so callers compare it as a String; nothing here turns it into a
     * number or a boolean.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The null initializer is the same as the default. If the JSON has no "students" key, or has
     * null for it, the field stays null, so callers must handle both a null list and an empty one.
     */
    @SerializedName("students")
    @Expose
    private List<Student> students = null;

    /**
     * Returns the server text as received, or null when the key was absent.
     */
    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the field reference itself, not a copy, so adding to or removing from the returned
     * list changes this response.
     */
    public List<Student> getStudents() {
        return students;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the given list reference as is; null is accepted and later handed back by
     * getStudents.
     */
    public void setStudents(List<Student> students) {
        this.students = students;
    }

    /**
     * A non-static inner class, so each Student is bound to an enclosing response: code that
     * builds one needs outer.new Student(). Java serialization of a single Student also writes
     * that enclosing object.
     */
    public class Student implements Serializable {

        /**
         * Id and name come as separate keys; nothing here keeps the pair consistent with each
         * other.
         */
        @SerializedName("branch_id")
        @Expose
        private String branchId;
        @SerializedName("branch_name")
        @Expose
        private String branchName;
        @SerializedName("class_id")
        @Expose
        private String classId;
        @SerializedName("class_name")
        @Expose
        private String className;
        /**
         * The "collage" keys must keep this spelling to match the JSON; only the Java field names
         * could change.
         */
        @SerializedName("collage_id")
        @Expose
        private String collageId;
        @SerializedName("collage_name")
        @Expose
        private String collageName;
        @SerializedName("gender")
        @Expose
        private String gender;
        /**
         * The country code and the number arrive separately; joining them into one dialable string
         * is left to the caller.
         */
        @SerializedName("parent_contact_country_code")
        @Expose
        private String parentContactCountryCode;
        @SerializedName("parent_contact_number")
        @Expose
        private String parentContactNumber;
        @SerializedName("parent_email")
        @Expose
        private String parentEmail;
        @SerializedName("parent_id")
        @Expose
        private String parentId;
        @SerializedName("parent_name")
        @Expose
        private String parentName;
        /**
         * The field name follows the key spelling "parent_reletion"; the key literal must stay as
         * is for the value to be filled.
         */
        @SerializedName("parent_reletion")
        @Expose
        private String parentReletion;
        @SerializedName("semester_id")
        @Expose
        private String semesterId;
        @SerializedName("semester_name")
        @Expose
        private String semesterName;
        @SerializedName("student_email")
        @Expose
        private String studentEmail;
        /**
         * First and last names come split, and no getter joins them, so display code builds any
         * full name itself.
         */
        @SerializedName("student_firstname")
        @Expose
        private String studentFirstname;
        @SerializedName("student_id")
        @Expose
        private String studentId;
        @SerializedName("student_lastname")
        @Expose
        private String studentLastname;
        /**
         * As with the parent contact, the mobile number and its country code are separate Strings.
         */
        @SerializedName("student_mobile")
        @Expose
        private String studentMobile;
        @SerializedName("student_mobile_country_code")
        @Expose
        private String studentMobileCountryCode;
        /**
         * Kept as the raw string from the server; no format is checked.
         */
        @SerializedName("student_profile")
        @Expose
        private String studentProfile;
        @SerializedName("university_id")
        @Expose
        private String universityId;
        @SerializedName("university_name")
        @Expose
        private String universityName;
        @SerializedName("year_id")
        @Expose
        private String yearId;
        @SerializedName("year_name")
        @Expose
        private String yearName;

        /**
         * Each getter returns its field unchanged, so any key missing from the JSON reads back as
         * null.
         */
        public String getBranchId() {
            return branchId;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getCollageId() {
            return collageId;
        }

        public String getCollageName() {
            return collageName;
        }

        public String getGender() {
            return gender;
        }

        public String getParentContactCountryCode() {
            return parentContactCountryCode;
        }

        public String getParentContactNumber() {
            return parentContactNumber;
        }

        public String getParentEmail() {
            return parentEmail;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public String getParentReletion() {
            return parentReletion;
        }

        public String getSemesterId() {
            return semesterId;
        }

        public String getSemesterName() {
            return semesterName;
        }

        public String getStudentEmail() {
            return studentEmail;
        }

        public String getStudentFirstname() {
            return studentFirstname;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getStudentLastname() {
            return studentLastname;
        }

        public String getStudentMobile() {
            return studentMobile;
        }

        public String getStudentMobileCountryCode() {
            return studentMobileCountryCode;
        }

        public String getStudentProfile() {
            return studentProfile;
        }

        public String getUniversityId() {
            return universityId;
        }

        public String getUniversityName() {
            return universityName;
        }

        public String getYearId() {
            return yearId;
        }

        public String getYearName() {
            return yearName;
        }

        /**
         * Gson sets fields directly by reflection and does not call these setters. Any check added
         * here would run only for code that calls the setters, not during parsing.
         */
        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public void setCollageName(String collageName) {
            this.collageName = collageName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setParentContactCountryCode(String parentContactCountryCode) {
            this.parentContactCountryCode = parentContactCountryCode;
        }

        public void setParentContactNumber(String parentContactNumber) {
            this.parentContactNumber = parentContactNumber;
        }

        public void setParentEmail(String parentEmail) {
            this.parentEmail = parentEmail;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setParentReletion(String parentReletion) {
            this.parentReletion = parentReletion;
        }

        public void setSemesterId(String semesterId) {
            this.semesterId = semesterId;
        }

        public void setSemesterName(String semesterName) {
            this.semesterName = semesterName;
        }

        public void setStudentEmail(String studentEmail) {
            this.studentEmail = studentEmail;
        }

        public void setStudentFirstname(String studentFirstname) {
            this.studentFirstname = studentFirstname;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setStudentLastname(String studentLastname) {
            this.studentLastname = studentLastname;
        }

        public void setStudentMobile(String studentMobile) {
            this.studentMobile = studentMobile;
        }

        public void setStudentMobileCountryCode(String studentMobileCountryCode) {
            this.studentMobileCountryCode = studentMobileCountryCode;
        }

        public void setStudentProfile(String studentProfile) {
            this.studentProfile = studentProfile;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }

        public void setUniversityName(String universityName) {
            this.universityName = universityName;
        }

        public void setYearId(String yearId) {
            this.yearId = yearId;
        }

        public void setYearName(String yearName) {
            this.yearName = yearName;
        }

    }
}
