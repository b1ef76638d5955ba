/*
 * Decodes event list replies into Event summaries held under three keys: event_completed,
 * event_upcoming and upcoming_event. All three decode to the same Event type but are bound
 * independently, so the two upcoming keys never share a list. A list whose key the reply omits
 * stays null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EventResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("event_completed")
    @Expose
    private List<Event> eventCompleted = null;
    @SerializedName("event_upcoming")
    @Expose
    private List<Event> eventUpcoming = null;
    /**
     * Distinct from event_upcoming above, so a caller must read the getter that matches the key
     * its reply actually sends.
     */
    @SerializedName("upcoming_event")
    @Expose
    private List<Event> upcomingEvent = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Event> getEventCompleted() {
        return eventCompleted;
    }

    public List<Event> getEventUpcoming() {
        return eventUpcoming;
    }

    public List<Event> getUpcomingEvent() {
        return upcomingEvent;
    }

    /**
     * A summary of one event. Its date comes only as separate day, month-year and end strings, so
     * there is no single date field to parse.
     */
    public static class Event implements Serializable {

        @SerializedName("event_day_only")
        @Expose
        private String eventDayOnly;
        @SerializedName("event_end_view_only")
        @Expose
        private String eventEndViewOnly;
        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("event_image")
        @Expose
        private String eventImage;
        @SerializedName("event_month_year_only")
        @Expose
        private String eventMonthYearOnly;
        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        /**
         * A count held as text, so callers parse it (for example "3" to 3) before comparing,
         * allowing for null when the key is absent.
         */
        @SerializedName("no_of_days")
        @Expose
        private String noOfDays;

        public String getEventDayOnly() {
            return eventDayOnly;
        }

        public String getEventEndViewOnly() {
            return eventEndViewOnly;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventImage() {
            return eventImage;
        }

        public String getEventMonthYearOnly() {
            return eventMonthYearOnly;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getNoOfDays() {
            return noOfDays;
        }
    }
}
