/*
 * Holds one login reply decoded by Gson, where every field is a String filled from the JSON key
 * named in its @SerializedName. The getters and setters only read and write those fields, with no
 * checks or conversion. Nothing here validates or links fields, so a missing key leaves its field
 * null and callers must check before use. Implementing Serializable lets the whole object go
 * through Java serialization, which works because every field is a String.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Relies on the implicit no-argument constructor, so a new instance starts with every field null
 * until Gson or the setters fill it.
 */
public class newLoginResponse implements Serializable {
    @Expose
    @SerializedName("branch_id")
    private String branchId;
    /**
     * Ids are stored as Strings next to their display names, so a branch_id of 5 in the JSON,
     * quoted or not, comes back from getBranchId as the text "5".
     */
    @Expose
    @SerializedName("branch_name")
    private String branchName;
    @Expose
    @SerializedName("class_id")
    private String classId;
    @Expose
    @SerializedName("class_name")
    private String className;
    /**
     * The JSON key strings, including spellings such as collage_id and parent_reletion, must match
     * what the server sends exactly; renaming a Java field is harmless, while editing a key makes
     * Gson ignore that JSON entry and leave the field null.
     */
    @Expose
    @SerializedName("collage_id")
    private String collageId;
    @Expose
    @SerializedName("collage_name")
    private String collageName;
    @Expose
    @SerializedName("gender")
    private String gender;
    /**
     * message sits in the same flat object as the student and parent data rather than in a
     * wrapper, so one decode yields both the message text and the profile fields.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("parent_contact_country_code")
    private String parentContactCountryCode;
    @Expose
    @SerializedName("parent_contact_number")
    private String parentContactNumber;
    @Expose
    @SerializedName("parent_email")
    private String parentEmail;
    @Expose
    @SerializedName("parent_id")
    private String parentId;
    @Expose
    @SerializedName("parent_name")
    private String parentName;
    @Expose
    @SerializedName("parent_reletion")
    private String parentReletion;
    @Expose
    @SerializedName("semester_id")
    private String semesterId;
    @Expose
    @SerializedName("semester_name")
    private String semesterName;
    /**
     * status is kept as text, so comparisons against it must be string comparisons; a numeric JSON
     * value is also read into the String by Gson's default string handling.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("student_email")
    private String studentEmail;
    @Expose
    @SerializedName("student_firstname")
    private String studentFirstname;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("student_lastname")
    private String studentLastname;
    @Expose
    @SerializedName("student_mobile")
    private String studentMobile;
    @Expose
    @SerializedName("student_mobile_country_code")
    private String studentMobileCountryCode;
    @Expose
    @SerializedName("student_profile")
    private String studentProfile;
    @Expose
    @SerializedName("university_id")
    private String universityId;
    @Expose
    @SerializedName("university_name")
    private String universityName;
    @Expose
    @SerializedName("year_id")
    private String yearId;
    @Expose
    @SerializedName("year_name")
    private String yearName;
    /**
     * user_type and member_status are decoded like the rest, but only getters are declared for
     * them, so other code can read them and cannot assign them through this class's methods.
     */
    @Expose
    @SerializedName("user_type")
    private String userType;
    @Expose
    @SerializedName("member_status")
    private String memberStatus;

    /**
     * Getters return the stored reference directly, so each may return null when its key was
     * absent or null in the JSON.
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

    public String getStatus() {
        return status;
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

    public String getUserType() {
        return userType;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    /**
     * Setters overwrite the field with whatever is passed, including null, and do no trimming or
     * format checks, so a value set here is exactly what later getters and Gson serialization see.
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

    /**
     * The class defines no equals, hashCode or toString, so two responses with identical fields
     * are still compared by identity.
     */
    public void setYearName(String yearName) {
        this.yearName = yearName;
    }
}
