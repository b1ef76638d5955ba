/*
 * Holds the parsed body of a request-detail reply: a status and a message, an audio duration and a
 * list of Track entries. Each field is read from the JSON key named in its @SerializedName
 * annotation. Gson writes the private fields directly, so callers only read through the getters.
 * Track is Serializable too, so the whole object, list included, can go through Java
 * serialization.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestResponseDetail implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("audio_duration")
    @Expose
    private int audioDuration;
    @SerializedName("track")
    @Expose
    private List<RequestResponseDetail.Track> track = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public List<RequestResponseDetail.Track> getTrack() {
        return track;
    }

    /**
     * One entry of the track list, with every value but the last kept as text, exactly as the
     * reply sends it.
     */
    public static class Track implements Serializable {

        @SerializedName("admin_name")
        @Expose
        private String adminName;
        @SerializedName("complaint_status_view")
        @Expose
        private String complaintStatusView;
        @SerializedName("msg_date_view")
        @Expose
        private String msg_date_view;
        @SerializedName("request_track_by")
        @Expose
        private String requestTrackBy;
        @SerializedName("request_track_date_time")
        @Expose
        private String requestTrackDateTime;
        @SerializedName("request_track_img")
        @Expose
        private String requestTrackImg;
        @SerializedName("request_track_msg")
        @Expose
        private String requestTrackMsg;
        @SerializedName("request_track_voice")
        @Expose
        private String requestTrackVoice;
        /**
         * Reads false when the key is absent; the getter drops the "get" prefix and is named
         * isDate().
         */
        @SerializedName("is_date")
        @Expose
        private boolean isDate;

        public String getAdminName() {
            return adminName;
        }

        public String getComplaintStatusView() {
            return complaintStatusView;
        }

        public String getMsg_date_view() {
            return msg_date_view;
        }

        public String getRequestTrackBy() {
            return requestTrackBy;
        }

        public String getRequestTrackDateTime() {
            return requestTrackDateTime;
        }

        public String getRequestTrackImg() {
            return requestTrackImg;
        }

        public String getRequestTrackMsg() {
            return requestTrackMsg;
        }

        public String getRequestTrackVoice() {
            return requestTrackVoice;
        }

        public boolean isDate() {
            return isDate;
        }
    }
}
