/*
 * Maps a reply with a status, a message and a list of subjects stored under the key "Subject".
 * Each subject carries branch, college and university ids plus a name, description and photo
 * string. Gson fills the fields from the @SerializedName keys, and callers read them through the
 * getters.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubjectListResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Gson matches keys case-sensitively, so the capital S must stay; a lowercase "subject" key in
     * the JSON would leave this list null.
     */
    @SerializedName("Subject")
    @Expose
    private List<Subject> subject = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored reference, not a copy, and null when the key was absent.
     */
    public List<Subject> getSubject() {
        return subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(List<Subject> subject) {
        this.subject = subject;
    }

    /**
     * A non-static inner class: building one in code needs an enclosing SubjectListResponse, and
     * Java serialization of a Subject also writes that enclosing object.
     */
    public class Subject implements Serializable{

        @SerializedName("branch_id")
        @Expose
        private String branchId;
        @SerializedName("collage_id")
        @Expose
        private String collageId;
        @SerializedName("subject_description")
        @Expose
        private String subjectDescription;
        @SerializedName("subject_id")
        @Expose
        private String subjectId;
        @SerializedName("subject_name")
        @Expose
        private String subjectName;
        /**
         * Kept as the raw server string; nothing checks its form before callers use it.
         */
        @SerializedName("subject_photo")
        @Expose
        private String subjectPhoto;
        @SerializedName("university_id")
        @Expose
        private String universityId;

        public String getBranchId() {
            return branchId;
        }

        public String getCollageId() {
            return collageId;
        }

        public String getSubjectDescription() {
            return subjectDescription;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectPhoto() {
            return subjectPhoto;
        }

        public String getUniversityId() {
            return universityId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public void setSubjectDescription(String subjectDescription) {
            this.subjectDescription = subjectDescription;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setSubjectPhoto(String subjectPhoto) {
            this.subjectPhoto = subjectPhoto;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }

    }
}
