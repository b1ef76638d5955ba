/*
 * Decodes a reply listing showcase projects, with Gson filling status and message, then the
 * projects array into Project objects. Each project's students array becomes a list of Student
 * objects. Each project carries display text for its title, description, image, upload date,
 * uploader and academic labels. Nothing is converted or checked, and any absent key leaves its
 * field null.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, any field change to this class alters its computed stream
 * version. Because both inner classes hold a reference back to it, that also breaks previously
 * serialized Project and Student objects.
 */
public class ProjectShowcaseResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;


    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The list is null when the key is missing or JSON null, and empty for an empty array. Callers
     * iterating it must handle both cases.
     */
    @SerializedName("projects")
    @Expose
    private List<Project> projects = null;


    public String getMessage() {
        return message;
    }

    public List<Project> getProjects() {
        return projects;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * As a non-static inner class, a Project keeps a hidden reference to the response that
     * contains it. Serializing one project writes the whole response, all its projects included.
     * Academic placement appears only as names here, with no matching ids.
     */
    public class Project implements Serializable {

        @SerializedName("admin_name")
        @Expose
        private String adminName;
        @SerializedName("branch_name")
        @Expose
        private String branchName;
        @SerializedName("class_name")
        @Expose
        private String className;
        @SerializedName("project_description")
        @Expose
        private String projectDescription;
        @SerializedName("project_id")
        @Expose
        private String projectId;
        @SerializedName("project_image")
        @Expose
        private String projectImage;
        @SerializedName("project_title")
        @Expose
        private String projectTitle;
        /**
         * The upload date is raw text. Sorting these strings orders them alphabetically, which
         * matches date order only if the server's format happens to sort that way.
         */
        @SerializedName("project_upload_date")
        @Expose
        private String projectUploadDate;
        @SerializedName("semester_name")
        @Expose
        private String semesterName;
        @SerializedName("year_name")
        @Expose
        private String yearName;
        /**
         * Holds the students linked to this project. It is null when the key is absent, so a
         * project with no students may arrive either as null or as an empty list.
         */
        @SerializedName("students")
        @Expose
        private List<Student> students = null;

        public String getAdminName() {
            return adminName;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getClassName() {
            return className;
        }

        public String getProjectDescription() {
            return projectDescription;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectImage() {
            return projectImage;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getProjectUploadDate() {
            return projectUploadDate;
        }

        public String getSemesterName() {
            return semesterName;
        }

        /**
         * Returns the held list, not a copy. Changes made through it alter this project.
         */
        public List<Student> getStudents() {
            return students;
        }

        public String getYearName() {
            return yearName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setProjectDescription(String projectDescription) {
            this.projectDescription = projectDescription;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectImage(String projectImage) {
            this.projectImage = projectImage;
        }

        public void setProjectTitle(String projectTitle) {
            this.projectTitle = projectTitle;
        }

        public void setProjectUploadDate(String projectUploadDate) {
            this.projectUploadDate = projectUploadDate;
        }

        public void setSemesterName(String semesterName) {
            this.semesterName = semesterName;
        }

        public void setStudents(List<Student> students) {
            this.students = students;
        }

        public void setYearName(String yearName) {
            this.yearName = yearName;
        }
    }


    /**
     * Student is declared in the response class rather than inside Project, although only
     * Project's list refers to it. Its hidden outer reference therefore points to the
     * ProjectShowcaseResponse.
     */
    public class Student implements Serializable {

        /**
         * Two different identifiers come from two keys, "project_student_id" and "student_id".
         * They are filled independently and must not be used interchangeably when matching
         * records.
         */
        @SerializedName("project_student_id")
        @Expose
        private String projectStudentId;
        @SerializedName("student_id")
        @Expose
        private String studentId;
        @SerializedName("student_name")
        @Expose
        private String studentName;
        @SerializedName("student_profile")
        @Expose
        private String studentProfile;

        public String getProjectStudentId() {
            return projectStudentId;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentProfile() {
            return studentProfile;
        }

        public void setProjectStudentId(String projectStudentId) {
            this.projectStudentId = projectStudentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setStudentProfile(String studentProfile) {
            this.studentProfile = studentProfile;
        }
    }

}
