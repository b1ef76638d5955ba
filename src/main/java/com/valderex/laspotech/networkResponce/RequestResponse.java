/*
 * Decodes a request-list reply: status, message, a separate success string, an integer audio
 * duration, and a "request" array of Request entries. Each entry holds description, id, number and
 * title strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive int, so a missing "audio_duration" reads as 0. Its unit is not defined here.
     */
    @SerializedName("audio_duration")
    @Expose
    private int audioDuration;
    /**
     * Null when the key is absent, so check before iterating.
     */
    @SerializedName("request")
    @Expose
    private List<Request> request = null;
    /**
     * A string, not a boolean, and separate from status; callers compare its text.
     */
    @SerializedName("success")
    @Expose
    private String success;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public List<Request> getRequest() {
        return request;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Static nested, so Gson can build it alone. All four fields are strings, and requestId and
     * requestNo are kept as two distinct keys.
     */
    public static class Request implements Serializable {

        @SerializedName("request_description")
        @Expose
        private String requestDescription;
        @SerializedName("request_id")
        @Expose
        private String requestId;
        @SerializedName("request_no")
        @Expose
        private String requestNo;
        @SerializedName("request_title")
        @Expose
        private String requestTitle;

        public String getRequestDescription() {
            return requestDescription;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getRequestNo() {
            return requestNo;
        }

        public String getRequestTitle() {
            return requestTitle;
        }
    }
}
