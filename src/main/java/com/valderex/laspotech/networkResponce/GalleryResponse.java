/*
 * Maps a gallery reply grouped by event. Each Event has a title, an upload date and a gallery list
 * whose element type is EventDetailsDataResponse.Gallery, so photos here share that type's fields.
 * Callers walk getEvent() and then each event's getGallery().
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GalleryResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("event")
    @Expose
    private List<Event> event = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Event> getEvent() {
        return event;
    }

    public static class Event implements Serializable {

        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        /**
         * Null when an event has no gallery key, so each event's list needs its own null check.
         */
        @SerializedName("gallery")
        @Expose
        private List<EventDetailsDataResponse.Gallery> gallery = null;
        @SerializedName("upload_date")
        @Expose
        private String uploadDate;

        public String getEventTitle() {
            return eventTitle;
        }

        public List<EventDetailsDataResponse.Gallery> getGallery() {
            return gallery;
        }

        public String getUploadDate() {
            return uploadDate;
        }
    }
}
