/*
 * Holds a timetable reply that Gson fills from JSON. The reply has a status, a message and a list
 * of days, and each day carries its subjects: lectures with start and end times, subject name,
 * teacher name and an id. Each field is bound by @SerializedName to a snake_case JSON key and
 * marked @Expose. The getters and setters only read and write those fields. All three classes
 * implement Serializable, so a whole reply can be written with Java serialization.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimeTableDetailsResponse implements Serializable {

    /**
     * Kept as the raw JSON string; nothing here parses or checks it.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("days")
    @Expose
    private List<Day> days = null;

    public List<Day> getDays() {
        return days;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setDays(List<Day> days) {
        this.days = days;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Day is a non-static inner class, so Java serialization of a Day also writes its enclosing
     * TimeTableDetailsResponse, which must stay Serializable.
     */
    public class Day implements Serializable{

        @SerializedName("collage_day_id")
        @Expose
        private String collageDayId;
        @SerializedName("day_name")
        @Expose
        private String dayName;
        @SerializedName("is_today")
        @Expose
        private Boolean isToday;
        @SerializedName("subjects")
        @Expose
        private List<Subject> subjects = null;
        public boolean isSelected = false;

        public String getCollageDayId() {
            return collageDayId;
        }
        public String getDayName() {
            return dayName;
        }

        public Boolean getIsToday() {
            return isToday;
        }
        public List<Subject> getSubjects() {
            return subjects;
        }
        public boolean isSelected() {
            return isSelected;
        }
        public void setCollageDayId(String collageDayId) {
            this.collageDayId = collageDayId;
        }
        public void setDayName(String dayName) {
            this.dayName = dayName;
        }
        public void setIsToday(Boolean isToday) {
            this.isToday = isToday;
        }
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
        public void setSubjects(List<Subject> subjects) {
            this.subjects = subjects;
        }
    }

    /**
     * Start and end times are kept as the server's strings; nothing here parses, validates or
     * orders them.
     */
    public class Subject implements Serializable{
        @SerializedName("lecture_end_time")
        @Expose
        private String lectureEndTime;
        @SerializedName("lecture_start_time")
        @Expose
        private String lectureStartTime;
        @SerializedName("subject_name")
        @Expose
        private String subjectName;
        @SerializedName("teacher_name")
        @Expose
        private String teacherName;
        @SerializedName("time_table_id")
        @Expose
        private String timeTableId;

        public String getLectureEndTime() {
            return lectureEndTime;
        }
        public String getLectureStartTime() {
            return lectureStartTime;
        }

        public String getSubjectName() {
            return subjectName;
        }
        public String getTeacherName() {
            return teacherName;
        }
        public String getTimeTableId() {
            return timeTableId;
        }
        public void setLectureEndTime(String lectureEndTime) {
            this.lectureEndTime = lectureEndTime;
        }
        public void setLectureStartTime(String lectureStartTime) {
            this.lectureStartTime = lectureStartTime;
        }
        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
        public void setTimeTableId(String timeTableId) {
            this.timeTableId = timeTableId;
        }
    }

}
