/*
 * Decodes an employee attendance reply into a list of dated presence flags and a summary list.
 * Gson fills both lists from emp_attend and summary, and a list stays null when its key is absent.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmployeeAttendanceResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("emp_attend")
    @Expose
    private List<EmpAttend> empAttend = null;
    @SerializedName("summary")
    @Expose
    private List<Summary> summary = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<EmpAttend> getEmpAttend() {
        return empAttend;
    }

    public List<Summary> getSummary() {
        return summary;
    }

    public static class EmpAttend implements Serializable {

        @SerializedName("att_date")
        @Expose
        private String attDate;
        /**
         * A missing present key reads as false, the same as an explicit false.
         */
        @SerializedName("present")
        @Expose
        private boolean present;

        public String getAttDate() {
            return attDate;
        }

        public boolean getPresent() {
            return present;
        }
    }

    /**
     * Declares no fields, so Gson skips every key inside each summary object, and only the list's
     * length carries over.
     */
    public static class Summary implements Serializable {
    }
}
