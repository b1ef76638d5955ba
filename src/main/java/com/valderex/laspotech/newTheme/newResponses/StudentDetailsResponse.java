/*
 * Maps one JSON object holding a single student's full record. Status and message sit at the same
 * level as the student fields rather than in a wrapper. Gson fills the private fields from the
 * keys named in @SerializedName, callers read them through the getters, and the setters only
 * overwrite single fields. Besides the fields found in StudentByDepartmentSubResponse.Student, it
 * carries social links, a date of birth and a student_boold_group value, all as raw Strings.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unlike the Student types in the other files, this is a top-level class, so it can be built
 * without an enclosing instance. Serializable lets the whole record pass through Java
 * serialization.
 */
public class StudentDetailsResponse implements Serializable {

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
    @SerializedName("collage_id")
    @Expose
    private String collageId;
    @SerializedName("collage_name")
    @Expose
    private String collageName;
    /**
     * The three link fields hold whatever text the server sends. No URL check is made, and each
     * may be null if its key is missing.
     */
    @SerializedName("facebook_link")
    @Expose
    private String facebookLink;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("instagram_link")
    @Expose
    private String instagramLink;
    @SerializedName("linkedin_link")
    @Expose
    private String linkedinLink;
    /**
     * Because message and status share the object with the student data, a reply carrying only
     * these two keys gives an object whose student getters all return null.
     */
    @SerializedName("message")
    @Expose
    private String message;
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
    @SerializedName("parent_reletion")
    @Expose
    private String parentReletion;
    @SerializedName("semester_id")
    @Expose
    private String semesterId;
    @SerializedName("semester_name")
    @Expose
    private String semesterName;
    /**
     * Kept as text, so a caller testing it compares Strings with equals, not with ==.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The field name copies the key spelling; only the key literal affects parsing.
     */
    @SerializedName("student_boold_group")
    @Expose
    private String studentBooldGroup;
    /**
     * Held as the raw server string in whatever format arrives. Turning it into a date, and
     * handling a bad or empty value, is left to the caller.
     */
    @SerializedName("student_dob")
    @Expose
    private String studentDob;
    @SerializedName("student_email")
    @Expose
    private String studentEmail;
    @SerializedName("student_firstname")
    @Expose
    private String studentFirstname;
    /**
     * Ids are Strings here, like every other field, so any numeric use needs parsing by the
     * caller.
     */
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("student_lastname")
    @Expose
    private String studentLastname;
    @SerializedName("student_mobile")
    @Expose
    private String studentMobile;
    @SerializedName("student_mobile_country_code")
    @Expose
    private String studentMobileCountryCode;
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
     * Each getter returns its field unchanged; null means the key was absent or null in the JSON.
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

    public String getFacebookLink() {
        return facebookLink;
    }

    public String getGender() {
        return gender;
    }

    public String getInstagramLink() {
        return instagramLink;
    }

    public String getLinkedinLink() {
        return linkedinLink;
    }

    public String getMessage() {
        return message;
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

    /**
     * Returns the raw status text with no interpretation of success or failure.
     */
    public String getStatus() {
        return status;
    }

    public String getStudentBooldGroup() {
        return studentBooldGroup;
    }

    public String getStudentDob() {
        return studentDob;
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
     * Gson fills fields by reflection and bypasses these setters, so logic placed here does not
     * run while parsing.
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

    public void setFacebookLink(String facebookLink) {
        this.facebookLink = facebookLink;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInstagramLink(String instagramLink) {
        this.instagramLink = instagramLink;
    }

    public void setLinkedinLink(String linkedinLink) {
        this.linkedinLink = linkedinLink;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentBooldGroup(String studentBooldGroup) {
        this.studentBooldGroup = studentBooldGroup;
    }

    /**
     * Accepts any string, empty or null included, without checking a date format.
     */
    public void setStudentDob(String studentDob) {
        this.studentDob = studentDob;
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
