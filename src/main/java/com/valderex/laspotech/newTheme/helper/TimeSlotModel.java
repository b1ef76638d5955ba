/*
 * Describes one time slot by day name, slot id and display text, plus an availability flag. Every
 * field is public and also has a getter and setter, so direct field access and the accessors read
 * and write the same state. The constructor requires all four values, and nothing here checks them
 * for null or format.
 */
package com.valderex.laspotech.newTheme.helper;

public class TimeSlotModel {

    public String dayName,timeId,timeSlot;
    public boolean availableStatus =true ;

    public TimeSlotModel(String dayName, String timeId, String timeSlot, boolean availableStatus) {
        this.dayName = dayName;
        this.timeId = timeId;
        this.timeSlot = timeSlot;
        this.availableStatus = availableStatus;
    }

    public String getDayName() {
        return dayName;
    }

    public String getTimeId() {
        return timeId;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public boolean isAvailableStatus() {
        return availableStatus;
    }

    public void setAvailableStatus(boolean availableStatus) {
        this.availableStatus = availableStatus;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }
}
