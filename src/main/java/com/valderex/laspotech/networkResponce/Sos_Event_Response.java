/*
 * Maps a JSON reply that carries an "sos_event" array into a list of SosEvent records, alongside
 * whatever CommonResponse holds. Gson fills each private field from the key named in its
 * @SerializedName, and callers read the values back through the getters. Every value arrives as a
 * String, the duration included.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sos_Event_Response extends CommonResponse {

    /**
     * Stays null when the reply has no "sos_event" key or sends it as null, so callers check
     * before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("sos_event")
    @Expose
    private List<SosEvent> sosEvent = null;

    public List<SosEvent> getSosEvent() {
        return sosEvent;
    }

    public void setSosEvent(List<SosEvent> sosEvent) {
        this.sosEvent = sosEvent;
    }

    /**
     * Declared as a non-static inner class, so code outside that builds one by hand has to go
     * through an instance, as in response.new SosEvent().
     */
    public class SosEvent {

        @SerializedName("event_name")
        @Expose
        private String eventName;
        @SerializedName("event_status")
        @Expose
        private String eventStatus;
        @SerializedName("event_type")
        @Expose
        private String eventType;
        /**
         * Kept as text, so any arithmetic on the duration needs parsing by the caller, and that
         * parsing throws on a non-numeric value.
         */
        @SerializedName("sos_duration")
        @Expose
        private String sosDuration;
        @SerializedName("sos_event_id")
        @Expose
        private String sosEventId;
        @SerializedName("sos_for")
        @Expose
        private String sosFor;
        @SerializedName("sos_image")
        @Expose
        private String sosImage;

        public String getEventName() {
            return eventName;
        }

        public String getEventStatus() {
            return eventStatus;
        }

        public String getEventType() {
            return eventType;
        }

        public String getSosDuration() {
            return sosDuration;
        }

        public String getSosEventId() {
            return sosEventId;
        }

        public String getSosFor() {
            return sosFor;
        }

        public String getSosImage() {
            return sosImage;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventStatus(String eventStatus) {
            this.eventStatus = eventStatus;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setSosDuration(String sosDuration) {
            this.sosDuration = sosDuration;
        }

        public void setSosEventId(String sosEventId) {
            this.sosEventId = sosEventId;
        }

        public void setSosFor(String sosFor) {
            this.sosFor = sosFor;
        }

        public void setSosImage(String sosImage) {
            this.sosImage = sosImage;
        }

    }
}
