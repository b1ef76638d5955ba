/*
 * Holds one parsed reply that lists courses, each described by syllabus fields, with Gson mapping
 * JSON keys to fields through the SerializedName annotations. Callers read status and message to
 * judge the reply and then walk the Course list. Every member is a plain getter or setter with no
 * checks.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyCoursesResponse implements Serializable {
    @SerializedName("courses")
    @Expose
    private List<Course> courses = null;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this
     * response.
     */
    public java.util.List<MyCoursesResponse.Course> getCourses() {
        return courses;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so a Course created outside this class needs an enclosing
     * MyCoursesResponse. Serializing a Course carries that response along with it.
     */
    public class Course implements Serializable {

        @SerializedName("syllabus_author")
        @Expose
        private String syllabusAuthor;
        @SerializedName("syllabus_description")
        @Expose
        private String syllabusDescription;
        @SerializedName("syllabus_file")
        @Expose
        private String syllabusFile;
        /**
         * The id is a string, so comparisons must use equals rather than ==.
         */
        @SerializedName("syllabus_id")
        @Expose
        private String syllabusId;
        @SerializedName("syllabus_publication")
        @Expose
        private String syllabusPublication;
        @SerializedName("syllabus_title")
        @Expose
        private String syllabusTitle;

        public String getSyllabusAuthor() {
            return syllabusAuthor;
        }

        public String getSyllabusDescription() {
            return syllabusDescription;
        }

        public String getSyllabusFile() {
            return syllabusFile;
        }

        public String getSyllabusId() {
            return syllabusId;
        }

        public String getSyllabusPublication() {
            return syllabusPublication;
        }

        public String getSyllabusTitle() {
            return syllabusTitle;
        }

        public void setSyllabusAuthor(String syllabusAuthor) {
            this.syllabusAuthor = syllabusAuthor;
        }

        public void setSyllabusDescription(String syllabusDescription) {
            this.syllabusDescription = syllabusDescription;
        }

        public void setSyllabusFile(String syllabusFile) {
            this.syllabusFile = syllabusFile;
        }

        public void setSyllabusId(String syllabusId) {
            this.syllabusId = syllabusId;
        }

        public void setSyllabusPublication(String syllabusPublication) {
            this.syllabusPublication = syllabusPublication;
        }

        public void setSyllabusTitle(String syllabusTitle) {
            this.syllabusTitle = syllabusTitle;
        }


    }

}
