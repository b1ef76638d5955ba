/*
 * Decodes a reply carrying a list of reminders, with Gson filling the reply's message, status and
 * numeric success flag, then each array element into a Reminder. Each reminder holds its text,
 * owner and university ids, three separately supplied date strings and a status flag. No dates are
 * parsed and nothing is computed; absent keys leave object fields null and primitives at zero.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReminderResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reminder")
    @Expose
    private List<Reminder> reminder = null;
    /**
     * As a primitive int, this field reads 0 when the key is missing, which cannot be told apart
     * from a real 0. It has a getter but no setter.
     */
    @SerializedName("success")
    @Expose
    private int success;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Reminder> getReminder() {
        return reminder;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReminder(List<Reminder> reminder) {
        this.reminder = reminder;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Non-static inner class, so each Reminder holds a hidden reference to its ReminderResponse.
     * Serializing one reminder also writes the enclosing response.
     */
    public class Reminder implements Serializable {

        /**
         * The three date fields come from three distinct keys and are stored as sent. None is
         * parsed here or derived from another, so they can disagree if the server sends differing
         * values.
         */
        @SerializedName("reminder_date")
        @Expose
        private String reminderDate;
        @SerializedName("reminder_date_view")
        @Expose
        private String reminderDateView;
        @SerializedName("reminder_id")
        @Expose
        private String reminderId;
        /**
         * The JSON key "reminder_status" fills the field named reminderMe. It is a boxed Boolean,
         * so it is null when the key is absent or JSON null.
         */
        @SerializedName("reminder_status")
        @Expose
        private Boolean reminderMe;
        @SerializedName("reminder_text")
        @Expose
        private String reminderText;
        @SerializedName("student_id")
        @Expose
        private String studentId;
        @SerializedName("university_id")
        @Expose
        private String universityId;
        @SerializedName("reminder_date_notify")
        @Expose
        private String reminderDateNotify;

        public String getReminderDateNotify() {
            return reminderDateNotify;
        }

        public String getReminderDate() {
            return reminderDate;
        }

        public String getReminderDateView() {
            return reminderDateView;
        }

        public String getReminderId() {
            return reminderId;
        }

        /**
         * Can return null. Using the result directly in a condition, as in if (getReminderMe()),
         * unboxes it and throws NullPointerException in that case, so compare with
         * Boolean.TRUE.equals instead.
         */
        public Boolean getReminderMe() {
            return reminderMe;
        }

        public String getReminderText() {
            return reminderText;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getUniversityId() {
            return universityId;
        }

        public void setReminderDate(String reminderDate) {
            this.reminderDate = reminderDate;
        }

        public void setReminderDateView(String reminderDateView) {
            this.reminderDateView = reminderDateView;
        }

        public void setReminderId(String reminderId) {
            this.reminderId = reminderId;
        }

        public void setReminderMe(Boolean reminderMe) {
            this.reminderMe = reminderMe;
        }

        public void setReminderText(String reminderText) {
            this.reminderText = reminderText;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }

    }
}
