/*
 * Holds a decoded JSON reply listing e-learning items, each with a title, a banner, a link, an
 * upload time and the university and college ids it belongs to. Gson maps the fields by their
 * @SerializedName keys, so accessor names such as geteLearning have no effect on decoding and only
 * need to match what callers use. Values stay as Strings, with no URL or date checks.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ElearningResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key is "eLearning" with a capital L; Gson matches names case-sensitively, so a reply
     * using a different case leaves this list null.
     */
    @SerializedName("eLearning")
    @Expose
    private List<ELearning> eLearning = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Named by putting get before the field name without capitalising it, so callers must use
     * geteLearning exactly.
     */
    public List<ELearning> geteLearning() {
        return eLearning;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void seteLearning(List<ELearning> eLearning) {
        this.eLearning = eLearning;
    }


    /**
     * A non-static inner class, so constructing one outside needs response.new ELearning(), and
     * each instance keeps a reference to its enclosing ElearningResponse.
     */
    public class ELearning implements Serializable {

        @SerializedName("collage_id")
        @Expose
        private String collageId;
        @SerializedName("e_learning_banner")
        @Expose
        private String eLearningBanner;
        @SerializedName("e_learning_id")
        @Expose
        private String eLearningId;
        @SerializedName("e_learning_title")
        @Expose
        private String eLearningTitle;
        /**
         * Held as received; nothing here checks that it is a valid URL before a caller uses it.
         */
        @SerializedName("e_learning_url")
        @Expose
        private String eLearningUrl;
        @SerializedName("university_id")
        @Expose
        private String universityId;
        /**
         * A raw string, so sorting items by upload time means parsing it against whatever format
         * the reply uses.
         */
        @SerializedName("upload_date_time")
        @Expose
        private String uploadDateTime;

        public String getCollageId() {
            return collageId;
        }

        public String getUniversityId() {
            return universityId;
        }

        public String getUploadDateTime() {
            return uploadDateTime;
        }

        public String geteLearningBanner() {
            return eLearningBanner;
        }

        public String geteLearningId() {
            return eLearningId;
        }

        public String geteLearningTitle() {
            return eLearningTitle;
        }

        public String geteLearningUrl() {
            return eLearningUrl;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }

        public void setUploadDateTime(String uploadDateTime) {
            this.uploadDateTime = uploadDateTime;
        }

        public void seteLearningBanner(String eLearningBanner) {
            this.eLearningBanner = eLearningBanner;
        }

        public void seteLearningId(String eLearningId) {
            this.eLearningId = eLearningId;
        }

        public void seteLearningTitle(String eLearningTitle) {
            this.eLearningTitle = eLearningTitle;
        }

        public void seteLearningUrl(String eLearningUrl) {
            this.eLearningUrl = eLearningUrl;
        }

    }


}
