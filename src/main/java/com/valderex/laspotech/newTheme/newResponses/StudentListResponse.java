/*
 * Maps a nested JSON tree that groups students by branch, then semester, then class room. Gson
 * fills it from the "branch" array down: each Branch holds a "semester" array, each Semester a
 * "class_room" array, and each ClassRoom a "student" array of Student records. Reaching one
 * student therefore takes four nested loops. A missing key leaves that level's list null, so each
 * level needs its own null check, and every value stays a raw String.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and so is each nested class, so the whole tree can pass through Java
 * serialization. Each inner object also writes its enclosing response.
 */
public class StudentListResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key is singular but holds an array; the JSON key, not the field name, decides what Gson
     * fills.
     */
    @SerializedName("branch")
    @Expose
    private List<Branch> branch = null;

    /**
     * Returns the list reference itself, so changes through it alter this response.
     */
    public List<Branch> getBranch() {
        return branch;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setBranch(List<Branch> branch) {
        this.branch = branch;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * First level of the tree. As a non-static inner class, code creating one needs an enclosing
     * StudentListResponse instance.
     */
    public class Branch implements Serializable {

        @SerializedName("branch_description")
        @Expose
        private String branchDescription;
        @SerializedName("branch_id")
        @Expose
        private String branchId;
        @SerializedName("branch_name")
        @Expose
        private String branchName;
        /**
         * Left null when the branch has no "semester" key, so iteration must check for null before
         * looping.
         */
        @SerializedName("semester")
        @Expose
        private List<Semester> semester = null;

        public String getBranchDescription() {
            return branchDescription;
        }

        public String getBranchId() {
            return branchId;
        }

        public String getBranchName() {
            return branchName;
        }

        public List<Semester> getSemester() {
            return semester;
        }

        public void setBranchDescription(String branchDescription) {
            this.branchDescription = branchDescription;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setSemester(List<Semester> semester) {
            this.semester = semester;
        }

    }

    /**
     * Third level, between Semester and Student. Its students come under the singular key
     * "student".
     */
    public class ClassRoom implements Serializable {

        @SerializedName("class_id")
        @Expose
        private String classId;
        @SerializedName("class_name")
        @Expose
        private String className;
        /**
         * Null when the key is missing; an empty array gives an empty list instead.
         */
        @SerializedName("student")
        @Expose
        private List<Student> student = null;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public List<Student> getStudent() {
            return student;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setStudent(List<Student> student) {
            this.student = student;
        }

    }


    /**
     * Second level; its class rooms are read through getClassRooms.
     */
    public class Semester implements Serializable {

        /**
         * Carries its own branch_id key. Nothing in this code ties it to the id of the Branch that
         * holds it.
         */
        @SerializedName("branch_id")
        @Expose
        private String branchId;
        /**
         * The amount arrives as a String; any arithmetic needs the caller to parse it first.
         */
        @SerializedName("registration_amount")
        @Expose
        private String registrationAmount;
        @SerializedName("semester_id")
        @Expose
        private String semesterId;
        @SerializedName("semester_name")
        @Expose
        private String semesterName;
        @SerializedName("semester_term_month")
        @Expose
        private String semesterTermMonth;
        /**
         * The field is plural but the key is "class_room"; renaming the field is safe, while
         * changing the key stops Gson from filling it.
         */
        @SerializedName("class_room")
        @Expose
        private List<ClassRoom> classRooms = null;

        public String getBranchId() {
            return branchId;
        }

        /**
         * Returns the stored reference, and null when the key was missing.
         */
        public List<ClassRoom> getClassRooms() {
            return classRooms;
        }

        public String getRegistrationAmount() {
            return registrationAmount;
        }

        public String getSemesterId() {
            return semesterId;
        }

        public String getSemesterName() {
            return semesterName;
        }

        public String getSemesterTermMonth() {
            return semesterTermMonth;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public void setClassRooms(List<ClassRoom> classRooms) {
            this.classRooms = classRooms;
        }

        public void setRegistrationAmount(String registrationAmount) {
            this.registrationAmount = registrationAmount;
        }

        public void setSemesterId(String semesterId) {
            this.semesterId = semesterId;
        }

        public void setSemesterName(String semesterName) {
            this.semesterName = semesterName;
        }

        public void setSemesterTermMonth(String semesterTermMonth) {
            this.semesterTermMonth = semesterTermMonth;
        }

    }

    /**
     * The leaf record, with fewer fields than StudentByDepartmentSubResponse.Student. Branch,
     * semester and class details come from the enclosing levels of the tree, not from this object.
     */
    public class Student implements Serializable {

        @SerializedName("gender")
        @Expose
        private String gender;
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
        @SerializedName("student_profile")
        @Expose
        private String studentProfile;

        public String getGender() {
            return gender;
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

        public void setGender(String gender) {
            this.gender = gender;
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

    }
}
