/*
 * Models a JSON reply listing assignments, each with a title, a description, an attached document,
 * a date range and the university, college, class, branch and semester ids it belongs to. Gson
 * maps each private field from the key in its @SerializedName and reads and writes the fields
 * directly rather than through the accessors. Dates and ids arrive and stay as Strings, so
 * ordering by date or numeric use of an id is left to the caller. Neither this class nor
 * Assignment implements Serializable, so passing one to ObjectOutputStream throws
 * NotSerializableException.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignmentResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null until set or decoded from an "assignment" key; an empty JSON array gives an empty list
     * instead, so callers can tell the two cases apart.
     */
    @SerializedName("assignment")
    @Expose
    private List<Assignment> assignment = null;

    /**
     * Hands back the stored list without copying, so caller changes affect this response.
     */
    public List<Assignment> getAssignment() {
        return assignment;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setAssignment(List<Assignment> assignment) {
        this.assignment = assignment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * AssignmentResponse, and code elsewhere must create one as response.new Assignment().
     */
    public class Assignment {

        @SerializedName("assignment_desc")
        @Expose
        private String assignmentDesc;
        /**
         * Holds whatever string the reply gives for the attached document; nothing here checks
         * that it is present or well formed.
         */
        @SerializedName("assignment_doc_file")
        @Expose
        private String assignmentDocFile;
        @SerializedName("assignment_id")
        @Expose
        private String assignmentId;
        @SerializedName("assignment_title")
        @Expose
        private String assignmentTitle;
        @SerializedName("branch_id")
        @Expose
        private String branchId;
        @SerializedName("class_id")
        @Expose
        private String classId;
        /**
         * The annotation string must stay "collage_id", exactly as the reply sends it; any other
         * string leaves this field null after decoding.
         */
        @SerializedName("collage_id")
        @Expose
        private String collageId;
        /**
         * Kept as raw text with no format parsed or checked, so comparing end_date with start_date
         * needs the caller to parse both.
         */
        @SerializedName("end_date")
        @Expose
        private String endDate;
        @SerializedName("semester_id")
        @Expose
        private String semesterId;
        @SerializedName("start_date")
        @Expose
        private String startDate;
        @SerializedName("university_id")
        @Expose
        private String universityId;

        /**
         * The accessors below only read or write one field each and do no validation.
         */
        public String getAssignmentDesc() {
            return assignmentDesc;
        }

        public String getAssignmentDocFile() {
            return assignmentDocFile;
        }

        public String getAssignmentId() {
            return assignmentId;
        }

        public String getAssignmentTitle() {
            return assignmentTitle;
        }

        public String getBranchId() {
            return branchId;
        }

        public String getClassId() {
            return classId;
        }

        public String getCollageId() {
            return collageId;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getSemesterId() {
            return semesterId;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getUniversityId() {
            return universityId;
        }

        public void setAssignmentDesc(String assignmentDesc) {
            this.assignmentDesc = assignmentDesc;
        }

        public void setAssignmentDocFile(String assignmentDocFile) {
            this.assignmentDocFile = assignmentDocFile;
        }

        public void setAssignmentId(String assignmentId) {
            this.assignmentId = assignmentId;
        }

        public void setAssignmentTitle(String assignmentTitle) {
            this.assignmentTitle = assignmentTitle;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setSemesterId(String semesterId) {
            this.semesterId = semesterId;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }

    }

}
