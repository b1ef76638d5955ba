/*
 * Decodes a reply listing years, with Gson filling message and status, then each element of the
 * "stream_year" array into an inner StreamYear. Each entry holds a year id, its display name and a
 * university id, all as text. Absent keys leave fields null.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StreamResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key "stream_year" maps to this list. It is null when the key is absent and empty
     * for an empty array.
     */
    @SerializedName("stream_year")
    @Expose
    private List<StreamYear> streamYear = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<StreamYear> getStreamYear() {
        return streamYear;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreamYear(List<StreamYear> streamYear) {
        this.streamYear = streamYear;
    }

    /**
     * Non-static inner class, so each StreamYear holds a hidden reference to its StreamResponse.
     * Java-serializing one entry writes the enclosing response too.
     */
    public class StreamYear implements Serializable {

        /**
         * Each entry carries its own university id. Nothing here checks that entries in one reply
         * share the same value.
         */
        @SerializedName("university_id")
        @Expose
        private String universityId;
        @SerializedName("year_id")
        @Expose
        private String yearId;
        @SerializedName("year_name")
        @Expose
        private String yearName;

        public String getUniversityId() {
            return universityId;
        }

        public String getYearId() {
            return yearId;
        }

        public String getYearName() {
            return yearName;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }

        public void setYearId(String yearId) {
            this.yearId = yearId;
        }

        public void setYearName(String yearName) {
            this.yearName = yearName;
        }
    }
}
