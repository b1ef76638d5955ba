/*
 * Decodes a reply listing semesters, with Gson filling message and status, then each element of
 * the semester array into an inner Semester. Each semester carries its id, name, owning branch id,
 * registration amount and term month, all kept as text. Nothing is computed, and absent keys leave
 * fields null.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SemesterResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The list is null when the key is missing or JSON null, and empty for an empty array.
     */
    @SerializedName("semester")
    @Expose
    private List<Semester> semester = null;

    public String getMessage() {
        return message;
    }

    public List<Semester> getSemester() {
        return semester;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSemester(List<Semester> semester) {
        this.semester = semester;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * As a non-static inner class, a Semester holds a hidden reference to its SemesterResponse.
     * That outer object is written along with it under Java serialization.
     */
    public class Semester implements Serializable{

        /**
         * The fixed id keeps stored Semester objects loadable after compatible edits such as
         * adding a field. The enclosing SemesterResponse declares none, though, so changing that
         * class still breaks old serialized semesters.
         */
        private static final long serialVersionUID = -3622424453961309832L;

        @SerializedName("branch_id")
        @Expose
        private String branchId;
        /**
         * The amount is text. Arithmetic needs parsing first, which throws on null or non-numeric
         * values, and no parsing happens in this class.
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
        /**
         * The term month is raw text with no conversion to a number or a month type.
         */
        @SerializedName("semester_term_month")
        @Expose
        private String semesterTermMonth;

        public String getBranchId() {
            return branchId;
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
}
