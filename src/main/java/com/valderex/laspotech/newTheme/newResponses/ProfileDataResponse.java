/*
 * Holds one decoded student profile reply, with Gson filling each field from the JSON key named in
 * its @SerializedName annotation and turning the nested emergency array into a list of inner
 * Emergency objects. Besides the reply's status and message it carries identifier-and-name pairs
 * for the academic placement, contact details for the student and a parent, social links and image
 * references. Every value except the emergency list is a String. Nothing here parses, checks or
 * derives anything: accessors only read or overwrite fields. Callers must expect null for any key
 * the reply leaves out.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets a whole profile, including its emergency list, be written with
 * Java serialization. No serialVersionUID is declared, so the stream version is computed from the
 * class shape. Adding, removing or retyping a field therefore makes previously serialized copies
 * fail to load with InvalidClassException.
 */
public class ProfileDataResponse implements Serializable {

    @SerializedName("branch_id")
    @Expose
    private String branchId;
    /**
     * Identifiers are held as text even when the server sends numbers, because Gson's String
     * adapter accepts a JSON number. For example, 12 arrives as "12". Compare ids with equals, not
     * ==, and not numerically.
     */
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
     * The key text here must stay exactly as the server spells it. The getter and setter names
     * follow the same spelling.
     */
    @SerializedName("collage_id")
    @Expose
    private String collageId;
    @SerializedName("collage_name")
    @Expose
    private String collageName;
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
     * Reply-level fields share this object with the profile data instead of sitting in a wrapper.
     * A caller inspecting status reads the same instance it then takes profile fields from.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The country code is kept in its own field next to the number. Nothing in this class joins
     * them, so any full number must be built by the caller.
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
     * The key keeps the server's spelling. Renaming only the Java side is harmless, but changing
     * the quoted key stops the value from arriving.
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
    /**
     * Status is free text rather than a boolean or an enum. Any success check has to compare
     * strings, and a missing key gives null rather than a default.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("student_address")
    @Expose
    private String studentAddress;
    @SerializedName("student_boold_group")
    @Expose
    private String studentBooldGroup;
    /**
     * The date of birth is kept as raw text with no date parsing. Its format is whatever the
     * server sends, and formatting or age calculation is left to the caller.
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
    /**
     * This key and "profile_picture" below are separate fields filled independently. Nothing here
     * falls back from one to the other when either is null.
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
     * The null initializer matches the default. The list stays null when the key is absent or JSON
     * null, and becomes empty only for an empty JSON array, so check for null before iterating.
     */
    @SerializedName("emergency")
    @Expose
    private List<Emergency> emergency = null;
    /**
     * Unlike the other fields this one is public and has no getter or setter. It is read and
     * written directly, and Gson fills it from "course_name" like the rest.
     */
    @SerializedName("course_name")
    @Expose
    public String courseName;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;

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

    /**
     * Returns the held list itself, not a copy. Adding to or removing from the result changes this
     * profile's contents, including what a later Java serialization writes.
     */
    public List<Emergency> getEmergency() {
        return emergency;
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

    public String getStatus() {
        return status;
    }

    public String getStudentAddress() {
        return studentAddress;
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

    public String getProfilePicture() {
        return profilePicture;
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

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * show through this object.
     */
    public void setEmergency(List<Emergency> emergency) {
        this.emergency = emergency;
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

    public void setStudentAddress(String studentAddress) {
        this.studentAddress = studentAddress;
    }

    public void setStudentBooldGroup(String studentBooldGroup) {
        this.studentBooldGroup = studentBooldGroup;
    }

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

    /**
     * Emergency is a non-static inner class, so each instance carries a hidden reference to its
     * enclosing profile. Java-serializing a single Emergency therefore also writes the whole
     * enclosing ProfileDataResponse, which is why both must stay Serializable.
     */
    public class Emergency implements Serializable {
        /**
         * Each entry holds one contact's name, designation and a single mobile string. There is no
         * separate country code field, unlike the student and parent numbers.
         */
        @SerializedName("designation")
        @Expose
        private String designation;
        /**
         * The contact's id is text like the other identifiers, so compare it with equals.
         */
        @SerializedName("emergency_id")
        @Expose
        private String emergencyId;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("name")
        @Expose
        private String name;

        public String getDesignation() {
            return designation;
        }

        public String getEmergencyId() {
            return emergencyId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public void setEmergencyId(String emergencyId) {
            this.emergencyId = emergencyId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
