/*
 * Holds one parsed reply that lists activity log entries, with Gson filling each field from the
 * JSON key named in its SerializedName annotation. The outer object carries the status and message
 * text plus a list of Logname rows, and each row is a set of plain strings. No method does more
 * than read or replace one field.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyActivityResponse implements Serializable {
    @SerializedName("logname")
    @Expose
    private java.util.List<Logname> logname = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public java.util.List<Logname> getLogname() {
        return logname;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLogname(List<Logname> logname) {
        this.logname = logname;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so code that builds one by hand needs an enclosing instance, as in
     * response.new Logname(). Java serialization of a row also writes that enclosing response.
     */
    public class Logname implements Serializable {

        @SerializedName("log_id")
        @Expose
        private String logId;
        @SerializedName("log_image")
        @Expose
        private String logImage;
        @SerializedName("log_name")
        @Expose
        private String logName;
        @SerializedName("student_id")
        @Expose
        private String studentId;
        /**
         * Kept as raw text, and no parsing of the time happens in this class.
         */
        @SerializedName("log_time")
        @Expose
        private String logTime;

        public String getLogId() {
            return logId;
        }

        public String getLogImage() {
            return logImage;
        }

        public String getLogName() {
            return logName;
        }

        public String getLogTime() {
            return logTime;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public void setLogImage(String logImage) {
            this.logImage = logImage;
        }

        public void setLogName(String logName) {
            this.logName = logName;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }
    }

}
