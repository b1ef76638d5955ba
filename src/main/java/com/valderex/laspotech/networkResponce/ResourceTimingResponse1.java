/*
 * Holds a Gson-parsed reply listing bookable time slots grouped by day, along with unit names and
 * an employee flag. The top level carries a list of Day entries, and each Day carries its own list
 * of Timeslot entries, so a caller walks days first, then slots. Timeslot also keeps a selection
 * flag that the JSON does not name, which the caller sets and reads while tracking which slots are
 * checked.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceTimingResponse1 extends CommonResponse {
    /**
     * Stays null when the reply has no "days" key, so callers must null-check it before iterating.
     */
    @Expose
    @SerializedName("days")
    private List<Day> days = null;
    @Expose
    @SerializedName("working_units")
    private List<String> workingUnits = null;
    /**
     * Boxed Boolean: it is null when "is_your_employee" is absent, and unboxing it straight into a
     * boolean would then throw a NullPointerException.
     */
    @Expose
    @SerializedName("is_your_employee")
    private Boolean isYourEmployee;

    public List<Day> getDays() {
        return days;
    }

    public List<String> getWorkingUnits() {
        return workingUnits;
    }

    public Boolean getYourEmployee() {
        return isYourEmployee;
    }

    public void setDays(List<Day> days) {
        this.days = days;
    }

    public void setWorkingUnits(List<String> workingUnits) {
        this.workingUnits = workingUnits;
    }

    public void setYourEmployee(Boolean yourEmployee) {
        isYourEmployee = yourEmployee;
    }


    public class Day {
        @Expose
        @SerializedName("day")
        private String day;
        @Expose
        @SerializedName("timeslot")
        private List<Timeslot> timeslot = null;

        public String getDay() {
            return day;
        }

        public List<Timeslot> getTimeslot() {
            return timeslot;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setTimeslot(List<Timeslot> timeslot) {
            this.timeslot = timeslot;
        }

    }

    public class Timeslot {
        @Expose
        @SerializedName("dayName")
        private String dayName;
        @Expose
        @SerializedName("time_slot")
        private String timeSlot;
        @Expose
        @SerializedName("time_slot_id")
        private String timeSlotId;
        /**
         * Boxed, so it is null when "availble_status" is missing; the key must stay spelled
         * exactly as written to match the payload.
         */
        @Expose
        @SerializedName("availble_status")
        private Boolean availbleStatus;
        @Expose
        @SerializedName("unit_id")
        private String unit_id;

        private boolean isChecked=false;
        @Expose
        @SerializedName("emp_id")
        private String emp_id;

        public Boolean getAvailbleStatus() {
            return availbleStatus;
        }

        public String getDayName() {
            return dayName;
        }

        public String getEmp_id() {
            return emp_id;
        }

        public String getTimeSlot() {
            return timeSlot;
        }

        public String getTimeSlotId() {
            return timeSlotId;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setAvailbleStatus(Boolean availbleStatus) {
            this.availbleStatus = availbleStatus;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setDayName(String dayName) {
            this.dayName = dayName;
        }

        public void setEmp_id(String emp_id) {
            this.emp_id = emp_id;
        }

        public void setTimeSlot(String timeSlot) {
            this.timeSlot = timeSlot;
        }

        public void setTimeSlotId(String timeSlotId) {
            this.timeSlotId = timeSlotId;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }
    }
}
